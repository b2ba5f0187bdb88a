/*
 * Builds a NextWeekGoalViewModel for Dagger from two providers: goal repo and reachability. get()
 * reads every provider again and hands the values to newInstance, which calls the constructor;
 * create() wraps the providers in a new factory.
 */
package com.belletia.muse.main.me.weekly_goals;

import com.belletia.muse.djinni.PlatformInternetReachability;
import com.belletia.muse.user.session.goals.UserGoalRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NextWeekGoalViewModel_Factory implements Factory<NextWeekGoalViewModel> {
  private final Provider<UserGoalRepository> goalRepoProvider;

  private final Provider<PlatformInternetReachability> reachabilityProvider;

  public NextWeekGoalViewModel_Factory(Provider<UserGoalRepository> goalRepoProvider,
      Provider<PlatformInternetReachability> reachabilityProvider) {
    this.goalRepoProvider = goalRepoProvider;
    this.reachabilityProvider = reachabilityProvider;
  }

  @Override
  public NextWeekGoalViewModel get() {
    return newInstance(goalRepoProvider.get(), reachabilityProvider.get());
  }

  public static NextWeekGoalViewModel_Factory create(Provider<UserGoalRepository> goalRepoProvider,
      Provider<PlatformInternetReachability> reachabilityProvider) {
    return new NextWeekGoalViewModel_Factory(goalRepoProvider, reachabilityProvider);
  }

  public static NextWeekGoalViewModel newInstance(UserGoalRepository goalRepo,
      PlatformInternetReachability reachability) {
    return new NextWeekGoalViewModel(goalRepo, reachability);
  }
}
