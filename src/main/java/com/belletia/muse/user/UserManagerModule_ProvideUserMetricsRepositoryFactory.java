/*
 * Supplies a UserMetricsRepository for injection from
 * UserManagerModule.provideUserMetricsRepository, given user manager. Each get() resolves the
 * provider again and calls the module; a null from the module fails here with NullPointerException.
 */
package com.belletia.muse.user;

import com.belletia.muse.user.session.metrics.UserMetricsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserManagerModule_ProvideUserMetricsRepositoryFactory implements Factory<UserMetricsRepository> {
  private final UserManagerModule module;

  private final Provider<UserManager> userManagerProvider;

  public UserManagerModule_ProvideUserMetricsRepositoryFactory(UserManagerModule module,
      Provider<UserManager> userManagerProvider) {
    this.module = module;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public UserMetricsRepository get() {
    return provideUserMetricsRepository(module, userManagerProvider.get());
  }

  public static UserManagerModule_ProvideUserMetricsRepositoryFactory create(
      UserManagerModule module, Provider<UserManager> userManagerProvider) {
    return new UserManagerModule_ProvideUserMetricsRepositoryFactory(module, userManagerProvider);
  }

  public static UserMetricsRepository provideUserMetricsRepository(UserManagerModule instance,
      UserManager userManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserMetricsRepository(userManager));
  }
}
