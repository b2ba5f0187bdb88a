/*
 * Turns SessionManagerModule.provideMuseBadSignalMonitor into a Dagger Factory for
 * MuseBadSignalMonitor. It keeps the module and a SessionManager provider; get reads the provider
 * and the static helper forwards that value to the module method.
 */
package com.belletia.muse.session;

import com.belletia.muse.session.muse.MuseBadSignalMonitor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionManagerModule_ProvideMuseBadSignalMonitorFactory implements Factory<MuseBadSignalMonitor> {
  private final SessionManagerModule module;

  /**
   * Queried again on each get; the factory holds no SessionManager of its own.
   */
  private final Provider<SessionManager> sessionManagerProvider;

  public SessionManagerModule_ProvideMuseBadSignalMonitorFactory(SessionManagerModule module,
      Provider<SessionManager> sessionManagerProvider) {
    this.module = module;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public MuseBadSignalMonitor get() {
    return provideMuseBadSignalMonitor(module, sessionManagerProvider.get());
  }

  public static SessionManagerModule_ProvideMuseBadSignalMonitorFactory create(
      SessionManagerModule module, Provider<SessionManager> sessionManagerProvider) {
    return new SessionManagerModule_ProvideMuseBadSignalMonitorFactory(module, sessionManagerProvider);
  }

  public static MuseBadSignalMonitor provideMuseBadSignalMonitor(SessionManagerModule instance,
      SessionManager sessionManager) {
    // The module's result is returned without a null check, so a null from the module method
    // passes straight through to the caller.
    return instance.provideMuseBadSignalMonitor(sessionManager);
  }
}
