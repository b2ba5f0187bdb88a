/*
 * Dagger factory that supplies the TokenRenewalAuthenticator built by
 * CloudModule.provideTokenRenewalAuthenticator. It depends on the concrete Auth0AuthTokenAccessor
 * rather than on the AuthTokenAccessor type, and each get resolves that accessor from its provider
 * before delegating to the static method.
 */
package com.belletia.muse.services.cloud;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CloudModule_ProvideTokenRenewalAuthenticatorFactory implements Factory<TokenRenewalAuthenticator> {
  private final CloudModule module;

  private final Provider<Auth0AuthTokenAccessor> authTokenAccessorProvider;

  public CloudModule_ProvideTokenRenewalAuthenticatorFactory(CloudModule module,
      Provider<Auth0AuthTokenAccessor> authTokenAccessorProvider) {
    this.module = module;
    this.authTokenAccessorProvider = authTokenAccessorProvider;
  }

  @Override
  public TokenRenewalAuthenticator get() {
    // The accessor is resolved only when an authenticator is requested, not when the factory is
    // built.
    return provideTokenRenewalAuthenticator(module, authTokenAccessorProvider.get());
  }

  public static CloudModule_ProvideTokenRenewalAuthenticatorFactory create(CloudModule module,
      Provider<Auth0AuthTokenAccessor> authTokenAccessorProvider) {
    return new CloudModule_ProvideTokenRenewalAuthenticatorFactory(module, authTokenAccessorProvider);
  }

  /**
   * Accepts a ready accessor directly; if the module returns null, a NullPointerException with the
   * message below is thrown.
   */
  public static TokenRenewalAuthenticator provideTokenRenewalAuthenticator(CloudModule instance,
      Auth0AuthTokenAccessor authTokenAccessor) {
    return Preconditions.checkNotNull(instance.provideTokenRenewalAuthenticator(authTokenAccessor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
