/*
 * Supplies a PlatformFilesystem for injection from DjinniServicesModule.provideFilesystem. Each
 * get() calls the module; a null from the module fails here with NullPointerException.
 */
package com.belletia.muse.app.services;

import com.belletia.muse.djinni.PlatformFilesystem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DjinniServicesModule_ProvideFilesystemFactory implements Factory<PlatformFilesystem> {
  private final DjinniServicesModule module;

  public DjinniServicesModule_ProvideFilesystemFactory(DjinniServicesModule module) {
    this.module = module;
  }

  @Override
  public PlatformFilesystem get() {
    return provideFilesystem(module);
  }

  public static DjinniServicesModule_ProvideFilesystemFactory create(DjinniServicesModule module) {
    return new DjinniServicesModule_ProvideFilesystemFactory(module);
  }

  public static PlatformFilesystem provideFilesystem(DjinniServicesModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFilesystem());
  }
}
