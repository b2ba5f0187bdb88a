/*
 * Supplies a UserGoalRepository for injection from UserManagerModule.provideUserGoalRepository,
 * given user manager. Each get() resolves the provider again and calls the module; a null from the
 * module fails here with NullPointerException.
 */
package com.belletia.muse.user;

import com.belletia.muse.user.session.goals.UserGoalRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserManagerModule_ProvideUserGoalRepositoryFactory implements Factory<UserGoalRepository> {
  private final UserManagerModule module;

  private final Provider<UserManager> userManagerProvider;

  public UserManagerModule_ProvideUserGoalRepositoryFactory(UserManagerModule module,
      Provider<UserManager> userManagerProvider) {
    this.module = module;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public UserGoalRepository get() {
    return provideUserGoalRepository(module, userManagerProvider.get());
  }

  public static UserManagerModule_ProvideUserGoalRepositoryFactory create(UserManagerModule module,
      Provider<UserManager> userManagerProvider) {
    return new UserManagerModule_ProvideUserGoalRepositoryFactory(module, userManagerProvider);
  }

  public static UserGoalRepository provideUserGoalRepository(UserManagerModule instance,
      UserManager userManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserGoalRepository(userManager));
  }
}
