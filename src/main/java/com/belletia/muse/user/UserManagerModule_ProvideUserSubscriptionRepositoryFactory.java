/*
 * Supplies a UserMuseAccountRepository for injection from
 * UserManagerModule.provideUserSubscriptionRepository, given user manager. Each get() resolves the
 * provider again and calls the module; a null from the module fails here with NullPointerException.
 */
package com.belletia.muse.user;

import com.belletia.muse.user.muse_account.UserMuseAccountRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserManagerModule_ProvideUserSubscriptionRepositoryFactory implements Factory<UserMuseAccountRepository> {
  private final UserManagerModule module;

  private final Provider<UserManager> userManagerProvider;

  public UserManagerModule_ProvideUserSubscriptionRepositoryFactory(UserManagerModule module,
      Provider<UserManager> userManagerProvider) {
    this.module = module;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public UserMuseAccountRepository get() {
    return provideUserSubscriptionRepository(module, userManagerProvider.get());
  }

  public static UserManagerModule_ProvideUserSubscriptionRepositoryFactory create(
      UserManagerModule module, Provider<UserManager> userManagerProvider) {
    return new UserManagerModule_ProvideUserSubscriptionRepositoryFactory(module, userManagerProvider);
  }

  public static UserMuseAccountRepository provideUserSubscriptionRepository(
      UserManagerModule instance, UserManager userManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserSubscriptionRepository(userManager));
  }
}
