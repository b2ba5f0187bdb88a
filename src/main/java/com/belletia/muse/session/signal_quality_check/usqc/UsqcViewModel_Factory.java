/*
 * Supplies UsqcViewModel instances to Dagger's dependency graph by holding one javax.inject
 * Provider for each of the view model's seven constructor dependencies. Each get() call pulls a
 * value from every provider and passes them, in a fixed order, to newInstance, which calls the
 * UsqcViewModel constructor. create builds the factory from providers, while newInstance lets a
 * caller that already holds the dependencies build the view model directly. The only state is the
 * seven final provider references, so whether dependencies are shared or new is decided by the
 * providers passed in.
 */
package com.belletia.muse.session.signal_quality_check.usqc;

import com.valsaza.libmuse.internal.Busymind;
import com.belletia.muse.djinni.MuseDeviceSelector;
import com.belletia.muse.djinni.MuseSignalQualityMonitor;
import com.belletia.muse.djinni.SqcAudioPlayer;
import com.belletia.muse.session.data_tracking.MuseBatteryMonitor;
import com.belletia.muse.session.data_tracking.MuseBluetoothMonitor;
import com.belletia.muse.session.data_tracking.MuseDisconnectionMonitor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UsqcViewModel_Factory implements Factory<UsqcViewModel> {
  private final Provider<SqcAudioPlayer> audioPlayerProvider;

  private final Provider<MuseSignalQualityMonitor> sqMonitorProvider;

  private final Provider<MuseDeviceSelector> museDeviceSelectorProvider;

  private final Provider<MuseDisconnectionMonitor> disconnectionMonitorProvider;

  private final Provider<Busymind> busymindProvider;

  private final Provider<MuseBluetoothMonitor> bluetoothMonitorProvider;

  private final Provider<MuseBatteryMonitor> batteryMonitorProvider;

  /**
   * Only stores the providers and never calls them here, so no audio player, monitor or selector
   * is resolved until get() runs.
   */
  public UsqcViewModel_Factory(Provider<SqcAudioPlayer> audioPlayerProvider,
      Provider<MuseSignalQualityMonitor> sqMonitorProvider,
      Provider<MuseDeviceSelector> museDeviceSelectorProvider,
      Provider<MuseDisconnectionMonitor> disconnectionMonitorProvider,
      Provider<Busymind> busymindProvider, Provider<MuseBluetoothMonitor> bluetoothMonitorProvider,
      Provider<MuseBatteryMonitor> batteryMonitorProvider) {
    this.audioPlayerProvider = audioPlayerProvider;
    this.sqMonitorProvider = sqMonitorProvider;
    this.museDeviceSelectorProvider = museDeviceSelectorProvider;
    this.disconnectionMonitorProvider = disconnectionMonitorProvider;
    this.busymindProvider = busymindProvider;
    this.bluetoothMonitorProvider = bluetoothMonitorProvider;
    this.batteryMonitorProvider = batteryMonitorProvider;
  }

  @Override
  public UsqcViewModel get() {
    // Resolves all seven providers again on every call and caches nothing, so each call yields a
    // new UsqcViewModel; the arguments follow newInstance's parameter order, and since the seven
    // types all differ, a reordering would not compile.
    return newInstance(audioPlayerProvider.get(), sqMonitorProvider.get(),
        museDeviceSelectorProvider.get(), disconnectionMonitorProvider.get(), busymindProvider.get(), bluetoothMonitorProvider.get(), batteryMonitorProvider.get());
  }

  /**
   * Static counterpart of the constructor with the same parameter order; it adds no checks and
   * keeps no reference to the factory it returns.
   */
  public static UsqcViewModel_Factory create(Provider<SqcAudioPlayer> audioPlayerProvider,
      Provider<MuseSignalQualityMonitor> sqMonitorProvider,
      Provider<MuseDeviceSelector> museDeviceSelectorProvider,
      Provider<MuseDisconnectionMonitor> disconnectionMonitorProvider,
      Provider<Busymind> busymindProvider, Provider<MuseBluetoothMonitor> bluetoothMonitorProvider,
      Provider<MuseBatteryMonitor> batteryMonitorProvider) {
    return new UsqcViewModel_Factory(audioPlayerProvider, sqMonitorProvider, museDeviceSelectorProvider, disconnectionMonitorProvider, busymindProvider, bluetoothMonitorProvider, batteryMonitorProvider);
  }

  /**
   * Builds the view model from already resolved dependencies, bypassing the providers, and is what
   * get() delegates to.
   */
  public static UsqcViewModel newInstance(SqcAudioPlayer audioPlayer,
      MuseSignalQualityMonitor sqMonitor, MuseDeviceSelector museDeviceSelector,
      MuseDisconnectionMonitor disconnectionMonitor, Busymind busymind, MuseBluetoothMonitor bluetoothMonitor, MuseBatteryMonitor batteryMonitor) {
    return new UsqcViewModel(audioPlayer, sqMonitor, museDeviceSelector, disconnectionMonitor, busymind, bluetoothMonitor, batteryMonitor);
  }
}
