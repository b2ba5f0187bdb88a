/*
 * Dagger factory that exposes the AuthTokenAccessor type by passing the Auth0AuthTokenAccessor
 * from its provider through CloudModule.provideAuthTokenAccessor. Consumers asking for
 * AuthTokenAccessor therefore get whatever the module returns for that Auth0 implementation.
 */
package com.belletia.muse.services.cloud;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CloudModule_ProvideAuthTokenAccessorFactory implements Factory<AuthTokenAccessor> {
  private final CloudModule module;

  private final Provider<Auth0AuthTokenAccessor> authTokenAccessorProvider;

  public CloudModule_ProvideAuthTokenAccessorFactory(CloudModule module,
      Provider<Auth0AuthTokenAccessor> authTokenAccessorProvider) {
    this.module = module;
    this.authTokenAccessorProvider = authTokenAccessorProvider;
  }

  @Override
  public AuthTokenAccessor get() {
    return provideAuthTokenAccessor(module, authTokenAccessorProvider.get());
  }

  public static CloudModule_ProvideAuthTokenAccessorFactory create(CloudModule module,
      Provider<Auth0AuthTokenAccessor> authTokenAccessorProvider) {
    return new CloudModule_ProvideAuthTokenAccessorFactory(module, authTokenAccessorProvider);
  }

  /**
   * A null return from the module becomes a NullPointerException carrying the message below
   * instead of reaching consumers.
   */
  public static AuthTokenAccessor provideAuthTokenAccessor(CloudModule instance,
      Auth0AuthTokenAccessor authTokenAccessor) {
    return Preconditions.checkNotNull(instance.provideAuthTokenAccessor(authTokenAccessor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
