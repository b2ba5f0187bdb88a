/*
 * Exposes an FmodStorage for injection by passing an FmodContentRealmStorage to
 * UserModule.providesFmodContentStorage. Consumers ask for FmodStorage while this factory depends
 * on FmodContentRealmStorage, so the module decides what stands behind the FmodStorage type.
 */
package com.belletia.muse.user;

import com.belletia.muse.user.fmod_content.FmodContentRealmStorage;
import com.belletia.muse.user.fmod_content.FmodStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvidesFmodContentStorageFactory implements Factory<FmodStorage> {
  private final UserModule module;

  private final Provider<FmodContentRealmStorage> storageProvider;

  public UserModule_ProvidesFmodContentStorageFactory(UserModule module,
      Provider<FmodContentRealmStorage> storageProvider) {
    this.module = module;
    this.storageProvider = storageProvider;
  }

  @Override
  public FmodStorage get() {
    // The realm storage is resolved first, then handed with the module to the static helper.
    return providesFmodContentStorage(module, storageProvider.get());
  }

  public static UserModule_ProvidesFmodContentStorageFactory create(UserModule module,
      Provider<FmodContentRealmStorage> storageProvider) {
    return new UserModule_ProvidesFmodContentStorageFactory(module, storageProvider);
  }

  public static FmodStorage providesFmodContentStorage(UserModule instance,
      FmodContentRealmStorage storage) {
    // A null storage raises NullPointerException.
    return Preconditions.checkNotNull(
        instance.providesFmodContentStorage(storage), "Cannot return null from a non-@Nullable @Provides method");
  }
}
