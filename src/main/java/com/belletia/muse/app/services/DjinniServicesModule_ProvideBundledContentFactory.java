/*
 * Supplies a PlatformBundledContent for injection from DjinniServicesModule.provideBundledContent.
 * Each get() calls the module; a null from the module fails here with NullPointerException.
 */
package com.belletia.muse.app.services;

import com.belletia.muse.djinni.PlatformBundledContent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DjinniServicesModule_ProvideBundledContentFactory implements Factory<PlatformBundledContent> {
  private final DjinniServicesModule module;

  public DjinniServicesModule_ProvideBundledContentFactory(DjinniServicesModule module) {
    this.module = module;
  }

  @Override
  public PlatformBundledContent get() {
    return provideBundledContent(module);
  }

  public static DjinniServicesModule_ProvideBundledContentFactory create(
      DjinniServicesModule module) {
    return new DjinniServicesModule_ProvideBundledContentFactory(module);
  }

  public static PlatformBundledContent provideBundledContent(DjinniServicesModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideBundledContent());
  }
}
