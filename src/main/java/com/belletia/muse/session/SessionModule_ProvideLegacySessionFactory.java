/*
 * Supplies a LegacySession for injection from SessionModule.provideLegacySession. Each get() calls
 * the module; a null from the module fails here with NullPointerException.
 */
package com.belletia.muse.session;

import com.belletia.muse.djinni.LegacySession;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SessionModule_ProvideLegacySessionFactory implements Factory<LegacySession> {
  private final SessionModule module;

  public SessionModule_ProvideLegacySessionFactory(SessionModule module) {
    this.module = module;
  }

  @Override
  public LegacySession get() {
    return provideLegacySession(module);
  }

  public static SessionModule_ProvideLegacySessionFactory create(SessionModule module) {
    return new SessionModule_ProvideLegacySessionFactory(module);
  }

  public static LegacySession provideLegacySession(SessionModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLegacySession());
  }
}
