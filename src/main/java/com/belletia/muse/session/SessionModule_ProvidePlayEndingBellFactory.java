/*
 * Supplies a Boolean for injection from SessionModule.providePlayEndingBell. Each get() calls the
 * module; the module returns a primitive, so get() boxes it and never yields null.
 */
package com.belletia.muse.session;

import dagger.internal.Factory;

public final class SessionModule_ProvidePlayEndingBellFactory implements Factory<Boolean> {
  private final SessionModule module;

  public SessionModule_ProvidePlayEndingBellFactory(SessionModule module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    return providePlayEndingBell(module);
  }

  public static SessionModule_ProvidePlayEndingBellFactory create(SessionModule module) {
    return new SessionModule_ProvidePlayEndingBellFactory(module);
  }

  public static boolean providePlayEndingBell(SessionModule instance) {
    return instance.providePlayEndingBell();
  }
}
