/*
 * Turns SessionManagerModule.provideNfbAudioPlayer into a Dagger Factory for NfbAudioPlayer. The
 * factory stores the module and a SessionManager provider; get reads the provider, and the static
 * helper calls the module method and rejects a null result.
 */
package com.belletia.muse.session;

import com.belletia.muse.session.realtime_neurofeedback.NfbAudioPlayer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SessionManagerModule_ProvideNfbAudioPlayerFactory implements Factory<NfbAudioPlayer> {
  private final SessionManagerModule module;

  /**
   * Read afresh on each get call; nothing here caches the SessionManager or the player.
   */
  private final Provider<SessionManager> sessionManagerProvider;

  public SessionManagerModule_ProvideNfbAudioPlayerFactory(SessionManagerModule module,
      Provider<SessionManager> sessionManagerProvider) {
    this.module = module;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public NfbAudioPlayer get() {
    return provideNfbAudioPlayer(module, sessionManagerProvider.get());
  }

  public static SessionManagerModule_ProvideNfbAudioPlayerFactory create(
      SessionManagerModule module, Provider<SessionManager> sessionManagerProvider) {
    return new SessionManagerModule_ProvideNfbAudioPlayerFactory(module, sessionManagerProvider);
  }

  public static NfbAudioPlayer provideNfbAudioPlayer(SessionManagerModule instance,
      SessionManager sessionManager) {
    // checkNotNullFromProvides throws NullPointerException if the module method returned null, so
    // get never returns a null player.
    return Preconditions.checkNotNullFromProvides(instance.provideNfbAudioPlayer(sessionManager));
  }
}
