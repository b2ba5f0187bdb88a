/*
 * Builds MuseStatusIndicatorViewModel objects for Dagger from a single battery-percentage monitor
 * held behind a Provider; get reads the provider and hands its value to newInstance, which calls
 * the constructor.
 */
package com.belletia.muse.muse.status_indicator;

import com.belletia.muse.muse.MuseBatteryPercentageMonitor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MuseStatusIndicatorViewModel_Factory implements Factory<MuseStatusIndicatorViewModel> {
  private final Provider<MuseBatteryPercentageMonitor> museBatteryMonitorProvider;

  public MuseStatusIndicatorViewModel_Factory(
      Provider<MuseBatteryPercentageMonitor> museBatteryMonitorProvider) {
    this.museBatteryMonitorProvider = museBatteryMonitorProvider;
  }

  @Override
  public MuseStatusIndicatorViewModel get() {
    // The provider is called on every get, so each call yields a new view model even when the
    // monitor it receives is shared.
    return newInstance(museBatteryMonitorProvider.get());
  }

  public static MuseStatusIndicatorViewModel_Factory create(
      Provider<MuseBatteryPercentageMonitor> museBatteryMonitorProvider) {
    return new MuseStatusIndicatorViewModel_Factory(museBatteryMonitorProvider);
  }

  public static MuseStatusIndicatorViewModel newInstance(
      MuseBatteryPercentageMonitor museBatteryMonitor) {
    return new MuseStatusIndicatorViewModel(museBatteryMonitor);
  }
}
