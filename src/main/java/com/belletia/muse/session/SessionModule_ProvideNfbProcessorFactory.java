/*
 * Supplies a NfbProcessor for injection from SessionModule.provideNfbProcessor, given rx busymind
 * and tflite factory. Each get() resolves the providers again and calls the module; a null from the
 * module fails here with NullPointerException.
 */
package com.belletia.muse.session;

import com.belletia.muse.muse.BusymindMonitor;
import com.belletia.muse.session.data_tracking.neurofeedback.TfliteFactory;
import com.belletia.muse.session.realtime_neurofeedback.NfbProcessor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Keeps no result between calls, so each get() asks the module for a new processor.
 */
public final class SessionModule_ProvideNfbProcessorFactory implements Factory<NfbProcessor> {
  private final SessionModule module;

  private final Provider<BusymindMonitor> rxBusymindProvider;

  private final Provider<TfliteFactory> tfliteFactoryProvider;

  /**
   * Stores the module and both providers as given, with no null checks.
   */
  public SessionModule_ProvideNfbProcessorFactory(SessionModule module,
      Provider<BusymindMonitor> rxBusymindProvider, Provider<TfliteFactory> tfliteFactoryProvider) {
    this.module = module;
    this.rxBusymindProvider = rxBusymindProvider;
    this.tfliteFactoryProvider = tfliteFactoryProvider;
  }

  @Override
  public NfbProcessor get() {
    // The busymind monitor is resolved before the tflite factory, left to right; a throw from the
    // first skips the second and the module call.
    return provideNfbProcessor(module, rxBusymindProvider.get(), tfliteFactoryProvider.get());
  }

  public static SessionModule_ProvideNfbProcessorFactory create(SessionModule module,
      Provider<BusymindMonitor> rxBusymindProvider, Provider<TfliteFactory> tfliteFactoryProvider) {
    return new SessionModule_ProvideNfbProcessorFactory(module, rxBusymindProvider, tfliteFactoryProvider);
  }

  /**
   * Static path for callers already holding both values; the same not-null check applies here as
   * through get().
   */
  public static NfbProcessor provideNfbProcessor(SessionModule instance, BusymindMonitor rxBusymind,
      TfliteFactory tfliteFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideNfbProcessor(rxBusymind, tfliteFactory));
  }
}
