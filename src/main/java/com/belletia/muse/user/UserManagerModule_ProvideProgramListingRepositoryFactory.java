/*
 * Supplies a ProgramListingRepository for injection from
 * UserManagerModule.provideProgramListingRepository, given user manager. Each get() resolves the
 * provider again and calls the module; a null from the module fails here with NullPointerException.
 */
package com.belletia.muse.user;

import com.belletia.muse.user.content.programs.ProgramListingRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserManagerModule_ProvideProgramListingRepositoryFactory implements Factory<ProgramListingRepository> {
  private final UserManagerModule module;

  private final Provider<UserManager> userManagerProvider;

  public UserManagerModule_ProvideProgramListingRepositoryFactory(UserManagerModule module,
      Provider<UserManager> userManagerProvider) {
    this.module = module;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public ProgramListingRepository get() {
    return provideProgramListingRepository(module, userManagerProvider.get());
  }

  public static UserManagerModule_ProvideProgramListingRepositoryFactory create(
      UserManagerModule module, Provider<UserManager> userManagerProvider) {
    return new UserManagerModule_ProvideProgramListingRepositoryFactory(module, userManagerProvider);
  }

  public static ProgramListingRepository provideProgramListingRepository(UserManagerModule instance,
      UserManager userManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideProgramListingRepository(userManager));
  }
}
