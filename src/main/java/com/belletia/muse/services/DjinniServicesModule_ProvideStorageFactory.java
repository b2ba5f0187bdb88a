/*
 * Dagger factory for the PlatformStorage bound by DjinniServicesModule. get() pulls a Context from
 * its provider and hands it to the module through provideStorage, which throws
 * NullPointerException with the fixed message when the module returns null.
 */
package com.belletia.muse.services;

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
    // A fresh Context lookup and module call happen on each get(); no instance is kept between
    // calls.
    return provideStorage(module, contextProvider.get());
  }

  public static DjinniServicesModule_ProvideStorageFactory create(DjinniServicesModule module,
      Provider<Context> contextProvider) {
    return new DjinniServicesModule_ProvideStorageFactory(module, contextProvider);
  }

  public static PlatformStorage provideStorage(DjinniServicesModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideStorage(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
