/*
 * Supplies a PlatformStorage for injection from DjinniServicesModule.provideStorage, given context.
 * Each get() resolves the provider again and calls the module; a null from the module fails here
 * with NullPointerException.
 */
package com.belletia.muse.app.services;

import android.content.Context;

import com.belletia.muse.djinni.PlatformStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DjinniServicesModule_ProvideStorageFactory implements Factory<PlatformStorage> {
  private final DjinniServicesModule module;

  private final Provider<Context> contextProvider;

  public DjinniServicesModule_ProvideStorageFactory(DjinniServicesModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PlatformStorage get() {
    return provideStorage(module, contextProvider.get());
  }

  public static DjinniServicesModule_ProvideStorageFactory create(DjinniServicesModule module,
      Provider<Context> contextProvider) {
    return new DjinniServicesModule_ProvideStorageFactory(module, contextProvider);
  }

  public static PlatformStorage provideStorage(DjinniServicesModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideStorage(context));
  }
}
