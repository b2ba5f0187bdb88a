/*
 * Supplies a PlatformAudioSession that the module builds from a Context, which the provider yields
 * on every get call. The factory stores no result, so each get call invokes the module again. A
 * null result throws NullPointerException through Preconditions.checkNotNull.
 */
package com.belletia.muse.services;

import android.content.Context;

import com.belletia.muse.djinni.PlatformAudioSession;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DjinniServicesModule_ProvideAudioSessionFactory implements Factory<PlatformAudioSession> {
  private final DjinniServicesModule module;

  private final Provider<Context> contextProvider;

  public DjinniServicesModule_ProvideAudioSessionFactory(
      DjinniServicesModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PlatformAudioSession get() {
    return provideAudioSession(module, contextProvider.get());
  }

  /**
   * Static entry point that builds the factory from the module and a Context provider.
   */
  public static DjinniServicesModule_ProvideAudioSessionFactory create(
      DjinniServicesModule module, Provider<Context> contextProvider) {
    return new DjinniServicesModule_ProvideAudioSessionFactory(module, contextProvider);
  }

  public static PlatformAudioSession provideAudioSession(
      DjinniServicesModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.provideAudioSession(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
