/*
 * Supplies a PlatformAuth0 for injection from DjinniServicesModule.provideAuth0, given
 * authenticator. Each get() resolves the provider again and calls the module; a null from the
 * module fails here with NullPointerException.
 */
package com.belletia.muse.app.services;

import com.belletia.muse.app.services.authentication.Auth0Authenticator;
import com.belletia.muse.djinni.PlatformAuth0;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DjinniServicesModule_ProvideAuth0Factory implements Factory<PlatformAuth0> {
  private final DjinniServicesModule module;

  private final Provider<Auth0Authenticator> authenticatorProvider;

  public DjinniServicesModule_ProvideAuth0Factory(DjinniServicesModule module,
      Provider<Auth0Authenticator> authenticatorProvider) {
    this.module = module;
    this.authenticatorProvider = authenticatorProvider;
  }

  @Override
  public PlatformAuth0 get() {
    return provideAuth0(module, authenticatorProvider.get());
  }

  public static DjinniServicesModule_ProvideAuth0Factory create(DjinniServicesModule module,
      Provider<Auth0Authenticator> authenticatorProvider) {
    return new DjinniServicesModule_ProvideAuth0Factory(module, authenticatorProvider);
  }

  public static PlatformAuth0 provideAuth0(DjinniServicesModule instance,
      Auth0Authenticator authenticator) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuth0(authenticator));
  }
}
