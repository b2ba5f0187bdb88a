/*
 * Supplies a SqcAudioPlayer for injection from SessionManagerModule.provideSqcAudioPlayer, given
 * audio session and filesystem. Each get() resolves the providers again and calls the module; a
 * null from the module fails here with NullPointerException.
 */
package com.belletia.muse.session;

import com.belletia.muse.djinni.PlatformAudioSession;
import com.belletia.muse.djinni.PlatformFilesystem;
import com.belletia.muse.djinni.SqcAudioPlayer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Caches no player, so every get() returns whatever the module produces for that call; reusing one
 * instance depends on the module or on whatever wraps this factory.
 */
public final class SessionManagerModule_ProvideSqcAudioPlayerFactory implements Factory<SqcAudioPlayer> {
  private final SessionManagerModule module;

  private final Provider<PlatformAudioSession> audioSessionProvider;

  private final Provider<PlatformFilesystem> filesystemProvider;

  /**
   * Stores the module and both providers as given, with no null checks, so a null provider only
   * fails at the first get().
   */
  public SessionManagerModule_ProvideSqcAudioPlayerFactory(SessionManagerModule module,
      Provider<PlatformAudioSession> audioSessionProvider,
      Provider<PlatformFilesystem> filesystemProvider) {
    this.module = module;
    this.audioSessionProvider = audioSessionProvider;
    this.filesystemProvider = filesystemProvider;
  }

  @Override
  public SqcAudioPlayer get() {
    // Java evaluates the arguments left to right, so the audio session provider runs before the
    // filesystem provider; if the first throws, the second is never asked and the module is not
    // called.
    return provideSqcAudioPlayer(module, audioSessionProvider.get(), filesystemProvider.get());
  }

  public static SessionManagerModule_ProvideSqcAudioPlayerFactory create(
      SessionManagerModule module, Provider<PlatformAudioSession> audioSessionProvider,
      Provider<PlatformFilesystem> filesystemProvider) {
    return new SessionManagerModule_ProvideSqcAudioPlayerFactory(module, audioSessionProvider, filesystemProvider);
  }

  /**
   * Static so callers that already hold both values can skip the providers; the same not-null
   * check still guards this path.
   */
  public static SqcAudioPlayer provideSqcAudioPlayer(SessionManagerModule instance,
      PlatformAudioSession audioSession, PlatformFilesystem filesystem) {
    return Preconditions.checkNotNullFromProvides(instance.provideSqcAudioPlayer(audioSession, filesystem));
  }
}
