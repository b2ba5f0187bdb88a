/*
 * Supplies MusePresetSetter instances built from a MuseConnector and an RxSharedPreferences, the
 * reactive wrapper around Android shared preferences. get resolves the connector first and then
 * the preferences, and every call yields a new setter.
 */
package com.belletia.muse.muse;

import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MusePresetSetter_Factory implements Factory<MusePresetSetter> {
  private final Provider<MuseConnector> museConnectorProvider;

  /**
   * Holds the preferences wrapper the setter receives; it is resolved on each get rather than at
   * factory construction.
   */
  private final Provider<RxSharedPreferences> sharedPreferencesProvider;

  public MusePresetSetter_Factory(Provider<MuseConnector> museConnectorProvider,
      Provider<RxSharedPreferences> sharedPreferencesProvider) {
    this.museConnectorProvider = museConnectorProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public MusePresetSetter get() {
    return newInstance(museConnectorProvider.get(), sharedPreferencesProvider.get());
  }

  public static MusePresetSetter_Factory create(Provider<MuseConnector> museConnectorProvider,
      Provider<RxSharedPreferences> sharedPreferencesProvider) {
    return new MusePresetSetter_Factory(museConnectorProvider, sharedPreferencesProvider);
  }

  public static MusePresetSetter newInstance(MuseConnector museConnector,
      RxSharedPreferences sharedPreferences) {
    return new MusePresetSetter(museConnector, sharedPreferences);
  }
}
