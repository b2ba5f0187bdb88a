/*
 * Supplies the user's Auth0 id as a String, which UserModule derives from an Auth0Authenticator
 * and an Auth0AuthTokenAccessor. On each get() both providers are asked for a value, the
 * authenticator first and then the token accessor, and the pair is passed to the module through
 * the static helper.
 */
package com.belletia.muse.user;

import com.belletia.muse.app.services.authentication.Auth0Authenticator;
import com.belletia.muse.app.services.cloud.Auth0AuthTokenAccessor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvideAuth0UserIdFactory implements Factory<String> {
  private final UserModule module;

  private final Provider<Auth0Authenticator> authenticatorProvider;

  private final Provider<Auth0AuthTokenAccessor> tokenAccessorProvider;

  public UserModule_ProvideAuth0UserIdFactory(UserModule module,
      Provider<Auth0Authenticator> authenticatorProvider,
      Provider<Auth0AuthTokenAccessor> tokenAccessorProvider) {
    this.module = module;
    this.authenticatorProvider = authenticatorProvider;
    this.tokenAccessorProvider = tokenAccessorProvider;
  }

  @Override
  public String get() {
    return provideAuth0UserId(module, authenticatorProvider.get(), tokenAccessorProvider.get());
  }

  public static UserModule_ProvideAuth0UserIdFactory create(UserModule module,
      Provider<Auth0Authenticator> authenticatorProvider,
      Provider<Auth0AuthTokenAccessor> tokenAccessorProvider) {
    return new UserModule_ProvideAuth0UserIdFactory(module, authenticatorProvider, tokenAccessorProvider);
  }

  public static String provideAuth0UserId(UserModule instance, Auth0Authenticator authenticator,
      Auth0AuthTokenAccessor tokenAccessor) {
    // A null id from the module raises a NullPointerException here, so code injected with this
    // String never receives null.
    return Preconditions.checkNotNullFromProvides(instance.provideAuth0UserId(authenticator, tokenAccessor));
  }
}
