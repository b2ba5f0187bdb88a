/*
 * Supplies UserMetricsSharedPreferencesStorage instances built from a plain SharedPreferences and
 * an RxSharedPreferences, both drawn from their providers when get() runs. The storage therefore
 * holds two handles, one plain and one reactive; whether they wrap the same preferences file is up
 * to the bindings.
 */
package com.belletia.muse.user.metrics;

import android.content.SharedPreferences;

import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserMetricsSharedPreferencesStorage_Factory implements Factory<UserMetricsSharedPreferencesStorage> {
  private final Provider<SharedPreferences> sharedPrefsProvider;

  private final Provider<RxSharedPreferences> rxSharedPrefsProvider;

  public UserMetricsSharedPreferencesStorage_Factory(
      Provider<SharedPreferences> sharedPrefsProvider,
      Provider<RxSharedPreferences> rxSharedPrefsProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.rxSharedPrefsProvider = rxSharedPrefsProvider;
  }

  @Override
  public UserMetricsSharedPreferencesStorage get() {
    // sharedPrefs is resolved before rxSharedPrefs, so a failure in the first provider leaves the
    // second uncalled.
    return newInstance(sharedPrefsProvider.get(), rxSharedPrefsProvider.get());
  }

  public static UserMetricsSharedPreferencesStorage_Factory create(
      Provider<SharedPreferences> sharedPrefsProvider,
      Provider<RxSharedPreferences> rxSharedPrefsProvider) {
    return new UserMetricsSharedPreferencesStorage_Factory(sharedPrefsProvider, rxSharedPrefsProvider);
  }

  /**
   * Direct construction path for callers that already hold both preference objects.
   */
  public static UserMetricsSharedPreferencesStorage newInstance(SharedPreferences sharedPrefs,
      RxSharedPreferences rxSharedPrefs) {
    return new UserMetricsSharedPreferencesStorage(sharedPrefs, rxSharedPrefs);
  }
}
