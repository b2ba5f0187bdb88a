/*
 * Supplies a MuseDeviceSelector for injection from MuseModule.provideMuseSelector. Each get() calls
 * the module; a null from the module fails here with NullPointerException.
 */
package com.belletia.muse.app;

import com.belletia.muse.djinni.MuseDeviceSelector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MuseModule_ProvideMuseSelectorFactory implements Factory<MuseDeviceSelector> {
  private final MuseModule module;

  public MuseModule_ProvideMuseSelectorFactory(MuseModule module) {
    this.module = module;
  }

  @Override
  public MuseDeviceSelector get() {
    return provideMuseSelector(module);
  }

  public static MuseModule_ProvideMuseSelectorFactory create(MuseModule module) {
    return new MuseModule_ProvideMuseSelectorFactory(module);
  }

  public static MuseDeviceSelector provideMuseSelector(MuseModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMuseSelector());
  }
}
