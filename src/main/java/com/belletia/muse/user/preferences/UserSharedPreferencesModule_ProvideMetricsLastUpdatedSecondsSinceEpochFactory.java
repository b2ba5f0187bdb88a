/*
 * Supplies a Preference<Long> for injection from
 * UserSharedPreferencesModule.provideMetricsLastUpdatedSecondsSinceEpoch, given rx shared prefs.
 * Each get() resolves the provider again and calls the module; a null from the module fails here
 * with NullPointerException.
 */
package com.belletia.muse.user.preferences;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Yields a Preference<Long>; nothing here caches it, so every get() asks the module again.
 */
public final class UserSharedPreferencesModule_ProvideMetricsLastUpdatedSecondsSinceEpochFactory implements Factory<Preference<Long>> {
  /**
   * The module is a plain field, not a Provider, so every get() calls the same instance.
   */
  private final UserSharedPreferencesModule module;

  private final Provider<RxSharedPreferences> rxSharedPrefsProvider;

  /**
   * Only stores its arguments; neither the module nor the provider is checked or used until get().
   */
  public UserSharedPreferencesModule_ProvideMetricsLastUpdatedSecondsSinceEpochFactory(
      UserSharedPreferencesModule module, Provider<RxSharedPreferences> rxSharedPrefsProvider) {
    this.module = module;
    this.rxSharedPrefsProvider = rxSharedPrefsProvider;
  }

  @Override
  public Preference<Long> get() {
    // The rx shared prefs provider is read once per call and its result goes straight to the
    // module method.
    return provideMetricsLastUpdatedSecondsSinceEpoch(module, rxSharedPrefsProvider.get());
  }

  public static UserSharedPreferencesModule_ProvideMetricsLastUpdatedSecondsSinceEpochFactory create(
      UserSharedPreferencesModule module, Provider<RxSharedPreferences> rxSharedPrefsProvider) {
    return new UserSharedPreferencesModule_ProvideMetricsLastUpdatedSecondsSinceEpochFactory(module, rxSharedPrefsProvider);
  }

  /**
   * Takes the module explicitly so callers holding a module and an RxSharedPreferences can get the
   * Preference without a factory.
   */
  public static Preference<Long> provideMetricsLastUpdatedSecondsSinceEpoch(
      UserSharedPreferencesModule instance, RxSharedPreferences rxSharedPrefs) {
    return Preconditions.checkNotNullFromProvides(instance.provideMetricsLastUpdatedSecondsSinceEpoch(rxSharedPrefs));
  }
}
