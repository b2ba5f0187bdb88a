/*
 * Supplies BusymindMonitor instances built from a Busymind, a MuseDataObservableFactory and an
 * RxJava Scheduler. create wraps the three providers without touching them, so nothing is resolved
 * until get runs. get then pulls one value from each provider in constructor order and passes them
 * to newInstance.
 */
package com.belletia.muse.muse;

import com.valsaza.libmuse.internal.Busymind;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class BusymindMonitor_Factory implements Factory<BusymindMonitor> {
  private final Provider<Busymind> busymindProvider;

  private final Provider<MuseDataObservableFactory> museDataObservableFactoryProvider;

  private final Provider<Scheduler> schedulerProvider;

  public BusymindMonitor_Factory(Provider<Busymind> busymindProvider,
      Provider<MuseDataObservableFactory> museDataObservableFactoryProvider,
      Provider<Scheduler> schedulerProvider) {
    this.busymindProvider = busymindProvider;
    this.museDataObservableFactoryProvider = museDataObservableFactoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public BusymindMonitor get() {
    return newInstance(busymindProvider.get(), museDataObservableFactoryProvider.get(), schedulerProvider.get());
  }

  public static BusymindMonitor_Factory create(Provider<Busymind> busymindProvider,
      Provider<MuseDataObservableFactory> museDataObservableFactoryProvider,
      Provider<Scheduler> schedulerProvider) {
    return new BusymindMonitor_Factory(busymindProvider, museDataObservableFactoryProvider, schedulerProvider);
  }

  /**
   * Static path that skips the providers entirely for callers that already hold the three
   * collaborators; it builds a new monitor on every call.
   */
  public static BusymindMonitor newInstance(Busymind busymind,
      MuseDataObservableFactory museDataObservableFactory, Scheduler scheduler) {
    return new BusymindMonitor(busymind, museDataObservableFactory, scheduler);
  }
}
