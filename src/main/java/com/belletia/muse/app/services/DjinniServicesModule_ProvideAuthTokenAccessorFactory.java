/*
 * Supplies a PlatformAuthTokensAccessor for injection from
 * DjinniServicesModule.provideAuthTokenAccessor, given auth token accessor. Each get() resolves the
 * provider again and calls the module; a null from the module fails here with NullPointerException.
 */
package com.belletia.muse.app.services;

import com.belletia.muse.app.services.cloud.Auth0AuthTokenAccessor;
import com.belletia.muse.djinni.PlatformAuthTokensAccessor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DjinniServicesModule_ProvideAuthTokenAccessorFactory implements Factory<PlatformAuthTokensAccessor> {
  private final DjinniServicesModule module;

  private final Provider<Auth0AuthTokenAccessor> authTokenAccessorProvider;

  public DjinniServicesModule_ProvideAuthTokenAccessorFactory(DjinniServicesModule module,
      Provider<Auth0AuthTokenAccessor> authTokenAccessorProvider) {
    this.module = module;
    this.authTokenAccessorProvider = authTokenAccessorProvider;
  }

  @Override
  public PlatformAuthTokensAccessor get() {
    // Resolves the accessor before calling the module, so any failure in resolving it is thrown
    // here and the module is never reached.
    return provideAuthTokenAccessor(module, authTokenAccessorProvider.get());
  }

  public static DjinniServicesModule_ProvideAuthTokenAccessorFactory create(
      DjinniServicesModule module, Provider<Auth0AuthTokenAccessor> authTokenAccessorProvider) {
    return new DjinniServicesModule_ProvideAuthTokenAccessorFactory(module, authTokenAccessorProvider);
  }

  /**
   * Static so that callers already holding the module and an accessor can get the checked value
   * without building a factory; checkNotNullFromProvides returns a non-null result unchanged.
   */
  public static PlatformAuthTokensAccessor provideAuthTokenAccessor(DjinniServicesModule instance,
      Auth0AuthTokenAccessor authTokenAccessor) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuthTokenAccessor(authTokenAccessor));
  }
}
