/*
 * Supplies a UserSessionFileRepository for injection by passing a UserManager to
 * UserManagerModule.providesUserSessionFileRepo. Calls go from get() to the UserManager provider
 * to the static helper, which calls the module and guards against a null result.
 */
package com.belletia.muse.user;

import com.belletia.muse.user.session_file.UserSessionFileRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserManagerModule_ProvidesUserSessionFileRepoFactory implements Factory<UserSessionFileRepository> {
  private final UserManagerModule module;

  private final Provider<UserManager> userManagerProvider;

  public UserManagerModule_ProvidesUserSessionFileRepoFactory(UserManagerModule module,
      Provider<UserManager> userManagerProvider) {
    this.module = module;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public UserSessionFileRepository get() {
    // A new provider lookup happens per call, so the repository is built from whichever
    // UserManager the provider returns at that moment.
    return providesUserSessionFileRepo(module, userManagerProvider.get());
  }

  public static UserManagerModule_ProvidesUserSessionFileRepoFactory create(
      UserManagerModule module, Provider<UserManager> userManagerProvider) {
    return new UserManagerModule_ProvidesUserSessionFileRepoFactory(module, userManagerProvider);
  }

  public static UserSessionFileRepository providesUserSessionFileRepo(UserManagerModule instance,
      UserManager userManager) {
    // A null repository throws NullPointerException.
    return Preconditions.checkNotNull(
        instance.providesUserSessionFileRepo(userManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
