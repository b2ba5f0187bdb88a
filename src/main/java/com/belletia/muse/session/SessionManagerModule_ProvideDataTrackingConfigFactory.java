/*
 * Turns SessionManagerModule.provideDataTrackingConfig into a Dagger Factory for
 * DataTrackingConfig. The stored module and SessionManager provider are combined on each get: the
 * provider supplies a SessionManager, and the static helper passes it to the module method.
 */
package com.belletia.muse.session;

import com.belletia.muse.session.data_tracking.DataTrackingConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SessionManagerModule_ProvideDataTrackingConfigFactory implements Factory<DataTrackingConfig> {
  private final SessionManagerModule module;

  /**
   * Read again on every get call; the factory caches neither the SessionManager nor the config.
   */
  private final Provider<SessionManager> sessionManagerProvider;

  public SessionManagerModule_ProvideDataTrackingConfigFactory(SessionManagerModule module,
      Provider<SessionManager> sessionManagerProvider) {
    this.module = module;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public DataTrackingConfig get() {
    return provideDataTrackingConfig(module, sessionManagerProvider.get());
  }

  public static SessionManagerModule_ProvideDataTrackingConfigFactory create(
      SessionManagerModule module, Provider<SessionManager> sessionManagerProvider) {
    return new SessionManagerModule_ProvideDataTrackingConfigFactory(module, sessionManagerProvider);
  }

  public static DataTrackingConfig provideDataTrackingConfig(SessionManagerModule instance,
      SessionManager sessionManager) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // a null config never leaves this factory.
    return Preconditions.checkNotNullFromProvides(instance.provideDataTrackingConfig(sessionManager));
  }
}
