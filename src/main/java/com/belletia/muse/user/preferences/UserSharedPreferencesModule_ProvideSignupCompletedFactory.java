/*
 * Supplies a Preference<Boolean> that UserSharedPreferencesModule's provideSignupCompleted method
 * builds from an RxSharedPreferences store. Each get() asks its provider for the store, passes it
 * to the module through the static helper, and throws a NullPointerException if the module returns
 * null.
 */
package com.belletia.muse.user.preferences;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserSharedPreferencesModule_ProvideSignupCompletedFactory implements Factory<Preference<Boolean>> {
  private final UserSharedPreferencesModule module;

  private final Provider<RxSharedPreferences> rxSharedPrefsProvider;

  public UserSharedPreferencesModule_ProvideSignupCompletedFactory(
      UserSharedPreferencesModule module, Provider<RxSharedPreferences> rxSharedPrefsProvider) {
    this.module = module;
    this.rxSharedPrefsProvider = rxSharedPrefsProvider;
  }

  @Override
  public Preference<Boolean> get() {
    // No result is cached, so every call reaches the module with the store the provider returns at
    // that moment.
    return provideSignupCompleted(module, rxSharedPrefsProvider.get());
  }

  public static UserSharedPreferencesModule_ProvideSignupCompletedFactory create(
      UserSharedPreferencesModule module, Provider<RxSharedPreferences> rxSharedPrefsProvider) {
    return new UserSharedPreferencesModule_ProvideSignupCompletedFactory(module, rxSharedPrefsProvider);
  }

  public static Preference<Boolean> provideSignupCompleted(UserSharedPreferencesModule instance,
      RxSharedPreferences rxSharedPrefs) {
    return Preconditions.checkNotNullFromProvides(instance.provideSignupCompleted(rxSharedPrefs));
  }
}
