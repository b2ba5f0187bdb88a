/*
 * Supplies a MuseSignalQualityMonitor by asking the held MuseModule on every get() call. No
 * instance is cached here, so any reuse has to come from the module itself.
 */
package com.belletia.muse.app;

import com.belletia.muse.djinni.MuseSignalQualityMonitor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MuseModule_ProvideLegacyMuseSignalQualityMonitorFactory implements Factory<MuseSignalQualityMonitor> {
  private final MuseModule module;

  public MuseModule_ProvideLegacyMuseSignalQualityMonitorFactory(MuseModule module) {
    this.module = module;
  }

  @Override
  public MuseSignalQualityMonitor get() {
    return provideLegacyMuseSignalQualityMonitor(module);
  }

  public static MuseModule_ProvideLegacyMuseSignalQualityMonitorFactory create(MuseModule module) {
    return new MuseModule_ProvideLegacyMuseSignalQualityMonitorFactory(module);
  }

  public static MuseSignalQualityMonitor provideLegacyMuseSignalQualityMonitor(MuseModule instance) {
    // A null return from the module becomes an immediate NullPointerException rather than a null
    // dependency handed onward.
    return Preconditions.checkNotNullFromProvides(instance.provideLegacyMuseSignalQualityMonitor());
  }
}
