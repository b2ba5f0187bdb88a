/*
 * Supplies a PlatformUserManager for injection from DjinniServicesModule.provideUserManager, given
 * user manager. Each get() resolves the provider again and calls the module; a null from the module
 * fails here with NullPointerException.
 */
package com.belletia.muse.app.services;

import com.belletia.muse.djinni.PlatformUserManager;
import com.belletia.muse.user.UserManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DjinniServicesModule_ProvideUserManagerFactory implements Factory<PlatformUserManager> {
  private final DjinniServicesModule module;

  private final Provider<UserManager> userManagerProvider;

  public DjinniServicesModule_ProvideUserManagerFactory(DjinniServicesModule module,
      Provider<UserManager> userManagerProvider) {
    this.module = module;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public PlatformUserManager get() {
    return provideUserManager(module, userManagerProvider.get());
  }

  public static DjinniServicesModule_ProvideUserManagerFactory create(DjinniServicesModule module,
      Provider<UserManager> userManagerProvider) {
    return new DjinniServicesModule_ProvideUserManagerFactory(module, userManagerProvider);
  }

  public static PlatformUserManager provideUserManager(DjinniServicesModule instance,
      UserManager userManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserManager(userManager));
  }
}
