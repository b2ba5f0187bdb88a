/*
 * Builds a WeeklyGoalsViewModel for Dagger from two providers: reachability and user goal
 * repository. get() reads every provider again and hands the values to newInstance, which calls the
 * constructor; create() wraps the providers in a new factory.
 */
package com.belletia.muse.main.me.weekly_goals;

import com.belletia.muse.djinni.PlatformInternetReachability;
import com.belletia.muse.user.session.goals.UserGoalRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WeeklyGoalsViewModel_Factory implements Factory<WeeklyGoalsViewModel> {
  private final Provider<PlatformInternetReachability> reachabilityProvider;

  private final Provider<UserGoalRepository> userGoalRepositoryProvider;

  public WeeklyGoalsViewModel_Factory(Provider<PlatformInternetReachability> reachabilityProvider,
      Provider<UserGoalRepository> userGoalRepositoryProvider) {
    this.reachabilityProvider = reachabilityProvider;
    this.userGoalRepositoryProvider = userGoalRepositoryProvider;
  }

  @Override
  public WeeklyGoalsViewModel get() {
    return newInstance(reachabilityProvider.get(), userGoalRepositoryProvider.get());
  }

  public static WeeklyGoalsViewModel_Factory create(
      Provider<PlatformInternetReachability> reachabilityProvider,
      Provider<UserGoalRepository> userGoalRepositoryProvider) {
    return new WeeklyGoalsViewModel_Factory(reachabilityProvider, userGoalRepositoryProvider);
  }

  public static WeeklyGoalsViewModel newInstance(PlatformInternetReachability reachability,
      UserGoalRepository userGoalRepository) {
    return new WeeklyGoalsViewModel(reachability, userGoalRepository);
  }
}
