/*
 * Supplies a PlatformFeatureFlags for injection from
 * DjinniServicesModule.providePlatformFeatureFlags, given flags. Each get() resolves the provider
 * again and calls the module; a null from the module fails here with NullPointerException.
 */
package com.belletia.muse.app.services;

import com.belletia.muse.djinni.PlatformFeatureFlags;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DjinniServicesModule_ProvidePlatformFeatureFlagsFactory implements Factory<PlatformFeatureFlags> {
  private final DjinniServicesModule module;

  private final Provider<FeatureFlags> flagsProvider;

  public DjinniServicesModule_ProvidePlatformFeatureFlagsFactory(DjinniServicesModule module,
      Provider<FeatureFlags> flagsProvider) {
    this.module = module;
    this.flagsProvider = flagsProvider;
  }

  @Override
  public PlatformFeatureFlags get() {
    return providePlatformFeatureFlags(module, flagsProvider.get());
  }

  public static DjinniServicesModule_ProvidePlatformFeatureFlagsFactory create(
      DjinniServicesModule module, Provider<FeatureFlags> flagsProvider) {
    return new DjinniServicesModule_ProvidePlatformFeatureFlagsFactory(module, flagsProvider);
  }

  public static PlatformFeatureFlags providePlatformFeatureFlags(DjinniServicesModule instance,
      FeatureFlags flags) {
    return Preconditions.checkNotNullFromProvides(instance.providePlatformFeatureFlags(flags));
  }
}
