/*
 * Supplies a PlatformAudioPlayer by calling the module's provideAudioPlayer each time get runs,
 * with no other inputs. Preconditions.checkNotNull turns a null result into a
 * NullPointerException, because the provider method is not marked @Nullable.
 */
package com.belletia.muse.services;

import com.belletia.muse.djinni.PlatformAudioPlayer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DjinniServicesModule_ProvideAudioPlayerFactory implements Factory<PlatformAudioPlayer> {
  private final DjinniServicesModule module;

  public DjinniServicesModule_ProvideAudioPlayerFactory(DjinniServicesModule module) {
    this.module = module;
  }

  @Override
  public PlatformAudioPlayer get() {
    return provideAudioPlayer(module);
  }

  public static DjinniServicesModule_ProvideAudioPlayerFactory create(DjinniServicesModule module) {
    return new DjinniServicesModule_ProvideAudioPlayerFactory(module);
  }

  /**
   * Static, so callers holding only the module can use it without a factory instance.
   */
  public static PlatformAudioPlayer provideAudioPlayer(DjinniServicesModule instance) {
    return Preconditions.checkNotNull(
        instance.provideAudioPlayer(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
