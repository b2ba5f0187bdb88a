/*
 * Supplies a PlatformMuseFileWriterFactory for injection from
 * DjinniServicesModule.provideMuseFileWriterFactory. Each get() calls the module; a null from the
 * module fails here with NullPointerException.
 */
package com.belletia.muse.app.services;

import com.belletia.muse.djinni.PlatformMuseFileWriterFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DjinniServicesModule_ProvideMuseFileWriterFactoryFactory implements Factory<PlatformMuseFileWriterFactory> {
  private final DjinniServicesModule module;

  public DjinniServicesModule_ProvideMuseFileWriterFactoryFactory(DjinniServicesModule module) {
    this.module = module;
  }

  @Override
  public PlatformMuseFileWriterFactory get() {
    // No inputs are resolved first. Each call goes straight to the module, so whether callers
    // share one instance depends on the module.
    return provideMuseFileWriterFactory(module);
  }

  public static DjinniServicesModule_ProvideMuseFileWriterFactoryFactory create(
      DjinniServicesModule module) {
    // Has the same effect as the constructor: it only allocates a new factory around the given
    // module.
    return new DjinniServicesModule_ProvideMuseFileWriterFactoryFactory(module);
  }

  /**
   * Lets callers that hold the module get the checked value without a factory instance; the value
   * passes through unchanged unless it is null.
   */
  public static PlatformMuseFileWriterFactory provideMuseFileWriterFactory(
      DjinniServicesModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMuseFileWriterFactory());
  }
}
