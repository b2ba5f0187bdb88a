/*
 * Wraps a djinni DisconnectionMonitor into a MuseDisconnectionMonitor through
 * SessionModule.provideMuseSqcDisconnectionMonitor. The input and output types match the
 * meditation player variant in this package; only the module method called differs. get() reads
 * the legacy monitor provider on each call and passes it, with the stored module, to the static
 * helper.
 */
package com.belletia.muse.session.data_tracking;

import com.belletia.muse.djinni.DisconnectionMonitor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SessionModule_ProvideMuseSqcDisconnectionMonitorFactory implements Factory<MuseDisconnectionMonitor> {
  private final SessionModule module;

  /**
   * This provider supplies the djinni monitor to be wrapped; the factory itself returns the
   * MuseDisconnectionMonitor.
   */
  private final Provider<DisconnectionMonitor> legacyDisconnectionMonitorProvider;

  public SessionModule_ProvideMuseSqcDisconnectionMonitorFactory(SessionModule module,
      Provider<DisconnectionMonitor> legacyDisconnectionMonitorProvider) {
    this.module = module;
    this.legacyDisconnectionMonitorProvider = legacyDisconnectionMonitorProvider;
  }

  @Override
  public MuseDisconnectionMonitor get() {
    return provideMuseSqcDisconnectionMonitor(module, legacyDisconnectionMonitorProvider.get());
  }

  public static SessionModule_ProvideMuseSqcDisconnectionMonitorFactory create(SessionModule module,
      Provider<DisconnectionMonitor> legacyDisconnectionMonitorProvider) {
    return new SessionModule_ProvideMuseSqcDisconnectionMonitorFactory(module, legacyDisconnectionMonitorProvider);
  }

  public static MuseDisconnectionMonitor provideMuseSqcDisconnectionMonitor(SessionModule instance,
      DisconnectionMonitor legacyDisconnectionMonitor) {
    // A null return from the module throws NullPointerException with this message, so injectors of
    // this binding never see null.
    return Preconditions.checkNotNull(instance.provideMuseSqcDisconnectionMonitor(legacyDisconnectionMonitor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
