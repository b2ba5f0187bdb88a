/*
 * Supplies a UserMilestonesRepository for injection from
 * UserManagerModule.provideUserMilestonesRepository, given user manager. Each get() resolves the
 * provider again and calls the module; a null from the module fails here with NullPointerException.
 */
package com.belletia.muse.user;

import com.belletia.muse.user.session.milestones.UserMilestonesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserManagerModule_ProvideUserMilestonesRepositoryFactory implements Factory<UserMilestonesRepository> {
  private final UserManagerModule module;

  private final Provider<UserManager> userManagerProvider;

  public UserManagerModule_ProvideUserMilestonesRepositoryFactory(UserManagerModule module,
      Provider<UserManager> userManagerProvider) {
    this.module = module;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public UserMilestonesRepository get() {
    return provideUserMilestonesRepository(module, userManagerProvider.get());
  }

  public static UserManagerModule_ProvideUserMilestonesRepositoryFactory create(
      UserManagerModule module, Provider<UserManager> userManagerProvider) {
    return new UserManagerModule_ProvideUserMilestonesRepositoryFactory(module, userManagerProvider);
  }

  public static UserMilestonesRepository provideUserMilestonesRepository(UserManagerModule instance,
      UserManager userManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserMilestonesRepository(userManager));
  }
}
