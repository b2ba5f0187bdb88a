/*
 * Dagger factory for MuseSOnboardingViewModel: each get() call asks the stored provider for a
 * UserPreferencesRepository and hands it to newInstance, so every call yields a new view model.
 * The static create only wraps a provider and resolves nothing until get() is called.
 */
package com.belletia.muse.meditate.popover.bt;

import com.belletia.muse.user.preferences.UserPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MuseSOnboardingViewModel_Factory implements Factory<MuseSOnboardingViewModel> {
  private final Provider<UserPreferencesRepository> userPrefRepoProvider;

  public MuseSOnboardingViewModel_Factory(Provider<UserPreferencesRepository> userPrefRepoProvider) {
    this.userPrefRepoProvider = userPrefRepoProvider;
  }

  @Override
  public MuseSOnboardingViewModel get() {
    return newInstance(userPrefRepoProvider.get());
  }

  public static MuseSOnboardingViewModel_Factory create(
      Provider<UserPreferencesRepository> userPrefRepoProvider) {
    return new MuseSOnboardingViewModel_Factory(userPrefRepoProvider);
  }

  public static MuseSOnboardingViewModel newInstance(UserPreferencesRepository userPrefRepo) {
    return new MuseSOnboardingViewModel(userPrefRepo);
  }
}
