/*
 * Supplies a MuseDataStatusMonitor for injection from
 * OnboardingModule.provideMuseDataStatusMonitor, given muse device selector. Each get() resolves
 * the provider again and calls the module; a null from the module fails here with
 * NullPointerException.
 */
package com.belletia.muse.main.onboarding;

import com.belletia.muse.djinni.MuseDataStatusMonitor;
import com.belletia.muse.djinni.MuseDeviceSelector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OnboardingModule_ProvideMuseDataStatusMonitorFactory implements Factory<MuseDataStatusMonitor> {
  /**
   * Shared by every get(), so repeated calls all go through one module instance.
   */
  private final OnboardingModule module;

  /**
   * Read once per get(). Its scope decides whether every status monitor sees the same selector.
   */
  private final Provider<MuseDeviceSelector> museDeviceSelectorProvider;

  public OnboardingModule_ProvideMuseDataStatusMonitorFactory(OnboardingModule module,
      Provider<MuseDeviceSelector> museDeviceSelectorProvider) {
    this.module = module;
    this.museDeviceSelectorProvider = museDeviceSelectorProvider;
  }

  @Override
  public MuseDataStatusMonitor get() {
    // Nothing is cached here. Two calls give two module invocations, and whether they return
    // distinct monitors is up to the module.
    return provideMuseDataStatusMonitor(module, museDeviceSelectorProvider.get());
  }

  /**
   * Only wraps the constructor, with the same arguments.
   */
  public static OnboardingModule_ProvideMuseDataStatusMonitorFactory create(OnboardingModule module,
      Provider<MuseDeviceSelector> museDeviceSelectorProvider) {
    return new OnboardingModule_ProvideMuseDataStatusMonitorFactory(module, museDeviceSelectorProvider);
  }

  /**
   * Static, so the module call and its null check can be used without a factory instance.
   */
  public static MuseDataStatusMonitor provideMuseDataStatusMonitor(OnboardingModule instance,
      MuseDeviceSelector museDeviceSelector) {
    // The value that passes the check is returned as is. Its type is the one the legacy
    // disconnection monitor factory takes as input.
    return Preconditions.checkNotNullFromProvides(instance.provideMuseDataStatusMonitor(museDeviceSelector));
  }
}
