/*
 * Obtains a LegacySession from SessionModule.provideLegacySession. get() forwards the stored
 * module to the static helper on every call.
 */
package com.belletia.muse.session.data_tracking;

import com.belletia.muse.djinni.LegacySession;

import dagger.internal.Factory;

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
    // The module's result is returned unchecked, so null reaches whoever injects a LegacySession.
    return instance.provideLegacySession();
  }
}
