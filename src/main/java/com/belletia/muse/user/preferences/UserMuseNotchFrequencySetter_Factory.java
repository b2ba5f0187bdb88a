/*
 * Builds a UserMuseNotchFrequencySetter for Dagger from two providers: user pref repo and muse
 * connector. get() reads every provider again and hands the values to newInstance, which calls the
 * constructor; create() wraps the providers in a new factory.
 */
package com.belletia.muse.user.preferences;

import com.belletia.muse.muse.MuseConnector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserMuseNotchFrequencySetter_Factory implements Factory<UserMuseNotchFrequencySetter> {
  private final Provider<UserPreferencesRepository> userPrefRepoProvider;

  private final Provider<MuseConnector> museConnectorProvider;

  public UserMuseNotchFrequencySetter_Factory(
      Provider<UserPreferencesRepository> userPrefRepoProvider,
      Provider<MuseConnector> museConnectorProvider) {
    this.userPrefRepoProvider = userPrefRepoProvider;
    this.museConnectorProvider = museConnectorProvider;
  }

  @Override
  public UserMuseNotchFrequencySetter get() {
    return newInstance(userPrefRepoProvider.get(), museConnectorProvider.get());
  }

  public static UserMuseNotchFrequencySetter_Factory create(
      Provider<UserPreferencesRepository> userPrefRepoProvider,
      Provider<MuseConnector> museConnectorProvider) {
    return new UserMuseNotchFrequencySetter_Factory(userPrefRepoProvider, museConnectorProvider);
  }

  public static UserMuseNotchFrequencySetter newInstance(UserPreferencesRepository userPrefRepo,
      MuseConnector museConnector) {
    return new UserMuseNotchFrequencySetter(userPrefRepo, museConnector);
  }
}
