/*
 * Supplies a Boolean for injection from UserManagerModule.provideLenientSqcEnabled, given user
 * manager. Each get() resolves the provider again and calls the module; the module returns a
 * primitive, so get() boxes it and never yields null.
 */
package com.belletia.muse.user;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserManagerModule_ProvideLenientSqcEnabledFactory implements Factory<Boolean> {
  private final UserManagerModule module;

  private final Provider<UserManager> userManagerProvider;

  public UserManagerModule_ProvideLenientSqcEnabledFactory(UserManagerModule module,
      Provider<UserManager> userManagerProvider) {
    this.module = module;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public Boolean get() {
    return provideLenientSqcEnabled(module, userManagerProvider.get());
  }

  public static UserManagerModule_ProvideLenientSqcEnabledFactory create(UserManagerModule module,
      Provider<UserManager> userManagerProvider) {
    return new UserManagerModule_ProvideLenientSqcEnabledFactory(module, userManagerProvider);
  }

  public static boolean provideLenientSqcEnabled(UserManagerModule instance,
      UserManager userManager) {
    return instance.provideLenientSqcEnabled(userManager);
  }
}
