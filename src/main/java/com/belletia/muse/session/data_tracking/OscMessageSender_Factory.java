/*
 * Supplies an OscMessageSender by pairing a djinni-layer OscMessageSender with an NfbProcessor.
 * get() reads both providers in that order and passes them to newInstance, which constructs a new
 * wrapper on every call.
 */
package com.belletia.muse.session.data_tracking;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OscMessageSender_Factory implements Factory<OscMessageSender> {
  /**
   * The fully qualified name is needed because the djinni type shares its simple name with the
   * OscMessageSender class this factory builds in the same package.
   */
  private final Provider<com.belletia.muse.djinni.OscMessageSender> legacySenderProvider;

  private final Provider<NfbProcessor> nfbProcessorProvider;

  public OscMessageSender_Factory(
      Provider<com.belletia.muse.djinni.OscMessageSender> legacySenderProvider,
      Provider<NfbProcessor> nfbProcessorProvider) {
    this.legacySenderProvider = legacySenderProvider;
    this.nfbProcessorProvider = nfbProcessorProvider;
  }

  @Override
  public OscMessageSender get() {
    return newInstance(legacySenderProvider.get(), nfbProcessorProvider.get());
  }

  public static OscMessageSender_Factory create(
      Provider<com.belletia.muse.djinni.OscMessageSender> legacySenderProvider,
      Provider<NfbProcessor> nfbProcessorProvider) {
    return new OscMessageSender_Factory(legacySenderProvider, nfbProcessorProvider);
  }

  public static OscMessageSender newInstance(
      com.belletia.muse.djinni.OscMessageSender legacySender, NfbProcessor nfbProcessor) {
    return new OscMessageSender(legacySender, nfbProcessor);
  }
}
