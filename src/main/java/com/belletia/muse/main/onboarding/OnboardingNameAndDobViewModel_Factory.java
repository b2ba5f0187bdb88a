/*
 * Builds an OnboardingNameAndDobViewModel for Dagger from two providers: user prefs repo and muse
 * account repo. get() reads every provider again and hands the values to newInstance, which calls
 * the constructor; create() wraps the providers in a new factory.
 */
package com.belletia.muse.main.onboarding;

import com.belletia.muse.user.muse_account.UserMuseAccountRepository;
import com.belletia.muse.user.preferences.UserPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnboardingNameAndDobViewModel_Factory implements Factory<OnboardingNameAndDobViewModel> {
  private final Provider<UserPreferencesRepository> userPrefsRepoProvider;

  private final Provider<UserMuseAccountRepository> museAccountRepoProvider;

  public OnboardingNameAndDobViewModel_Factory(
      Provider<UserPreferencesRepository> userPrefsRepoProvider,
      Provider<UserMuseAccountRepository> museAccountRepoProvider) {
    this.userPrefsRepoProvider = userPrefsRepoProvider;
    this.museAccountRepoProvider = museAccountRepoProvider;
  }

  @Override
  public OnboardingNameAndDobViewModel get() {
    return newInstance(userPrefsRepoProvider.get(), museAccountRepoProvider.get());
  }

  public static OnboardingNameAndDobViewModel_Factory create(
      Provider<UserPreferencesRepository> userPrefsRepoProvider,
      Provider<UserMuseAccountRepository> museAccountRepoProvider) {
    return new OnboardingNameAndDobViewModel_Factory(userPrefsRepoProvider, museAccountRepoProvider);
  }

  public static OnboardingNameAndDobViewModel newInstance(UserPreferencesRepository userPrefsRepo,
      UserMuseAccountRepository museAccountRepo) {
    return new OnboardingNameAndDobViewModel(userPrefsRepo, museAccountRepo);
  }
}
