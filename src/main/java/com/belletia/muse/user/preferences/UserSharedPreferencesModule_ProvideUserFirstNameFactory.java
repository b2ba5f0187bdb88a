/*
 * Produces a String Preference: get() obtains RxSharedPreferences from its provider and hands it,
 * with the module, to the static helper. The helper calls provideUserFirstName on the module and
 * throws NullPointerException on null. The factory keeps no result, so each get() reaches the
 * module again.
 */
package com.belletia.muse.user.preferences;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserSharedPreferencesModule_ProvideUserFirstNameFactory implements Factory<Preference<String>> {
  private final UserSharedPreferencesModule module;

  private final Provider<RxSharedPreferences> rxSharedPrefsProvider;

  public UserSharedPreferencesModule_ProvideUserFirstNameFactory(UserSharedPreferencesModule module, Provider<RxSharedPreferences> rxSharedPrefsProvider) {
    this.module = module;
    this.rxSharedPrefsProvider = rxSharedPrefsProvider;
  }

  @Override
  public Preference<String> get() {
    // The provider is read at call time, so the factory can be built before RxSharedPreferences
    // itself is made.
    return provideUserFirstName(module, rxSharedPrefsProvider.get());
  }

  public static UserSharedPreferencesModule_ProvideUserFirstNameFactory create(UserSharedPreferencesModule module, Provider<RxSharedPreferences> rxSharedPrefsProvider) {
    return new UserSharedPreferencesModule_ProvideUserFirstNameFactory(module, rxSharedPrefsProvider);
  }

  public static Preference<String> provideUserFirstName(UserSharedPreferencesModule instance, RxSharedPreferences rxSharedPrefs) {
    // Null from the module is rejected with NullPointerException rather than being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideUserFirstName(rxSharedPrefs));
  }
}
