/*
 * Supplies a UserDataTrackingConfigFactory for injection from
 * UserManagerModule.provideUserDataTrackingConfigFactory, given user manager. Each get() resolves
 * the provider again and calls the module; a null from the module fails here with
 * NullPointerException.
 */
package com.belletia.muse.user;

import com.belletia.muse.user.session.UserDataTrackingConfigFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory over the module's provideUserDataTrackingConfigFactory that keeps no built instance, so
 * every get() goes back to the module for its result.
 */
public final class UserManagerModule_ProvideUserDataTrackingConfigFactoryFactory implements Factory<UserDataTrackingConfigFactory> {
  private final UserManagerModule module;

  /**
   * Held as a Provider rather than a UserManager, so the manager is looked up at each get()
   * instead of being fixed when the factory is built.
   */
  private final Provider<UserManager> userManagerProvider;

  public UserManagerModule_ProvideUserDataTrackingConfigFactoryFactory(UserManagerModule module,
      Provider<UserManager> userManagerProvider) {
    this.module = module;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public UserDataTrackingConfigFactory get() {
    return provideUserDataTrackingConfigFactory(module, userManagerProvider.get());
  }

  public static UserManagerModule_ProvideUserDataTrackingConfigFactoryFactory create(
      UserManagerModule module, Provider<UserManager> userManagerProvider) {
    return new UserManagerModule_ProvideUserDataTrackingConfigFactoryFactory(module, userManagerProvider);
  }

  public static UserDataTrackingConfigFactory provideUserDataTrackingConfigFactory(
      UserManagerModule instance, UserManager userManager) {
    // checkNotNullFromProvides hands back the module's value unchanged when it is non-null; the
    // module receives whichever manager the caller passed in.
    return Preconditions.checkNotNullFromProvides(instance.provideUserDataTrackingConfigFactory(userManager));
  }
}
