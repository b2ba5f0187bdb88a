/*
 * Supplies a JourneyContentStorage for injection from UserModule.providesJourneyContentStorage,
 * given storage. Each get() resolves the provider again and calls the module; a null from the
 * module fails here with NullPointerException.
 */
package com.belletia.muse.user;

import com.belletia.muse.user.content.journeys.JourneyContentStorage;
import com.belletia.muse.user.content.journeys.RealmJourneyContentStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvidesJourneyContentStorageFactory implements Factory<JourneyContentStorage> {
  /**
   * Module instance whose providesJourneyContentStorage is called on every get(); it is fixed at
   * construction and shared by all calls.
   */
  private final UserModule module;

  /**
   * Source of the RealmJourneyContentStorage argument; whether repeated reads hand back the same
   * object depends on how this provider was bound.
   */
  private final Provider<RealmJourneyContentStorage> storageProvider;

  public UserModule_ProvidesJourneyContentStorageFactory(UserModule module,
      Provider<RealmJourneyContentStorage> storageProvider) {
    this.module = module;
    this.storageProvider = storageProvider;
  }

  @Override
  public JourneyContentStorage get() {
    return providesJourneyContentStorage(module, storageProvider.get());
  }

  /**
   * Static counterpart of the constructor that takes the same two arguments and keeps no state of
   * its own.
   */
  public static UserModule_ProvidesJourneyContentStorageFactory create(UserModule module,
      Provider<RealmJourneyContentStorage> storageProvider) {
    return new UserModule_ProvidesJourneyContentStorageFactory(module, storageProvider);
  }

  /**
   * Does the module call and the null check without needing a factory instance; a non-null result
   * is returned unchanged, the same path get() takes.
   */
  public static JourneyContentStorage providesJourneyContentStorage(UserModule instance,
      RealmJourneyContentStorage storage) {
    return Preconditions.checkNotNullFromProvides(instance.providesJourneyContentStorage(storage));
  }
}
