/*
 * Supplies a Busymind for injection from MuseModule.provideBusymind. Each get() calls the module; a
 * null from the module fails here with NullPointerException.
 */
package com.belletia.muse.app;

import com.valsaza.libmuse.internal.Busymind;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MuseModule_ProvideBusymindFactory implements Factory<Busymind> {
  private final MuseModule module;

  public MuseModule_ProvideBusymindFactory(MuseModule module) {
    this.module = module;
  }

  @Override
  public Busymind get() {
    return provideBusymind(module);
  }

  public static MuseModule_ProvideBusymindFactory create(MuseModule module) {
    return new MuseModule_ProvideBusymindFactory(module);
  }

  public static Busymind provideBusymind(MuseModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideBusymind());
  }
}
