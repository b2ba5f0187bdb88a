/*
 * Builds an OnboardingLoadingViewModel for Dagger from one provider, the program listing
 * repository. get() reads the provider again and hands the value to newInstance, which calls the
 * constructor; create() wraps the provider in a new factory.
 */
package com.belletia.muse.main.onboarding;

import com.belletia.muse.user.content.programs.ProgramListingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnboardingLoadingViewModel_Factory implements Factory<OnboardingLoadingViewModel> {
  private final Provider<ProgramListingRepository> programListingRepositoryProvider;

  public OnboardingLoadingViewModel_Factory(
      Provider<ProgramListingRepository> programListingRepositoryProvider) {
    this.programListingRepositoryProvider = programListingRepositoryProvider;
  }

  @Override
  public OnboardingLoadingViewModel get() {
    return newInstance(programListingRepositoryProvider.get());
  }

  public static OnboardingLoadingViewModel_Factory create(
      Provider<ProgramListingRepository> programListingRepositoryProvider) {
    return new OnboardingLoadingViewModel_Factory(programListingRepositoryProvider);
  }

  public static OnboardingLoadingViewModel newInstance(
      ProgramListingRepository programListingRepository) {
    return new OnboardingLoadingViewModel(programListingRepository);
  }
}
