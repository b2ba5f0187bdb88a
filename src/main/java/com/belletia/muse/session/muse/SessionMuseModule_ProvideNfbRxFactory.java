/*
 * Supplies an Observable<BusymindPacket> for injection from SessionMuseModule.provideNfbRx, given
 * busymind monitor. Each get() resolves the provider again and calls the module; a null from the
 * module fails here with NullPointerException.
 */
package com.belletia.muse.session.muse;

import com.belletia.muse.muse.BusymindMonitor;
import com.valsaza.libmuse.internal.BusymindPacket;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class SessionMuseModule_ProvideNfbRxFactory implements Factory<Observable<BusymindPacket>> {
  private final SessionMuseModule module;

  private final Provider<BusymindMonitor> busymindMonitorProvider;

  public SessionMuseModule_ProvideNfbRxFactory(SessionMuseModule module,
      Provider<BusymindMonitor> busymindMonitorProvider) {
    this.module = module;
    this.busymindMonitorProvider = busymindMonitorProvider;
  }

  @Override
  public Observable<BusymindPacket> get() {
    return provideNfbRx(module, busymindMonitorProvider.get());
  }

  public static SessionMuseModule_ProvideNfbRxFactory create(SessionMuseModule module,
      Provider<BusymindMonitor> busymindMonitorProvider) {
    return new SessionMuseModule_ProvideNfbRxFactory(module, busymindMonitorProvider);
  }

  public static Observable<BusymindPacket> provideNfbRx(SessionMuseModule instance,
      BusymindMonitor busymindMonitor) {
    return Preconditions.checkNotNullFromProvides(instance.provideNfbRx(busymindMonitor));
  }
}
