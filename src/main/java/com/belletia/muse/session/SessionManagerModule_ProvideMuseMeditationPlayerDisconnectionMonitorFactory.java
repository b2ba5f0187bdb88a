/*
 * Turns SessionManagerModule.provideMuseMeditationPlayerDisconnectionMonitor into a Dagger Factory
 * for MuseDisconnectionMonitor. It stores the module instance and a SessionManager provider. On
 * each get it reads a SessionManager and passes it through the static helper to the module method.
 */
package com.belletia.muse.session;

import com.belletia.muse.session.muse.MuseDisconnectionMonitor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionManagerModule_ProvideMuseMeditationPlayerDisconnectionMonitorFactory implements Factory<MuseDisconnectionMonitor> {
  private final SessionManagerModule module;

  /**
   * Queried on every get, so which SessionManager the monitor receives depends on the provider's
   * own binding.
   */
  private final Provider<SessionManager> sessionManagerProvider;

  public SessionManagerModule_ProvideMuseMeditationPlayerDisconnectionMonitorFactory(
      SessionManagerModule module, Provider<SessionManager> sessionManagerProvider) {
    this.module = module;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public MuseDisconnectionMonitor get() {
    return provideMuseMeditationPlayerDisconnectionMonitor(module, sessionManagerProvider.get());
  }

  public static SessionManagerModule_ProvideMuseMeditationPlayerDisconnectionMonitorFactory create(
      SessionManagerModule module, Provider<SessionManager> sessionManagerProvider) {
    return new SessionManagerModule_ProvideMuseMeditationPlayerDisconnectionMonitorFactory(module, sessionManagerProvider);
  }

  public static MuseDisconnectionMonitor provideMuseMeditationPlayerDisconnectionMonitor(
      SessionManagerModule instance, SessionManager sessionManager) {
    // The result is returned as is, without a null check, so a null from the module method reaches
    // the caller of get.
    return instance.provideMuseMeditationPlayerDisconnectionMonitor(sessionManager);
  }
}
