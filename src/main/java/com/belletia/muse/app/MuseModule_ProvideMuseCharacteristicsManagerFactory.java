/*
 * Supplies a MuseCharacteristicsManager for injection from
 * MuseModule.provideMuseCharacteristicsManager. Each get() calls the module; a null from the module
 * fails here with NullPointerException.
 */
package com.belletia.muse.app;

import com.belletia.muse.djinni.MuseCharacteristicsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MuseModule_ProvideMuseCharacteristicsManagerFactory implements Factory<MuseCharacteristicsManager> {
  private final MuseModule module;

  public MuseModule_ProvideMuseCharacteristicsManagerFactory(MuseModule module) {
    this.module = module;
  }

  @Override
  public MuseCharacteristicsManager get() {
    return provideMuseCharacteristicsManager(module);
  }

  public static MuseModule_ProvideMuseCharacteristicsManagerFactory create(MuseModule module) {
    return new MuseModule_ProvideMuseCharacteristicsManagerFactory(module);
  }

  public static MuseCharacteristicsManager provideMuseCharacteristicsManager(MuseModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMuseCharacteristicsManager());
  }
}
