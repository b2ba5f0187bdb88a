/*
 * Supplies an Auth0Authenticator for injection from DjinniServicesModule.provideAuth0Authenticator,
 * given context. Each get() resolves the provider again and calls the module; a null from the
 * module fails here with NullPointerException.
 */
package com.belletia.muse.app.services;

import android.content.Context;

import com.belletia.muse.app.services.authentication.Auth0Authenticator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DjinniServicesModule_ProvideAuth0AuthenticatorFactory implements Factory<Auth0Authenticator> {
  private final DjinniServicesModule module;

  private final Provider<Context> contextProvider;

  public DjinniServicesModule_ProvideAuth0AuthenticatorFactory(DjinniServicesModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Auth0Authenticator get() {
    return provideAuth0Authenticator(module, contextProvider.get());
  }

  public static DjinniServicesModule_ProvideAuth0AuthenticatorFactory create(
      DjinniServicesModule module, Provider<Context> contextProvider) {
    return new DjinniServicesModule_ProvideAuth0AuthenticatorFactory(module, contextProvider);
  }

  public static Auth0Authenticator provideAuth0Authenticator(DjinniServicesModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuth0Authenticator(context));
  }
}
