/*
 * Supplies MuseBatteryPercentageMonitor instances that depend only on a MuseDataObservableFactory.
 * The provider is stored untouched at construction and resolved once per get call, so each monitor
 * receives whatever instance that provider returns at that moment.
 */
package com.belletia.muse.muse;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MuseBatteryPercentageMonitor_Factory implements Factory<MuseBatteryPercentageMonitor> {
  private final Provider<MuseDataObservableFactory> museDataObservableFactoryProvider;

  public MuseBatteryPercentageMonitor_Factory(
      Provider<MuseDataObservableFactory> museDataObservableFactoryProvider) {
    this.museDataObservableFactoryProvider = museDataObservableFactoryProvider;
  }

  @Override
  public MuseBatteryPercentageMonitor get() {
    return newInstance(museDataObservableFactoryProvider.get());
  }

  public static MuseBatteryPercentageMonitor_Factory create(
      Provider<MuseDataObservableFactory> museDataObservableFactoryProvider) {
    return new MuseBatteryPercentageMonitor_Factory(museDataObservableFactoryProvider);
  }

  /**
   * Builds a monitor directly from an existing factory instance, with no provider lookup.
   */
  public static MuseBatteryPercentageMonitor newInstance(
      MuseDataObservableFactory museDataObservableFactory) {
    return new MuseBatteryPercentageMonitor(museDataObservableFactory);
  }
}
