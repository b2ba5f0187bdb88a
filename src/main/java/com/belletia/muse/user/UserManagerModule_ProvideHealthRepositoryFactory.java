/*
 * Supplies a UserHealthRepository for injection from UserManagerModule.provideHealthRepository,
 * given user manager. Each get() resolves the provider again and calls the module; a null from the
 * module fails here with NullPointerException.
 */
package com.belletia.muse.user;

import com.belletia.muse.user.session.health.UserHealthRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserManagerModule_ProvideHealthRepositoryFactory implements Factory<UserHealthRepository> {
  private final UserManagerModule module;

  private final Provider<UserManager> userManagerProvider;

  public UserManagerModule_ProvideHealthRepositoryFactory(UserManagerModule module,
      Provider<UserManager> userManagerProvider) {
    this.module = module;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public UserHealthRepository get() {
    return provideHealthRepository(module, userManagerProvider.get());
  }

  public static UserManagerModule_ProvideHealthRepositoryFactory create(UserManagerModule module,
      Provider<UserManager> userManagerProvider) {
    return new UserManagerModule_ProvideHealthRepositoryFactory(module, userManagerProvider);
  }

  public static UserHealthRepository provideHealthRepository(UserManagerModule instance,
      UserManager userManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideHealthRepository(userManager));
  }
}
