/*
 * Adapts an Auth0AuthTokenAccessor into the PlatformAuthTokensAccessor type through the module's
 * provideAuthTokenAccessor. get() obtains the accessor from its provider, then the static method
 * makes the module call and checks the result.
 */
package com.belletia.muse.services;

import com.belletia.muse.djinni.PlatformAuthTokensAccessor;
import com.belletia.muse.services.cloud.Auth0AuthTokenAccessor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DjinniServicesModule_ProvideAuthTokenAccessorFactory implements Factory<PlatformAuthTokensAccessor> {
  private final DjinniServicesModule module;

  /**
   * Queried once per get() call; this factory keeps no reference to what it returns, so repeated
   * get() calls go back to the provider and the module each time.
   */
  private final Provider<Auth0AuthTokenAccessor> authTokenAccessorProvider;

  public DjinniServicesModule_ProvideAuthTokenAccessorFactory(DjinniServicesModule module,
      Provider<Auth0AuthTokenAccessor> authTokenAccessorProvider) {
    this.module = module;
    this.authTokenAccessorProvider = authTokenAccessorProvider;
  }

  @Override
  public PlatformAuthTokensAccessor get() {
    return provideAuthTokenAccessor(module, authTokenAccessorProvider.get());
  }

  public static DjinniServicesModule_ProvideAuthTokenAccessorFactory create(
      DjinniServicesModule module, Provider<Auth0AuthTokenAccessor> authTokenAccessorProvider) {
    return new DjinniServicesModule_ProvideAuthTokenAccessorFactory(module, authTokenAccessorProvider);
  }

  public static PlatformAuthTokensAccessor provideAuthTokenAccessor(DjinniServicesModule instance,
      Auth0AuthTokenAccessor authTokenAccessor) {
    // A null from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideAuthTokenAccessor(authTokenAccessor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
