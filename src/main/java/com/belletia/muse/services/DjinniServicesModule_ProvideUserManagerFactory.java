/*
 * Dagger factory that exposes the app's UserManager to the shared layer as a PlatformUserManager.
 * get() fetches a UserManager from its provider and passes it to the module through the static
 * provideUserManager. A null result from the module becomes a NullPointerException instead of
 * being returned.
 */
package com.belletia.muse.services;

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
    // Each get() repeats the provider lookup and the module call; this class caches nothing.
    return provideUserManager(module, userManagerProvider.get());
  }

  public static DjinniServicesModule_ProvideUserManagerFactory create(DjinniServicesModule module,
      Provider<UserManager> userManagerProvider) {
    return new DjinniServicesModule_ProvideUserManagerFactory(module, userManagerProvider);
  }

  public static PlatformUserManager provideUserManager(DjinniServicesModule instance,
      UserManager userManager) {
    return Preconditions.checkNotNull(instance.provideUserManager(userManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
