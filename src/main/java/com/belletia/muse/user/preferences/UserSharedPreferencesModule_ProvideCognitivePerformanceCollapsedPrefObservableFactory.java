/*
 * Hands out the Preference<Boolean> for the cognitive performance collapsed flag. The stored
 * module does the actual construction. get pulls RxSharedPreferences from its provider and sends
 * both through the static helper, so the module method runs once per get.
 */
package com.belletia.muse.user.preferences;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserSharedPreferencesModule_ProvideCognitivePerformanceCollapsedPrefObservableFactory implements Factory<Preference<Boolean>> {
  private final UserSharedPreferencesModule module;

  private final Provider<RxSharedPreferences> rxSharedPrefsProvider;

  public UserSharedPreferencesModule_ProvideCognitivePerformanceCollapsedPrefObservableFactory(
      UserSharedPreferencesModule module,
      Provider<RxSharedPreferences> rxSharedPrefsProvider) {
    this.module = module;
    this.rxSharedPrefsProvider = rxSharedPrefsProvider;
  }

  @Override
  public Preference<Boolean> get() {
    // The provider is resolved lazily, here rather than in the constructor, so it need not be
    // ready when the factory is created.
    return provideCognitivePerformanceCollapsedPrefObservable(module, rxSharedPrefsProvider.get());
  }

  public static UserSharedPreferencesModule_ProvideCognitivePerformanceCollapsedPrefObservableFactory create(
      UserSharedPreferencesModule module,
      Provider<RxSharedPreferences> rxSharedPrefsProvider) {
    return new UserSharedPreferencesModule_ProvideCognitivePerformanceCollapsedPrefObservableFactory(module, rxSharedPrefsProvider);
  }

  public static Preference<Boolean> provideCognitivePerformanceCollapsedPrefObservable(
      UserSharedPreferencesModule instance, RxSharedPreferences rxSharedPrefs) {
    // Wraps the module call in checkNotNullFromProvides, which throws a NullPointerException if
    // the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideCognitivePerformanceCollapsedPrefObservable(rxSharedPrefs));
  }
}
