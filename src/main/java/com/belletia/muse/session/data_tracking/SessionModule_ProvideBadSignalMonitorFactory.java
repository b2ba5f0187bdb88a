/*
 * Obtains a BadSignalMonitor by delegating to SessionModule.provideBadSignalMonitor, with a
 * MuseDataStatusMonitor taken from a provider. get() reads that provider on each call and passes
 * the stored module and the monitor to the static provideBadSignalMonitor helper. Whether the
 * result is new or shared depends on the module method, not on this factory.
 */
package com.belletia.muse.session.data_tracking;

import com.belletia.muse.djinni.BadSignalMonitor;
import com.belletia.muse.djinni.MuseDataStatusMonitor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SessionModule_ProvideBadSignalMonitorFactory implements Factory<BadSignalMonitor> {
  private final SessionModule module;

  private final Provider<MuseDataStatusMonitor> museDataStatusMonitorProvider;

  public SessionModule_ProvideBadSignalMonitorFactory(SessionModule module,
      Provider<MuseDataStatusMonitor> museDataStatusMonitorProvider) {
    this.module = module;
    this.museDataStatusMonitorProvider = museDataStatusMonitorProvider;
  }

  @Override
  public BadSignalMonitor get() {
    return provideBadSignalMonitor(module, museDataStatusMonitorProvider.get());
  }

  public static SessionModule_ProvideBadSignalMonitorFactory create(SessionModule module,
      Provider<MuseDataStatusMonitor> museDataStatusMonitorProvider) {
    return new SessionModule_ProvideBadSignalMonitorFactory(module, museDataStatusMonitorProvider);
  }

  public static BadSignalMonitor provideBadSignalMonitor(SessionModule instance,
      MuseDataStatusMonitor museDataStatusMonitor) {
    // checkNotNull throws NullPointerException with this message if the module returns null, so
    // callers of get() never receive a null monitor.
    return Preconditions.checkNotNull(instance.provideBadSignalMonitor(museDataStatusMonitor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
