/*
 * Exposes an Auth0AuthTokenAccessor under the AuthTokenAccessor type by passing it to
 * CloudModule.provideAuthTokenAccessor. Each get resolves the accessor from its provider and
 * forwards it with the module; the static helper does the same for a caller that already holds an
 * accessor.
 */
package com.belletia.muse.app.services.cloud;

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

  public static AuthTokenAccessor provideAuthTokenAccessor(CloudModule instance,
      Auth0AuthTokenAccessor authTokenAccessor) {
    // A null result from the module method fails here with a NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthTokenAccessor(authTokenAccessor));
  }
}
