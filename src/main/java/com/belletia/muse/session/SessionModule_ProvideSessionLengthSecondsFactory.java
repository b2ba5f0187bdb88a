/*
 * Supplies an Integer for injection from SessionModule.provideSessionLengthSeconds. Each get()
 * calls the module; the module returns a primitive, so get() boxes it and never yields null.
 */
package com.belletia.muse.session;

import dagger.internal.Factory;

public final class SessionModule_ProvideSessionLengthSecondsFactory implements Factory<Integer> {
  private final SessionModule module;

  public SessionModule_ProvideSessionLengthSecondsFactory(SessionModule module) {
    this.module = module;
  }

  @Override
  public Integer get() {
    return provideSessionLengthSeconds(module);
  }

  public static SessionModule_ProvideSessionLengthSecondsFactory create(SessionModule module) {
    return new SessionModule_ProvideSessionLengthSecondsFactory(module);
  }

  public static int provideSessionLengthSeconds(SessionModule instance) {
    return instance.provideSessionLengthSeconds();
  }
}
