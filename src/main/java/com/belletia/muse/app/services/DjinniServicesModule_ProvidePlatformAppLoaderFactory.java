/*
 * Supplies a PlatformAppLoader for injection from DjinniServicesModule.providePlatformAppLoader,
 * given app loader. Each get() resolves the provider again and calls the module; a null from the
 * module fails here with NullPointerException.
 */
package com.belletia.muse.app.services;

import com.belletia.muse.app.AppLoader;
import com.belletia.muse.djinni.PlatformAppLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DjinniServicesModule_ProvidePlatformAppLoaderFactory implements Factory<PlatformAppLoader> {
  private final DjinniServicesModule module;

  private final Provider<AppLoader> appLoaderProvider;

  public DjinniServicesModule_ProvidePlatformAppLoaderFactory(DjinniServicesModule module,
      Provider<AppLoader> appLoaderProvider) {
    this.module = module;
    this.appLoaderProvider = appLoaderProvider;
  }

  @Override
  public PlatformAppLoader get() {
    return providePlatformAppLoader(module, appLoaderProvider.get());
  }

  public static DjinniServicesModule_ProvidePlatformAppLoaderFactory create(
      DjinniServicesModule module, Provider<AppLoader> appLoaderProvider) {
    return new DjinniServicesModule_ProvidePlatformAppLoaderFactory(module, appLoaderProvider);
  }

  public static PlatformAppLoader providePlatformAppLoader(DjinniServicesModule instance,
      AppLoader appLoader) {
    return Preconditions.checkNotNullFromProvides(instance.providePlatformAppLoader(appLoader));
  }
}
