/*
 * Turns SessionManagerModule.provideNfbMessageMonitor into a Dagger Factory for NfbMessageMonitor.
 * It keeps the module instance and a SessionManager provider; each get fetches a SessionManager
 * and the static helper passes it to the module method, checking the result.
 */
package com.belletia.muse.session;

import com.belletia.muse.session.realtime_neurofeedback.NfbMessageMonitor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SessionManagerModule_ProvideNfbMessageMonitorFactory implements Factory<NfbMessageMonitor> {
  private final SessionManagerModule module;

  /**
   * Read on every get call, so the SessionManager used depends on that provider's binding.
   */
  private final Provider<SessionManager> sessionManagerProvider;

  public SessionManagerModule_ProvideNfbMessageMonitorFactory(SessionManagerModule module,
      Provider<SessionManager> sessionManagerProvider) {
    this.module = module;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public NfbMessageMonitor get() {
    return provideNfbMessageMonitor(module, sessionManagerProvider.get());
  }

  public static SessionManagerModule_ProvideNfbMessageMonitorFactory create(
      SessionManagerModule module, Provider<SessionManager> sessionManagerProvider) {
    return new SessionManagerModule_ProvideNfbMessageMonitorFactory(module, sessionManagerProvider);
  }

  public static NfbMessageMonitor provideNfbMessageMonitor(SessionManagerModule instance,
      SessionManager sessionManager) {
    // Throws NullPointerException through checkNotNullFromProvides when the module method returns
    // null, so callers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideNfbMessageMonitor(sessionManager));
  }
}
