/*
 * Builds an Auth0AuthTokenAccessor for Dagger from a PlatformAuth0 and a PlatformSecureStorage
 * taken from their providers. Each get resolves both providers again and constructs a new
 * accessor, so instances are not shared unless a caller caches them.
 */
package com.belletia.muse.app.services.cloud;

import com.belletia.muse.djinni.PlatformAuth0;
import com.belletia.muse.djinni.PlatformSecureStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Auth0AuthTokenAccessor_Factory implements Factory<Auth0AuthTokenAccessor> {
  private final Provider<PlatformAuth0> auth0Provider;

  private final Provider<PlatformSecureStorage> secureStorageProvider;

  public Auth0AuthTokenAccessor_Factory(Provider<PlatformAuth0> auth0Provider,
      Provider<PlatformSecureStorage> secureStorageProvider) {
    this.auth0Provider = auth0Provider;
    this.secureStorageProvider = secureStorageProvider;
  }

  @Override
  public Auth0AuthTokenAccessor get() {
    return newInstance(auth0Provider.get(), secureStorageProvider.get());
  }

  public static Auth0AuthTokenAccessor_Factory create(
      Provider<PlatformAuth0> auth0Provider,
      Provider<PlatformSecureStorage> secureStorageProvider) {
    return new Auth0AuthTokenAccessor_Factory(auth0Provider, secureStorageProvider);
  }

  /**
   * Static entry point that skips the providers, for callers that already hold both dependencies;
   * it calls the accessor's constructor directly.
   */
  public static Auth0AuthTokenAccessor newInstance(PlatformAuth0 auth0,
      PlatformSecureStorage secureStorage) {
    return new Auth0AuthTokenAccessor(auth0, secureStorage);
  }
}
