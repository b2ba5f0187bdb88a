/*
 * Supplies a ProgramUserStorage for injection from UserModule.providesProgramUserStorage, given
 * storage. Each get() resolves the provider again and calls the module; a null from the module
 * fails here with NullPointerException.
 */
package com.belletia.muse.user;

import com.belletia.muse.user.content.programs.FirestoreProgramUserStorage;
import com.belletia.muse.user.content.programs.ProgramUserStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvidesProgramUserStorageFactory implements Factory<ProgramUserStorage> {
  private final UserModule module;

  private final Provider<FirestoreProgramUserStorage> storageProvider;

  public UserModule_ProvidesProgramUserStorageFactory(UserModule module,
      Provider<FirestoreProgramUserStorage> storageProvider) {
    this.module = module;
    this.storageProvider = storageProvider;
  }

  @Override
  public ProgramUserStorage get() {
    return providesProgramUserStorage(module, storageProvider.get());
  }

  public static UserModule_ProvidesProgramUserStorageFactory create(UserModule module,
      Provider<FirestoreProgramUserStorage> storageProvider) {
    return new UserModule_ProvidesProgramUserStorageFactory(module, storageProvider);
  }

  public static ProgramUserStorage providesProgramUserStorage(UserModule instance,
      FirestoreProgramUserStorage storage) {
    return Preconditions.checkNotNullFromProvides(instance.providesProgramUserStorage(storage));
  }
}
