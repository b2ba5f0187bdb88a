/*
 * Dagger factory that builds UserSessionRepository from storage, the sessions API client and its
 * extension, auth access, internet reachability, the session factory and a persisted Boolean
 * preference. create() captures the providers once. Each get() resolves all seven providers and
 * builds a new repository, and newInstance() does the same from values already in hand. Nothing is
 * cached, so two get() calls give two separate repositories.
 */
package com.belletia.muse.user.session;

import com.f2prateek.rx.preferences2.Preference;
import com.belletia.muse.djinni.PlatformInternetReachability;
import com.belletia.muse.services.cloud.AuthTokenAccessor;
import com.belletia.muse.services.cloud.MesessionsApiExtension;
import com.belletia.muse.services.cloud.swagger_client.api.MesessionsApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserSessionRepository_Factory implements Factory<UserSessionRepository> {
  private final Provider<SessionRepositoryStorage> storageProvider;

  private final Provider<MesessionsApi> meSessionsApiProvider;

  /**
   * Both the API client and its extension are injected and passed through unchanged. Their types
   * differ, so the compiler rejects a swap between them.
   */
  private final Provider<MesessionsApiExtension> meSessionsApiExtProvider;

  private final Provider<AuthTokenAccessor> authTokenAccessorProvider;

  /**
   * Typed as PlatformInternetReachability, unlike the synchronizer factory, which injects a
   * BehaviorSubject of InternetReachability.
   */
  private final Provider<PlatformInternetReachability> internetReachabilityProvider;

  private final Provider<UserSessionFactory> sessionFactoryProvider;

  /**
   * An rx-preferences Preference wraps a value stored in shared preferences, so the Boolean it
   * holds persists between runs and can be read or observed.
   */
  private final Provider<Preference<Boolean>> storingRefreshFromCloudProvider;

  public UserSessionRepository_Factory(Provider<SessionRepositoryStorage> storageProvider,
      Provider<MesessionsApi> meSessionsApiProvider,
      Provider<MesessionsApiExtension> meSessionsApiExtProvider,
      Provider<AuthTokenAccessor> authTokenAccessorProvider,
      Provider<PlatformInternetReachability> internetReachabilityProvider,
      Provider<UserSessionFactory> sessionFactoryProvider,
      Provider<Preference<Boolean>> storingRefreshFromCloudProvider) {
    this.storageProvider = storageProvider;
    this.meSessionsApiProvider = meSessionsApiProvider;
    this.meSessionsApiExtProvider = meSessionsApiExtProvider;
    this.authTokenAccessorProvider = authTokenAccessorProvider;
    this.internetReachabilityProvider = internetReachabilityProvider;
    this.sessionFactoryProvider = sessionFactoryProvider;
    this.storingRefreshFromCloudProvider = storingRefreshFromCloudProvider;
  }

  @Override
  public UserSessionRepository get() {
    // Asks each provider once per call, left to right in argument order, then hands the seven
    // values to newInstance.
    return newInstance(storageProvider.get(), meSessionsApiProvider.get(), meSessionsApiExtProvider.get(), authTokenAccessorProvider.get(), internetReachabilityProvider.get(), sessionFactoryProvider.get(), storingRefreshFromCloudProvider.get());
  }

  public static UserSessionRepository_Factory create(
      Provider<SessionRepositoryStorage> storageProvider,
      Provider<MesessionsApi> meSessionsApiProvider,
      Provider<MesessionsApiExtension> meSessionsApiExtProvider,
      Provider<AuthTokenAccessor> authTokenAccessorProvider,
      Provider<PlatformInternetReachability> internetReachabilityProvider,
      Provider<UserSessionFactory> sessionFactoryProvider,
      Provider<Preference<Boolean>> storingRefreshFromCloudProvider) {
    return new UserSessionRepository_Factory(storageProvider, meSessionsApiProvider, meSessionsApiExtProvider, authTokenAccessorProvider, internetReachabilityProvider, sessionFactoryProvider, storingRefreshFromCloudProvider);
  }

  /**
   * Bypasses the providers. The parameter order must match UserSessionRepository's constructor,
   * which this method calls directly.
   */
  public static UserSessionRepository newInstance(SessionRepositoryStorage storage,
      MesessionsApi meSessionsApi, MesessionsApiExtension meSessionsApiExt,
      AuthTokenAccessor authTokenAccessor, PlatformInternetReachability internetReachability,
      UserSessionFactory sessionFactory, Preference<Boolean> storingRefreshFromCloud) {
    return new UserSessionRepository(storage, meSessionsApi, meSessionsApiExt, authTokenAccessor, internetReachability, sessionFactory, storingRefreshFromCloud);
  }
}
