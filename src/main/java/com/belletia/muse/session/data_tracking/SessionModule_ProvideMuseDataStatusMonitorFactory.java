/*
 * Obtains a MuseDataStatusMonitor from SessionModule.provideMuseDataStatusMonitor, given a
 * MuseDeviceSelector read from a provider. get() reads the selector on each call and passes it
 * with the stored module to the static helper. The same status monitor type feeds the bad signal
 * monitor and the legacy disconnection monitor factories in this package.
 */
package com.belletia.muse.session.data_tracking;

import com.belletia.muse.djinni.MuseDataStatusMonitor;
import com.belletia.muse.djinni.MuseDeviceSelector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SessionModule_ProvideMuseDataStatusMonitorFactory implements Factory<MuseDataStatusMonitor> {
  private final SessionModule module;

  private final Provider<MuseDeviceSelector> museDeviceSelectorProvider;

  public SessionModule_ProvideMuseDataStatusMonitorFactory(SessionModule module,
      Provider<MuseDeviceSelector> museDeviceSelectorProvider) {
    this.module = module;
    this.museDeviceSelectorProvider = museDeviceSelectorProvider;
  }

  @Override
  public MuseDataStatusMonitor get() {
    return provideMuseDataStatusMonitor(module, museDeviceSelectorProvider.get());
  }

  public static SessionModule_ProvideMuseDataStatusMonitorFactory create(SessionModule module,
      Provider<MuseDeviceSelector> museDeviceSelectorProvider) {
    return new SessionModule_ProvideMuseDataStatusMonitorFactory(module, museDeviceSelectorProvider);
  }

  public static MuseDataStatusMonitor provideMuseDataStatusMonitor(SessionModule instance,
      MuseDeviceSelector museDeviceSelector) {
    // checkNotNull throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideMuseDataStatusMonitor(museDeviceSelector), "Cannot return null from a non-@Nullable @Provides method");
  }
}
