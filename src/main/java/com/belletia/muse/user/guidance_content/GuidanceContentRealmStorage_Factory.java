/*
 * Builds GuidanceContentRealmStorage for dependency injection, either through a held Realm
 * provider or directly from a given Realm.
 */
package com.belletia.muse.user.guidance_content;

import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

/** DI for Guidance Content related Realm storage. */
public final class GuidanceContentRealmStorage_Factory implements Factory<GuidanceContentRealmStorage> {
  private final Provider<Realm> realmProvider;

  public GuidanceContentRealmStorage_Factory(Provider<Realm> realmProvider) {
    this.realmProvider = realmProvider;
  }

  @Override
  public GuidanceContentRealmStorage get() {
    // Asks the provider for a Realm on every call, so each get returns a new storage object.
    return newInstance(realmProvider.get());
  }

  public static GuidanceContentRealmStorage_Factory create(Provider<Realm> realmProvider) {
    return new GuidanceContentRealmStorage_Factory(realmProvider);
  }

  public static GuidanceContentRealmStorage newInstance(Realm realm) {
    return new GuidanceContentRealmStorage(realm);
  }
}
