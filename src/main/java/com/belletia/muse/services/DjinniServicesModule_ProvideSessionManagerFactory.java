/*
 * Dagger factory that exposes the app's SessionManager to the shared layer as a
 * PlatformSessionManager. get() obtains a SessionManager from its provider and passes it to the
 * module's provideSessionManager through the static helper, which turns a null result into a
 * NullPointerException.
 */
package com.belletia.muse.services;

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
    // Nothing is cached, so each get() retrieves the SessionManager and runs the module conversion
    // again; whether the same object comes back depends on the provider and the module.
    return provideSessionManager(module, sessionManagerProvider.get());
  }

  public static DjinniServicesModule_ProvideSessionManagerFactory create(
      DjinniServicesModule module, Provider<SessionManager> sessionManagerProvider) {
    return new DjinniServicesModule_ProvideSessionManagerFactory(module, sessionManagerProvider);
  }

  public static PlatformSessionManager provideSessionManager(DjinniServicesModule instance,
      SessionManager sessionManager) {
    return Preconditions.checkNotNull(instance.provideSessionManager(sessionManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
