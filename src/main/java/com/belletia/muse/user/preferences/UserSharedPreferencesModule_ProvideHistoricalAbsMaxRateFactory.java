/*
 * Exposes the module's Preference<Long> for the historical max rate. The constructor and create
 * only store the module and the RxSharedPreferences provider. get resolves the provider and
 * reaches the module method through the static helper.
 */
package com.belletia.muse.user.preferences;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserSharedPreferencesModule_ProvideHistoricalAbsMaxRateFactory implements Factory<Preference<Long>> {
  private final UserSharedPreferencesModule module;

  private final Provider<RxSharedPreferences> rxSharedPrefsProvider;

  public UserSharedPreferencesModule_ProvideHistoricalAbsMaxRateFactory(
      UserSharedPreferencesModule module,
      Provider<RxSharedPreferences> rxSharedPrefsProvider) {
    this.module = module;
    this.rxSharedPrefsProvider = rxSharedPrefsProvider;
  }

  @Override
  public Preference<Long> get() {
    // The provider is resolved on every call, so each get may work with a freshly supplied
    // RxSharedPreferences.
    return provideHistoricalAbsMaxRate(module, rxSharedPrefsProvider.get());
  }

  public static UserSharedPreferencesModule_ProvideHistoricalAbsMaxRateFactory create(
      UserSharedPreferencesModule module,
      Provider<RxSharedPreferences> rxSharedPrefsProvider) {
    return new UserSharedPreferencesModule_ProvideHistoricalAbsMaxRateFactory(module, rxSharedPrefsProvider);
  }

  public static Preference<Long> provideHistoricalAbsMaxRate(UserSharedPreferencesModule instance,
      RxSharedPreferences rxSharedPrefs) {
    // checkNotNullFromProvides turns a null return from the module method into a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideHistoricalAbsMaxRate(rxSharedPrefs));
  }
}
