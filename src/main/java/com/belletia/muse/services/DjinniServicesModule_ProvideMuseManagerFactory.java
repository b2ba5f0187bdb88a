/*
 * Supplies the libmuse MuseManager from the module's no-argument provideMuseManager, with get()
 * forwarding to the static helper.
 */
package com.belletia.muse.services;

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

  public static DjinniServicesModule_ProvideMuseManagerFactory create(
      DjinniServicesModule module) {
    return new DjinniServicesModule_ProvideMuseManagerFactory(module);
  }

  public static MuseManager provideMuseManager(DjinniServicesModule instance) {
    // Calls the module each time rather than keeping an instance here; a null result is rejected
    // with NullPointerException.
    return Preconditions.checkNotNull(instance.provideMuseManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
