/*
 * Builds a UserGreeter for Dagger from one provider, the user preferences repository. get() reads
 * the provider again and hands the value to newInstance, which calls the constructor; create()
 * wraps the provider in a new factory.
 */
package com.belletia.muse.user;

import com.belletia.muse.user.preferences.UserPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserGreeter_Factory implements Factory<UserGreeter> {
  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  public UserGreeter_Factory(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
  }

  @Override
  public UserGreeter get() {
    return newInstance(userPreferencesRepositoryProvider.get());
  }

  public static UserGreeter_Factory create(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    return new UserGreeter_Factory(userPreferencesRepositoryProvider);
  }

  public static UserGreeter newInstance(UserPreferencesRepository userPreferencesRepository) {
    return new UserGreeter(userPreferencesRepository);
  }
}
