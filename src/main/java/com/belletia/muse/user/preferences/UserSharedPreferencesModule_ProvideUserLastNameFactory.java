/*
 * Yields a String Preference: get() pulls RxSharedPreferences from the provider and passes it with
 * the module to the static helper. The helper calls provideUserLastName on the module and throws
 * NullPointerException when that returns null. No result is cached, so every get() calls the
 * module anew.
 */
package com.belletia.muse.user.preferences;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserSharedPreferencesModule_ProvideUserLastNameFactory implements Factory<Preference<String>> {
  private final UserSharedPreferencesModule module;

  private final Provider<RxSharedPreferences> rxSharedPrefsProvider;

  public UserSharedPreferencesModule_ProvideUserLastNameFactory(UserSharedPreferencesModule module, Provider<RxSharedPreferences> rxSharedPrefsProvider) {
    this.module = module;
    this.rxSharedPrefsProvider = rxSharedPrefsProvider;
  }

  @Override
  public Preference<String> get() {
    return provideUserLastName(module, rxSharedPrefsProvider.get());
  }

  /**
   * Equivalent to the constructor; it stores both arguments and defers all work to get().
   */
  public static UserSharedPreferencesModule_ProvideUserLastNameFactory create(UserSharedPreferencesModule module, Provider<RxSharedPreferences> rxSharedPrefsProvider) {
    return new UserSharedPreferencesModule_ProvideUserLastNameFactory(module, rxSharedPrefsProvider);
  }

  public static Preference<String> provideUserLastName(UserSharedPreferencesModule instance, RxSharedPreferences rxSharedPrefs) {
    // A null module result throws NullPointerException here, so callers of this helper never see
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideUserLastName(rxSharedPrefs));
  }
}
