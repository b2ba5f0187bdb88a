/*
 * Builds a Boolean Preference for whoever asks the dependency graph: get() pulls
 * RxSharedPreferences from its provider and forwards it, with the held module, to the static
 * helper. The helper calls provideSeenTwoMeditationTypesPrefObservable on the module and checks
 * the result for null. The factory keeps no result, so repeated get() calls repeat the module
 * call.
 */
package com.belletia.muse.user.preferences;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserSharedPreferencesModule_ProvideSeenTwoMeditationTypesPrefObservableFactory implements Factory<Preference<Boolean>> {
  private final UserSharedPreferencesModule module;

  private final Provider<RxSharedPreferences> rxSharedPrefsProvider;

  public UserSharedPreferencesModule_ProvideSeenTwoMeditationTypesPrefObservableFactory(UserSharedPreferencesModule module, Provider<RxSharedPreferences> rxSharedPrefsProvider) {
    this.module = module;
    this.rxSharedPrefsProvider = rxSharedPrefsProvider;
  }

  @Override
  public Preference<Boolean> get() {
    // The provider is read at call time, not at construction, so a factory can be built before
    // RxSharedPreferences is ready to be made.
    return provideSeenTwoMeditationTypesPrefObservable(module, rxSharedPrefsProvider.get());
  }

  public static UserSharedPreferencesModule_ProvideSeenTwoMeditationTypesPrefObservableFactory create(UserSharedPreferencesModule module, Provider<RxSharedPreferences> rxSharedPrefsProvider) {
    return new UserSharedPreferencesModule_ProvideSeenTwoMeditationTypesPrefObservableFactory(module, rxSharedPrefsProvider);
  }

  /**
   * Static, so code that already holds the module and an RxSharedPreferences can get the same
   * null-checked result without building a factory.
   */
  public static Preference<Boolean> provideSeenTwoMeditationTypesPrefObservable(
      UserSharedPreferencesModule instance, RxSharedPreferences rxSharedPrefs) {
    // A null from the module becomes a NullPointerException here instead of a null reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(
        instance.provideSeenTwoMeditationTypesPrefObservable(rxSharedPrefs));
  }
}
