/*
 * Dagger factory that builds UserSessionRealmStorage objects around a Realm. get asks the Realm
 * provider on each call and passes the result to newInstance, so each storage receives whatever
 * Realm the provider yields at that moment.
 */
package com.belletia.muse.user.session.reports;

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
    return newInstance(realmProvider.get());
  }

  public static UserSessionRealmStorage_Factory create(Provider<Realm> realmProvider) {
    return new UserSessionRealmStorage_Factory(realmProvider);
  }

  public static UserSessionRealmStorage newInstance(Realm realm) {
    return new UserSessionRealmStorage(realm);
  }
}
