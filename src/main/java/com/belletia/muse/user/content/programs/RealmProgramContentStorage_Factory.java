/*
 * Builds a RealmProgramContentStorage for Dagger from one provider, the realm. get() reads the
 * provider again and hands the value to newInstance, which calls the constructor; create() wraps
 * the provider in a new factory.
 */
package com.belletia.muse.user.content.programs;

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
