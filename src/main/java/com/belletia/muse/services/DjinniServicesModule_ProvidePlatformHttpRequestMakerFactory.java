/*
 * Adapts a RequestMaker into the PlatformHttpRequestMaker type through the module's
 * providePlatformHttpRequestMaker. The path is fixed: get() asks requestMakerProvider for a
 * RequestMaker, the static helper passes it to the module, and the result is checked for null
 * before being returned.
 */
package com.belletia.muse.services;

import com.belletia.muse.djinni.PlatformHttpRequestMaker;
import com.belletia.muse.services.cloud.RequestMaker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DjinniServicesModule_ProvidePlatformHttpRequestMakerFactory implements Factory<PlatformHttpRequestMaker> {
  private final DjinniServicesModule module;

  /**
   * Held as a Provider rather than a RequestMaker, so building this factory never requests a
   * RequestMaker; one is requested only inside get().
   */
  private final Provider<RequestMaker> requestMakerProvider;

  public DjinniServicesModule_ProvidePlatformHttpRequestMakerFactory(DjinniServicesModule module,
      Provider<RequestMaker> requestMakerProvider) {
    this.module = module;
    this.requestMakerProvider = requestMakerProvider;
  }

  @Override
  public PlatformHttpRequestMaker get() {
    return providePlatformHttpRequestMaker(module, requestMakerProvider.get());
  }

  public static DjinniServicesModule_ProvidePlatformHttpRequestMakerFactory create(
      DjinniServicesModule module, Provider<RequestMaker> requestMakerProvider) {
    return new DjinniServicesModule_ProvidePlatformHttpRequestMakerFactory(module, requestMakerProvider);
  }

  public static PlatformHttpRequestMaker providePlatformHttpRequestMaker(
      DjinniServicesModule instance, RequestMaker requestMaker) {
    return Preconditions.checkNotNull(instance.providePlatformHttpRequestMaker(requestMaker), "Cannot return null from a non-@Nullable @Provides method");
  }
}
