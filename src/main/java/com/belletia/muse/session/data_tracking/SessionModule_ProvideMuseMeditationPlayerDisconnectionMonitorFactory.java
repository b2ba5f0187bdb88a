/*
 * Wraps a djinni DisconnectionMonitor into a MuseDisconnectionMonitor through
 * SessionModule.provideMuseMeditationPlayerDisconnectionMonitor. get() reads the legacy monitor
 * provider and passes it with the stored module to the static helper. The input has the type
 * produced by provideMeditationPlayerLegacyDisconnectionMonitor, but which binding actually fills
 * this provider is decided by the component wiring.
 */
package com.belletia.muse.session.data_tracking;

import com.belletia.muse.djinni.DisconnectionMonitor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SessionModule_ProvideMuseMeditationPlayerDisconnectionMonitorFactory implements Factory<MuseDisconnectionMonitor> {
  private final SessionModule module;

  /**
   * This holds the djinni-layer monitor that gets wrapped, not the MuseDisconnectionMonitor this
   * factory returns.
   */
  private final Provider<DisconnectionMonitor> legacyDisconnectionMonitorProvider;

  public SessionModule_ProvideMuseMeditationPlayerDisconnectionMonitorFactory(
      SessionModule module,
      Provider<DisconnectionMonitor> legacyDisconnectionMonitorProvider) {
    this.module = module;
    this.legacyDisconnectionMonitorProvider = legacyDisconnectionMonitorProvider;
  }

  @Override
  public MuseDisconnectionMonitor get() {
    return provideMuseMeditationPlayerDisconnectionMonitor(module, legacyDisconnectionMonitorProvider.get());
  }

  public static SessionModule_ProvideMuseMeditationPlayerDisconnectionMonitorFactory create(
      SessionModule module,
      Provider<DisconnectionMonitor> legacyDisconnectionMonitorProvider) {
    return new SessionModule_ProvideMuseMeditationPlayerDisconnectionMonitorFactory(module, legacyDisconnectionMonitorProvider);
  }

  public static MuseDisconnectionMonitor provideMuseMeditationPlayerDisconnectionMonitor(
      SessionModule instance, DisconnectionMonitor legacyDisconnectionMonitor) {
    // A null from the module method throws NullPointerException with this message and is never
    // returned.
    return Preconditions.checkNotNull(instance.provideMuseMeditationPlayerDisconnectionMonitor(legacyDisconnectionMonitor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
