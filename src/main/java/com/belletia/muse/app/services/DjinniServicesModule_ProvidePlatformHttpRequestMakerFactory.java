/*
 * Adapts a RequestMaker into the PlatformHttpRequestMaker that the graph needs. On each get() it
 * takes a RequestMaker from its provider and passes it to
 * DjinniServicesModule.providePlatformHttpRequestMaker. Results are not cached, and the static
 * methods expose the same provision without an instance.
 */
package com.belletia.muse.app.services;

import com.belletia.muse.app.services.cloud.RequestMaker;
import com.belletia.muse.djinni.PlatformHttpRequestMaker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DjinniServicesModule_ProvidePlatformHttpRequestMakerFactory implements Factory<PlatformHttpRequestMaker> {
  private final DjinniServicesModule module;

  private final Provider<RequestMaker> requestMakerProvider;

  public DjinniServicesModule_ProvidePlatformHttpRequestMakerFactory(DjinniServicesModule module,
      Provider<RequestMaker> requestMakerProvider) {
    this.module = module;
    this.requestMakerProvider = requestMakerProvider;
  }

  @Override
  public PlatformHttpRequestMaker get() {
    // The RequestMaker is fetched before the module call. Whether calls share one RequestMaker
    // therefore depends on the scope of requestMakerProvider, not on this factory.
    return providePlatformHttpRequestMaker(module, requestMakerProvider.get());
  }

  public static DjinniServicesModule_ProvidePlatformHttpRequestMakerFactory create(
      DjinniServicesModule module, Provider<RequestMaker> requestMakerProvider) {
    return new DjinniServicesModule_ProvidePlatformHttpRequestMakerFactory(module, requestMakerProvider);
  }

  public static PlatformHttpRequestMaker providePlatformHttpRequestMaker(
      DjinniServicesModule instance, RequestMaker requestMaker) {
    // Rejects a null result from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePlatformHttpRequestMaker(requestMaker));
  }
}
