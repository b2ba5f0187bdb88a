/*
 * Builds UserGoalRepository objects for dependency injection from seven providers. These are a
 * goals API, an auth token accessor, internet reachability, a goal factory, goal storage, a
 * last-updated preference and the user session repository. create wraps the providers without
 * calling them. get resolves each one and passes the results to the repository constructor in
 * order. newInstance builds a repository from objects the caller already holds.
 */
package com.belletia.muse.user.goal;

import com.f2prateek.rx.preferences2.Preference;
import com.belletia.muse.djinni.PlatformInternetReachability;
import com.belletia.muse.services.cloud.AuthTokenAccessor;
import com.belletia.muse.services.cloud.swagger_client.api.MegoalsApi;
import com.belletia.muse.user.session.UserSessionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserGoalRepository_Factory implements Factory<UserGoalRepository> {
  private final Provider<MegoalsApi> meGoalsApiProvider;

  private final Provider<AuthTokenAccessor> authTokenAccessorProvider;

  private final Provider<PlatformInternetReachability> internetReachabilityProvider;

  /**
   * Any Provider<UserGoalFactory> fits here, including the shared factory from
   * UserGoalFactory_Factory in this package.
   */
  private final Provider<UserGoalFactory> goalFactoryProvider;

  private final Provider<UserGoalStorage> goalStorageProvider;

  /**
   * The Preference object is passed on rather than its Long value, so the repository can read and
   * update the stored timestamp after construction.
   */
  private final Provider<Preference<Long>> lastUpdatedSecondsSinceEpochProvider;

  private final Provider<UserSessionRepository> sessionRepoProvider;

  public UserGoalRepository_Factory(
      Provider<MegoalsApi> meGoalsApiProvider,
      Provider<AuthTokenAccessor> authTokenAccessorProvider,
      Provider<PlatformInternetReachability> internetReachabilityProvider,
      Provider<UserGoalFactory> goalFactoryProvider,
      Provider<UserGoalStorage> goalStorageProvider,
      Provider<Preference<Long>> lastUpdatedSecondsSinceEpochProvider,
      Provider<UserSessionRepository> sessionRepoProvider) {
    this.meGoalsApiProvider = meGoalsApiProvider;
    this.authTokenAccessorProvider = authTokenAccessorProvider;
    this.internetReachabilityProvider = internetReachabilityProvider;
    this.goalFactoryProvider = goalFactoryProvider;
    this.goalStorageProvider = goalStorageProvider;
    this.lastUpdatedSecondsSinceEpochProvider = lastUpdatedSecondsSinceEpochProvider;
    this.sessionRepoProvider = sessionRepoProvider;
  }

  @Override
  public UserGoalRepository get() {
    // Every provider is resolved on each call, in constructor order, and a new repository is built
    // each time. A provider that throws aborts construction before the repository exists.
    return newInstance(
        meGoalsApiProvider.get(),
        authTokenAccessorProvider.get(),
        internetReachabilityProvider.get(),
        goalFactoryProvider.get(),
        goalStorageProvider.get(),
        lastUpdatedSecondsSinceEpochProvider.get(),
        sessionRepoProvider.get());
  }

  /**
   * Stores the providers only, so none of the seven dependencies is created until get() runs.
   */
  public static UserGoalRepository_Factory create(
      Provider<MegoalsApi> meGoalsApiProvider,
      Provider<AuthTokenAccessor> authTokenAccessorProvider,
      Provider<PlatformInternetReachability> internetReachabilityProvider,
      Provider<UserGoalFactory> goalFactoryProvider,
      Provider<UserGoalStorage> goalStorageProvider,
      Provider<Preference<Long>> lastUpdatedSecondsSinceEpochProvider,
      Provider<UserSessionRepository> sessionRepoProvider) {
    return new UserGoalRepository_Factory(
        meGoalsApiProvider,
        authTokenAccessorProvider,
        internetReachabilityProvider,
        goalFactoryProvider,
        goalStorageProvider,
        lastUpdatedSecondsSinceEpochProvider,
        sessionRepoProvider);
  }

  /**
   * Parameter order must match the UserGoalRepository constructor. Swapping two arguments of the
   * same type would compile but wire the wrong objects.
   */
  public static UserGoalRepository newInstance(
      MegoalsApi meGoalsApi,
      AuthTokenAccessor authTokenAccessor,
      PlatformInternetReachability internetReachability,
      UserGoalFactory goalFactory,
      UserGoalStorage goalStorage,
      Preference<Long> lastUpdatedSecondsSinceEpoch,
      UserSessionRepository sessionRepo) {
    return new UserGoalRepository(
        meGoalsApi,
        authTokenAccessor,
        internetReachability,
        goalFactory,
        goalStorage,
        lastUpdatedSecondsSinceEpoch,
        sessionRepo);
  }
}
