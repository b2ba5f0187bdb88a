/*
 * Supplies a Long Preference: get() fetches RxSharedPreferences from the provider and forwards it,
 * with the module, to the static helper. The helper calls provideUserGoalLastUpdatedEpochSeconds
 * on the module and throws NullPointerException if the result is null. Nothing is stored between
 * calls, so every get() runs the module method again.
 */
package com.belletia.muse.user.preferences;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserSharedPreferencesModule_ProvideUserGoalLastUpdatedEpochSecondsFactory implements Factory<Preference<Long>> {
  private final UserSharedPreferencesModule module;

  private final Provider<RxSharedPreferences> rxSharedPrefsProvider;

  public UserSharedPreferencesModule_ProvideUserGoalLastUpdatedEpochSecondsFactory(UserSharedPreferencesModule module, Provider<RxSharedPreferences> rxSharedPrefsProvider) {
    this.module = module;
    this.rxSharedPrefsProvider = rxSharedPrefsProvider;
  }

  @Override
  public Preference<Long> get() {
    // The provider is resolved on each call rather than once in the constructor.
    return provideUserGoalLastUpdatedEpochSeconds(module, rxSharedPrefsProvider.get());
  }

  public static UserSharedPreferencesModule_ProvideUserGoalLastUpdatedEpochSecondsFactory create(UserSharedPreferencesModule module, Provider<RxSharedPreferences> rxSharedPrefsProvider) {
    return new UserSharedPreferencesModule_ProvideUserGoalLastUpdatedEpochSecondsFactory(module, rxSharedPrefsProvider);
  }

  public static Preference<Long> provideUserGoalLastUpdatedEpochSeconds(UserSharedPreferencesModule instance, RxSharedPreferences rxSharedPrefs) {
    // Static, so code holding the module and RxSharedPreferences gets the same null-checked
    // Preference without a factory.
    return Preconditions.checkNotNullFromProvides(instance.provideUserGoalLastUpdatedEpochSeconds(rxSharedPrefs));
  }
}
