/*
 * Supplies an Auth0Authenticator to a Dagger graph by asking DjinniServicesModule for one built
 * from a Context. Each get() call pulls a Context from contextProvider and hands it to the static
 * provideAuth0Authenticator, which calls the module and rejects a null result.
 */
package com.belletia.muse.services;

import android.content.Context;

import com.belletia.muse.services.authentication.Auth0Authenticator;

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
    // The Context is fetched on every call rather than held, so whatever contextProvider returns
    // at that moment is what the module receives.
    return provideAuth0Authenticator(module, contextProvider.get());
  }

  public static DjinniServicesModule_ProvideAuth0AuthenticatorFactory create(
      DjinniServicesModule module, Provider<Context> contextProvider) {
    return new DjinniServicesModule_ProvideAuth0AuthenticatorFactory(module, contextProvider);
  }

  public static Auth0Authenticator provideAuth0Authenticator(DjinniServicesModule instance,
      Context context) {
    return Preconditions.checkNotNull(instance.provideAuth0Authenticator(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
