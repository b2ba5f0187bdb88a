/*
 * Builds UserGoalSharedPreferencesStorage from two providers, a plain SharedPreferences and an
 * RxSharedPreferences. Each get() reads both providers and hands them to newInstance, which calls
 * the storage constructor. The factory keeps no instance between calls.
 */
package com.belletia.muse.user.session.goals;

import android.content.SharedPreferences;

import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserGoalSharedPreferencesStorage_Factory implements Factory<UserGoalSharedPreferencesStorage> {
  private final Provider<SharedPreferences> sharedPrefsProvider;

  private final Provider<RxSharedPreferences> rxSharedPrefsProvider;

  public UserGoalSharedPreferencesStorage_Factory(
      Provider<SharedPreferences> sharedPrefsProvider,
      Provider<RxSharedPreferences> rxSharedPrefsProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.rxSharedPrefsProvider = rxSharedPrefsProvider;
  }

  @Override
  public UserGoalSharedPreferencesStorage get() {
    // Both providers are read on every call, so the storage is created anew each time.
    return newInstance(sharedPrefsProvider.get(), rxSharedPrefsProvider.get());
  }

  public static UserGoalSharedPreferencesStorage_Factory create(
      Provider<SharedPreferences> sharedPrefsProvider,
      Provider<RxSharedPreferences> rxSharedPrefsProvider) {
    return new UserGoalSharedPreferencesStorage_Factory(sharedPrefsProvider, rxSharedPrefsProvider);
  }

  /**
   * Direct construction path for callers that already hold both preference objects.
   */
  public static UserGoalSharedPreferencesStorage newInstance(SharedPreferences sharedPrefs,
      RxSharedPreferences rxSharedPrefs) {
    return new UserGoalSharedPreferencesStorage(sharedPrefs, rxSharedPrefs);
  }
}
