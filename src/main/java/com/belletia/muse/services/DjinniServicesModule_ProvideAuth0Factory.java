/*
 * Supplies a PlatformAuth0 by passing an Auth0Authenticator from authenticatorProvider to the
 * module's provideAuth0. The chain is lazy: the authenticator is requested only when get() runs,
 * and the static helper throws NullPointerException if the module returns null, so a null never
 * reaches the injection site.
 */
package com.belletia.muse.services;

import com.belletia.muse.djinni.PlatformAuth0;
import com.belletia.muse.services.authentication.Auth0Authenticator;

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

  /**
   * Can be called directly with an authenticator already in hand, skipping both the factory and
   * its provider.
   */
  public static PlatformAuth0 provideAuth0(DjinniServicesModule instance,
      Auth0Authenticator authenticator) {
    return Preconditions.checkNotNull(instance.provideAuth0(authenticator), "Cannot return null from a non-@Nullable @Provides method");
  }
}
