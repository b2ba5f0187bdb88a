/*
 * Dagger factory that builds UserRemoteSessionSynchronizer from its storage, the remote sessions
 * API, auth access, two user ids, the session factory, a reachability subject and an
 * app-foreground stream. The graph calls create() once to hand over providers, then calls get()
 * whenever a synchronizer is needed. newInstance() builds one directly from values already in
 * hand. Nothing is cached here, so two get() calls give two separate synchronizers.
 */
package com.belletia.muse.user.session;

import com.belletia.muse.djinni.InternetReachability;
import com.belletia.muse.services.cloud.AuthTokenAccessor;
import com.belletia.muse.services.cloud.swagger_client.api.MesessionsApi;

import dagger.internal.Factory;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import javax.inject.Provider;

public final class UserRemoteSessionSynchronizer_Factory implements Factory<UserRemoteSessionSynchronizer> {
  private final Provider<RemoteSessionSynchronizerStorage> storageProvider;

  private final Provider<MesessionsApi> meSessionsApiProvider;

  private final Provider<AuthTokenAccessor> authTokenAccessorProvider;

  /**
   * Both ids are Provider<String>, so only their position keeps them apart. Swapping userId and
   * auth0UserId in the constructor, create() or newInstance() still compiles but hands the
   * synchronizer the wrong id.
   */
  private final Provider<String> userIdProvider;

  private final Provider<String> auth0UserIdProvider;

  private final Provider<UserSessionFactory> sessionFactoryProvider;

  /**
   * An RxJava BehaviorSubject replays its latest value to each new subscriber, so a later
   * subscriber still sees the current reachability state at once.
   */
  private final Provider<BehaviorSubject<InternetReachability>> reachabilityProvider;

  /**
   * Emits Boolean values; this factory only passes the stream through and never subscribes to it.
   */
  private final Provider<Observable<Boolean>> appForegroundObservableProvider;

  public UserRemoteSessionSynchronizer_Factory(
      Provider<RemoteSessionSynchronizerStorage> storageProvider,
      Provider<MesessionsApi> meSessionsApiProvider,
      Provider<AuthTokenAccessor> authTokenAccessorProvider,
      Provider<String> userIdProvider,
      Provider<String> auth0UserIdProvider,
      Provider<UserSessionFactory> sessionFactoryProvider,
      Provider<BehaviorSubject<InternetReachability>> reachabilityProvider,
      Provider<Observable<Boolean>> appForegroundObservableProvider) {
    this.storageProvider = storageProvider;
    this.meSessionsApiProvider = meSessionsApiProvider;
    this.authTokenAccessorProvider = authTokenAccessorProvider;
    this.userIdProvider = userIdProvider;
    this.auth0UserIdProvider = auth0UserIdProvider;
    this.sessionFactoryProvider = sessionFactoryProvider;
    this.reachabilityProvider = reachabilityProvider;
    this.appForegroundObservableProvider = appForegroundObservableProvider;
  }

  /**
   * Asks every provider for a value on each call, left to right in argument order, so any work a
   * provider does runs once per synchronizer built.
   */
  @Override
  public UserRemoteSessionSynchronizer get() {
    return newInstance(storageProvider.get(), meSessionsApiProvider.get(), authTokenAccessorProvider.get(), userIdProvider.get(), auth0UserIdProvider.get(), sessionFactoryProvider.get(), reachabilityProvider.get(), appForegroundObservableProvider.get());
  }

  public static UserRemoteSessionSynchronizer_Factory create(
      Provider<RemoteSessionSynchronizerStorage> storageProvider,
      Provider<MesessionsApi> meSessionsApiProvider,
      Provider<AuthTokenAccessor> authTokenAccessorProvider,
      Provider<String> userIdProvider,
      Provider<String> auth0UserIdProvider,
      Provider<UserSessionFactory> sessionFactoryProvider,
      Provider<BehaviorSubject<InternetReachability>> reachabilityProvider,
      Provider<Observable<Boolean>> appForegroundObservableProvider) {
    return new UserRemoteSessionSynchronizer_Factory(storageProvider, meSessionsApiProvider, authTokenAccessorProvider, userIdProvider, auth0UserIdProvider, sessionFactoryProvider, reachabilityProvider, appForegroundObservableProvider);
  }

  /**
   * Bypasses the providers. The parameter order must match the synchronizer's constructor exactly,
   * because the type checker cannot catch a mix-up between the two String parameters.
   */
  public static UserRemoteSessionSynchronizer newInstance(
      RemoteSessionSynchronizerStorage storage, MesessionsApi meSessionsApi,
      AuthTokenAccessor authTokenAccessor, String userId, String auth0UserId,
      UserSessionFactory sessionFactory, BehaviorSubject<InternetReachability> reachability,
      Observable<Boolean> appForegroundObservable) {
    return new UserRemoteSessionSynchronizer(storage, meSessionsApi, authTokenAccessor, userId, auth0UserId, sessionFactory, reachability, appForegroundObservable);
  }
}
