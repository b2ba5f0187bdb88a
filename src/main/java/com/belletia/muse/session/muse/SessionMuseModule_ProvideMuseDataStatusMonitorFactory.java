/*
 * Supplies a MuseDataStatusMonitor for injection from
 * SessionMuseModule.provideMuseDataStatusMonitor, given muse device selector. Each get() resolves
 * the provider again and calls the module; a null from the module fails here with
 * NullPointerException.
 */
package com.belletia.muse.session.muse;

import com.belletia.muse.djinni.MuseDataStatusMonitor;
import com.belletia.muse.djinni.MuseDeviceSelector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * MuseDataStatusMonitor is the input type of three module factories here: the bad signal monitor
 * factory and both legacy disconnection monitor factories. This class caches nothing, so whether
 * they share one monitor depends on the module method and on any scoping around this factory.
 */
public final class SessionMuseModule_ProvideMuseDataStatusMonitorFactory implements Factory<MuseDataStatusMonitor> {
  private final SessionMuseModule module;

  /**
   * The selector provider is read once per get(), and its value goes straight into the module
   * method.
   */
  private final Provider<MuseDeviceSelector> museDeviceSelectorProvider;

  public SessionMuseModule_ProvideMuseDataStatusMonitorFactory(SessionMuseModule module,
      Provider<MuseDeviceSelector> museDeviceSelectorProvider) {
    this.module = module;
    this.museDeviceSelectorProvider = museDeviceSelectorProvider;
  }

  @Override
  public MuseDataStatusMonitor get() {
    // The selector is resolved before the module runs, so a failing selector provider stops the
    // call before any monitor is built.
    return provideMuseDataStatusMonitor(module, museDeviceSelectorProvider.get());
  }

  public static SessionMuseModule_ProvideMuseDataStatusMonitorFactory create(
      SessionMuseModule module, Provider<MuseDeviceSelector> museDeviceSelectorProvider) {
    return new SessionMuseModule_ProvideMuseDataStatusMonitorFactory(module, museDeviceSelectorProvider);
  }

  public static MuseDataStatusMonitor provideMuseDataStatusMonitor(SessionMuseModule instance,
      MuseDeviceSelector museDeviceSelector) {
    // A non-null monitor is returned unchanged by checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideMuseDataStatusMonitor(museDeviceSelector));
  }
}
