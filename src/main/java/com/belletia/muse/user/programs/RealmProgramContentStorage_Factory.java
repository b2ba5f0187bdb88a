/*
 * Builds a RealmProgramContentStorage around a Realm obtained from its provider. Each get()
 * fetches a Realm and constructs a new storage object, so the storage uses whatever Realm instance
 * the provider returns at that moment.
 */
package com.belletia.muse.user.programs;

import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

public final class RealmProgramContentStorage_Factory implements Factory<RealmProgramContentStorage> {
  private final Provider<Realm> realmProvider;

  public RealmProgramContentStorage_Factory(Provider<Realm> realmProvider) {
    this.realmProvider = realmProvider;
  }

  @Override
  public RealmProgramContentStorage get() {
    return newInstance(realmProvider.get());
  }

  public static RealmProgramContentStorage_Factory create(Provider<Realm> realmProvider) {
    return new RealmProgramContentStorage_Factory(realmProvider);
  }

  public static RealmProgramContentStorage newInstance(Realm realm) {
    return new RealmProgramContentStorage(realm);
  }
}
