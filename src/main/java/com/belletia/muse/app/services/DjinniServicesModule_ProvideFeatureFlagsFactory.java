/*
 * Supplies a FeatureFlags for injection from DjinniServicesModule.provideFeatureFlags, given app.
 * Each get() resolves the provider again and calls the module; a null from the module fails here
 * with NullPointerException.
 */
package com.belletia.muse.app.services;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DjinniServicesModule_ProvideFeatureFlagsFactory implements Factory<FeatureFlags> {
  private final DjinniServicesModule module;

  private final Provider<Application> appProvider;

  public DjinniServicesModule_ProvideFeatureFlagsFactory(DjinniServicesModule module,
      Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public FeatureFlags get() {
    return provideFeatureFlags(module, appProvider.get());
  }

  public static DjinniServicesModule_ProvideFeatureFlagsFactory create(DjinniServicesModule module,
      Provider<Application> appProvider) {
    return new DjinniServicesModule_ProvideFeatureFlagsFactory(module, appProvider);
  }

  public static FeatureFlags provideFeatureFlags(DjinniServicesModule instance, Application app) {
    return Preconditions.checkNotNullFromProvides(instance.provideFeatureFlags(app));
  }
}
