/*
 * Supplies PracticeRemindersViewModel objects for Dagger, each built around the
 * UserPreferencesRepository that the held provider returns. get resolves the provider on each call
 * and delegates to newInstance, which only invokes the constructor.
 */
package com.belletia.muse.main.me.settings.practice_reminder;

import com.belletia.muse.user.preferences.UserPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PracticeRemindersViewModel_Factory implements Factory<PracticeRemindersViewModel> {
  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  public PracticeRemindersViewModel_Factory(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
  }

  @Override
  public PracticeRemindersViewModel get() {
    // The provider is consulted anew on each call, so every view model gets the repository the
    // provider supplies at that moment.
    return newInstance(userPreferencesRepositoryProvider.get());
  }

  public static PracticeRemindersViewModel_Factory create(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    return new PracticeRemindersViewModel_Factory(userPreferencesRepositoryProvider);
  }

  public static PracticeRemindersViewModel newInstance(
      UserPreferencesRepository userPreferencesRepository) {
    return new PracticeRemindersViewModel(userPreferencesRepository);
  }
}
