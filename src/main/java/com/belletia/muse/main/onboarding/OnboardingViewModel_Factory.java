/*
 * Builds an OnboardingViewModel for Dagger from four providers: user prefs repo, program listing
 * repository, muse account repository and muse connector. get() reads every provider again and
 * hands the values to newInstance, which calls the constructor; create() wraps the providers in a
 * new factory.
 */
package com.belletia.muse.main.onboarding;

import com.belletia.muse.muse.MuseConnector;
import com.belletia.muse.user.content.programs.ProgramListingRepository;
import com.belletia.muse.user.muse_account.UserMuseAccountRepository;
import com.belletia.muse.user.preferences.UserPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Unlike the module-backed factories, this one calls the view model's constructor directly. No
 * module is involved and no null check is applied to the result.
 */
public final class OnboardingViewModel_Factory implements Factory<OnboardingViewModel> {
  /**
   * All four providers are kept for the factory's lifetime and queried only inside get().
   */
  private final Provider<UserPreferencesRepository> userPrefsRepoProvider;

  private final Provider<ProgramListingRepository> programListingRepositoryProvider;

  private final Provider<UserMuseAccountRepository> museAccountRepositoryProvider;

  private final Provider<MuseConnector> museConnectorProvider;

  /**
   * Parameter order matches the constructor call in newInstance. Swapping two of them would not
   * compile, because each has a distinct type.
   */
  public OnboardingViewModel_Factory(Provider<UserPreferencesRepository> userPrefsRepoProvider,
      Provider<ProgramListingRepository> programListingRepositoryProvider,
      Provider<UserMuseAccountRepository> museAccountRepositoryProvider,
      Provider<MuseConnector> museConnectorProvider) {
    this.userPrefsRepoProvider = userPrefsRepoProvider;
    this.programListingRepositoryProvider = programListingRepositoryProvider;
    this.museAccountRepositoryProvider = museAccountRepositoryProvider;
    this.museConnectorProvider = museConnectorProvider;
  }

  @Override
  public OnboardingViewModel get() {
    // Java evaluates the four providers left to right on each call. Every get() builds a new
    // OnboardingViewModel, so two calls never share an instance through this class.
    return newInstance(userPrefsRepoProvider.get(), programListingRepositoryProvider.get(), museAccountRepositoryProvider.get(), museConnectorProvider.get());
  }

  public static OnboardingViewModel_Factory create(
      Provider<UserPreferencesRepository> userPrefsRepoProvider,
      Provider<ProgramListingRepository> programListingRepositoryProvider,
      Provider<UserMuseAccountRepository> museAccountRepositoryProvider,
      Provider<MuseConnector> museConnectorProvider) {
    // A plain wrapper around the constructor, taking the providers in the same order.
    return new OnboardingViewModel_Factory(userPrefsRepoProvider, programListingRepositoryProvider, museAccountRepositoryProvider, museConnectorProvider);
  }

  /**
   * Takes resolved values rather than providers, so a caller can build the view model with
   * dependencies it already holds.
   */
  public static OnboardingViewModel newInstance(UserPreferencesRepository userPrefsRepo,
      ProgramListingRepository programListingRepository,
      UserMuseAccountRepository museAccountRepository, MuseConnector museConnector) {
    // Arguments go to the constructor in the order received.
    return new OnboardingViewModel(userPrefsRepo, programListingRepository, museAccountRepository, museConnector);
  }
}
