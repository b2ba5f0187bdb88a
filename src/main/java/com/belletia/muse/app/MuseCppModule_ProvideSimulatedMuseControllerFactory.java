/*
 * Gives Dagger the SimulatedMuseController made by MuseCppModule. Both get and the static helper
 * go through the same null check, so null is rejected either way.
 */
package com.belletia.muse.app;

import com.belletia.muse.djinni.SimulatedMuseController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MuseCppModule_ProvideSimulatedMuseControllerFactory implements Factory<SimulatedMuseController> {
  private final MuseCppModule module;

  public MuseCppModule_ProvideSimulatedMuseControllerFactory(MuseCppModule module) {
    this.module = module;
  }

  @Override
  public SimulatedMuseController get() {
    return provideSimulatedMuseController(module);
  }

  public static MuseCppModule_ProvideSimulatedMuseControllerFactory create(MuseCppModule module) {
    return new MuseCppModule_ProvideSimulatedMuseControllerFactory(module);
  }

  public static SimulatedMuseController provideSimulatedMuseController(MuseCppModule instance) {
    // The module is called on each request, and a null result raises a NullPointerException with
    // the message below.
    return Preconditions.checkNotNull(instance.provideSimulatedMuseController(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
