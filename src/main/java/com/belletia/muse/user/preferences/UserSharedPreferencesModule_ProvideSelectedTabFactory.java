/*
 * Produces a String Preference: get() fetches RxSharedPreferences from the provider on each call
 * and passes it with the module to the static helper. The helper calls provideSelectedTab on the
 * module and throws if that returns null. No instance is kept between calls.
 */
package com.belletia.muse.user.preferences;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserSharedPreferencesModule_ProvideSelectedTabFactory implements Factory<Preference<String>> {
  private final UserSharedPreferencesModule module;

  private final Provider<RxSharedPreferences> rxSharedPrefsProvider;

  public UserSharedPreferencesModule_ProvideSelectedTabFactory(UserSharedPreferencesModule module, Provider<RxSharedPreferences> rxSharedPrefsProvider) {
    this.module = module;
    this.rxSharedPrefsProvider = rxSharedPrefsProvider;
  }

  @Override
  public Preference<String> get() {
    return provideSelectedTab(module, rxSharedPrefsProvider.get());
  }

  /**
   * Same as calling the constructor; it stores both arguments unchanged and does no work until
   * get() runs.
   */
  public static UserSharedPreferencesModule_ProvideSelectedTabFactory create(UserSharedPreferencesModule module, Provider<RxSharedPreferences> rxSharedPrefsProvider) {
    return new UserSharedPreferencesModule_ProvideSelectedTabFactory(module, rxSharedPrefsProvider);
  }

  /**
   * A null from the module becomes a NullPointerException, so callers of this helper never receive
   * a null Preference.
   */
  public static Preference<String> provideSelectedTab(UserSharedPreferencesModule instance, RxSharedPreferences rxSharedPrefs) {
    return Preconditions.checkNotNullFromProvides(instance.provideSelectedTab(rxSharedPrefs));
  }
}
