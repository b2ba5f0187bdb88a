/*
 * Obtains a DisconnectionMonitor for the meditation player by calling
 * SessionModule.provideMeditationPlayerLegacyDisconnectionMonitor with two injected inputs, a
 * PlatformMainOperationQueue and a MuseDataStatusMonitor. get() reads the queue provider first and
 * the status monitor provider second, then passes both with the stored module to the static
 * helper. The DisconnectionMonitor returned here is the same type that the two
 * MuseDisconnectionMonitor factories in this package take as their legacy input.
 */
package com.belletia.muse.session.data_tracking;

import com.belletia.muse.djinni.DisconnectionMonitor;
import com.belletia.muse.djinni.MuseDataStatusMonitor;
import com.belletia.muse.djinni.PlatformMainOperationQueue;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SessionModule_ProvideMeditationPlayerLegacyDisconnectionMonitorFactory implements Factory<DisconnectionMonitor> {
  private final SessionModule module;

  private final Provider<PlatformMainOperationQueue> mainOperationQueueProvider;

  /**
   * A MuseDataStatusMonitor is the type that SessionModule.provideMuseDataStatusMonitor returns,
   * from a MuseDeviceSelector.
   */
  private final Provider<MuseDataStatusMonitor> museDataStatusMonitorProvider;

  public SessionModule_ProvideMeditationPlayerLegacyDisconnectionMonitorFactory(
      SessionModule module,
      Provider<PlatformMainOperationQueue> mainOperationQueueProvider,
      Provider<MuseDataStatusMonitor> museDataStatusMonitorProvider) {
    this.module = module;
    this.mainOperationQueueProvider = mainOperationQueueProvider;
    this.museDataStatusMonitorProvider = museDataStatusMonitorProvider;
  }

  @Override
  public DisconnectionMonitor get() {
    // The providers are read in argument order. If the queue provider throws, the status monitor
    // provider is never read.
    return provideMeditationPlayerLegacyDisconnectionMonitor(module, mainOperationQueueProvider.get(), museDataStatusMonitorProvider.get());
  }

  public static SessionModule_ProvideMeditationPlayerLegacyDisconnectionMonitorFactory create(
      SessionModule module,
      Provider<PlatformMainOperationQueue> mainOperationQueueProvider,
      Provider<MuseDataStatusMonitor> museDataStatusMonitorProvider) {
    return new SessionModule_ProvideMeditationPlayerLegacyDisconnectionMonitorFactory(module, mainOperationQueueProvider, museDataStatusMonitorProvider);
  }

  public static DisconnectionMonitor provideMeditationPlayerLegacyDisconnectionMonitor(
      SessionModule instance, PlatformMainOperationQueue mainOperationQueue,
      MuseDataStatusMonitor museDataStatusMonitor) {
    // A null result from the module is rejected with NullPointerException and this message, so
    // dependents never hold a null monitor.
    return Preconditions.checkNotNull(instance.provideMeditationPlayerLegacyDisconnectionMonitor(mainOperationQueue, museDataStatusMonitor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
