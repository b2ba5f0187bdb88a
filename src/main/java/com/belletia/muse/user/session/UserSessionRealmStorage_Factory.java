/*
 * Dagger factory that builds UserSessionRealmStorage around a Realm. Every get() asks the provider
 * for a Realm and wraps it in a new storage object.
 */
package com.belletia.muse.user.session;

import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

public final class UserSessionRealmStorage_Factory implements Factory<UserSessionRealmStorage> {
  private final Provider<Realm> realmProvider;

  public UserSessionRealmStorage_Factory(Provider<Realm> realmProvider) {
    this.realmProvider = realmProvider;
  }

  @Override
  public UserSessionRealmStorage get() {
    // A Realm instance can only be used on the thread that opened it, so the storage built here
    // must stay on the thread of the Realm it was given.
    return newInstance(realmProvider.get());
  }

  public static UserSessionRealmStorage_Factory create(Provider<Realm> realmProvider) {
    return new UserSessionRealmStorage_Factory(realmProvider);
  }

  public static UserSessionRealmStorage newInstance(Realm realm) {
    return new UserSessionRealmStorage(realm);
  }
}
