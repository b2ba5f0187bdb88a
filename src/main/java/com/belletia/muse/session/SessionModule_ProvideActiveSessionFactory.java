/*
 * Supplies the active UserSession straight from a SessionModule, with no other dependency. get()
 * delegates to the static helper on every call, so nothing is cached, and a null result from the
 * module is rejected with a NullPointerException before it reaches the caller.
 */
package com.belletia.muse.session;

import com.belletia.muse.user.session.reports.UserSession;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SessionModule_ProvideActiveSessionFactory implements Factory<UserSession> {
  private final SessionModule module;

  public SessionModule_ProvideActiveSessionFactory(SessionModule module) {
    this.module = module;
  }

  @Override
  public UserSession get() {
    return provideActiveSession(module);
  }

  public static SessionModule_ProvideActiveSessionFactory create(SessionModule module) {
    return new SessionModule_ProvideActiveSessionFactory(module);
  }

  public static UserSession provideActiveSession(SessionModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideActiveSession());
  }
}
