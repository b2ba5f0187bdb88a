/*
 * Supplies an AppLoader for injection from DjinniServicesModule.provideAppLoader, given context.
 * Each get() resolves the provider again and calls the module; a null from the module fails here
 * with NullPointerException.
 */
package com.belletia.muse.app.services;

import android.content.Context;

import com.belletia.muse.app.AppLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DjinniServicesModule_ProvideAppLoaderFactory implements Factory<AppLoader> {
  private final DjinniServicesModule module;

  private final Provider<Context> contextProvider;

  public DjinniServicesModule_ProvideAppLoaderFactory(DjinniServicesModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppLoader get() {
    return provideAppLoader(module, contextProvider.get());
  }

  public static DjinniServicesModule_ProvideAppLoaderFactory create(DjinniServicesModule module,
      Provider<Context> contextProvider) {
    return new DjinniServicesModule_ProvideAppLoaderFactory(module, contextProvider);
  }

  public static AppLoader provideAppLoader(DjinniServicesModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppLoader(context));
  }
}
