/*
 * Dagger Factory for Busymind. It holds the module and a SessionManager provider, and each get()
 * asks the module's provideBusymind for a result, so this factory never caches an instance.
 */
package com.belletia.muse.session;

import com.valsaza.libmuse.internal.Busymind;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionManagerModule_ProvideBusymindFactory implements Factory<Busymind> {
  private final SessionManagerModule module;

  private final Provider<SessionManager> sessionManagerProvider;

  public SessionManagerModule_ProvideBusymindFactory(
      SessionManagerModule module,
      Provider<SessionManager> sessionManagerProvider) {
    this.module = module;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public Busymind get() {
    // The SessionManager is fetched per call, then handed to the module.
    return provideBusymind(module, sessionManagerProvider.get());
  }

  public static SessionManagerModule_ProvideBusymindFactory create(
      SessionManagerModule module,
      Provider<SessionManager> sessionManagerProvider) {
    return new SessionManagerModule_ProvideBusymindFactory(module, sessionManagerProvider);
  }

  /**
   * Static form, usable when a module instance and SessionManager are already at hand. Its result
   * is returned without a null check.
   */
  public static Busymind provideBusymind(SessionManagerModule instance,
      SessionManager sessionManager) {
    return instance.provideBusymind(sessionManager);
  }
}
