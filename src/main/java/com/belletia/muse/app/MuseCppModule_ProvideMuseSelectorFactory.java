/*
 * Provides the MuseDeviceSelector from MuseCppModule. get calls the module on every request, so
 * any reuse of the selector is up to the module.
 */
package com.belletia.muse.app;

import com.belletia.muse.djinni.MuseDeviceSelector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MuseCppModule_ProvideMuseSelectorFactory implements Factory<MuseDeviceSelector> {
  private final MuseCppModule module;

  public MuseCppModule_ProvideMuseSelectorFactory(MuseCppModule module) {
    this.module = module;
  }

  @Override
  public MuseDeviceSelector get() {
    return provideMuseSelector(module);
  }

  public static MuseCppModule_ProvideMuseSelectorFactory create(MuseCppModule module) {
    return new MuseCppModule_ProvideMuseSelectorFactory(module);
  }

  public static MuseDeviceSelector provideMuseSelector(MuseCppModule instance) {
    // A null selector from the module throws a NullPointerException here instead of being
    // injected.
    return Preconditions.checkNotNull(instance.provideMuseSelector(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
