/*
 * Turns SessionManagerModule.provideSessionDataTracker into a Dagger Factory for
 * SessionDataTracker. The module and a SessionManager provider are stored; get reads a
 * SessionManager and the static helper calls the module method with it, then checks the result.
 */
package com.belletia.muse.session;

import com.belletia.muse.session.data_tracking.SessionDataTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SessionManagerModule_ProvideSessionDataTrackerFactory implements Factory<SessionDataTracker> {
  private final SessionManagerModule module;

  /**
   * Queried on each get call; the factory itself keeps no SessionManager.
   */
  private final Provider<SessionManager> sessionManagerProvider;

  public SessionManagerModule_ProvideSessionDataTrackerFactory(SessionManagerModule module,
      Provider<SessionManager> sessionManagerProvider) {
    this.module = module;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public SessionDataTracker get() {
    return provideSessionDataTracker(module, sessionManagerProvider.get());
  }

  public static SessionManagerModule_ProvideSessionDataTrackerFactory create(
      SessionManagerModule module, Provider<SessionManager> sessionManagerProvider) {
    return new SessionManagerModule_ProvideSessionDataTrackerFactory(module, sessionManagerProvider);
  }

  public static SessionDataTracker provideSessionDataTracker(SessionManagerModule instance,
      SessionManager sessionManager) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null tracker never leaves this factory.
    return Preconditions.checkNotNullFromProvides(instance.provideSessionDataTracker(sessionManager));
  }
}
