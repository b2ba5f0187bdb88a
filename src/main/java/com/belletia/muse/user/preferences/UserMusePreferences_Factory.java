/*
 * Builds a UserMusePreferences for Dagger from two providers: bluetooth connections pref and muse
 * selector. get() reads every provider again and hands the values to newInstance, which calls the
 * constructor; create() wraps the providers in a new factory.
 */
package com.belletia.muse.user.preferences;

import com.belletia.muse.djinni.MuseDeviceSelector;
import com.f2prateek.rx.preferences2.Preference;

import dagger.internal.Factory;

import java.util.Set;

import javax.inject.Provider;

public final class UserMusePreferences_Factory implements Factory<UserMusePreferences> {
  private final Provider<Preference<Set<String>>> bluetoothConnectionsPrefProvider;

  private final Provider<MuseDeviceSelector> museSelectorProvider;

  public UserMusePreferences_Factory(
      Provider<Preference<Set<String>>> bluetoothConnectionsPrefProvider,
      Provider<MuseDeviceSelector> museSelectorProvider) {
    this.bluetoothConnectionsPrefProvider = bluetoothConnectionsPrefProvider;
    this.museSelectorProvider = museSelectorProvider;
  }

  @Override
  public UserMusePreferences get() {
    return newInstance(bluetoothConnectionsPrefProvider.get(), museSelectorProvider.get());
  }

  public static UserMusePreferences_Factory create(
      Provider<Preference<Set<String>>> bluetoothConnectionsPrefProvider,
      Provider<MuseDeviceSelector> museSelectorProvider) {
    return new UserMusePreferences_Factory(bluetoothConnectionsPrefProvider, museSelectorProvider);
  }

  public static UserMusePreferences newInstance(Preference<Set<String>> bluetoothConnectionsPref,
      MuseDeviceSelector museSelector) {
    return new UserMusePreferences(bluetoothConnectionsPref, museSelector);
  }
}
