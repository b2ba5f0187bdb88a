/*
 * Supplies a UserGoalStorage for injection from UserModule.provideUserGoalStorage, given storage.
 * Each get() resolves the provider again and calls the module; a null from the module fails here
 * with NullPointerException.
 */
package com.belletia.muse.user;

import com.belletia.muse.user.session.goals.UserGoalSharedPreferencesStorage;
import com.belletia.muse.user.session.goals.UserGoalStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvideUserGoalStorageFactory implements Factory<UserGoalStorage> {
  private final UserModule module;

  private final Provider<UserGoalSharedPreferencesStorage> storageProvider;

  public UserModule_ProvideUserGoalStorageFactory(UserModule module,
      Provider<UserGoalSharedPreferencesStorage> storageProvider) {
    this.module = module;
    this.storageProvider = storageProvider;
  }

  @Override
  public UserGoalStorage get() {
    return provideUserGoalStorage(module, storageProvider.get());
  }

  public static UserModule_ProvideUserGoalStorageFactory create(UserModule module,
      Provider<UserGoalSharedPreferencesStorage> storageProvider) {
    return new UserModule_ProvideUserGoalStorageFactory(module, storageProvider);
  }

  public static UserGoalStorage provideUserGoalStorage(UserModule instance,
      UserGoalSharedPreferencesStorage storage) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserGoalStorage(storage));
  }
}
