/*
 * Builds FmodContentRealmStorage objects for dependency injection by passing a Realm from its
 * provider to the constructor.
 */
package com.belletia.muse.user.fmod_content;

import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

public final class FmodContentRealmStorage_Factory implements Factory<FmodContentRealmStorage> {
  private final Provider<Realm> realmProvider;

  public FmodContentRealmStorage_Factory(Provider<Realm> realmProvider) {
    this.realmProvider = realmProvider;
  }

  @Override
  public FmodContentRealmStorage get() {
    // Each get() pulls a fresh Realm from the provider and builds a new storage around it.
    return newInstance(realmProvider.get());
  }

  public static FmodContentRealmStorage_Factory create(Provider<Realm> realmProvider) {
    return new FmodContentRealmStorage_Factory(realmProvider);
  }

  public static FmodContentRealmStorage newInstance(Realm realm) {
    return new FmodContentRealmStorage(realm);
  }
}
