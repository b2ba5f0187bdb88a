/*
 * Dagger Factory for MuseSignalQualityMonitor. Like its sibling factories, it delegates each get()
 * to the module with a freshly provided SessionManager. Unlike them, it rejects a null result from
 * the module.
 */
package com.belletia.muse.session;

import com.belletia.muse.djinni.MuseSignalQualityMonitor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SessionManagerModule_ProvideMuseSignalQualityMonitorFactory implements Factory<MuseSignalQualityMonitor> {
  private final SessionManagerModule module;

  private final Provider<SessionManager> sessionManagerProvider;

  public SessionManagerModule_ProvideMuseSignalQualityMonitorFactory(
      SessionManagerModule module,
      Provider<SessionManager> sessionManagerProvider) {
    this.module = module;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public MuseSignalQualityMonitor get() {
    // No caching: every call reaches the module again.
    return provideMuseSignalQualityMonitor(module, sessionManagerProvider.get());
  }

  public static SessionManagerModule_ProvideMuseSignalQualityMonitorFactory create(
      SessionManagerModule module, Provider<SessionManager> sessionManagerProvider) {
    return new SessionManagerModule_ProvideMuseSignalQualityMonitorFactory(module, sessionManagerProvider);
  }

  public static MuseSignalQualityMonitor provideMuseSignalQualityMonitor(
      SessionManagerModule instance, SessionManager sessionManager) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // returns null, so callers of get() never receive null.
    return Preconditions.checkNotNull(instance.provideMuseSignalQualityMonitor(sessionManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
