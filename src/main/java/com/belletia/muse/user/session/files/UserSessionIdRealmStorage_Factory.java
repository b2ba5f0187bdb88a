/*
 * Builds a UserSessionIdRealmStorage for Dagger from one provider, the realm. get() reads the
 * provider again and hands the value to newInstance, which calls the constructor; create() wraps
 * the provider in a new factory.
 */
package com.belletia.muse.user.session.files;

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
    return newInstance(realmProvider.get());
  }

  public static UserSessionIdRealmStorage_Factory create(Provider<Realm> realmProvider) {
    return new UserSessionIdRealmStorage_Factory(realmProvider);
  }

  public static UserSessionIdRealmStorage newInstance(Realm realm) {
    return new UserSessionIdRealmStorage(realm);
  }
}
