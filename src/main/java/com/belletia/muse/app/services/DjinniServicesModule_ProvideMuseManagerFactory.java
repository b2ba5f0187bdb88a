/*
 * Supplies a MuseManager for injection from DjinniServicesModule.provideMuseManager. Each get()
 * calls the module; a null from the module fails here with NullPointerException.
 */
package com.belletia.muse.app.services;

import com.valsaza.libmuse.MuseManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DjinniServicesModule_ProvideMuseManagerFactory implements Factory<MuseManager> {
  private final DjinniServicesModule module;

  public DjinniServicesModule_ProvideMuseManagerFactory(DjinniServicesModule module) {
    this.module = module;
  }

  @Override
  public MuseManager get() {
    return provideMuseManager(module);
  }

  public static DjinniServicesModule_ProvideMuseManagerFactory create(DjinniServicesModule module) {
    return new DjinniServicesModule_ProvideMuseManagerFactory(module);
  }

  public static MuseManager provideMuseManager(DjinniServicesModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMuseManager());
  }
}
