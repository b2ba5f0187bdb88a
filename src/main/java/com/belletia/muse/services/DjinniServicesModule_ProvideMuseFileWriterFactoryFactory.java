/*
 * Supplies a PlatformMuseFileWriterFactory from the module's no-argument
 * provideMuseFileWriterFactory; this class is the Dagger Factory for that type, while the object
 * it returns is the module's own factory type.
 */
package com.belletia.muse.services;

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
    return provideMuseFileWriterFactory(module);
  }

  public static DjinniServicesModule_ProvideMuseFileWriterFactoryFactory create(
      DjinniServicesModule module) {
    return new DjinniServicesModule_ProvideMuseFileWriterFactoryFactory(module);
  }

  public static PlatformMuseFileWriterFactory provideMuseFileWriterFactory(
      DjinniServicesModule instance) {
    // Throws NullPointerException with this message if the module returns null; otherwise returns
    // the module's result unchanged.
    return Preconditions.checkNotNull(instance.provideMuseFileWriterFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
