/*
 * Dagger factory that builds a UserSessionIdRealmStorage around a Realm taken from its provider.
 * Each get() calls realmProvider.get() again and wraps the result in a new storage object, so
 * which Realm instance a given storage uses is decided entirely by that provider.
 */
package com.belletia.muse.user.session_file;

import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

public final class UserSessionIdRealmStorage_Factory implements Factory<UserSessionIdRealmStorage> {
  private final Provider<Realm> realmProvider;

  public UserSessionIdRealmStorage_Factory(Provider<Realm> realmProvider) {
    this.realmProvider = realmProvider;
  }

  @Override
  public UserSessionIdRealmStorage get() {
    // A fresh storage object per call; whether two of them share one Realm depends on the
    // provider.
    return newInstance(realmProvider.get());
  }

  public static UserSessionIdRealmStorage_Factory create(Provider<Realm> realmProvider) {
    return new UserSessionIdRealmStorage_Factory(realmProvider);
  }

  public static UserSessionIdRealmStorage newInstance(Realm realm) {
    return new UserSessionIdRealmStorage(realm);
  }
}
