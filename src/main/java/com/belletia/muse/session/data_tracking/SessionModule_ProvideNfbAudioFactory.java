/*
 * Obtains the djinni NfbAudio from SessionModule.provideNfbAudio. That type is also the first
 * argument of NfbAudioPlayer_Factory.newInstance. get() forwards the stored module to the static
 * helper.
 */
package com.belletia.muse.session.data_tracking;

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
    // checkNotNull throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideNfbAudio(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
