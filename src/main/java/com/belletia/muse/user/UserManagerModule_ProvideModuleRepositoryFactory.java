/*
 * Supplies a ModuleRepository for injection from UserManagerModule.provideModuleRepository, given
 * user manager. Each get() resolves the provider again and calls the module; a null from the module
 * fails here with NullPointerException.
 */
package com.belletia.muse.user;

import com.belletia.muse.user.content.modules.ModuleRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserManagerModule_ProvideModuleRepositoryFactory implements Factory<ModuleRepository> {
  private final UserManagerModule module;

  private final Provider<UserManager> userManagerProvider;

  public UserManagerModule_ProvideModuleRepositoryFactory(UserManagerModule module,
      Provider<UserManager> userManagerProvider) {
    this.module = module;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public ModuleRepository get() {
    return provideModuleRepository(module, userManagerProvider.get());
  }

  public static UserManagerModule_ProvideModuleRepositoryFactory create(UserManagerModule module,
      Provider<UserManager> userManagerProvider) {
    return new UserManagerModule_ProvideModuleRepositoryFactory(module, userManagerProvider);
  }

  public static ModuleRepository provideModuleRepository(UserManagerModule instance,
      UserManager userManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideModuleRepository(userManager));
  }
}
