/*
 * Adapts an AppLoader into the PlatformAppLoader type through the module's
 * providePlatformAppLoader. get() takes the AppLoader from appLoaderProvider at call time and
 * passes it to the static helper, which makes the module call and rejects null.
 */
package com.belletia.muse.services;

import com.belletia.muse.app.AppLoader;
import com.belletia.muse.djinni.PlatformAppLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DjinniServicesModule_ProvidePlatformAppLoaderFactory implements Factory<PlatformAppLoader> {
  private final DjinniServicesModule module;

  /**
   * Resolved on each get() call rather than at construction, so no AppLoader is requested until a
   * PlatformAppLoader is first asked for.
   */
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
    return Preconditions.checkNotNull(instance.providePlatformAppLoader(appLoader), "Cannot return null from a non-@Nullable @Provides method");
  }
}
