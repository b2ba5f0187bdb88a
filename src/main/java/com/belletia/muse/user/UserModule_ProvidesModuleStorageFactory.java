/*
 * Supplies a ModuleContentStorage for injection from UserModule.providesModuleStorage, given
 * storage. Each get() resolves the provider again and calls the module; a null from the module
 * fails here with NullPointerException.
 */
package com.belletia.muse.user;

import com.belletia.muse.user.content.modules.ModuleContentStorage;
import com.belletia.muse.user.content.modules.RealmModuleContentStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvidesModuleStorageFactory implements Factory<ModuleContentStorage> {
  private final UserModule module;

  private final Provider<RealmModuleContentStorage> storageProvider;

  public UserModule_ProvidesModuleStorageFactory(UserModule module,
      Provider<RealmModuleContentStorage> storageProvider) {
    this.module = module;
    this.storageProvider = storageProvider;
  }

  @Override
  public ModuleContentStorage get() {
    return providesModuleStorage(module, storageProvider.get());
  }

  public static UserModule_ProvidesModuleStorageFactory create(UserModule module,
      Provider<RealmModuleContentStorage> storageProvider) {
    return new UserModule_ProvidesModuleStorageFactory(module, storageProvider);
  }

  public static ModuleContentStorage providesModuleStorage(UserModule instance,
      RealmModuleContentStorage storage) {
    return Preconditions.checkNotNullFromProvides(instance.providesModuleStorage(storage));
  }
}
