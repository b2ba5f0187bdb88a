/*
 * Supplies a MuseDisconnectionMonitor for injection from
 * OnboardingModule.provideMuseMeditationPlayerDisconnectionMonitor, given legacy disconnection
 * monitor. Each get() resolves the provider again and calls the module; a null from the module
 * fails here with NullPointerException.
 */
package com.belletia.muse.main.onboarding;

import com.belletia.muse.djinni.DisconnectionMonitor;
import com.belletia.muse.session.muse.MuseDisconnectionMonitor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OnboardingModule_ProvideMuseMeditationPlayerDisconnectionMonitorFactory implements Factory<MuseDisconnectionMonitor> {
  /**
   * One module instance serves every get(), so any state the module keeps carries across calls.
   */
  private final OnboardingModule module;

  /**
   * Supplies the DisconnectionMonitor type, the same type
   * OnboardingModule_ProvideLegacyDisconnectionMonitorFactory returns. This factory adapts that
   * monitor into a MuseDisconnectionMonitor.
   */
  private final Provider<DisconnectionMonitor> legacyDisconnectionMonitorProvider;

  public OnboardingModule_ProvideMuseMeditationPlayerDisconnectionMonitorFactory(
      OnboardingModule module, Provider<DisconnectionMonitor> legacyDisconnectionMonitorProvider) {
    this.module = module;
    this.legacyDisconnectionMonitorProvider = legacyDisconnectionMonitorProvider;
  }

  @Override
  public MuseDisconnectionMonitor get() {
    // The legacy monitor is fetched anew on each call and handed straight to the module. Whether
    // two calls share one legacy monitor depends on the provider's binding.
    return provideMuseMeditationPlayerDisconnectionMonitor(module, legacyDisconnectionMonitorProvider.get());
  }

  /**
   * Same arguments as the constructor; it adds no checks or caching.
   */
  public static OnboardingModule_ProvideMuseMeditationPlayerDisconnectionMonitorFactory create(
      OnboardingModule module, Provider<DisconnectionMonitor> legacyDisconnectionMonitorProvider) {
    return new OnboardingModule_ProvideMuseMeditationPlayerDisconnectionMonitorFactory(module, legacyDisconnectionMonitorProvider);
  }

  /**
   * Static form of the module call, usable by anything that already holds the module and a legacy
   * monitor.
   */
  public static MuseDisconnectionMonitor provideMuseMeditationPlayerDisconnectionMonitor(
      OnboardingModule instance, DisconnectionMonitor legacyDisconnectionMonitor) {
    // A non-null result passes through unchanged, so the caller gets the exact object the module
    // built.
    return Preconditions.checkNotNullFromProvides(instance.provideMuseMeditationPlayerDisconnectionMonitor(legacyDisconnectionMonitor));
  }
}
