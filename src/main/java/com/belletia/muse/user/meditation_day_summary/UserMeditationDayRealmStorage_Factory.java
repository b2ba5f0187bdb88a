/*
 * Builds UserMeditationDayRealmStorage instances through Dagger's Factory interface from a Realm
 * and a SharedPreferences object. The providers are kept at construction and read only inside
 * get(), so neither dependency is resolved until a storage object is requested.
 */
package com.belletia.muse.user.meditation_day_summary;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

public final class UserMeditationDayRealmStorage_Factory implements Factory<UserMeditationDayRealmStorage> {
  private final Provider<Realm> realmProvider;

  private final Provider<SharedPreferences> sharedPrefsProvider;

  public UserMeditationDayRealmStorage_Factory(Provider<Realm> realmProvider, Provider<SharedPreferences> sharedPrefsProvider) {
    this.realmProvider = realmProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public UserMeditationDayRealmStorage get() {
    // Calls both providers on every get(), Realm first, and passes the results straight to
    // newInstance, so each call constructs a new storage object.
    return newInstance(realmProvider.get(), sharedPrefsProvider.get());
  }

  public static UserMeditationDayRealmStorage_Factory create(Provider<Realm> realmProvider,
      Provider<SharedPreferences> sharedPrefsProvider) {
    return new UserMeditationDayRealmStorage_Factory(realmProvider, sharedPrefsProvider);
  }

  /**
   * Static path that skips the providers, for callers that already hold a Realm and preferences.
   */
  public static UserMeditationDayRealmStorage newInstance(Realm realm,
      SharedPreferences sharedPrefs) {
    return new UserMeditationDayRealmStorage(realm, sharedPrefs);
  }
}
