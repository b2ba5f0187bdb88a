/*
 * Supplies a String for injection from UserManagerModule.provideUserId, given user manager. Each
 * get() resolves the provider again and calls the module; a null from the module fails here with
 * NullPointerException.
 */
package com.belletia.muse.user;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserManagerModule_ProvideUserIdFactory implements Factory<String> {
  private final UserManagerModule module;

  private final Provider<UserManager> userManagerProvider;

  public UserManagerModule_ProvideUserIdFactory(UserManagerModule module,
      Provider<UserManager> userManagerProvider) {
    this.module = module;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public String get() {
    return provideUserId(module, userManagerProvider.get());
  }

  public static UserManagerModule_ProvideUserIdFactory create(UserManagerModule module,
      Provider<UserManager> userManagerProvider) {
    return new UserManagerModule_ProvideUserIdFactory(module, userManagerProvider);
  }

  public static String provideUserId(UserManagerModule instance, UserManager userManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserId(userManager));
  }
}
