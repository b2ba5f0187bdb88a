/*
 * Builds a RealmJourneysItemStorage for Dagger from one provider, the realm. get() reads the
 * provider again and hands the value to newInstance, which calls the constructor; create() wraps
 * the provider in a new factory.
 */
package com.belletia.muse.user.content.legacy_journeys_item;

import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

public final class RealmJourneysItemStorage_Factory implements Factory<RealmJourneysItemStorage> {
  private final Provider<Realm> realmProvider;

  public RealmJourneysItemStorage_Factory(Provider<Realm> realmProvider) {
    this.realmProvider = realmProvider;
  }

  @Override
  public RealmJourneysItemStorage get() {
    return newInstance(realmProvider.get());
  }

  public static RealmJourneysItemStorage_Factory create(Provider<Realm> realmProvider) {
    return new RealmJourneysItemStorage_Factory(realmProvider);
  }

  public static RealmJourneysItemStorage newInstance(Realm realm) {
    return new RealmJourneysItemStorage(realm);
  }
}
