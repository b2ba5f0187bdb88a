/*
 * Builds a ProgramListingRepository for injection from a UserManagerModule and a UserManager.
 * Control runs from get() to the UserManager provider to the static
 * providesProgramListingRepository helper, which calls the module and checks the result.
 */
package com.belletia.muse.user;

import com.belletia.muse.user.programs.ProgramListingRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserManagerModule_ProvidesProgramListingRepositoryFactory implements Factory<ProgramListingRepository> {
  private final UserManagerModule module;

  private final Provider<UserManager> userManagerProvider;

  public UserManagerModule_ProvidesProgramListingRepositoryFactory(UserManagerModule module,
      Provider<UserManager> userManagerProvider) {
    this.module = module;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public ProgramListingRepository get() {
    return providesProgramListingRepository(module, userManagerProvider.get());
  }

  /**
   * Works like the constructor: it only wraps the two references without calling either, so no
   * UserManager is obtained until get() runs.
   */
  public static UserManagerModule_ProvidesProgramListingRepositoryFactory create(
      UserManagerModule module, Provider<UserManager> userManagerProvider) {
    return new UserManagerModule_ProvidesProgramListingRepositoryFactory(module, userManagerProvider);
  }

  public static ProgramListingRepository providesProgramListingRepository(UserManagerModule instance,
      UserManager userManager) {
    // A null from the module becomes a NullPointerException with the message shown.
    return Preconditions.checkNotNull(
        instance.providesProgramListingRepository(userManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
