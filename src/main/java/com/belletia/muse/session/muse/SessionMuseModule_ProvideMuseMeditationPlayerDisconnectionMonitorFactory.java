/*
 * Supplies a MuseDisconnectionMonitor for injection from
 * SessionMuseModule.provideMuseMeditationPlayerDisconnectionMonitor, given legacy disconnection
 * monitor. Each get() resolves the provider again and calls the module; a null from the module is
 * passed on unchecked.
 */
package com.belletia.muse.session.muse;

import com.belletia.muse.djinni.DisconnectionMonitor;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * It takes the same input type and yields the same result type as
 * SessionMuseModule_ProvideMuseSqcDisconnectionMonitorFactory. Only this one omits the null check
 * on the module result.
 */
public final class SessionMuseModule_ProvideMuseMeditationPlayerDisconnectionMonitorFactory implements Factory<MuseDisconnectionMonitor> {
  private final SessionMuseModule module;

  /**
   * The DisconnectionMonitor produced by either legacy disconnection monitor factory in this
   * package fits this provider. Which one actually feeds it is fixed where create() is called.
   */
  private final Provider<DisconnectionMonitor> legacyDisconnectionMonitorProvider;

  public SessionMuseModule_ProvideMuseMeditationPlayerDisconnectionMonitorFactory(
      SessionMuseModule module, Provider<DisconnectionMonitor> legacyDisconnectionMonitorProvider) {
    this.module = module;
    this.legacyDisconnectionMonitorProvider = legacyDisconnectionMonitorProvider;
  }

  @Override
  public MuseDisconnectionMonitor get() {
    // The legacy monitor is resolved on every get(), so each result is built around whatever that
    // provider returns at that moment.
    return provideMuseMeditationPlayerDisconnectionMonitor(module, legacyDisconnectionMonitorProvider.get());
  }

  public static SessionMuseModule_ProvideMuseMeditationPlayerDisconnectionMonitorFactory create(
      SessionMuseModule module, Provider<DisconnectionMonitor> legacyDisconnectionMonitorProvider) {
    return new SessionMuseModule_ProvideMuseMeditationPlayerDisconnectionMonitorFactory(module, legacyDisconnectionMonitorProvider);
  }

  public static MuseDisconnectionMonitor provideMuseMeditationPlayerDisconnectionMonitor(
      SessionMuseModule instance, DisconnectionMonitor legacyDisconnectionMonitor) {
    // The module's return value is handed back directly. A null is not stopped here and reaches
    // any consumer, such as a MuseSignalAlertNotification built through its factory.
    return instance.provideMuseMeditationPlayerDisconnectionMonitor(legacyDisconnectionMonitor);
  }
}
