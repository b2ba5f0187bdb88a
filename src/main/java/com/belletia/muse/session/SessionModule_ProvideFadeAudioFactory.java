/*
 * Supplies a Boolean for injection from SessionModule.provideFadeAudio. Each get() calls the
 * module; the module returns a primitive, so get() boxes it and never yields null.
 */
package com.belletia.muse.session;

import dagger.internal.Factory;

public final class SessionModule_ProvideFadeAudioFactory implements Factory<Boolean> {
  private final SessionModule module;

  public SessionModule_ProvideFadeAudioFactory(SessionModule module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    return provideFadeAudio(module);
  }

  public static SessionModule_ProvideFadeAudioFactory create(SessionModule module) {
    return new SessionModule_ProvideFadeAudioFactory(module);
  }

  public static boolean provideFadeAudio(SessionModule instance) {
    return instance.provideFadeAudio();
  }
}
