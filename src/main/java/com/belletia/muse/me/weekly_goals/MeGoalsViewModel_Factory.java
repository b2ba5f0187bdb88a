/*
 * Dagger Factory that builds a MeGoalsViewModel from a UserGoalRepository and a
 * MeAllGoalsViewModel. It keeps the two Providers from construction, and get pulls one value from
 * each and hands them to newInstance, which calls the constructor; create only wraps the
 * constructor.
 */
package com.belletia.muse.me.weekly_goals;

import com.belletia.muse.djinni.MeAllGoalsViewModel;
import com.belletia.muse.user.goal.UserGoalRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MeGoalsViewModel_Factory implements Factory<MeGoalsViewModel> {
  private final Provider<UserGoalRepository> userGoalRepositoryProvider;

  private final Provider<MeAllGoalsViewModel> meAllGoalsViewModelProvider;

  public MeGoalsViewModel_Factory(
      Provider<UserGoalRepository> userGoalRepositoryProvider,
      Provider<MeAllGoalsViewModel> meAllGoalsViewModelProvider) {
    this.userGoalRepositoryProvider = userGoalRepositoryProvider;
    this.meAllGoalsViewModelProvider = meAllGoalsViewModelProvider;
  }

  @Override
  public MeGoalsViewModel get() {
    // A new view model is built on every call, and the argument order must match the constructor,
    // repository first.
    return newInstance(userGoalRepositoryProvider.get(), meAllGoalsViewModelProvider.get());
  }

  public static MeGoalsViewModel_Factory create(
      Provider<UserGoalRepository> userGoalRepositoryProvider,
      Provider<MeAllGoalsViewModel> meAllGoalsViewModelProvider) {
    return new MeGoalsViewModel_Factory(userGoalRepositoryProvider, meAllGoalsViewModelProvider);
  }

  public static MeGoalsViewModel newInstance(
      UserGoalRepository userGoalRepository, MeAllGoalsViewModel allGoalsVm) {
    return new MeGoalsViewModel(userGoalRepository, allGoalsVm);
  }
}
