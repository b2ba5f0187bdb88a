/*
 * Supplies a PlatformLogger for injection from DjinniServicesModule.provideLogger. Each get() calls
 * the module; a null from the module fails here with NullPointerException.
 */
package com.belletia.muse.app.services;

import com.belletia.muse.djinni.PlatformLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DjinniServicesModule_ProvideLoggerFactory implements Factory<PlatformLogger> {
  private final DjinniServicesModule module;

  public DjinniServicesModule_ProvideLoggerFactory(DjinniServicesModule module) {
    this.module = module;
  }

  @Override
  public PlatformLogger get() {
    return provideLogger(module);
  }

  public static DjinniServicesModule_ProvideLoggerFactory create(DjinniServicesModule module) {
    return new DjinniServicesModule_ProvideLoggerFactory(module);
  }

  public static PlatformLogger provideLogger(DjinniServicesModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLogger());
  }
}
