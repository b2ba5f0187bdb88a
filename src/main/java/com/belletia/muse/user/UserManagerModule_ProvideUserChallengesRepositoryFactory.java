/*
 * Supplies a UserChallengesRepository for injection from
 * UserManagerModule.provideUserChallengesRepository, given user manager. Each get() resolves the
 * provider again and calls the module; a null from the module fails here with NullPointerException.
 */
package com.belletia.muse.user;

import com.belletia.muse.user.session.challenges.UserChallengesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserManagerModule_ProvideUserChallengesRepositoryFactory implements Factory<UserChallengesRepository> {
  private final UserManagerModule module;

  private final Provider<UserManager> userManagerProvider;

  public UserManagerModule_ProvideUserChallengesRepositoryFactory(UserManagerModule module,
      Provider<UserManager> userManagerProvider) {
    this.module = module;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public UserChallengesRepository get() {
    return provideUserChallengesRepository(module, userManagerProvider.get());
  }

  public static UserManagerModule_ProvideUserChallengesRepositoryFactory create(
      UserManagerModule module, Provider<UserManager> userManagerProvider) {
    return new UserManagerModule_ProvideUserChallengesRepositoryFactory(module, userManagerProvider);
  }

  public static UserChallengesRepository provideUserChallengesRepository(UserManagerModule instance,
      UserManager userManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserChallengesRepository(userManager));
  }
}
