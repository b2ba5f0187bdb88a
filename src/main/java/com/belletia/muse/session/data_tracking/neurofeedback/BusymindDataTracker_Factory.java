/*
 * Builds a BusymindDataTracker for Dagger from four providers: nfb packets rx, connection state rx,
 * tflite factory and config. get() reads every provider again and hands the values to newInstance,
 * which calls the constructor; create() wraps the providers in a new factory.
 */
package com.belletia.muse.session.data_tracking.neurofeedback;

import com.belletia.muse.session.data_tracking.DataTrackingConfig;
import com.valsaza.libmuse.ConnectionState;
import com.valsaza.libmuse.internal.BusymindPacket;

import dagger.internal.Factory;

import io.reactivex.Observable;

import javax.inject.Provider;

/**
 * A new BusymindDataTracker comes from each get(), since nothing is cached. Because Factory
 * extends Provider, this class can stand in for a Provider of the tracker.
 */
public final class BusymindDataTracker_Factory implements Factory<BusymindDataTracker> {
  /**
   * A provider of an Observable: get() yields the stream object itself, and subscribing is left to
   * the tracker, so no packets pass through this factory.
   */
  private final Provider<Observable<BusymindPacket>> nfbPacketsRxProvider;

  /**
   * Like the packet stream, the connection-state Observable is only handed on, never subscribed to
   * here.
   */
  private final Provider<Observable<ConnectionState>> connectionStateRxProvider;

  private final Provider<TfliteFactory> tfliteFactoryProvider;

  private final Provider<DataTrackingConfig> configProvider;

  public BusymindDataTracker_Factory(Provider<Observable<BusymindPacket>> nfbPacketsRxProvider,
      Provider<Observable<ConnectionState>> connectionStateRxProvider,
      Provider<TfliteFactory> tfliteFactoryProvider, Provider<DataTrackingConfig> configProvider) {
    this.nfbPacketsRxProvider = nfbPacketsRxProvider;
    this.connectionStateRxProvider = connectionStateRxProvider;
    this.tfliteFactoryProvider = tfliteFactoryProvider;
    this.configProvider = configProvider;
  }

  @Override
  public BusymindDataTracker get() {
    // Whether two trackers built by separate get() calls share one stream depends only on what
    // these providers return. They are called left to right, and a throw stops the rest.
    return newInstance(nfbPacketsRxProvider.get(), connectionStateRxProvider.get(), tfliteFactoryProvider.get(), configProvider.get());
  }

  public static BusymindDataTracker_Factory create(
      Provider<Observable<BusymindPacket>> nfbPacketsRxProvider,
      Provider<Observable<ConnectionState>> connectionStateRxProvider,
      Provider<TfliteFactory> tfliteFactoryProvider, Provider<DataTrackingConfig> configProvider) {
    return new BusymindDataTracker_Factory(nfbPacketsRxProvider, connectionStateRxProvider, tfliteFactoryProvider, configProvider);
  }

  /**
   * Takes the streams and collaborators directly and passes them on in constructor order, with no
   * null check.
   */
  public static BusymindDataTracker newInstance(Observable<BusymindPacket> nfbPacketsRx,
      Observable<ConnectionState> connectionStateRx, TfliteFactory tfliteFactory,
      DataTrackingConfig config) {
    return new BusymindDataTracker(nfbPacketsRx, connectionStateRx, tfliteFactory, config);
  }
}
