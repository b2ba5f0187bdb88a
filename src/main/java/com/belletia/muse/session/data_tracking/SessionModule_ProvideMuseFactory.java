/*
 * Obtains a libmuse Muse from SessionModule.provideMuse. get() forwards the stored module to the
 * static helper each time.
 */
package com.belletia.muse.session.data_tracking;

import com.valsaza.libmuse.Muse;

import dagger.internal.Factory;

public final class SessionModule_ProvideMuseFactory implements Factory<Muse> {
  private final SessionModule module;

  public SessionModule_ProvideMuseFactory(SessionModule module) {
    this.module = module;
  }

  @Override
  public Muse get() {
    return provideMuse(module);
  }

  public static SessionModule_ProvideMuseFactory create(SessionModule module) {
    return new SessionModule_ProvideMuseFactory(module);
  }

  public static Muse provideMuse(SessionModule instance) {
    // The result is not null-checked, so a null Muse from the module is returned to the caller
    // unchanged.
    return instance.provideMuse();
  }
}
