package com.belletia.muse.user.session.metrics;

import android.content.SharedPreferences;

import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Combines the plain and Rx SharedPreferences handles into one metrics storage object. Whether
 * both wrap the same file is settled by their bindings.
 */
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
    // Each call returns a new storage object, fetching the plain handle before the Rx one.
    return newInstance(sharedPrefsProvider.get(), rxSharedPrefsProvider.get());
  }

  public static UserMetricsSharedPreferencesStorage_Factory create(
      Provider<SharedPreferences> sharedPrefsProvider,
      Provider<RxSharedPreferences> rxSharedPrefsProvider) {
    return new UserMetricsSharedPreferencesStorage_Factory(sharedPrefsProvider, rxSharedPrefsProvider);
  }

  public static UserMetricsSharedPreferencesStorage newInstance(SharedPreferences sharedPrefs,
      RxSharedPreferences rxSharedPrefs) {
    return new UserMetricsSharedPreferencesStorage(sharedPrefs, rxSharedPrefs);
  }
}
