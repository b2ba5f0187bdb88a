/*
 * Builds a RealmMeditationStorage for Dagger from one provider, the realm. get() reads the provider
 * again and hands the value to newInstance, which calls the constructor; create() wraps the
 * provider in a new factory.
 */
package com.belletia.muse.user.content.meditations;

import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

public final class RealmMeditationStorage_Factory implements Factory<RealmMeditationStorage> {
  private final Provider<Realm> realmProvider;

  public RealmMeditationStorage_Factory(Provider<Realm> realmProvider) {
    this.realmProvider = realmProvider;
  }

  @Override
  public RealmMeditationStorage get() {
    return newInstance(realmProvider.get());
  }

  public static RealmMeditationStorage_Factory create(Provider<Realm> realmProvider) {
    return new RealmMeditationStorage_Factory(realmProvider);
  }

  public static RealmMeditationStorage newInstance(Realm realm) {
    return new RealmMeditationStorage(realm);
  }
}
