/*
 * Supplies a SimulatedMuseController for injection from MuseModule.provideSimulatedMuseController.
 * Each get() calls the module; a null from the module fails here with NullPointerException.
 */
package com.belletia.muse.app;

import com.belletia.muse.djinni.SimulatedMuseController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MuseModule_ProvideSimulatedMuseControllerFactory implements Factory<SimulatedMuseController> {
  private final MuseModule module;

  public MuseModule_ProvideSimulatedMuseControllerFactory(MuseModule module) {
    this.module = module;
  }

  @Override
  public SimulatedMuseController get() {
    return provideSimulatedMuseController(module);
  }

  public static MuseModule_ProvideSimulatedMuseControllerFactory create(MuseModule module) {
    return new MuseModule_ProvideSimulatedMuseControllerFactory(module);
  }

  public static SimulatedMuseController provideSimulatedMuseController(MuseModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSimulatedMuseController());
  }
}
