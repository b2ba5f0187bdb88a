/*
 * Supplies a NfbAudio for injection from SessionModule.provideNfbAudio. Each get() calls the
 * module; a null from the module fails here with NullPointerException.
 */
package com.belletia.muse.session;

import com.belletia.muse.djinni.NfbAudio;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SessionModule_ProvideNfbAudioFactory implements Factory<NfbAudio> {
  private final SessionModule module;

  public SessionModule_ProvideNfbAudioFactory(SessionModule module) {
    this.module = module;
  }

  @Override
  public NfbAudio get() {
    return provideNfbAudio(module);
  }

  public static SessionModule_ProvideNfbAudioFactory create(SessionModule module) {
    return new SessionModule_ProvideNfbAudioFactory(module);
  }

  public static NfbAudio provideNfbAudio(SessionModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideNfbAudio());
  }
}
