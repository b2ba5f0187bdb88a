/*
 * Dagger Factory that builds a fresh SessionFlowViewModel on every get(), taking the
 * SessionManager from its provider at that moment.
 */
package com.belletia.muse.session;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionFlowViewModel_Factory implements Factory<SessionFlowViewModel> {
  private final Provider<SessionManager> sessionManagerProvider;

  public SessionFlowViewModel_Factory(Provider<SessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public SessionFlowViewModel get() {
    // The provider is queried on each call, so whether view models share one SessionManager
    // depends on how that provider is scoped.
    return newInstance(sessionManagerProvider.get());
  }

  public static SessionFlowViewModel_Factory create(
      Provider<SessionManager> sessionManagerProvider) {
    return new SessionFlowViewModel_Factory(sessionManagerProvider);
  }

  /**
   * Lets callers construct the view model from a SessionManager they already hold, without a
   * provider.
   */
  public static SessionFlowViewModel newInstance(SessionManager sessionManager) {
    return new SessionFlowViewModel(sessionManager);
  }
}
