/*
 * Supplies a UserMusePreferences for injection from UserManagerModule.provideMuseSelector, given
 * user manager. Each get() resolves the provider again and calls the module; a null from the module
 * fails here with NullPointerException.
 */
package com.belletia.muse.user;

import com.belletia.muse.user.preferences.UserMusePreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserManagerModule_ProvideMuseSelectorFactory implements Factory<UserMusePreferences> {
  private final UserManagerModule module;

  private final Provider<UserManager> userManagerProvider;

  public UserManagerModule_ProvideMuseSelectorFactory(UserManagerModule module,
      Provider<UserManager> userManagerProvider) {
    this.module = module;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public UserMusePreferences get() {
    return provideMuseSelector(module, userManagerProvider.get());
  }

  public static UserManagerModule_ProvideMuseSelectorFactory create(UserManagerModule module,
      Provider<UserManager> userManagerProvider) {
    return new UserManagerModule_ProvideMuseSelectorFactory(module, userManagerProvider);
  }

  public static UserMusePreferences provideMuseSelector(UserManagerModule instance,
      UserManager userManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideMuseSelector(userManager));
  }
}
