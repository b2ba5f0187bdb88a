/*
 * Provides the goal seconds setting as a Preference<Integer>. The construction itself is left to
 * UserSharedPreferencesModule. get resolves the RxSharedPreferences provider each time and passes
 * it through the static helper, which guards against a null result.
 */
package com.belletia.muse.user.preferences;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserSharedPreferencesModule_ProvideGoalSecondsObservableFactory implements Factory<Preference<Integer>> {
  private final UserSharedPreferencesModule module;

  private final Provider<RxSharedPreferences> rxSharedPrefsProvider;

  public UserSharedPreferencesModule_ProvideGoalSecondsObservableFactory(
      UserSharedPreferencesModule module,
      Provider<RxSharedPreferences> rxSharedPrefsProvider) {
    this.module = module;
    this.rxSharedPrefsProvider = rxSharedPrefsProvider;
  }

  @Override
  public Preference<Integer> get() {
    // Each get calls the module method once more; this factory holds no cached Preference.
    return provideGoalSecondsObservable(module, rxSharedPrefsProvider.get());
  }

  public static UserSharedPreferencesModule_ProvideGoalSecondsObservableFactory create(
      UserSharedPreferencesModule module,
      Provider<RxSharedPreferences> rxSharedPrefsProvider) {
    return new UserSharedPreferencesModule_ProvideGoalSecondsObservableFactory(module, rxSharedPrefsProvider);
  }

  public static Preference<Integer> provideGoalSecondsObservable(UserSharedPreferencesModule instance,
      RxSharedPreferences rxSharedPrefs) {
    // A null from the module method raises a NullPointerException here, before it can reach any
    // caller of get.
    return Preconditions.checkNotNullFromProvides(instance.provideGoalSecondsObservable(rxSharedPrefs));
  }
}
