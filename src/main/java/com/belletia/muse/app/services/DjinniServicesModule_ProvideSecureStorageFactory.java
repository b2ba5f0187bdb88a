/*
 * Supplies a PlatformSecureStorage for injection from DjinniServicesModule.provideSecureStorage,
 * given context. Each get() resolves the provider again and calls the module; a null from the
 * module fails here with NullPointerException.
 */
package com.belletia.muse.app.services;

import android.content.Context;

import com.belletia.muse.djinni.PlatformSecureStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DjinniServicesModule_ProvideSecureStorageFactory implements Factory<PlatformSecureStorage> {
  private final DjinniServicesModule module;

  private final Provider<Context> contextProvider;

  public DjinniServicesModule_ProvideSecureStorageFactory(DjinniServicesModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PlatformSecureStorage get() {
    return provideSecureStorage(module, contextProvider.get());
  }

  public static DjinniServicesModule_ProvideSecureStorageFactory create(DjinniServicesModule module,
      Provider<Context> contextProvider) {
    return new DjinniServicesModule_ProvideSecureStorageFactory(module, contextProvider);
  }

  public static PlatformSecureStorage provideSecureStorage(DjinniServicesModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideSecureStorage(context));
  }
}
