/*
 * Dagger factory that builds a UserRemoteSessionSynchronizer from seven injected dependencies:
 * storage, the sessions API, an auth token accessor, a user id string, a session factory, and two
 * observables for internet reachability and app-foreground state. The constructor only stores the
 * providers and resolves none of them, so each dependency is looked up only when get runs. get
 * then passes the resolved values to newInstance, which calls the synchronizer constructor with
 * the same argument order.
 */
package com.belletia.muse.user.session.reports;

import com.belletia.muse.app.services.cloud.AuthTokenAccessor;
import com.belletia.muse.djinni.InternetReachability;

import dagger.internal.Factory;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class UserRemoteSessionSynchronizer_Factory
    implements Factory<UserRemoteSessionSynchronizer> {
  private final Provider<RemoteSessionSynchronizerStorage> storageProvider;

  private final Provider<SessionsApi> sessionsApiProvider;

  private final Provider<AuthTokenAccessor> authTokenAccessorProvider;

  /**
   * The user id is read again from this provider on every get call, so each synchronizer gets
   * whatever value the provider returns at that moment.
   */
  private final Provider<String> userIdProvider;

  private final Provider<UserSessionFactory> sessionFactoryProvider;

  private final Provider<Observable<InternetReachability>> reachabilityProvider;

  private final Provider<Observable<Boolean>> appForegroundObservableProvider;

  public UserRemoteSessionSynchronizer_Factory(
      Provider<RemoteSessionSynchronizerStorage> storageProvider,
      Provider<SessionsApi> sessionsApiProvider,
      Provider<AuthTokenAccessor> authTokenAccessorProvider,
      Provider<String> userIdProvider,
      Provider<UserSessionFactory> sessionFactoryProvider,
      Provider<Observable<InternetReachability>> reachabilityProvider,
      Provider<Observable<Boolean>> appForegroundObservableProvider) {
    this.storageProvider = storageProvider;
    this.sessionsApiProvider = sessionsApiProvider;
    this.authTokenAccessorProvider = authTokenAccessorProvider;
    this.userIdProvider = userIdProvider;
    this.sessionFactoryProvider = sessionFactoryProvider;
    this.reachabilityProvider = reachabilityProvider;
    this.appForegroundObservableProvider = appForegroundObservableProvider;
  }

  @Override
  public UserRemoteSessionSynchronizer get() {
    return newInstance(
        storageProvider.get(),
        sessionsApiProvider.get(),
        authTokenAccessorProvider.get(),
        userIdProvider.get(),
        sessionFactoryProvider.get(),
        reachabilityProvider.get(),
        appForegroundObservableProvider.get());
  }

  /**
   * Wraps the constructor, returning a new factory for each set of providers rather than a shared
   * one, since the providers are per-factory state.
   */
  public static UserRemoteSessionSynchronizer_Factory create(
      Provider<RemoteSessionSynchronizerStorage> storageProvider,
      Provider<SessionsApi> sessionsApiProvider,
      Provider<AuthTokenAccessor> authTokenAccessorProvider,
      Provider<String> userIdProvider,
      Provider<UserSessionFactory> sessionFactoryProvider,
      Provider<Observable<InternetReachability>> reachabilityProvider,
      Provider<Observable<Boolean>> appForegroundObservableProvider) {
    return new UserRemoteSessionSynchronizer_Factory(
        storageProvider,
        sessionsApiProvider,
        authTokenAccessorProvider,
        userIdProvider,
        sessionFactoryProvider,
        reachabilityProvider,
        appForegroundObservableProvider);
  }

  /**
   * Builds a synchronizer straight from values already in hand, with no providers involved; get
   * routes through here so both paths share one construction call.
   */
  public static UserRemoteSessionSynchronizer newInstance(
      RemoteSessionSynchronizerStorage storage,
      SessionsApi sessionsApi,
      AuthTokenAccessor authTokenAccessor,
      String userId,
      UserSessionFactory sessionFactory,
      Observable<InternetReachability> reachability,
      Observable<Boolean> appForegroundObservable) {
    return new UserRemoteSessionSynchronizer(
        storage,
        sessionsApi,
        authTokenAccessor,
        userId,
        sessionFactory,
        reachability,
        appForegroundObservable);
  }
}
