/*
 * Supplies a UserGreeter for injection from UserManagerModule.provideUserGreeter, given user
 * manager. Each get() resolves the provider again and calls the module; a null from the module
 * fails here with NullPointerException.
 */
package com.belletia.muse.user;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserManagerModule_ProvideUserGreeterFactory implements Factory<UserGreeter> {
  private final UserManagerModule module;

  private final Provider<UserManager> userManagerProvider;

  public UserManagerModule_ProvideUserGreeterFactory(UserManagerModule module,
      Provider<UserManager> userManagerProvider) {
    this.module = module;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public UserGreeter get() {
    return provideUserGreeter(module, userManagerProvider.get());
  }

  public static UserManagerModule_ProvideUserGreeterFactory create(UserManagerModule module,
      Provider<UserManager> userManagerProvider) {
    return new UserManagerModule_ProvideUserGreeterFactory(module, userManagerProvider);
  }

  public static UserGreeter provideUserGreeter(UserManagerModule instance,
      UserManager userManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserGreeter(userManager));
  }
}
