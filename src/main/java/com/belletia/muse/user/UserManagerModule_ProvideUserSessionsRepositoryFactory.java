/*
 * Supplies a UserSessionRepository for injection from
 * UserManagerModule.provideUserSessionsRepository, given user manager. Each get() resolves the
 * provider again and calls the module; a null from the module fails here with NullPointerException.
 */
package com.belletia.muse.user;

import com.belletia.muse.user.session.reports.UserSessionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserManagerModule_ProvideUserSessionsRepositoryFactory implements Factory<UserSessionRepository> {
  private final UserManagerModule module;

  private final Provider<UserManager> userManagerProvider;

  public UserManagerModule_ProvideUserSessionsRepositoryFactory(UserManagerModule module,
      Provider<UserManager> userManagerProvider) {
    this.module = module;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public UserSessionRepository get() {
    return provideUserSessionsRepository(module, userManagerProvider.get());
  }

  public static UserManagerModule_ProvideUserSessionsRepositoryFactory create(
      UserManagerModule module, Provider<UserManager> userManagerProvider) {
    return new UserManagerModule_ProvideUserSessionsRepositoryFactory(module, userManagerProvider);
  }

  public static UserSessionRepository provideUserSessionsRepository(UserManagerModule instance,
      UserManager userManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserSessionsRepository(userManager));
  }
}
