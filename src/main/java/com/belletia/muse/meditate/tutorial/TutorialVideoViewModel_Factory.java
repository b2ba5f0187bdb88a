/*
 * Supplies TutorialVideoViewModel instances for dependency injection. Each get() call pulls a
 * SessionViewModel and a UserPreferencesRepository from the two stored providers and hands them to
 * newInstance, which runs the constructor.
 */
package com.belletia.muse.meditate.tutorial;

import com.belletia.muse.djinni.SessionViewModel;
import com.belletia.muse.user.preferences.UserPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TutorialVideoViewModel_Factory implements Factory<TutorialVideoViewModel> {
  /**
   * Each get() asks this provider again rather than reusing a resolved value, so whether the
   * session view model is shared depends on how it is bound.
   */
  private final Provider<SessionViewModel> legacySessionVmProvider;

  private final Provider<UserPreferencesRepository> userPrefRepoProvider;

  public TutorialVideoViewModel_Factory(
      Provider<SessionViewModel> legacySessionVmProvider,
      Provider<UserPreferencesRepository> userPrefRepoProvider) {
    this.legacySessionVmProvider = legacySessionVmProvider;
    this.userPrefRepoProvider = userPrefRepoProvider;
  }

  @Override
  public TutorialVideoViewModel get() {
    return newInstance(legacySessionVmProvider.get(), userPrefRepoProvider.get());
  }

  public static TutorialVideoViewModel_Factory create(
      Provider<SessionViewModel> legacySessionVmProvider,
      Provider<UserPreferencesRepository> userPrefRepoProvider) {
    return new TutorialVideoViewModel_Factory(legacySessionVmProvider, userPrefRepoProvider);
  }

  /**
   * Being static, this lets code that already holds both dependencies build the view model without
   * a factory object.
   */
  public static TutorialVideoViewModel newInstance(SessionViewModel legacySessionVm,
      UserPreferencesRepository userPrefRepo) {
    return new TutorialVideoViewModel(legacySessionVm, userPrefRepo);
  }
}
