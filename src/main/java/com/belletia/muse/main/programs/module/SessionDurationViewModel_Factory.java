/*
 * Builds a SessionDurationViewModel for Dagger from one provider, the user prefs. get() reads the
 * provider again and hands the value to newInstance, which calls the constructor; create() wraps
 * the provider in a new factory.
 */
package com.belletia.muse.main.programs.module;

import com.belletia.muse.user.preferences.UserPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionDurationViewModel_Factory implements Factory<SessionDurationViewModel> {
  private final Provider<UserPreferencesRepository> userPrefsProvider;

  public SessionDurationViewModel_Factory(Provider<UserPreferencesRepository> userPrefsProvider) {
    this.userPrefsProvider = userPrefsProvider;
  }

  @Override
  public SessionDurationViewModel get() {
    return newInstance(userPrefsProvider.get());
  }

  public static SessionDurationViewModel_Factory create(
      Provider<UserPreferencesRepository> userPrefsProvider) {
    return new SessionDurationViewModel_Factory(userPrefsProvider);
  }

  public static SessionDurationViewModel newInstance(UserPreferencesRepository userPrefs) {
    return new SessionDurationViewModel(userPrefs);
  }
}
