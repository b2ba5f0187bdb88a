/*
 * Supplies a PlatformAudioSession for injection from DjinniServicesModule.provideAudioSession,
 * given context. Each get() resolves the provider again and calls the module; a null from the
 * module fails here with NullPointerException.
 */
package com.belletia.muse.app.services;

import android.content.Context;

import com.belletia.muse.djinni.PlatformAudioSession;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DjinniServicesModule_ProvideAudioSessionFactory implements Factory<PlatformAudioSession> {
  private final DjinniServicesModule module;

  private final Provider<Context> contextProvider;

  public DjinniServicesModule_ProvideAudioSessionFactory(DjinniServicesModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PlatformAudioSession get() {
    return provideAudioSession(module, contextProvider.get());
  }

  public static DjinniServicesModule_ProvideAudioSessionFactory create(DjinniServicesModule module,
      Provider<Context> contextProvider) {
    return new DjinniServicesModule_ProvideAudioSessionFactory(module, contextProvider);
  }

  public static PlatformAudioSession provideAudioSession(DjinniServicesModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideAudioSession(context));
  }
}
