/*
 * Supplies a PlatformDevice from the module's no-argument provideDevice; get() needs no other
 * dependency and simply forwards to the static helper.
 */
package com.belletia.muse.services;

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
    // Each call asks the module again, and a null return is turned into a NullPointerException
    // here.
    return Preconditions.checkNotNull(instance.provideDevice(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
