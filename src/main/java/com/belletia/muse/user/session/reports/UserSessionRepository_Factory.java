/*
 * Dagger factory that builds a UserSessionRepository from six dependencies: repository storage,
 * the sessions API, an auth token accessor, a platform internet-reachability object, a session
 * factory, and a stored boolean preference recording whether sessions were fetched successfully.
 * Providers are kept from construction, and none is resolved until get runs. get resolves each one
 * and hands the values to newInstance, whose parameter order must match the repository
 * constructor. Unlike the synchronizer factory, reachability comes here as a
 * PlatformInternetReachability object rather than an observable stream.
 */
package com.belletia.muse.user.session.reports;

import com.f2prateek.rx.preferences2.Preference;
import com.belletia.muse.app.services.cloud.AuthTokenAccessor;
import com.belletia.muse.djinni.PlatformInternetReachability;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserSessionRepository_Factory implements Factory<UserSessionRepository> {
  private final Provider<SessionRepositoryStorage> storageProvider;

  private final Provider<SessionsApi> sessionsApiProvider;

  private final Provider<AuthTokenAccessor> authTokenAccessorProvider;

  /**
   * Supplies the reachability object itself, not an Observable of reachability values.
   */
  private final Provider<PlatformInternetReachability> internetReachabilityProvider;

  private final Provider<UserSessionFactory> sessionFactoryProvider;

  /**
   * Provides an rx-preferences Preference handle, so the repository receives the stored flag as an
   * object it can read and update, not a one-time boolean snapshot.
   */
  private final Provider<Preference<Boolean>> hasFetchedSessionsSuccessfullyProvider;

  public UserSessionRepository_Factory(
      Provider<SessionRepositoryStorage> storageProvider,
      Provider<SessionsApi> sessionsApiProvider,
      Provider<AuthTokenAccessor> authTokenAccessorProvider,
      Provider<PlatformInternetReachability> internetReachabilityProvider,
      Provider<UserSessionFactory> sessionFactoryProvider,
      Provider<Preference<Boolean>> hasFetchedSessionsSuccessfullyProvider) {
    this.storageProvider = storageProvider;
    this.sessionsApiProvider = sessionsApiProvider;
    this.authTokenAccessorProvider = authTokenAccessorProvider;
    this.internetReachabilityProvider = internetReachabilityProvider;
    this.sessionFactoryProvider = sessionFactoryProvider;
    this.hasFetchedSessionsSuccessfullyProvider = hasFetchedSessionsSuccessfullyProvider;
  }

  @Override
  public UserSessionRepository get() {
    return newInstance(
        storageProvider.get(),
        sessionsApiProvider.get(),
        authTokenAccessorProvider.get(),
        internetReachabilityProvider.get(),
        sessionFactoryProvider.get(),
        hasFetchedSessionsSuccessfullyProvider.get());
  }

  /**
   * Returns a new factory bound to the given providers; nothing is resolved here.
   */
  public static UserSessionRepository_Factory create(
      Provider<SessionRepositoryStorage> storageProvider,
      Provider<SessionsApi> sessionsApiProvider,
      Provider<AuthTokenAccessor> authTokenAccessorProvider,
      Provider<PlatformInternetReachability> internetReachabilityProvider,
      Provider<UserSessionFactory> sessionFactoryProvider,
      Provider<Preference<Boolean>> hasFetchedSessionsSuccessfullyProvider) {
    return new UserSessionRepository_Factory(
        storageProvider,
        sessionsApiProvider,
        authTokenAccessorProvider,
        internetReachabilityProvider,
        sessionFactoryProvider,
        hasFetchedSessionsSuccessfullyProvider);
  }

  /**
   * Builds a repository directly from ready values without providers; get delegates here, so any
   * constructor change needs only this call updated.
   */
  public static UserSessionRepository newInstance(
      SessionRepositoryStorage storage,
      SessionsApi sessionsApi,
      AuthTokenAccessor authTokenAccessor,
      PlatformInternetReachability internetReachability,
      UserSessionFactory sessionFactory,
      Preference<Boolean> hasFetchedSessionsSuccessfully) {
    return new UserSessionRepository(
        storage,
        sessionsApi,
        authTokenAccessor,
        internetReachability,
        sessionFactory,
        hasFetchedSessionsSuccessfully);
  }
}
