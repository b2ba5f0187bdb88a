/*
 * Supplies a UserSessionMuse for injection from SessionManagerModule.provideUserSessionMuse, given
 * session manager. Each get() resolves the provider again and calls the module; a null from the
 * module is passed on unchecked.
 */
package com.belletia.muse.session;

import com.belletia.muse.user.session.reports.UserSessionMuse;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionManagerModule_ProvideUserSessionMuseFactory implements Factory<UserSessionMuse> {
  private final SessionManagerModule module;

  private final Provider<SessionManager> sessionManagerProvider;

  public SessionManagerModule_ProvideUserSessionMuseFactory(SessionManagerModule module,
      Provider<SessionManager> sessionManagerProvider) {
    this.module = module;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public UserSessionMuse get() {
    return provideUserSessionMuse(module, sessionManagerProvider.get());
  }

  public static SessionManagerModule_ProvideUserSessionMuseFactory create(
      SessionManagerModule module, Provider<SessionManager> sessionManagerProvider) {
    return new SessionManagerModule_ProvideUserSessionMuseFactory(module, sessionManagerProvider);
  }

  public static UserSessionMuse provideUserSessionMuse(SessionManagerModule instance,
      SessionManager sessionManager) {
    return instance.provideUserSessionMuse(sessionManager);
  }
}
