/*
 * Builds an AppLauncherViewModel for Dagger from two providers: user manager and session manager.
 * get() reads every provider again and hands the values to newInstance, which calls the
 * constructor; create() wraps the providers in a new factory.
 */
package com.belletia.muse.app;

import com.belletia.muse.session.SessionManager;
import com.belletia.muse.user.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppLauncherViewModel_Factory implements Factory<AppLauncherViewModel> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public AppLauncherViewModel_Factory(Provider<UserManager> userManagerProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.userManagerProvider = userManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public AppLauncherViewModel get() {
    return newInstance(userManagerProvider.get(), sessionManagerProvider.get());
  }

  public static AppLauncherViewModel_Factory create(Provider<UserManager> userManagerProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new AppLauncherViewModel_Factory(userManagerProvider, sessionManagerProvider);
  }

  public static AppLauncherViewModel newInstance(UserManager userManager,
      SessionManager sessionManager) {
    return new AppLauncherViewModel(userManager, sessionManager);
  }
}
