/*
 * Supplies PlatformFeatureFlags built by the module from an Application instance. get() pulls the
 * Application from appProvider on each call and passes it to provideFeatureFlags, which invokes
 * the module and fails with NullPointerException if the module yields null.
 */
package com.belletia.muse.services;

import android.app.Application;

import com.belletia.muse.djinni.PlatformFeatureFlags;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DjinniServicesModule_ProvideFeatureFlagsFactory implements Factory<PlatformFeatureFlags> {
  private final DjinniServicesModule module;

  /**
   * Typed as Application rather than Context, so the module method receives the Application object
   * itself.
   */
  private final Provider<Application> appProvider;

  public DjinniServicesModule_ProvideFeatureFlagsFactory(DjinniServicesModule module,
      Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public PlatformFeatureFlags get() {
    return provideFeatureFlags(module, appProvider.get());
  }

  public static DjinniServicesModule_ProvideFeatureFlagsFactory create(DjinniServicesModule module,
      Provider<Application> appProvider) {
    return new DjinniServicesModule_ProvideFeatureFlagsFactory(module, appProvider);
  }

  public static PlatformFeatureFlags provideFeatureFlags(DjinniServicesModule instance,
      Application app) {
    return Preconditions.checkNotNull(instance.provideFeatureFlags(app), "Cannot return null from a non-@Nullable @Provides method");
  }
}
