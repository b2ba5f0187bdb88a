/*
 * Wraps the app's SessionManager as the PlatformSessionManager that the graph exposes. Each get()
 * pulls a SessionManager from its provider and passes it to
 * DjinniServicesModule.provideSessionManager, caching nothing itself. The static create and
 * provideSessionManager methods give the same path without keeping a factory.
 */
package com.belletia.muse.app.services;

import com.belletia.muse.djinni.PlatformSessionManager;
import com.belletia.muse.session.SessionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DjinniServicesModule_ProvideSessionManagerFactory implements Factory<PlatformSessionManager> {
  private final DjinniServicesModule module;

  private final Provider<SessionManager> sessionManagerProvider;

  public DjinniServicesModule_ProvideSessionManagerFactory(DjinniServicesModule module,
      Provider<SessionManager> sessionManagerProvider) {
    this.module = module;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public PlatformSessionManager get() {
    // Whether every call shares one SessionManager is decided by the scope of
    // sessionManagerProvider.
    return provideSessionManager(module, sessionManagerProvider.get());
  }

  public static DjinniServicesModule_ProvideSessionManagerFactory create(
      DjinniServicesModule module, Provider<SessionManager> sessionManagerProvider) {
    return new DjinniServicesModule_ProvideSessionManagerFactory(module, sessionManagerProvider);
  }

  public static PlatformSessionManager provideSessionManager(DjinniServicesModule instance,
      SessionManager sessionManager) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSessionManager(sessionManager));
  }
}
