/*
 * Turns SessionManagerModule.provideChallengeCompletionMonitor into a Dagger Factory for
 * ChallengeCompletionMonitor. The factory holds the module and a SessionManager provider; get
 * fetches a SessionManager and routes it through the static helper to the module method.
 */
package com.belletia.muse.session;

import com.belletia.muse.session.data_tracking.ChallengeCompletionMonitor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionManagerModule_ProvideChallengeCompletionMonitorFactory implements Factory<ChallengeCompletionMonitor> {
  private final SessionManagerModule module;

  /**
   * Queried anew on each get, so the factory itself keeps no SessionManager.
   */
  private final Provider<SessionManager> sessionManagerProvider;

  public SessionManagerModule_ProvideChallengeCompletionMonitorFactory(SessionManagerModule module,
      Provider<SessionManager> sessionManagerProvider) {
    this.module = module;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public ChallengeCompletionMonitor get() {
    return provideChallengeCompletionMonitor(module, sessionManagerProvider.get());
  }

  public static SessionManagerModule_ProvideChallengeCompletionMonitorFactory create(
      SessionManagerModule module, Provider<SessionManager> sessionManagerProvider) {
    return new SessionManagerModule_ProvideChallengeCompletionMonitorFactory(module, sessionManagerProvider);
  }

  public static ChallengeCompletionMonitor provideChallengeCompletionMonitor(
      SessionManagerModule instance, SessionManager sessionManager) {
    // No null check is applied, so whatever the module method returns, null included, reaches the
    // caller unchanged.
    return instance.provideChallengeCompletionMonitor(sessionManager);
  }
}
