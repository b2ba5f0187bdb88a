/*
 * Supplies a DisconnectionMonitor for injection from
 * SessionMuseModule.provideMeditationPlayerLegacyDisconnectionMonitor, given main operation queue
 * and muse data status monitor. Each get() resolves the providers again and calls the module; a
 * null from the module fails here with NullPointerException.
 */
package com.belletia.muse.session.muse;

import com.belletia.muse.djinni.DisconnectionMonitor;
import com.belletia.muse.djinni.MuseDataStatusMonitor;
import com.valsaza.libmuse.internal.PlatformMainOperationQueue;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Its DisconnectionMonitor result matches the legacyDisconnectionMonitor input of both the
 * meditation player and the sqc MuseDisconnectionMonitor factories.
 * SessionMuseModule_ProvideSqcLegacyDisconnectionMonitorFactory builds the same type from the same
 * two inputs, so the binding that a consumer asks for decides which module method runs.
 */
public final class SessionMuseModule_ProvideMeditationPlayerLegacyDisconnectionMonitorFactory implements Factory<DisconnectionMonitor> {
  private final SessionMuseModule module;

  /**
   * This class never uses the queue itself; the value is only passed through to the module method.
   */
  private final Provider<PlatformMainOperationQueue> mainOperationQueueProvider;

  /**
   * It takes the same type that SessionMuseModule_ProvideMuseDataStatusMonitorFactory produces.
   * Because this class does not cache, a fresh read happens on each get().
   */
  private final Provider<MuseDataStatusMonitor> museDataStatusMonitorProvider;

  public SessionMuseModule_ProvideMeditationPlayerLegacyDisconnectionMonitorFactory(
      SessionMuseModule module, Provider<PlatformMainOperationQueue> mainOperationQueueProvider,
      Provider<MuseDataStatusMonitor> museDataStatusMonitorProvider) {
    this.module = module;
    this.mainOperationQueueProvider = mainOperationQueueProvider;
    this.museDataStatusMonitorProvider = museDataStatusMonitorProvider;
  }

  @Override
  public DisconnectionMonitor get() {
    // The arguments are evaluated left to right, so the queue provider is asked before the status
    // monitor provider. If the queue provider throws, the status monitor provider is never asked.
    return provideMeditationPlayerLegacyDisconnectionMonitor(module, mainOperationQueueProvider.get(), museDataStatusMonitorProvider.get());
  }

  public static SessionMuseModule_ProvideMeditationPlayerLegacyDisconnectionMonitorFactory create(
      SessionMuseModule module, Provider<PlatformMainOperationQueue> mainOperationQueueProvider,
      Provider<MuseDataStatusMonitor> museDataStatusMonitorProvider) {
    return new SessionMuseModule_ProvideMeditationPlayerLegacyDisconnectionMonitorFactory(module, mainOperationQueueProvider, museDataStatusMonitorProvider);
  }

  public static DisconnectionMonitor provideMeditationPlayerLegacyDisconnectionMonitor(
      SessionMuseModule instance, PlatformMainOperationQueue mainOperationQueue,
      MuseDataStatusMonitor museDataStatusMonitor) {
    // A non-null monitor passes through checkNotNullFromProvides unchanged. A null fails at once
    // rather than travelling into the MuseDisconnectionMonitor factories that take this type.
    return Preconditions.checkNotNullFromProvides(instance.provideMeditationPlayerLegacyDisconnectionMonitor(mainOperationQueue, museDataStatusMonitor));
  }
}
