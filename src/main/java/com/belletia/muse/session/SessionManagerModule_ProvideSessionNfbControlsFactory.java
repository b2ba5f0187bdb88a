/*
 * Turns SessionManagerModule.provideSessionNfbControls into a Dagger Factory whose result type is
 * SessionJourneyUserStorageSynchronizer. The module and a SessionManager provider are stored. Each
 * get reads a SessionManager and hands it, through the static helper, to the module method, whose
 * result must not be null.
 */
package com.belletia.muse.session;

import com.belletia.muse.session.realtime_neurofeedback.SessionJourneyUserStorageSynchronizer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SessionManagerModule_ProvideSessionNfbControlsFactory implements Factory<SessionJourneyUserStorageSynchronizer> {
  private final SessionManagerModule module;

  /**
   * Queried on every get call, so the factory holds no SessionManager between calls.
   */
  private final Provider<SessionManager> sessionManagerProvider;

  public SessionManagerModule_ProvideSessionNfbControlsFactory(SessionManagerModule module,
      Provider<SessionManager> sessionManagerProvider) {
    this.module = module;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public SessionJourneyUserStorageSynchronizer get() {
    return provideSessionNfbControls(module, sessionManagerProvider.get());
  }

  public static SessionManagerModule_ProvideSessionNfbControlsFactory create(
      SessionManagerModule module, Provider<SessionManager> sessionManagerProvider) {
    return new SessionManagerModule_ProvideSessionNfbControlsFactory(module, sessionManagerProvider);
  }

  public static SessionJourneyUserStorageSynchronizer provideSessionNfbControls(
      SessionManagerModule instance, SessionManager sessionManager) {
    // checkNotNullFromProvides throws NullPointerException if provideSessionNfbControls returns
    // null, so callers of get never see null.
    return Preconditions.checkNotNullFromProvides(instance.provideSessionNfbControls(sessionManager));
  }
}
