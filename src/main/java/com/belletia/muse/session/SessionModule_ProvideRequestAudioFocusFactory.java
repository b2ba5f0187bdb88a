/*
 * Supplies a Boolean for injection from SessionModule.provideRequestAudioFocus. Each get() calls
 * the module; the module returns a primitive, so get() boxes it and never yields null.
 */
package com.belletia.muse.session;

import dagger.internal.Factory;

public final class SessionModule_ProvideRequestAudioFocusFactory implements Factory<Boolean> {
  private final SessionModule module;

  public SessionModule_ProvideRequestAudioFocusFactory(SessionModule module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    return provideRequestAudioFocus(module);
  }

  public static SessionModule_ProvideRequestAudioFocusFactory create(SessionModule module) {
    return new SessionModule_ProvideRequestAudioFocusFactory(module);
  }

  public static boolean provideRequestAudioFocus(SessionModule instance) {
    return instance.provideRequestAudioFocus();
  }
}
