/*
 * Provides UserMusePreferences for injection, obtained from the module's providesMuseSelector
 * method given a UserManager. Each get() resolves the UserManager anew and passes on the non-null
 * result.
 */
package com.belletia.muse.user;

import com.belletia.muse.user.preferences.UserMusePreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserManagerModule_ProvidesMuseSelectorFactory implements Factory<UserMusePreferences> {
  private final UserManagerModule module;

  private final Provider<UserManager> userManagerProvider;

  /**
   * Both arguments are stored as given; the module must not be null, since every get() calls a
   * method on it.
   */
  public UserManagerModule_ProvidesMuseSelectorFactory(UserManagerModule module,
      Provider<UserManager> userManagerProvider) {
    this.module = module;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public UserMusePreferences get() {
    return providesMuseSelector(module, userManagerProvider.get());
  }

  public static UserManagerModule_ProvidesMuseSelectorFactory create(UserManagerModule module,
      Provider<UserManager> userManagerProvider) {
    return new UserManagerModule_ProvidesMuseSelectorFactory(module, userManagerProvider);
  }

  public static UserMusePreferences providesMuseSelector(UserManagerModule instance,
      UserManager userManager) {
    // Throws NullPointerException rather than returning null, so consumers of UserMusePreferences
    // never receive null from this path.
    return Preconditions.checkNotNull(
        instance.providesMuseSelector(userManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
