/*
 * Supplies a BadSignalMonitor for injection from SessionMuseModule.provideBadSignalMonitor, given
 * muse data status monitor. Each get() resolves the provider again and calls the module; a null
 * from the module fails here with NullPointerException.
 */
package com.belletia.muse.session.muse;

import com.belletia.muse.djinni.BadSignalMonitor;
import com.belletia.muse.djinni.MuseDataStatusMonitor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SessionMuseModule_ProvideBadSignalMonitorFactory implements Factory<BadSignalMonitor> {
  private final SessionMuseModule module;

  private final Provider<MuseDataStatusMonitor> museDataStatusMonitorProvider;

  public SessionMuseModule_ProvideBadSignalMonitorFactory(SessionMuseModule module,
      Provider<MuseDataStatusMonitor> museDataStatusMonitorProvider) {
    this.module = module;
    this.museDataStatusMonitorProvider = museDataStatusMonitorProvider;
  }

  @Override
  public BadSignalMonitor get() {
    return provideBadSignalMonitor(module, museDataStatusMonitorProvider.get());
  }

  public static SessionMuseModule_ProvideBadSignalMonitorFactory create(SessionMuseModule module,
      Provider<MuseDataStatusMonitor> museDataStatusMonitorProvider) {
    return new SessionMuseModule_ProvideBadSignalMonitorFactory(module, museDataStatusMonitorProvider);
  }

  public static BadSignalMonitor provideBadSignalMonitor(SessionMuseModule instance,
      MuseDataStatusMonitor museDataStatusMonitor) {
    return Preconditions.checkNotNullFromProvides(instance.provideBadSignalMonitor(museDataStatusMonitor));
  }
}
