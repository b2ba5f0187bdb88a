/*
 * Builds a UserMeditationDayRealmStorage for Dagger from one provider, the realm. get() reads the
 * provider again and hands the value to newInstance, which calls the constructor; create() wraps
 * the provider in a new factory.
 */
package com.belletia.muse.user.session.day_summaries;

import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

public final class UserMeditationDayRealmStorage_Factory implements Factory<UserMeditationDayRealmStorage> {
  private final Provider<Realm> realmProvider;

  public UserMeditationDayRealmStorage_Factory(Provider<Realm> realmProvider) {
    this.realmProvider = realmProvider;
  }

  @Override
  public UserMeditationDayRealmStorage get() {
    return newInstance(realmProvider.get());
  }

  public static UserMeditationDayRealmStorage_Factory create(Provider<Realm> realmProvider) {
    return new UserMeditationDayRealmStorage_Factory(realmProvider);
  }

  public static UserMeditationDayRealmStorage newInstance(Realm realm) {
    return new UserMeditationDayRealmStorage(realm);
  }
}
