/*
 * Turns SessionManagerModule.provideAlertRecoveryAnalytics into a Dagger Factory for
 * AlertRecoveryAnalytics. It stores the module instance and a SessionManager provider. Each get
 * reads a SessionManager and passes it, with the module, to the static helper, which calls the
 * module method and refuses a null result.
 */
package com.belletia.muse.session;

import com.belletia.muse.session.muse.AlertRecoveryAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SessionManagerModule_ProvideAlertRecoveryAnalyticsFactory implements Factory<AlertRecoveryAnalytics> {
  private final SessionManagerModule module;

  /**
   * Read on every get call, so the session manager used depends on that provider's binding.
   */
  private final Provider<SessionManager> sessionManagerProvider;

  public SessionManagerModule_ProvideAlertRecoveryAnalyticsFactory(SessionManagerModule module,
      Provider<SessionManager> sessionManagerProvider) {
    this.module = module;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public AlertRecoveryAnalytics get() {
    return provideAlertRecoveryAnalytics(module, sessionManagerProvider.get());
  }

  public static SessionManagerModule_ProvideAlertRecoveryAnalyticsFactory create(
      SessionManagerModule module, Provider<SessionManager> sessionManagerProvider) {
    return new SessionManagerModule_ProvideAlertRecoveryAnalyticsFactory(module, sessionManagerProvider);
  }

  public static AlertRecoveryAnalytics provideAlertRecoveryAnalytics(SessionManagerModule instance,
      SessionManager sessionManager) {
    // checkNotNullFromProvides throws NullPointerException if the module method returned null, so
    // get never hands null to its caller.
    return Preconditions.checkNotNullFromProvides(instance.provideAlertRecoveryAnalytics(sessionManager));
  }
}
