/*
 * Dagger Factory for MuseBluetoothMonitor. Each get() pulls a SessionManager from the provider and
 * delegates to the module's provideMuseBluetoothMonitor, so any sharing of monitors depends on
 * that module method and not on this factory.
 */
package com.belletia.muse.session;

import com.belletia.muse.session.data_tracking.MuseBluetoothMonitor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionManagerModule_ProvideMuseBluetoothMonitorFactory implements Factory<MuseBluetoothMonitor> {
  private final SessionManagerModule module;

  private final Provider<SessionManager> sessionManagerProvider;

  public SessionManagerModule_ProvideMuseBluetoothMonitorFactory(SessionManagerModule module,
      Provider<SessionManager> sessionManagerProvider) {
    this.module = module;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public MuseBluetoothMonitor get() {
    // Nothing is cached here; repeated get() calls call the module again each time.
    return provideMuseBluetoothMonitor(module, sessionManagerProvider.get());
  }

  public static SessionManagerModule_ProvideMuseBluetoothMonitorFactory create(
      SessionManagerModule module, Provider<SessionManager> sessionManagerProvider) {
    return new SessionManagerModule_ProvideMuseBluetoothMonitorFactory(module, sessionManagerProvider);
  }

  /**
   * Static entry point taking an existing module and SessionManager. A null from the module passes
   * through unchecked.
   */
  public static MuseBluetoothMonitor provideMuseBluetoothMonitor(SessionManagerModule instance,
      SessionManager sessionManager) {
    return instance.provideMuseBluetoothMonitor(sessionManager);
  }
}
