/*
 * Supplies a UserSessionIdStorage for injection from UserModule.providesSessionIdStorage, given
 * storage. Each get() resolves the provider again and calls the module; a null from the module
 * fails here with NullPointerException.
 */
package com.belletia.muse.user;

import com.belletia.muse.user.session.files.UserSessionIdRealmStorage;
import com.belletia.muse.user.session.files.UserSessionIdStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvidesSessionIdStorageFactory implements Factory<UserSessionIdStorage> {
  private final UserModule module;

  private final Provider<UserSessionIdRealmStorage> storageProvider;

  public UserModule_ProvidesSessionIdStorageFactory(UserModule module,
      Provider<UserSessionIdRealmStorage> storageProvider) {
    this.module = module;
    this.storageProvider = storageProvider;
  }

  @Override
  public UserSessionIdStorage get() {
    return providesSessionIdStorage(module, storageProvider.get());
  }

  public static UserModule_ProvidesSessionIdStorageFactory create(UserModule module,
      Provider<UserSessionIdRealmStorage> storageProvider) {
    return new UserModule_ProvidesSessionIdStorageFactory(module, storageProvider);
  }

  public static UserSessionIdStorage providesSessionIdStorage(UserModule instance,
      UserSessionIdRealmStorage storage) {
    return Preconditions.checkNotNullFromProvides(instance.providesSessionIdStorage(storage));
  }
}
