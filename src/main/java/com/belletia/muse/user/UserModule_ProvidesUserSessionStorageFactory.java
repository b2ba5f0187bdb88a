/*
 * Supplies a SessionRepositoryStorage for injection from UserModule.providesUserSessionStorage,
 * given storage. Each get() resolves the provider again and calls the module; a null from the
 * module fails here with NullPointerException.
 */
package com.belletia.muse.user;

import com.belletia.muse.user.session.reports.SessionRepositoryStorage;
import com.belletia.muse.user.session.reports.UserSessionRealmStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvidesUserSessionStorageFactory implements Factory<SessionRepositoryStorage> {
  private final UserModule module;

  private final Provider<UserSessionRealmStorage> storageProvider;

  public UserModule_ProvidesUserSessionStorageFactory(UserModule module,
      Provider<UserSessionRealmStorage> storageProvider) {
    this.module = module;
    this.storageProvider = storageProvider;
  }

  @Override
  public SessionRepositoryStorage get() {
    return providesUserSessionStorage(module, storageProvider.get());
  }

  public static UserModule_ProvidesUserSessionStorageFactory create(UserModule module,
      Provider<UserSessionRealmStorage> storageProvider) {
    return new UserModule_ProvidesUserSessionStorageFactory(module, storageProvider);
  }

  public static SessionRepositoryStorage providesUserSessionStorage(UserModule instance,
      UserSessionRealmStorage storage) {
    return Preconditions.checkNotNullFromProvides(instance.providesUserSessionStorage(storage));
  }
}
