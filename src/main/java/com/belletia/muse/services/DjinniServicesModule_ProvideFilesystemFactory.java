/*
 * Supplies a PlatformFilesystem from the module's no-argument provideFilesystem, with no
 * dependencies beyond the module itself.
 */
package com.belletia.muse.services;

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
    // No caching happens here: every get() reaches this line and calls the module again, and a
    // null result throws NullPointerException instead of being returned.
    return Preconditions.checkNotNull(instance.provideFilesystem(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
