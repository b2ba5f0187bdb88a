/*
 * Supplies an AppLoader by passing a Context, taken from its provider on each get call, to the
 * module's provideAppLoader. The static create builds the factory, and the static provideAppLoader
 * lets callers skip the factory. A null result from the module throws NullPointerException with
 * the given message.
 */
package com.belletia.muse.services;

import android.content.Context;

import com.belletia.muse.app.AppLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DjinniServicesModule_ProvideAppLoaderFactory implements Factory<AppLoader> {
  private final DjinniServicesModule module;

  private final Provider<Context> contextProvider;

  public DjinniServicesModule_ProvideAppLoaderFactory(
      DjinniServicesModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppLoader get() {
    return provideAppLoader(module, contextProvider.get());
  }

  public static DjinniServicesModule_ProvideAppLoaderFactory create(
      DjinniServicesModule module, Provider<Context> contextProvider) {
    return new DjinniServicesModule_ProvideAppLoaderFactory(module, contextProvider);
  }

  public static AppLoader provideAppLoader(DjinniServicesModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.provideAppLoader(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
