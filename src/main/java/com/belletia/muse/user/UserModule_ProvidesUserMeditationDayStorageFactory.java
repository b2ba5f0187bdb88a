/*
 * Supplies a UserMeditationDayStorage for injection from
 * UserModule.providesUserMeditationDayStorage, given storage. Each get() resolves the provider
 * again and calls the module; a null from the module fails here with NullPointerException.
 */
package com.belletia.muse.user;

import com.belletia.muse.user.session.day_summaries.UserMeditationDayRealmStorage;
import com.belletia.muse.user.session.day_summaries.UserMeditationDayStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvidesUserMeditationDayStorageFactory implements Factory<UserMeditationDayStorage> {
  /**
   * Module whose providesUserMeditationDayStorage decides what object is exposed as
   * UserMeditationDayStorage; held for the factory's lifetime.
   */
  private final UserModule module;

  /**
   * Yields the UserMeditationDayRealmStorage argument; the module receives the concrete Realm type
   * while callers of get() see only the interface type.
   */
  private final Provider<UserMeditationDayRealmStorage> storageProvider;

  public UserModule_ProvidesUserMeditationDayStorageFactory(UserModule module,
      Provider<UserMeditationDayRealmStorage> storageProvider) {
    this.module = module;
    this.storageProvider = storageProvider;
  }

  @Override
  public UserMeditationDayStorage get() {
    return providesUserMeditationDayStorage(module, storageProvider.get());
  }

  /**
   * Same as the constructor; neither argument is checked here, so a null module or provider fails
   * only when get() first runs.
   */
  public static UserModule_ProvidesUserMeditationDayStorageFactory create(UserModule module,
      Provider<UserMeditationDayRealmStorage> storageProvider) {
    return new UserModule_ProvidesUserMeditationDayStorageFactory(module, storageProvider);
  }

  /**
   * Shared by get() and any caller with a ready storage; returns the module's value unchanged when
   * it is non-null.
   */
  public static UserMeditationDayStorage providesUserMeditationDayStorage(UserModule instance,
      UserMeditationDayRealmStorage storage) {
    return Preconditions.checkNotNullFromProvides(instance.providesUserMeditationDayStorage(storage));
  }
}
