/*
 * Builds a RealmModuleContentStorage for Dagger from one provider, the realm. get() reads the
 * provider again and hands the value to newInstance, which calls the constructor; create() wraps
 * the provider in a new factory.
 */
package com.belletia.muse.user.content.modules;

import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

public final class RealmModuleContentStorage_Factory implements Factory<RealmModuleContentStorage> {
  private final Provider<Realm> realmProvider;

  public RealmModuleContentStorage_Factory(Provider<Realm> realmProvider) {
    this.realmProvider = realmProvider;
  }

  @Override
  public RealmModuleContentStorage get() {
    return newInstance(realmProvider.get());
  }

  public static RealmModuleContentStorage_Factory create(Provider<Realm> realmProvider) {
    return new RealmModuleContentStorage_Factory(realmProvider);
  }

  public static RealmModuleContentStorage newInstance(Realm realm) {
    return new RealmModuleContentStorage(realm);
  }
}
