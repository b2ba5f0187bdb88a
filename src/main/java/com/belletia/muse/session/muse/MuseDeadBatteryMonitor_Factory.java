/*
 * Builds a MuseDeadBatteryMonitor for Dagger from three providers: muse device selector, muse
 * battery percentage monitor and data tracker. get() reads every provider again and hands the
 * values to newInstance, which calls the constructor; create() wraps the providers in a new
 * factory.
 */
package com.belletia.muse.session.muse;

import com.belletia.muse.djinni.MuseDeviceSelector;
import com.belletia.muse.muse.MuseBatteryPercentageMonitor;
import com.belletia.muse.session.data_tracking.SessionDataTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MuseDeadBatteryMonitor_Factory implements Factory<MuseDeadBatteryMonitor> {
  private final Provider<MuseDeviceSelector> museDeviceSelectorProvider;

  private final Provider<MuseBatteryPercentageMonitor> museBatteryPercentageMonitorProvider;

  private final Provider<SessionDataTracker> dataTrackerProvider;

  public MuseDeadBatteryMonitor_Factory(Provider<MuseDeviceSelector> museDeviceSelectorProvider,
      Provider<MuseBatteryPercentageMonitor> museBatteryPercentageMonitorProvider,
      Provider<SessionDataTracker> dataTrackerProvider) {
    this.museDeviceSelectorProvider = museDeviceSelectorProvider;
    this.museBatteryPercentageMonitorProvider = museBatteryPercentageMonitorProvider;
    this.dataTrackerProvider = dataTrackerProvider;
  }

  @Override
  public MuseDeadBatteryMonitor get() {
    return newInstance(museDeviceSelectorProvider.get(), museBatteryPercentageMonitorProvider.get(), dataTrackerProvider.get());
  }

  public static MuseDeadBatteryMonitor_Factory create(
      Provider<MuseDeviceSelector> museDeviceSelectorProvider,
      Provider<MuseBatteryPercentageMonitor> museBatteryPercentageMonitorProvider,
      Provider<SessionDataTracker> dataTrackerProvider) {
    return new MuseDeadBatteryMonitor_Factory(museDeviceSelectorProvider, museBatteryPercentageMonitorProvider, dataTrackerProvider);
  }

  public static MuseDeadBatteryMonitor newInstance(MuseDeviceSelector museDeviceSelector,
      MuseBatteryPercentageMonitor museBatteryPercentageMonitor, SessionDataTracker dataTracker) {
    return new MuseDeadBatteryMonitor(museDeviceSelector, museBatteryPercentageMonitor, dataTracker);
  }
}
