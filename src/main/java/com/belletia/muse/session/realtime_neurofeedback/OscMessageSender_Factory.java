/*
 * Builds an OscMessageSender for Dagger from three providers: legacy sender, nfb processor and
 * busymind. get() reads every provider again and hands the values to newInstance, which calls the
 * constructor; create() wraps the providers in a new factory.
 */
package com.belletia.muse.session.realtime_neurofeedback;

import com.belletia.muse.muse.BusymindMonitor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OscMessageSender_Factory implements Factory<OscMessageSender> {
  private final Provider<com.belletia.muse.djinni.OscMessageSender> legacySenderProvider;

  private final Provider<NfbProcessor> nfbProcessorProvider;

  private final Provider<BusymindMonitor> busymindProvider;

  public OscMessageSender_Factory(
      Provider<com.belletia.muse.djinni.OscMessageSender> legacySenderProvider,
      Provider<NfbProcessor> nfbProcessorProvider, Provider<BusymindMonitor> busymindProvider) {
    this.legacySenderProvider = legacySenderProvider;
    this.nfbProcessorProvider = nfbProcessorProvider;
    this.busymindProvider = busymindProvider;
  }

  @Override
  public OscMessageSender get() {
    return newInstance(legacySenderProvider.get(), nfbProcessorProvider.get(), busymindProvider.get());
  }

  public static OscMessageSender_Factory create(
      Provider<com.belletia.muse.djinni.OscMessageSender> legacySenderProvider,
      Provider<NfbProcessor> nfbProcessorProvider, Provider<BusymindMonitor> busymindProvider) {
    return new OscMessageSender_Factory(legacySenderProvider, nfbProcessorProvider, busymindProvider);
  }

  public static OscMessageSender newInstance(com.belletia.muse.djinni.OscMessageSender legacySender,
      NfbProcessor nfbProcessor, BusymindMonitor busymind) {
    return new OscMessageSender(legacySender, nfbProcessor, busymind);
  }
}
