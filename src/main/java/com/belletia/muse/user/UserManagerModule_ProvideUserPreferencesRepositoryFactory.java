/*
 * Supplies a UserPreferencesRepository for injection from
 * UserManagerModule.provideUserPreferencesRepository, given user manager. Each get() resolves the
 * provider again and calls the module; a null from the module fails here with NullPointerException.
 */
package com.belletia.muse.user;

import com.belletia.muse.user.preferences.UserPreferencesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserManagerModule_ProvideUserPreferencesRepositoryFactory implements Factory<UserPreferencesRepository> {
  private final UserManagerModule module;

  private final Provider<UserManager> userManagerProvider;

  public UserManagerModule_ProvideUserPreferencesRepositoryFactory(UserManagerModule module,
      Provider<UserManager> userManagerProvider) {
    this.module = module;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public UserPreferencesRepository get() {
    return provideUserPreferencesRepository(module, userManagerProvider.get());
  }

  public static UserManagerModule_ProvideUserPreferencesRepositoryFactory create(
      UserManagerModule module, Provider<UserManager> userManagerProvider) {
    return new UserManagerModule_ProvideUserPreferencesRepositoryFactory(module, userManagerProvider);
  }

  public static UserPreferencesRepository provideUserPreferencesRepository(
      UserManagerModule instance, UserManager userManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserPreferencesRepository(userManager));
  }
}
