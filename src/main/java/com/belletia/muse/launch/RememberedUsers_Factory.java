/*
 * Dagger factory for RememberedUsers. It stores two providers, one for the reactive shared
 * preferences and one for the preference holding the offline user list. Each get call asks both
 * providers for values and passes them to newInstance, which calls the constructor. The static
 * create method wraps the providers without resolving them.
 */
package com.belletia.muse.launch;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.Factory;

import java.util.ArrayList;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RememberedUsers_Factory implements Factory<RememberedUsers> {
  private final Provider<RxSharedPreferences> rxSharedPrefsProvider;

  // Provider for a preference whose value is a list of strings; it is resolved only when get runs.
  private final Provider<Preference<ArrayList<String>>> offlineUsersPrefProvider;

  public RememberedUsers_Factory(Provider<RxSharedPreferences> rxSharedPrefsProvider,
      Provider<Preference<ArrayList<String>>> offlineUsersPrefProvider) {
    this.rxSharedPrefsProvider = rxSharedPrefsProvider;
    this.offlineUsersPrefProvider = offlineUsersPrefProvider;
  }

  @Override
  public RememberedUsers get() {
    // Both providers are queried again on every call, so whether instances are reused is decided
    // by the providers, not by this factory.
    return newInstance(rxSharedPrefsProvider.get(), offlineUsersPrefProvider.get());
  }

  public static RememberedUsers_Factory create(
      Provider<RxSharedPreferences> rxSharedPrefsProvider,
      Provider<Preference<ArrayList<String>>> offlineUsersPrefProvider) {
    return new RememberedUsers_Factory(rxSharedPrefsProvider, offlineUsersPrefProvider);
  }

  public static RememberedUsers newInstance(RxSharedPreferences rxSharedPrefs,
      Preference<ArrayList<String>> offlineUsersPref) {
    return new RememberedUsers(rxSharedPrefs, offlineUsersPref);
  }
}
