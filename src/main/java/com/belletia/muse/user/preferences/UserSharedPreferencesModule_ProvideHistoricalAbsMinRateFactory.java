/*
 * Exposes the module's Preference<Long> for the historical min rate, in the same way as the
 * max-rate factory. The module and the RxSharedPreferences provider are stored at construction.
 * get resolves the provider and reaches the module method through the static helper.
 */
package com.belletia.muse.user.preferences;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserSharedPreferencesModule_ProvideHistoricalAbsMinRateFactory implements Factory<Preference<Long>> {
  private final UserSharedPreferencesModule module;

  private final Provider<RxSharedPreferences> rxSharedPrefsProvider;

  public UserSharedPreferencesModule_ProvideHistoricalAbsMinRateFactory(
      UserSharedPreferencesModule module,
      Provider<RxSharedPreferences> rxSharedPrefsProvider) {
    this.module = module;
    this.rxSharedPrefsProvider = rxSharedPrefsProvider;
  }

  @Override
  public Preference<Long> get() {
    // No Preference is cached; every get calls the module method again with the provider's current
    // value.
    return provideHistoricalAbsMinRate(module, rxSharedPrefsProvider.get());
  }

  public static UserSharedPreferencesModule_ProvideHistoricalAbsMinRateFactory create(
      UserSharedPreferencesModule module,
      Provider<RxSharedPreferences> rxSharedPrefsProvider) {
    return new UserSharedPreferencesModule_ProvideHistoricalAbsMinRateFactory(module, rxSharedPrefsProvider);
  }

  public static Preference<Long> provideHistoricalAbsMinRate(UserSharedPreferencesModule instance,
      RxSharedPreferences rxSharedPrefs) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // instead of returning it.
    return Preconditions.checkNotNullFromProvides(instance.provideHistoricalAbsMinRate(rxSharedPrefs));
  }
}
