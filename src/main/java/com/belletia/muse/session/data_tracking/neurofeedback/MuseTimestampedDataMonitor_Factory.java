/*
 * Builds a MuseTimestampedDataMonitor for Dagger from three providers: connection state, eeg
 * packets and acc packets. get() reads every provider again and hands the values to newInstance,
 * which calls the constructor; create() wraps the providers in a new factory.
 */
package com.belletia.muse.session.data_tracking.neurofeedback;

import com.valsaza.libmuse.ConnectionState;
import com.valsaza.libmuse.MuseDataPacket;

import dagger.internal.Factory;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import javax.inject.Provider;

public final class MuseTimestampedDataMonitor_Factory implements Factory<MuseTimestampedDataMonitor> {
  private final Provider<Observable<ConnectionState>> connectionStateProvider;

  private final Provider<Flowable<MuseDataPacket>> eegPacketsProvider;

  private final Provider<Flowable<MuseDataPacket>> accPacketsProvider;

  public MuseTimestampedDataMonitor_Factory(
      Provider<Observable<ConnectionState>> connectionStateProvider,
      Provider<Flowable<MuseDataPacket>> eegPacketsProvider,
      Provider<Flowable<MuseDataPacket>> accPacketsProvider) {
    this.connectionStateProvider = connectionStateProvider;
    this.eegPacketsProvider = eegPacketsProvider;
    this.accPacketsProvider = accPacketsProvider;
  }

  @Override
  public MuseTimestampedDataMonitor get() {
    return newInstance(connectionStateProvider.get(), eegPacketsProvider.get(), accPacketsProvider.get());
  }

  public static MuseTimestampedDataMonitor_Factory create(
      Provider<Observable<ConnectionState>> connectionStateProvider,
      Provider<Flowable<MuseDataPacket>> eegPacketsProvider,
      Provider<Flowable<MuseDataPacket>> accPacketsProvider) {
    return new MuseTimestampedDataMonitor_Factory(connectionStateProvider, eegPacketsProvider, accPacketsProvider);
  }

  public static MuseTimestampedDataMonitor newInstance(Observable<ConnectionState> connectionState,
      Flowable<MuseDataPacket> eegPackets, Flowable<MuseDataPacket> accPackets) {
    return new MuseTimestampedDataMonitor(connectionState, eegPackets, accPackets);
  }
}
