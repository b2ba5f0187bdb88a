/*
 * Builds UserGoalRepository objects for a Dagger graph from six Providers that are stored once and
 * queried later. The graph calls create with the providers, then calls get() whenever it needs a
 * repository. Each get() reads one value from every provider and passes them to newInstance, which
 * calls the UserGoalRepository constructor directly. No value is read while the factory is built,
 * so every dependency is resolved at the moment of each get().
 */
package com.belletia.muse.user.session.goals;

import com.f2prateek.rx.preferences2.Preference;
import com.belletia.muse.app.services.cloud.AuthTokenAccessor;
import com.belletia.muse.djinni.PlatformInternetReachability;
import com.belletia.muse.user.session.reports.UserSessionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserGoalRepository_Factory implements Factory<UserGoalRepository> {
  private final Provider<GoalsApi> goalsApiProvider;

  private final Provider<AuthTokenAccessor> authTokenAccessorProvider;

  private final Provider<PlatformInternetReachability> internetReachabilityProvider;

  private final Provider<UserGoalStorage> goalStorageProvider;

  /**
   * Holds the provider for the stored Long preference that the repository receives. This factory
   * binds it by the type Preference<Long> and no other marker.
   */
  private final Provider<Preference<Long>> lastUpdatedSecondsSinceEpochProvider;

  private final Provider<UserSessionRepository> sessionRepoProvider;

  public UserGoalRepository_Factory(
      Provider<GoalsApi> goalsApiProvider,
      Provider<AuthTokenAccessor> authTokenAccessorProvider,
      Provider<PlatformInternetReachability> internetReachabilityProvider,
      Provider<UserGoalStorage> goalStorageProvider,
      Provider<Preference<Long>> lastUpdatedSecondsSinceEpochProvider,
      Provider<UserSessionRepository> sessionRepoProvider) {
    this.goalsApiProvider = goalsApiProvider;
    this.authTokenAccessorProvider = authTokenAccessorProvider;
    this.internetReachabilityProvider = internetReachabilityProvider;
    this.goalStorageProvider = goalStorageProvider;
    this.lastUpdatedSecondsSinceEpochProvider = lastUpdatedSecondsSinceEpochProvider;
    this.sessionRepoProvider = sessionRepoProvider;
  }

  @Override
  public UserGoalRepository get() {
    // Each call asks all six providers again and builds a new repository, so nothing is cached
    // here. Any sharing comes from how the providers themselves are scoped. The argument order
    // must match the parameter order of newInstance.
    return newInstance(goalsApiProvider.get(), authTokenAccessorProvider.get(), internetReachabilityProvider.get(), goalStorageProvider.get(), lastUpdatedSecondsSinceEpochProvider.get(), sessionRepoProvider.get());
  }

  /**
   * Static entry point that only stores the providers. No provider is queried until get() runs.
   */
  public static UserGoalRepository_Factory create(
      Provider<GoalsApi> goalsApiProvider,
      Provider<AuthTokenAccessor> authTokenAccessorProvider,
      Provider<PlatformInternetReachability> internetReachabilityProvider,
      Provider<UserGoalStorage> goalStorageProvider,
      Provider<Preference<Long>> lastUpdatedSecondsSinceEpochProvider,
      Provider<UserSessionRepository> sessionRepoProvider) {
    return new UserGoalRepository_Factory(goalsApiProvider, authTokenAccessorProvider, internetReachabilityProvider, goalStorageProvider, lastUpdatedSecondsSinceEpochProvider, sessionRepoProvider);
  }

  /**
   * Builds the repository from dependencies already in hand, without any Provider. It adds no
   * checks of its own.
   */
  public static UserGoalRepository newInstance(GoalsApi goalsApi, AuthTokenAccessor authTokenAccessor,
      PlatformInternetReachability internetReachability, UserGoalStorage goalStorage,
      Preference<Long> lastUpdatedSecondsSinceEpoch, UserSessionRepository sessionRepo) {
    return new UserGoalRepository(goalsApi, authTokenAccessor, internetReachability, goalStorage, lastUpdatedSecondsSinceEpoch, sessionRepo);
  }
}
