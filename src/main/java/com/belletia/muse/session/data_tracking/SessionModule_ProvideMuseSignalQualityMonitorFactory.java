/*
 * Obtains a MuseSignalQualityMonitor from SessionModule.provideMuseSignalQualityMonitor, fed with
 * a Busymind read from a provider. get() reads the Busymind on each call and passes it with the
 * stored module to the static helper. The Busymind type here is the one
 * SessionModule.provideBusymind returns.
 */
package com.belletia.muse.session.data_tracking;

import com.valsaza.libmuse.internal.Busymind;
import com.belletia.muse.djinni.MuseSignalQualityMonitor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SessionModule_ProvideMuseSignalQualityMonitorFactory implements Factory<MuseSignalQualityMonitor> {
  private final SessionModule module;

  private final Provider<Busymind> busymindProvider;

  public SessionModule_ProvideMuseSignalQualityMonitorFactory(SessionModule module,
      Provider<Busymind> busymindProvider) {
    this.module = module;
    this.busymindProvider = busymindProvider;
  }

  @Override
  public MuseSignalQualityMonitor get() {
    return provideMuseSignalQualityMonitor(module, busymindProvider.get());
  }

  public static SessionModule_ProvideMuseSignalQualityMonitorFactory create(SessionModule module,
      Provider<Busymind> busymindProvider) {
    return new SessionModule_ProvideMuseSignalQualityMonitorFactory(module, busymindProvider);
  }

  public static MuseSignalQualityMonitor provideMuseSignalQualityMonitor(SessionModule instance,
      Busymind busymind) {
    // checkNotNull turns a null module result into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideMuseSignalQualityMonitor(busymind), "Cannot return null from a non-@Nullable @Provides method");
  }
}
