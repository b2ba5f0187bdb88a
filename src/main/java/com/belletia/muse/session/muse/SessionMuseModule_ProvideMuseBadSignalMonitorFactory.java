/*
 * Supplies a MuseBadSignalMonitor for injection from SessionMuseModule.provideMuseBadSignalMonitor,
 * given legacy monitor, signal quality processor, lenient sqc enabled and muse connection state.
 * Each get() resolves the providers again and calls the module; a null from the module is passed on
 * unchecked.
 */
package com.belletia.muse.session.muse;

import com.belletia.muse.djinni.BadSignalMonitor;
import com.belletia.muse.muse.BusymindSignalQualityProcessor;
import com.valsaza.libmuse.ConnectionState;

import dagger.internal.Factory;

import io.reactivex.Observable;

import javax.inject.Provider;

/**
 * It joins a BadSignalMonitor, the type made by SessionMuseModule_ProvideBadSignalMonitorFactory,
 * and a connection state observable, the type made by
 * SessionMuseModule_ProvideConnectionStateObservableFactory, with a signal quality processor and a
 * flag. All four arrive through the providers given to create().
 */
public final class SessionMuseModule_ProvideMuseBadSignalMonitorFactory implements Factory<MuseBadSignalMonitor> {
  private final SessionMuseModule module;

  private final Provider<BadSignalMonitor> legacyMonitorProvider;

  private final Provider<BusymindSignalQualityProcessor> signalQualityProcessorProvider;

  /**
   * The flag is held as a boxed Boolean because Provider needs an object type. get() unboxes it
   * into the module's boolean parameter, so a provider that returns null throws
   * NullPointerException during get(), before the module is called.
   */
  private final Provider<Boolean> lenientSqcEnabledProvider;

  private final Provider<Observable<ConnectionState>> museConnectionStateProvider;

  public SessionMuseModule_ProvideMuseBadSignalMonitorFactory(SessionMuseModule module,
      Provider<BadSignalMonitor> legacyMonitorProvider,
      Provider<BusymindSignalQualityProcessor> signalQualityProcessorProvider,
      Provider<Boolean> lenientSqcEnabledProvider,
      Provider<Observable<ConnectionState>> museConnectionStateProvider) {
    this.module = module;
    this.legacyMonitorProvider = legacyMonitorProvider;
    this.signalQualityProcessorProvider = signalQualityProcessorProvider;
    this.lenientSqcEnabledProvider = lenientSqcEnabledProvider;
    this.museConnectionStateProvider = museConnectionStateProvider;
  }

  @Override
  public MuseBadSignalMonitor get() {
    // The providers are read left to right: legacy monitor, processor, flag, connection state. The
    // flag's unboxing happens as part of the call itself, after all four reads.
    return provideMuseBadSignalMonitor(module, legacyMonitorProvider.get(), signalQualityProcessorProvider.get(), lenientSqcEnabledProvider.get(), museConnectionStateProvider.get());
  }

  public static SessionMuseModule_ProvideMuseBadSignalMonitorFactory create(
      SessionMuseModule module, Provider<BadSignalMonitor> legacyMonitorProvider,
      Provider<BusymindSignalQualityProcessor> signalQualityProcessorProvider,
      Provider<Boolean> lenientSqcEnabledProvider,
      Provider<Observable<ConnectionState>> museConnectionStateProvider) {
    return new SessionMuseModule_ProvideMuseBadSignalMonitorFactory(module, legacyMonitorProvider, signalQualityProcessorProvider, lenientSqcEnabledProvider, museConnectionStateProvider);
  }

  /**
   * The module's result is returned with no Preconditions call, so a null reaches whoever asked.
   * MuseSignalAlertNotification_Factory, for one, takes a MuseBadSignalMonitor and does no check
   * of its own.
   */
  public static MuseBadSignalMonitor provideMuseBadSignalMonitor(SessionMuseModule instance,
      BadSignalMonitor legacyMonitor, BusymindSignalQualityProcessor signalQualityProcessor,
      boolean lenientSqcEnabled, Observable<ConnectionState> museConnectionState) {
    return instance.provideMuseBadSignalMonitor(legacyMonitor, signalQualityProcessor, lenientSqcEnabled, museConnectionState);
  }
}
