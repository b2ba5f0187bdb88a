/*
 * Supplies a DisconnectionMonitor for injection from
 * OnboardingModule.provideLegacyDisconnectionMonitor, given main operation queue and muse data
 * status monitor. Each get() resolves the providers again and calls the module; a null from the
 * module fails here with NullPointerException.
 */
package com.belletia.muse.main.onboarding;

import com.belletia.muse.djinni.DisconnectionMonitor;
import com.belletia.muse.djinni.MuseDataStatusMonitor;
import com.valsaza.libmuse.internal.PlatformMainOperationQueue;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OnboardingModule_ProvideLegacyDisconnectionMonitorFactory implements Factory<DisconnectionMonitor> {
  /**
   * The same module instance serves every get(), so any state it holds is shared by every monitor
   * built here.
   */
  private final OnboardingModule module;

  /**
   * Queried once per get(). Whether it returns the same queue each time depends on the binding
   * behind it, not on this class.
   */
  private final Provider<PlatformMainOperationQueue> mainOperationQueueProvider;

  /**
   * Holds the same type that OnboardingModule_ProvideMuseDataStatusMonitorFactory supplies.
   */
  private final Provider<MuseDataStatusMonitor> museDataStatusMonitorProvider;

  public OnboardingModule_ProvideLegacyDisconnectionMonitorFactory(OnboardingModule module,
      Provider<PlatformMainOperationQueue> mainOperationQueueProvider,
      Provider<MuseDataStatusMonitor> museDataStatusMonitorProvider) {
    this.module = module;
    this.mainOperationQueueProvider = mainOperationQueueProvider;
    this.museDataStatusMonitorProvider = museDataStatusMonitorProvider;
  }

  @Override
  public DisconnectionMonitor get() {
    // Java evaluates arguments left to right, so the queue is resolved before the status monitor
    // on every call. No result is cached, so each call asks the module again.
    return provideLegacyDisconnectionMonitor(module, mainOperationQueueProvider.get(), museDataStatusMonitorProvider.get());
  }

  /**
   * Does nothing beyond the constructor. It gives callers a static entry point with the same three
   * arguments.
   */
  public static OnboardingModule_ProvideLegacyDisconnectionMonitorFactory create(
      OnboardingModule module, Provider<PlatformMainOperationQueue> mainOperationQueueProvider,
      Provider<MuseDataStatusMonitor> museDataStatusMonitorProvider) {
    return new OnboardingModule_ProvideLegacyDisconnectionMonitorFactory(module, mainOperationQueueProvider, museDataStatusMonitorProvider);
  }

  /**
   * Static, so a caller that already holds the module and both dependencies can get a null-checked
   * monitor without building a factory.
   */
  public static DisconnectionMonitor provideLegacyDisconnectionMonitor(OnboardingModule instance,
      PlatformMainOperationQueue mainOperationQueue, MuseDataStatusMonitor museDataStatusMonitor) {
    // checkNotNullFromProvides returns its argument unchanged when it is not null. A non-null
    // result therefore reaches the caller exactly as the module built it.
    return Preconditions.checkNotNullFromProvides(instance.provideLegacyDisconnectionMonitor(mainOperationQueue, museDataStatusMonitor));
  }
}
