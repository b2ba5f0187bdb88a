/*
 * Builds the TokenRenewalAuthenticator through CloudModule.provideTokenRenewalAuthenticator,
 * passing it the Auth0AuthTokenAccessor taken from its provider. That accessor is what the
 * authenticator later calls to renew credentials when a request is rejected.
 */
package com.belletia.muse.app.services.cloud;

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
    // The accessor is resolved on every get, so each call hands the module whatever instance the
    // provider returns then.
    return provideTokenRenewalAuthenticator(module, authTokenAccessorProvider.get());
  }

  public static CloudModule_ProvideTokenRenewalAuthenticatorFactory create(CloudModule module,
      Provider<Auth0AuthTokenAccessor> authTokenAccessorProvider) {
    return new CloudModule_ProvideTokenRenewalAuthenticatorFactory(module, authTokenAccessorProvider);
  }

  public static TokenRenewalAuthenticator provideTokenRenewalAuthenticator(CloudModule instance,
      Auth0AuthTokenAccessor authTokenAccessor) {
    // Throws a NullPointerException if the module returns a null authenticator.
    return Preconditions.checkNotNullFromProvides(instance.provideTokenRenewalAuthenticator(authTokenAccessor));
  }
}
