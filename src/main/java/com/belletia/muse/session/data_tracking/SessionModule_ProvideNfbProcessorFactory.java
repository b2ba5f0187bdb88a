/*
 * Supplies NfbProcessor instances to Dagger by resolving a Busymind, a TfliteFactory and a
 * DataTrackingConfig from their providers and passing them to SessionModule.provideNfbProcessor.
 * The instance path get() and the static path provideNfbProcessor both end in the same module
 * call, so the module method alone decides how the processor is built.
 */
package com.belletia.muse.session.data_tracking;

import com.valsaza.libmuse.internal.Busymind;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link Factory} that provides a {@link NfbProcessor}
 */
public final class SessionModule_ProvideNfbProcessorFactory implements Factory<NfbProcessor> {
    private final SessionModule module;

    private final Provider<Busymind> busymindProvider;

    private final Provider<TfliteFactory> tfliteFactoryProvider;

    private final Provider<DataTrackingConfig> dataTrackingConfigProvider;

    public SessionModule_ProvideNfbProcessorFactory(
            SessionModule module,
            Provider<Busymind> busymindProvider,
            Provider<TfliteFactory> tfliteFactoryProvider,
            Provider<DataTrackingConfig> dataTrackingConfigProvider) {
        this.module = module;
        this.busymindProvider = busymindProvider;
        this.tfliteFactoryProvider = tfliteFactoryProvider;
        this.dataTrackingConfigProvider = dataTrackingConfigProvider;
    }

    @Override
    public NfbProcessor get() {
        // Each call fetches fresh values from all three providers and invokes the module again, so
        // any reuse of a processor depends on the providers or the component's scoping, not on
        // this class.
        return provideNfbProcessor(
                module, busymindProvider.get(), tfliteFactoryProvider.get(), dataTrackingConfigProvider.get());
    }

    public static SessionModule_ProvideNfbProcessorFactory create(
            SessionModule module,
            Provider<Busymind> busymindProvider,
            Provider<TfliteFactory> tfliteFactoryProvider,
            Provider<DataTrackingConfig> dataTrackingConfigProvider) {
        return new SessionModule_ProvideNfbProcessorFactory(
                module, busymindProvider, tfliteFactoryProvider, dataTrackingConfigProvider);
    }

    /**
     * Static entry that skips the providers, for callers that already hold the three dependencies.
     */
    public static NfbProcessor provideNfbProcessor(
            SessionModule instance,
            Busymind busymind,
            TfliteFactory tfliteFactory,
            DataTrackingConfig dataTrackingConfig) {
        return instance.provideNfbProcessor(busymind, tfliteFactory, dataTrackingConfig);
    }
}
