/*
 * Builds UserGoalSharedPreferencesStorage objects for dependency injection from two providers. One
 * supplies plain SharedPreferences and the other an RxSharedPreferences wrapper. create holds the
 * providers, get resolves both and constructs the storage, and newInstance does the same from
 * objects already in hand.
 */
package com.belletia.muse.user.goal;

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
    // Both providers are resolved on every call, plain preferences first, and a new storage is
    // built each time.
    return newInstance(sharedPrefsProvider.get(), rxSharedPrefsProvider.get());
  }

  public static UserGoalSharedPreferencesStorage_Factory create(
      Provider<SharedPreferences> sharedPrefsProvider,
      Provider<RxSharedPreferences> rxSharedPrefsProvider) {
    return new UserGoalSharedPreferencesStorage_Factory(sharedPrefsProvider, rxSharedPrefsProvider);
  }

  /**
   * Both arguments are passed through unchanged, in the same order as the storage constructor.
   */
  public static UserGoalSharedPreferencesStorage newInstance(
      SharedPreferences sharedPrefs, RxSharedPreferences rxSharedPrefs) {
    return new UserGoalSharedPreferencesStorage(sharedPrefs, rxSharedPrefs);
  }
}
