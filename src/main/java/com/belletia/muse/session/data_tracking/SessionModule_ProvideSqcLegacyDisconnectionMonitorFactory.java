/*
 * Builds the DisconnectionMonitor that SessionModule provides as the SQC legacy monitor, feeding
 * it the platform main operation queue and a MuseDataStatusMonitor taken from providers. get()
 * pulls both dependencies and hands them, with the module, to the static
 * provideSqcLegacyDisconnectionMonitor, which calls the module and rejects a null result. Callers
 * can use either path, but only the static one does the actual work.
 */
package com.belletia.muse.session.data_tracking;

import com.belletia.muse.djinni.DisconnectionMonitor;
import com.belletia.muse.djinni.MuseDataStatusMonitor;
import com.belletia.muse.djinni.PlatformMainOperationQueue;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SessionModule_ProvideSqcLegacyDisconnectionMonitorFactory implements Factory<DisconnectionMonitor> {
    private final SessionModule module;

    private final Provider<PlatformMainOperationQueue> mainOperationQueueProvider;

    private final Provider<MuseDataStatusMonitor> museDataStatusMonitorProvider;

    public SessionModule_ProvideSqcLegacyDisconnectionMonitorFactory(
            SessionModule module,
            Provider<PlatformMainOperationQueue> mainOperationQueueProvider,
            Provider<MuseDataStatusMonitor> museDataStatusMonitorProvider) {
        this.module = module;
        this.mainOperationQueueProvider = mainOperationQueueProvider;
        this.museDataStatusMonitorProvider = museDataStatusMonitorProvider;
    }

    @Override
    public DisconnectionMonitor get() {
        // Both providers are resolved on each call, queue first and then monitor, before the
        // module method runs.
        return provideSqcLegacyDisconnectionMonitor(
                module, mainOperationQueueProvider.get(), museDataStatusMonitorProvider.get());
    }

    public static SessionModule_ProvideSqcLegacyDisconnectionMonitorFactory create(
            SessionModule module,
            Provider<PlatformMainOperationQueue> mainOperationQueueProvider,
            Provider<MuseDataStatusMonitor> museDataStatusMonitorProvider) {
        return new SessionModule_ProvideSqcLegacyDisconnectionMonitorFactory(
                module, mainOperationQueueProvider, museDataStatusMonitorProvider);
    }

    public static DisconnectionMonitor provideSqcLegacyDisconnectionMonitor(
            SessionModule instance,
            PlatformMainOperationQueue mainOperationQueue,
            MuseDataStatusMonitor museDataStatusMonitor) {
        // A null from the module fails here with a NullPointerException carrying this message,
        // instead of reaching injection sites that expect a non-null monitor.
        return Preconditions.checkNotNull(
                instance.provideSqcLegacyDisconnectionMonitor(mainOperationQueue, museDataStatusMonitor),
                "Cannot return null from a non-@Nullable @Provides method");
    }

}
