/*
 * Supplies a Device for injection from ApplicationModule.provideDevice. Each get() calls the
 * module; a null from the module fails here with NullPointerException.
 */
package com.belletia.muse.app;

import com.belletia.muse.app.services.Device;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideDeviceFactory implements Factory<Device> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideDeviceFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Device get() {
    return provideDevice(module);
  }

  public static ApplicationModule_ProvideDeviceFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideDeviceFactory(module);
  }

  public static Device provideDevice(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDevice());
  }
}
