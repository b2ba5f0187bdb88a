/*
 * Dagger factory for the PlatformSocketIoClientFactory from DjinniServicesModule, needing nothing
 * beyond the module itself. get() calls the module through the static helper, which throws
 * NullPointerException if the module returns null.
 */
package com.belletia.muse.services;

import com.belletia.muse.djinni.PlatformSocketIoClientFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DjinniServicesModule_ProvideSocketIoClientFactoryFactory implements Factory<PlatformSocketIoClientFactory> {
  private final DjinniServicesModule module;

  public DjinniServicesModule_ProvideSocketIoClientFactoryFactory(DjinniServicesModule module) {
    this.module = module;
  }

  @Override
  public PlatformSocketIoClientFactory get() {
    // The module method runs on every get(); this factory holds only the module reference and
    // caches nothing.
    return provideSocketIoClientFactory(module);
  }

  public static DjinniServicesModule_ProvideSocketIoClientFactoryFactory create(
      DjinniServicesModule module) {
    return new DjinniServicesModule_ProvideSocketIoClientFactoryFactory(module);
  }

  public static PlatformSocketIoClientFactory provideSocketIoClientFactory(
      DjinniServicesModule instance) {
    return Preconditions.checkNotNull(instance.provideSocketIoClientFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
