/*
 * Supplies the current UserSession by asking a SessionManagerModule to build it from a
 * SessionManager. Each get() pulls a SessionManager from its provider and delegates to the static
 * helper, which rejects a null result, so nothing is cached here and every call reaches the module
 * again.
 */
package com.belletia.muse.session;

import com.belletia.muse.user.session.reports.UserSession;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SessionManagerModule_ProvideCurrentUserSessionFactory implements Factory<UserSession> {
  private final SessionManagerModule module;

  /**
   * Only asked for a value inside get(), so building this factory never requests a SessionManager.
   */
  private final Provider<SessionManager> sessionManagerProvider;

  public SessionManagerModule_ProvideCurrentUserSessionFactory(SessionManagerModule module,
      Provider<SessionManager> sessionManagerProvider) {
    this.module = module;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public UserSession get() {
    return provideCurrentUserSession(module, sessionManagerProvider.get());
  }

  public static SessionManagerModule_ProvideCurrentUserSessionFactory create(
      SessionManagerModule module, Provider<SessionManager> sessionManagerProvider) {
    return new SessionManagerModule_ProvideCurrentUserSessionFactory(module, sessionManagerProvider);
  }

  public static UserSession provideCurrentUserSession(SessionManagerModule instance,
      SessionManager sessionManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideCurrentUserSession(sessionManager));
  }
}
