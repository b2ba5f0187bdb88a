/*
 * Supplies a UserSessionFileRepository for injection from
 * UserManagerModule.provideUserSessionFileRepo, given user manager. Each get() resolves the
 * provider again and calls the module; a null from the module fails here with NullPointerException.
 */
package com.belletia.muse.user;

import com.belletia.muse.user.session.files.UserSessionFileRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserManagerModule_ProvideUserSessionFileRepoFactory implements Factory<UserSessionFileRepository> {
  private final UserManagerModule module;

  private final Provider<UserManager> userManagerProvider;

  public UserManagerModule_ProvideUserSessionFileRepoFactory(UserManagerModule module,
      Provider<UserManager> userManagerProvider) {
    this.module = module;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public UserSessionFileRepository get() {
    return provideUserSessionFileRepo(module, userManagerProvider.get());
  }

  public static UserManagerModule_ProvideUserSessionFileRepoFactory create(UserManagerModule module,
      Provider<UserManager> userManagerProvider) {
    return new UserManagerModule_ProvideUserSessionFileRepoFactory(module, userManagerProvider);
  }

  public static UserSessionFileRepository provideUserSessionFileRepo(UserManagerModule instance,
      UserManager userManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserSessionFileRepo(userManager));
  }
}
