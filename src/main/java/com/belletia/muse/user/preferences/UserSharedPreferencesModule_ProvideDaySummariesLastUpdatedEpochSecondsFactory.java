/*
 * Supplies a Preference<Long> for the day summaries last-updated time. UserSharedPreferencesModule
 * decides how the preference is built. This factory only resolves the RxSharedPreferences provider
 * on each get and passes it through the static helper, which checks the result.
 */
package com.belletia.muse.user.preferences;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserSharedPreferencesModule_ProvideDaySummariesLastUpdatedEpochSecondsFactory implements Factory<Preference<Long>> {
  private final UserSharedPreferencesModule module;

  private final Provider<RxSharedPreferences> rxSharedPrefsProvider;

  public UserSharedPreferencesModule_ProvideDaySummariesLastUpdatedEpochSecondsFactory(
      UserSharedPreferencesModule module,
      Provider<RxSharedPreferences> rxSharedPrefsProvider) {
    this.module = module;
    this.rxSharedPrefsProvider = rxSharedPrefsProvider;
  }

  @Override
  public Preference<Long> get() {
    // Nothing is cached, so every get leads to another call to the module method.
    return provideDaySummariesLastUpdatedEpochSeconds(module, rxSharedPrefsProvider.get());
  }

  public static UserSharedPreferencesModule_ProvideDaySummariesLastUpdatedEpochSecondsFactory create(
      UserSharedPreferencesModule module,
      Provider<RxSharedPreferences> rxSharedPrefsProvider) {
    // Only stores the two references; no preference is created until get runs.
    return new UserSharedPreferencesModule_ProvideDaySummariesLastUpdatedEpochSecondsFactory(module, rxSharedPrefsProvider);
  }

  public static Preference<Long> provideDaySummariesLastUpdatedEpochSeconds(
      UserSharedPreferencesModule instance, RxSharedPreferences rxSharedPrefs) {
    // A null result from the module method causes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideDaySummariesLastUpdatedEpochSeconds(rxSharedPrefs));
  }
}
