/*
 * Supplies SqcViewModel objects. Thirteen Providers are captured at construction, covering audio
 * playback, signal quality, device selection, disconnection, battery, session tracking and a
 * performance trace. Each get() resolves all of them and passes the values to newInstance, which
 * calls the view model constructor. The lenient flag and DataTrackingConfig reach both this view
 * model and, through the trace's own factory, SqcPerformanceTrace. Here they come in through
 * separate Providers, so nothing in this class keeps the two in agreement.
 */
package com.belletia.muse.session.sqc;

import com.belletia.muse.djinni.MuseDeviceSelector;
import com.belletia.muse.djinni.SqcAudioPlayer;
import com.belletia.muse.muse.BusymindMonitor;
import com.belletia.muse.muse.BusymindSignalQualityProcessor;
import com.belletia.muse.muse.MuseBatteryPercentageMonitor;
import com.belletia.muse.muse.MuseSignalQualityMonitor;
import com.belletia.muse.session.data_tracking.DataTrackingConfig;
import com.belletia.muse.session.data_tracking.SessionDataTracker;
import com.belletia.muse.session.data_tracking.SessionDurationTracker;
import com.belletia.muse.session.muse.AlertRecoveryAnalytics;
import com.belletia.muse.session.muse.MuseDisconnectionMonitor;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, so an instance can be used wherever a Provider<SqcViewModel> is
 * expected.
 */
public final class SqcViewModel_Factory implements Factory<SqcViewModel> {
  private final Provider<SqcAudioPlayer> audioPlayerProvider;

  private final Provider<MuseSignalQualityMonitor> sqMonitorProvider;

  private final Provider<BusymindSignalQualityProcessor> sqProcessorProvider;

  private final Provider<MuseDeviceSelector> museDeviceSelectorProvider;

  private final Provider<MuseDisconnectionMonitor> disconnectionMonitorProvider;

  private final Provider<BusymindMonitor> busymindProvider;

  private final Provider<AlertRecoveryAnalytics> alertRecoveryAnalyticsProvider;

  /**
   * Resolved to a Boolean on each get() and unboxed for newInstance; a null from this Provider
   * throws NullPointerException there.
   */
  private final Provider<Boolean> lenientSqcEnabledProvider;

  private final Provider<DataTrackingConfig> configProvider;

  private final Provider<MuseBatteryPercentageMonitor> museBatteryMonitorProvider;

  private final Provider<SessionDataTracker> dataTrackerProvider;

  private final Provider<SessionDurationTracker> durationTrackerProvider;

  /**
   * The trace comes from its own Provider rather than being built here from
   * lenientSqcEnabledProvider and configProvider. The flag and config the trace holds are
   * therefore whatever that Provider was given.
   */
  private final Provider<SqcPerformanceTrace> traceProvider;

  /**
   * Parameters are stored unchanged and none is resolved or checked, so a null Provider only fails
   * when get() calls it.
   */
  public SqcViewModel_Factory(Provider<SqcAudioPlayer> audioPlayerProvider,
      Provider<MuseSignalQualityMonitor> sqMonitorProvider,
      Provider<BusymindSignalQualityProcessor> sqProcessorProvider,
      Provider<MuseDeviceSelector> museDeviceSelectorProvider,
      Provider<MuseDisconnectionMonitor> disconnectionMonitorProvider,
      Provider<BusymindMonitor> busymindProvider,
      Provider<AlertRecoveryAnalytics> alertRecoveryAnalyticsProvider,
      Provider<Boolean> lenientSqcEnabledProvider, Provider<DataTrackingConfig> configProvider,
      Provider<MuseBatteryPercentageMonitor> museBatteryMonitorProvider,
      Provider<SessionDataTracker> dataTrackerProvider,
      Provider<SessionDurationTracker> durationTrackerProvider,
      Provider<SqcPerformanceTrace> traceProvider) {
    this.audioPlayerProvider = audioPlayerProvider;
    this.sqMonitorProvider = sqMonitorProvider;
    this.sqProcessorProvider = sqProcessorProvider;
    this.museDeviceSelectorProvider = museDeviceSelectorProvider;
    this.disconnectionMonitorProvider = disconnectionMonitorProvider;
    this.busymindProvider = busymindProvider;
    this.alertRecoveryAnalyticsProvider = alertRecoveryAnalyticsProvider;
    this.lenientSqcEnabledProvider = lenientSqcEnabledProvider;
    this.configProvider = configProvider;
    this.museBatteryMonitorProvider = museBatteryMonitorProvider;
    this.dataTrackerProvider = dataTrackerProvider;
    this.durationTrackerProvider = durationTrackerProvider;
    this.traceProvider = traceProvider;
  }

  @Override
  public SqcViewModel get() {
    // All thirteen Providers are resolved on every call, in declaration order, and a fresh view
    // model is returned. An exception from any Provider stops the call before the constructor
    // runs, and any values already resolved are discarded.
    return newInstance(audioPlayerProvider.get(), sqMonitorProvider.get(), sqProcessorProvider.get(), museDeviceSelectorProvider.get(), disconnectionMonitorProvider.get(), busymindProvider.get(), alertRecoveryAnalyticsProvider.get(), lenientSqcEnabledProvider.get(), configProvider.get(), museBatteryMonitorProvider.get(), dataTrackerProvider.get(), durationTrackerProvider.get(), traceProvider.get());
  }

  /**
   * Returns a new factory holding the given Providers, exactly as the constructor does.
   */
  public static SqcViewModel_Factory create(Provider<SqcAudioPlayer> audioPlayerProvider,
      Provider<MuseSignalQualityMonitor> sqMonitorProvider,
      Provider<BusymindSignalQualityProcessor> sqProcessorProvider,
      Provider<MuseDeviceSelector> museDeviceSelectorProvider,
      Provider<MuseDisconnectionMonitor> disconnectionMonitorProvider,
      Provider<BusymindMonitor> busymindProvider,
      Provider<AlertRecoveryAnalytics> alertRecoveryAnalyticsProvider,
      Provider<Boolean> lenientSqcEnabledProvider, Provider<DataTrackingConfig> configProvider,
      Provider<MuseBatteryPercentageMonitor> museBatteryMonitorProvider,
      Provider<SessionDataTracker> dataTrackerProvider,
      Provider<SessionDurationTracker> durationTrackerProvider,
      Provider<SqcPerformanceTrace> traceProvider) {
    return new SqcViewModel_Factory(audioPlayerProvider, sqMonitorProvider, sqProcessorProvider, museDeviceSelectorProvider, disconnectionMonitorProvider, busymindProvider, alertRecoveryAnalyticsProvider, lenientSqcEnabledProvider, configProvider, museBatteryMonitorProvider, dataTrackerProvider, durationTrackerProvider, traceProvider);
  }

  /**
   * Takes already-resolved values, so a caller holding real instances can build the view model
   * without any Providers. Argument order mirrors the SqcViewModel constructor one to one, so a
   * change to that constructor needs the same change here and in get().
   */
  public static SqcViewModel newInstance(SqcAudioPlayer audioPlayer,
      MuseSignalQualityMonitor sqMonitor, BusymindSignalQualityProcessor sqProcessor,
      MuseDeviceSelector museDeviceSelector, MuseDisconnectionMonitor disconnectionMonitor,
      BusymindMonitor busymindMonitor, AlertRecoveryAnalytics alertRecoveryAnalytics,
      boolean isLenientSqcEnabled, DataTrackingConfig config,
      MuseBatteryPercentageMonitor museBatteryMonitor, SessionDataTracker dataTracker,
      SessionDurationTracker durationTracker, SqcPerformanceTrace trace) {
    return new SqcViewModel(audioPlayer, sqMonitor, sqProcessor, museDeviceSelector, disconnectionMonitor, busymindMonitor, alertRecoveryAnalytics, isLenientSqcEnabled, config, museBatteryMonitor, dataTracker, durationTracker, trace);
  }
}
