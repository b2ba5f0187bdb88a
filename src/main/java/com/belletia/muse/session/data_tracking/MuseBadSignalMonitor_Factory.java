/*
 * Creates a MuseBadSignalMonitor that wraps a djinni BadSignalMonitor. get resolves that monitor
 * from the provider on each call, while newInstance takes the monitor directly.
 */
package com.belletia.muse.session.data_tracking;

import com.belletia.muse.djinni.BadSignalMonitor;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class MuseBadSignalMonitor_Factory implements Factory<MuseBadSignalMonitor> {
  private final Provider<BadSignalMonitor> legacyMonitorProvider;

  public MuseBadSignalMonitor_Factory(Provider<BadSignalMonitor> legacyMonitorProvider) {
    this.legacyMonitorProvider = legacyMonitorProvider;
  }

  // DaggerSessionComponent wraps this factory in DoubleCheck, so in practice it runs once per
  // session component.
  @Override
  public MuseBadSignalMonitor get() {
    return newInstance(legacyMonitorProvider.get());
  }

  public static MuseBadSignalMonitor_Factory create(
      Provider<BadSignalMonitor> legacyMonitorProvider) {
    return new MuseBadSignalMonitor_Factory(legacyMonitorProvider);
  }

  public static MuseBadSignalMonitor newInstance(BadSignalMonitor legacyMonitor) {
    return new MuseBadSignalMonitor(legacyMonitor);
  }
}
