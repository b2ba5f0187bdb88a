/*
 * Turns SessionManagerModule.provideMuseBatteryMonitory into a Dagger Factory for
 * MuseDeadBatteryMonitor. The module and a SessionManager provider are stored; get reads a
 * SessionManager and the static helper forwards it to the module method.
 */
package com.belletia.muse.session;

import com.belletia.muse.session.muse.MuseDeadBatteryMonitor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionManagerModule_ProvideMuseBatteryMonitoryFactory implements Factory<MuseDeadBatteryMonitor> {
  private final SessionManagerModule module;

  /**
   * Read on every get call, so the factory keeps no SessionManager between calls.
   */
  private final Provider<SessionManager> sessionManagerProvider;

  public SessionManagerModule_ProvideMuseBatteryMonitoryFactory(SessionManagerModule module,
      Provider<SessionManager> sessionManagerProvider) {
    this.module = module;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public MuseDeadBatteryMonitor get() {
    return provideMuseBatteryMonitory(module, sessionManagerProvider.get());
  }

  public static SessionManagerModule_ProvideMuseBatteryMonitoryFactory create(
      SessionManagerModule module, Provider<SessionManager> sessionManagerProvider) {
    return new SessionManagerModule_ProvideMuseBatteryMonitoryFactory(module, sessionManagerProvider);
  }

  public static MuseDeadBatteryMonitor provideMuseBatteryMonitory(SessionManagerModule instance,
      SessionManager sessionManager) {
    // No null check happens here, so whatever the module method returns, null included, is handed
    // to the caller.
    return instance.provideMuseBatteryMonitory(sessionManager);
  }
}
