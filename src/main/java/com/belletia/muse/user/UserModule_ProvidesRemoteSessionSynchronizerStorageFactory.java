/*
 * Supplies a RemoteSessionSynchronizerStorage for injection from
 * UserModule.providesRemoteSessionSynchronizerStorage, given storage. Each get() resolves the
 * provider again and calls the module; a null from the module fails here with NullPointerException.
 */
package com.belletia.muse.user;

import com.belletia.muse.user.session.reports.RemoteSessionSynchronizerStorage;
import com.belletia.muse.user.session.reports.UserSessionRealmStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Hands out a UserSessionRealmStorage under the RemoteSessionSynchronizerStorage type;
 * UserModule_ProvidesUserSessionStorageFactory takes the same concrete type for
 * SessionRepositoryStorage, so both interfaces are fed from one kind of storage object.
 */
public final class UserModule_ProvidesRemoteSessionSynchronizerStorageFactory implements Factory<RemoteSessionSynchronizerStorage> {
  private final UserModule module;

  private final Provider<UserSessionRealmStorage> storageProvider;

  public UserModule_ProvidesRemoteSessionSynchronizerStorageFactory(UserModule module,
      Provider<UserSessionRealmStorage> storageProvider) {
    this.module = module;
    this.storageProvider = storageProvider;
  }

  @Override
  public RemoteSessionSynchronizerStorage get() {
    return providesRemoteSessionSynchronizerStorage(module, storageProvider.get());
  }

  /**
   * Builds a factory around the given module and provider; nothing is resolved until get() runs.
   */
  public static UserModule_ProvidesRemoteSessionSynchronizerStorageFactory create(UserModule module,
      Provider<UserSessionRealmStorage> storageProvider) {
    return new UserModule_ProvidesRemoteSessionSynchronizerStorageFactory(module, storageProvider);
  }

  /**
   * Static form of the provision that takes an already resolved storage, so a caller holding one
   * can skip the provider; non-null results come back unchanged.
   */
  public static RemoteSessionSynchronizerStorage providesRemoteSessionSynchronizerStorage(
      UserModule instance, UserSessionRealmStorage storage) {
    return Preconditions.checkNotNullFromProvides(instance.providesRemoteSessionSynchronizerStorage(storage));
  }
}
