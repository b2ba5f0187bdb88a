/*
 * Supplies a Muse for injection from SessionMuseModule.provideMuse. Each get() calls the module; a
 * null from the module is passed on unchecked.
 */
package com.belletia.muse.session.muse;

import com.valsaza.libmuse.Muse;

import dagger.internal.Factory;

public final class SessionMuseModule_ProvideMuseFactory implements Factory<Muse> {
  private final SessionMuseModule module;

  public SessionMuseModule_ProvideMuseFactory(SessionMuseModule module) {
    this.module = module;
  }

  @Override
  public Muse get() {
    return provideMuse(module);
  }

  public static SessionMuseModule_ProvideMuseFactory create(SessionMuseModule module) {
    return new SessionMuseModule_ProvideMuseFactory(module);
  }

  public static Muse provideMuse(SessionMuseModule instance) {
    return instance.provideMuse();
  }
}
