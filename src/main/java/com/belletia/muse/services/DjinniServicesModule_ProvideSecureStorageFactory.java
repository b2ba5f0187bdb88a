/*
 * Dagger factory for the PlatformSecureStorage bound by DjinniServicesModule. get() takes a
 * Context from the stored provider and hands it, with the module, to provideSecureStorage, which
 * calls the module and throws NullPointerException if the module returns null.
 */
package com.belletia.muse.services;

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
    // The Context is fetched anew and the module method called again on every get(); no result is
    // cached here.
    return provideSecureStorage(module, contextProvider.get());
  }

  public static DjinniServicesModule_ProvideSecureStorageFactory create(DjinniServicesModule module,
      Provider<Context> contextProvider) {
    return new DjinniServicesModule_ProvideSecureStorageFactory(module, contextProvider);
  }

  public static PlatformSecureStorage provideSecureStorage(DjinniServicesModule instance,
      Context context) {
    return Preconditions.checkNotNull(instance.provideSecureStorage(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
