/*
 * Supplies MuseBtConnectionAttemptedMonitor instances from a provider of SessionManager. get
 * resolves the session manager and calls newInstance, so each call makes a new monitor. Monitors
 * share a session manager only if the provider returns the same one each time.
 */
package com.belletia.muse.muse;

import com.belletia.muse.session.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MuseBtConnectionAttemptedMonitor_Factory implements Factory<MuseBtConnectionAttemptedMonitor> {
  private final Provider<SessionManager> sessionManagerProvider;

  public MuseBtConnectionAttemptedMonitor_Factory(
      Provider<SessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public MuseBtConnectionAttemptedMonitor get() {
    return newInstance(sessionManagerProvider.get());
  }

  /**
   * Wraps the provider without resolving it.
   */
  public static MuseBtConnectionAttemptedMonitor_Factory create(
      Provider<SessionManager> sessionManagerProvider) {
    return new MuseBtConnectionAttemptedMonitor_Factory(sessionManagerProvider);
  }

  public static MuseBtConnectionAttemptedMonitor newInstance(SessionManager sessionManager) {
    return new MuseBtConnectionAttemptedMonitor(sessionManager);
  }
}
