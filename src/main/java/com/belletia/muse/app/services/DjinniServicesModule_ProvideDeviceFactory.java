/*
 * Supplies a PlatformDevice for injection from DjinniServicesModule.provideDevice. Each get() calls
 * the module; a null from the module fails here with NullPointerException.
 */
package com.belletia.muse.app.services;

import com.belletia.muse.djinni.PlatformDevice;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DjinniServicesModule_ProvideDeviceFactory implements Factory<PlatformDevice> {
  private final DjinniServicesModule module;

  public DjinniServicesModule_ProvideDeviceFactory(DjinniServicesModule module) {
    this.module = module;
  }

  @Override
  public PlatformDevice get() {
    return provideDevice(module);
  }

  public static DjinniServicesModule_ProvideDeviceFactory create(DjinniServicesModule module) {
    return new DjinniServicesModule_ProvideDeviceFactory(module);
  }

  public static PlatformDevice provideDevice(DjinniServicesModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDevice());
  }
}
