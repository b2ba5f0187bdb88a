/*
 * Builds the SqcAudioPlayer binding from MuseCppModule, which needs a PlatformAudioSession and a
 * PlatformFilesystem. get resolves both providers and passes them, in that order, to the static
 * helper, which calls the module. create wraps the module and providers in a new factory, and the
 * helper can also be called directly with resolved values.
 */
package com.belletia.muse.app;

import com.belletia.muse.djinni.PlatformAudioSession;
import com.belletia.muse.djinni.PlatformFilesystem;
import com.belletia.muse.djinni.SqcAudioPlayer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MuseCppModule_ProvideSqcAudioPlayerFactory implements Factory<SqcAudioPlayer> {
  private final MuseCppModule module;

  private final Provider<PlatformAudioSession> audioSessionProvider;

  private final Provider<PlatformFilesystem> filesystemProvider;

  public MuseCppModule_ProvideSqcAudioPlayerFactory(MuseCppModule module,
      Provider<PlatformAudioSession> audioSessionProvider,
      Provider<PlatformFilesystem> filesystemProvider) {
    this.module = module;
    this.audioSessionProvider = audioSessionProvider;
    this.filesystemProvider = filesystemProvider;
  }

  @Override
  public SqcAudioPlayer get() {
    // Both providers are read again on every call, so each player receives whatever instances
    // those providers return at that moment.
    return provideSqcAudioPlayer(module, audioSessionProvider.get(), filesystemProvider.get());
  }

  public static MuseCppModule_ProvideSqcAudioPlayerFactory create(MuseCppModule module,
      Provider<PlatformAudioSession> audioSessionProvider,
      Provider<PlatformFilesystem> filesystemProvider) {
    return new MuseCppModule_ProvideSqcAudioPlayerFactory(module, audioSessionProvider, filesystemProvider);
  }

  public static SqcAudioPlayer provideSqcAudioPlayer(MuseCppModule instance,
      PlatformAudioSession audioSession, PlatformFilesystem filesystem) {
    // A null player from the module throws a NullPointerException rather than reaching the graph.
    return Preconditions.checkNotNull(instance.provideSqcAudioPlayer(audioSession, filesystem),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
