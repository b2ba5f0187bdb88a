/*
 * Builds an OscMessageSender for Dagger from three providers: osc message sender, nfb processor and
 * rx busymind. get() reads every provider again and hands the values to newInstance, which calls
 * the constructor; create() wraps the providers in a new factory.
 */
package com.belletia.muse.session.realtime_neurofeedback;

import com.belletia.muse.muse.BusymindMonitor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OscMessageSender_Factory implements Factory<OscMessageSender> {
  private final Provider<com.belletia.muse.djinni.OscMessageSender> oscMessageSenderProvider;

  private final Provider<NfbProcessor> nfbProcessorProvider;

  private final Provider<BusymindMonitor> rxBusymindProvider;

  public OscMessageSender_Factory(
      Provider<com.belletia.muse.djinni.OscMessageSender> oscMessageSenderProvider,
      Provider<NfbProcessor> nfbProcessorProvider, Provider<BusymindMonitor> rxBusymindProvider) {
    this.oscMessageSenderProvider = oscMessageSenderProvider;
    this.nfbProcessorProvider = nfbProcessorProvider;
    this.rxBusymindProvider = rxBusymindProvider;
  }

  @Override
  public OscMessageSender get() {
    return newInstance(oscMessageSenderProvider.get(), nfbProcessorProvider.get(), rxBusymindProvider.get());
  }

  public static OscMessageSender_Factory create(
      Provider<com.belletia.muse.djinni.OscMessageSender> oscMessageSenderProvider,
      Provider<NfbProcessor> nfbProcessorProvider, Provider<BusymindMonitor> rxBusymindProvider) {
    return new OscMessageSender_Factory(oscMessageSenderProvider, nfbProcessorProvider, rxBusymindProvider);
  }

  public static OscMessageSender newInstance(
      com.belletia.muse.djinni.OscMessageSender oscMessageSender, NfbProcessor nfbProcessor,
      BusymindMonitor rxBusymind) {
    return new OscMessageSender(oscMessageSender, nfbProcessor, rxBusymind);
  }
}
