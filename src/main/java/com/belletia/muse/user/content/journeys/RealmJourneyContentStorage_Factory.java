/*
 * Builds a RealmJourneyContentStorage for Dagger from one provider, the realm. get() reads the
 * provider again and hands the value to newInstance, which calls the constructor; create() wraps
 * the provider in a new factory.
 */
package com.belletia.muse.user.content.journeys;

import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

public final class RealmJourneyContentStorage_Factory implements Factory<RealmJourneyContentStorage> {
  private final Provider<Realm> realmProvider;

  public RealmJourneyContentStorage_Factory(Provider<Realm> realmProvider) {
    this.realmProvider = realmProvider;
  }

  @Override
  public RealmJourneyContentStorage get() {
    return newInstance(realmProvider.get());
  }

  public static RealmJourneyContentStorage_Factory create(Provider<Realm> realmProvider) {
    return new RealmJourneyContentStorage_Factory(realmProvider);
  }

  public static RealmJourneyContentStorage newInstance(Realm realm) {
    return new RealmJourneyContentStorage(realm);
  }
}
