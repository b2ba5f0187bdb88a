/*
 * Supplies the Preference<Boolean> that UserSharedPreferencesModule builds for the
 * any-headband-for-presleep setting. get resolves the RxSharedPreferences provider and passes the
 * result, with the stored module, to the static helper. The helper calls the module method and
 * rejects a null result.
 */
package com.belletia.muse.user.preferences;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserSharedPreferencesModule_ProvideAnyHeadbandForPresleepEnabledPrefFactory implements Factory<Preference<Boolean>> {
  private final UserSharedPreferencesModule module;

  private final Provider<RxSharedPreferences> rxSharedPrefsProvider;

  public UserSharedPreferencesModule_ProvideAnyHeadbandForPresleepEnabledPrefFactory(
      UserSharedPreferencesModule module,
      Provider<RxSharedPreferences> rxSharedPrefsProvider) {
    this.module = module;
    this.rxSharedPrefsProvider = rxSharedPrefsProvider;
  }

  @Override
  public Preference<Boolean> get() {
    // Nothing is cached here: each get calls the module method again with whatever the provider
    // currently returns.
    return provideAnyHeadbandForPresleepEnabledPref(module, rxSharedPrefsProvider.get());
  }

  public static UserSharedPreferencesModule_ProvideAnyHeadbandForPresleepEnabledPrefFactory create(
      UserSharedPreferencesModule module,
      Provider<RxSharedPreferences> rxSharedPrefsProvider) {
    return new UserSharedPreferencesModule_ProvideAnyHeadbandForPresleepEnabledPrefFactory(module, rxSharedPrefsProvider);
  }

  public static Preference<Boolean> provideAnyHeadbandForPresleepEnabledPref(
      UserSharedPreferencesModule instance, RxSharedPreferences rxSharedPrefs) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get never hands out null.
    return Preconditions.checkNotNullFromProvides(instance.provideAnyHeadbandForPresleepEnabledPref(rxSharedPrefs));
  }
}
