/*
 * Supplies a String Preference: get() resolves RxSharedPreferences from the provider and passes
 * it, with the module, to the static helper. The helper calls provideUserDob on the module and
 * throws NullPointerException if that returns null. No instance is held between calls.
 */
package com.belletia.muse.user.preferences;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserSharedPreferencesModule_ProvideUserDobFactory implements Factory<Preference<String>> {
  private final UserSharedPreferencesModule module;

  private final Provider<RxSharedPreferences> rxSharedPrefsProvider;

  public UserSharedPreferencesModule_ProvideUserDobFactory(UserSharedPreferencesModule module, Provider<RxSharedPreferences> rxSharedPrefsProvider) {
    this.module = module;
    this.rxSharedPrefsProvider = rxSharedPrefsProvider;
  }

  @Override
  public Preference<String> get() {
    // The provider is resolved anew on each call, so any reuse of RxSharedPreferences comes from
    // the provider's own scoping.
    return provideUserDob(module, rxSharedPrefsProvider.get());
  }

  public static UserSharedPreferencesModule_ProvideUserDobFactory create(UserSharedPreferencesModule module, Provider<RxSharedPreferences> rxSharedPrefsProvider) {
    return new UserSharedPreferencesModule_ProvideUserDobFactory(module, rxSharedPrefsProvider);
  }

  public static Preference<String> provideUserDob(UserSharedPreferencesModule instance, RxSharedPreferences rxSharedPrefs) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideUserDob(rxSharedPrefs));
  }
}
