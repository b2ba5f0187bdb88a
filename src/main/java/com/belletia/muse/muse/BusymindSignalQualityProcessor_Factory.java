/*
 * Supplies BusymindSignalQualityProcessor instances from a single provider of BusymindMonitor; get
 * resolves that provider and constructs a new processor each time.
 */
package com.belletia.muse.muse;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BusymindSignalQualityProcessor_Factory implements Factory<BusymindSignalQualityProcessor> {
  /**
   * Yields the BusymindMonitor passed to each new processor; it is resolved on every get, not once
   * at construction.
   */
  private final Provider<BusymindMonitor> busymindProvider;

  public BusymindSignalQualityProcessor_Factory(Provider<BusymindMonitor> busymindProvider) {
    this.busymindProvider = busymindProvider;
  }

  @Override
  public BusymindSignalQualityProcessor get() {
    return newInstance(busymindProvider.get());
  }

  public static BusymindSignalQualityProcessor_Factory create(
      Provider<BusymindMonitor> busymindProvider) {
    return new BusymindSignalQualityProcessor_Factory(busymindProvider);
  }

  public static BusymindSignalQualityProcessor newInstance(BusymindMonitor busymind) {
    return new BusymindSignalQualityProcessor(busymind);
  }
}
