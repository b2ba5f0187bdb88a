/*
 * Supplies a ProgramContentStorage for injection from UserModule.providesProgramStorage, given
 * storage. Each get() resolves the provider again and calls the module; a null from the module
 * fails here with NullPointerException.
 */
package com.belletia.muse.user;

import com.belletia.muse.user.content.programs.ProgramContentStorage;
import com.belletia.muse.user.content.programs.RealmProgramContentStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvidesProgramStorageFactory implements Factory<ProgramContentStorage> {
  private final UserModule module;

  private final Provider<RealmProgramContentStorage> storageProvider;

  public UserModule_ProvidesProgramStorageFactory(UserModule module,
      Provider<RealmProgramContentStorage> storageProvider) {
    this.module = module;
    this.storageProvider = storageProvider;
  }

  @Override
  public ProgramContentStorage get() {
    return providesProgramStorage(module, storageProvider.get());
  }

  public static UserModule_ProvidesProgramStorageFactory create(UserModule module,
      Provider<RealmProgramContentStorage> storageProvider) {
    return new UserModule_ProvidesProgramStorageFactory(module, storageProvider);
  }

  public static ProgramContentStorage providesProgramStorage(UserModule instance,
      RealmProgramContentStorage storage) {
    return Preconditions.checkNotNullFromProvides(instance.providesProgramStorage(storage));
  }
}
