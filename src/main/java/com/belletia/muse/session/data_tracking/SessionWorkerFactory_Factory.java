/*
 * Builds a SessionWorkerFactory for Dagger from two providers: session manager and user manager.
 * get() reads every provider again and hands the values to newInstance, which calls the
 * constructor; create() wraps the providers in a new factory.
 */
package com.belletia.muse.session.data_tracking;

import com.belletia.muse.session.SessionManager;
import com.belletia.muse.user.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionWorkerFactory_Factory implements Factory<SessionWorkerFactory> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  public SessionWorkerFactory_Factory(Provider<SessionManager> sessionManagerProvider,
      Provider<UserManager> userManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public SessionWorkerFactory get() {
    return newInstance(sessionManagerProvider.get(), userManagerProvider.get());
  }

  public static SessionWorkerFactory_Factory create(Provider<SessionManager> sessionManagerProvider,
      Provider<UserManager> userManagerProvider) {
    return new SessionWorkerFactory_Factory(sessionManagerProvider, userManagerProvider);
  }

  public static SessionWorkerFactory newInstance(SessionManager sessionManager,
      UserManager userManager) {
    return new SessionWorkerFactory(sessionManager, userManager);
  }
}
