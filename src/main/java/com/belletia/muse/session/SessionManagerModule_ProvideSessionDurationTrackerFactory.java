/*
 * Turns SessionManagerModule.provideSessionDurationTracker into a Dagger Factory for
 * SessionDurationTracker. It stores the module instance and a SessionManager provider. On each get
 * it reads a SessionManager, and the static helper passes it to the module method and checks that
 * the result is not null.
 */
package com.belletia.muse.session;

import com.belletia.muse.session.data_tracking.SessionDurationTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SessionManagerModule_ProvideSessionDurationTrackerFactory implements Factory<SessionDurationTracker> {
  private final SessionManagerModule module;

  /**
   * Read again on every get call, so the SessionManager used depends on the provider's own
   * binding.
   */
  private final Provider<SessionManager> sessionManagerProvider;

  public SessionManagerModule_ProvideSessionDurationTrackerFactory(SessionManagerModule module,
      Provider<SessionManager> sessionManagerProvider) {
    this.module = module;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public SessionDurationTracker get() {
    return provideSessionDurationTracker(module, sessionManagerProvider.get());
  }

  public static SessionManagerModule_ProvideSessionDurationTrackerFactory create(
      SessionManagerModule module, Provider<SessionManager> sessionManagerProvider) {
    return new SessionManagerModule_ProvideSessionDurationTrackerFactory(module, sessionManagerProvider);
  }

  public static SessionDurationTracker provideSessionDurationTracker(SessionManagerModule instance,
      SessionManager sessionManager) {
    // Throws NullPointerException from checkNotNullFromProvides when the module method returns
    // null, so get always yields a non-null tracker.
    return Preconditions.checkNotNullFromProvides(instance.provideSessionDurationTracker(sessionManager));
  }
}
