/*
 * Supplies a MuseDisconnectionMonitor for injection from
 * SessionManagerModule.provideSqcMuseDisconnectionMonitor, given session manager. Each get()
 * resolves the provider again and calls the module; a null from the module is passed on unchecked.
 */
package com.belletia.muse.session;

import com.belletia.muse.session.muse.MuseDisconnectionMonitor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionManagerModule_ProvideSqcMuseDisconnectionMonitorFactory implements Factory<MuseDisconnectionMonitor> {
  private final SessionManagerModule module;

  private final Provider<SessionManager> sessionManagerProvider;

  public SessionManagerModule_ProvideSqcMuseDisconnectionMonitorFactory(SessionManagerModule module,
      Provider<SessionManager> sessionManagerProvider) {
    this.module = module;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public MuseDisconnectionMonitor get() {
    return provideSqcMuseDisconnectionMonitor(module, sessionManagerProvider.get());
  }

  public static SessionManagerModule_ProvideSqcMuseDisconnectionMonitorFactory create(
      SessionManagerModule module, Provider<SessionManager> sessionManagerProvider) {
    return new SessionManagerModule_ProvideSqcMuseDisconnectionMonitorFactory(module, sessionManagerProvider);
  }

  public static MuseDisconnectionMonitor provideSqcMuseDisconnectionMonitor(
      SessionManagerModule instance, SessionManager sessionManager) {
    return instance.provideSqcMuseDisconnectionMonitor(sessionManager);
  }
}
