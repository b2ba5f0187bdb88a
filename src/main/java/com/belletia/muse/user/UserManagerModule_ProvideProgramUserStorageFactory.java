/*
 * Supplies a ProgramUserStorage for injection from UserManagerModule.provideProgramUserStorage,
 * given user manager. Each get() resolves the provider again and calls the module; a null from the
 * module fails here with NullPointerException.
 */
package com.belletia.muse.user;

import com.belletia.muse.user.content.programs.ProgramUserStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserManagerModule_ProvideProgramUserStorageFactory implements Factory<ProgramUserStorage> {
  private final UserManagerModule module;

  private final Provider<UserManager> userManagerProvider;

  public UserManagerModule_ProvideProgramUserStorageFactory(UserManagerModule module,
      Provider<UserManager> userManagerProvider) {
    this.module = module;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public ProgramUserStorage get() {
    return provideProgramUserStorage(module, userManagerProvider.get());
  }

  public static UserManagerModule_ProvideProgramUserStorageFactory create(UserManagerModule module,
      Provider<UserManager> userManagerProvider) {
    return new UserManagerModule_ProvideProgramUserStorageFactory(module, userManagerProvider);
  }

  public static ProgramUserStorage provideProgramUserStorage(UserManagerModule instance,
      UserManager userManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideProgramUserStorage(userManager));
  }
}
