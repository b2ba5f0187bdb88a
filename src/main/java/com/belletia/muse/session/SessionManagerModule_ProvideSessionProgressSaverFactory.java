/*
 * Turns SessionManagerModule.provideSessionProgressSaver into a Dagger Factory for
 * SessionProgressSaver. It keeps the module instance and a SessionManager provider; get reads the
 * provider, and the static helper calls the module method with that value and checks its result.
 */
package com.belletia.muse.session;

import com.belletia.muse.session.data_tracking.SessionProgressSaver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SessionManagerModule_ProvideSessionProgressSaverFactory implements Factory<SessionProgressSaver> {
  private final SessionManagerModule module;

  /**
   * Read on each get call; neither the SessionManager nor the saver is cached here.
   */
  private final Provider<SessionManager> sessionManagerProvider;

  public SessionManagerModule_ProvideSessionProgressSaverFactory(SessionManagerModule module,
      Provider<SessionManager> sessionManagerProvider) {
    this.module = module;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public SessionProgressSaver get() {
    return provideSessionProgressSaver(module, sessionManagerProvider.get());
  }

  public static SessionManagerModule_ProvideSessionProgressSaverFactory create(
      SessionManagerModule module, Provider<SessionManager> sessionManagerProvider) {
    return new SessionManagerModule_ProvideSessionProgressSaverFactory(module, sessionManagerProvider);
  }

  public static SessionProgressSaver provideSessionProgressSaver(SessionManagerModule instance,
      SessionManager sessionManager) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // a null saver never reaches the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideSessionProgressSaver(sessionManager));
  }
}
