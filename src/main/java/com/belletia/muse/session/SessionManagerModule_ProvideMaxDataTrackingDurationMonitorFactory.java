/*
 * Turns SessionManagerModule.provideMaxDataTrackingDurationMonitor into a Dagger Factory for
 * MaxDataTrackingDurationMonitor. The factory stores the module instance and a SessionManager
 * provider. Each get reads a SessionManager and passes it, with the module, to the static helper,
 * which calls the module method and checks its result.
 */
package com.belletia.muse.session;

import com.belletia.muse.session.data_tracking.MaxDataTrackingDurationMonitor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SessionManagerModule_ProvideMaxDataTrackingDurationMonitorFactory implements Factory<MaxDataTrackingDurationMonitor> {
  private final SessionManagerModule module;

  /**
   * Read on every get call, so the SessionManager each monitor is built from depends on that
   * provider's binding.
   */
  private final Provider<SessionManager> sessionManagerProvider;

  public SessionManagerModule_ProvideMaxDataTrackingDurationMonitorFactory(
      SessionManagerModule module, Provider<SessionManager> sessionManagerProvider) {
    this.module = module;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public MaxDataTrackingDurationMonitor get() {
    return provideMaxDataTrackingDurationMonitor(module, sessionManagerProvider.get());
  }

  public static SessionManagerModule_ProvideMaxDataTrackingDurationMonitorFactory create(
      SessionManagerModule module, Provider<SessionManager> sessionManagerProvider) {
    return new SessionManagerModule_ProvideMaxDataTrackingDurationMonitorFactory(module, sessionManagerProvider);
  }

  public static MaxDataTrackingDurationMonitor provideMaxDataTrackingDurationMonitor(
      SessionManagerModule instance, SessionManager sessionManager) {
    // Throws NullPointerException from checkNotNullFromProvides if the module method returns null,
    // so callers of get never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideMaxDataTrackingDurationMonitor(sessionManager));
  }
}
