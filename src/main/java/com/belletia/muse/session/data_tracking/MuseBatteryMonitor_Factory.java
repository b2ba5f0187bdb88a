/*
 * Builds a MuseBatteryMonitor from the device selector and the session data tracker. It resolves
 * both providers on every get and passes them to the constructor in that order.
 */
package com.belletia.muse.session.data_tracking;

import com.belletia.muse.djinni.MuseDeviceSelector;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class MuseBatteryMonitor_Factory implements Factory<MuseBatteryMonitor> {
  private final Provider<MuseDeviceSelector> museSelectorProvider;

  // In DaggerSessionComponent this is the shared tracker provider, so the battery monitor reports
  // to the same SessionDataTracker as the audio player and the file writer.
  private final Provider<SessionDataTracker> dataTrackerProvider;

  public MuseBatteryMonitor_Factory(Provider<MuseDeviceSelector> museSelectorProvider,
      Provider<SessionDataTracker> dataTrackerProvider) {
    this.museSelectorProvider = museSelectorProvider;
    this.dataTrackerProvider = dataTrackerProvider;
  }

  @Override
  public MuseBatteryMonitor get() {
    return newInstance(museSelectorProvider.get(), dataTrackerProvider.get());
  }

  public static MuseBatteryMonitor_Factory create(
      Provider<MuseDeviceSelector> museSelectorProvider,
      Provider<SessionDataTracker> dataTrackerProvider) {
    return new MuseBatteryMonitor_Factory(museSelectorProvider, dataTrackerProvider);
  }

  public static MuseBatteryMonitor newInstance(MuseDeviceSelector museSelector,
      SessionDataTracker dataTracker) {
    return new MuseBatteryMonitor(museSelector, dataTracker);
  }
}
