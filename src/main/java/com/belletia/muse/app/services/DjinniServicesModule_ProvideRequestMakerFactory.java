/*
 * Assembles a RequestMaker for the Dagger graph from four dependencies, each held as a provider:
 * reachability checks, the device accessor, the OkHttp client and the Auth0 token accessor. Each
 * get() resolves all four and hands them to DjinniServicesModule.provideRequestMaker. Nothing is
 * cached, so a fresh RequestMaker comes back on every call unless the module itself reuses one.
 */
package com.belletia.muse.app.services;

import com.belletia.muse.app.services.cloud.Auth0AuthTokenAccessor;
import com.belletia.muse.app.services.cloud.RequestMaker;
import com.belletia.muse.djinni.PlatformInternetReachability;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class DjinniServicesModule_ProvideRequestMakerFactory implements Factory<RequestMaker> {
  private final DjinniServicesModule module;

  /**
   * The four providers are stored in the same order as the parameters of provideRequestMaker, and
   * get() relies on that order when it forwards them.
   */
  private final Provider<PlatformInternetReachability> reachabilityProvider;

  private final Provider<RequestMaker.DefaultDeviceAccessor> deviceProvider;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Auth0AuthTokenAccessor> authTokenAccessorProvider;

  public DjinniServicesModule_ProvideRequestMakerFactory(DjinniServicesModule module,
      Provider<PlatformInternetReachability> reachabilityProvider,
      Provider<RequestMaker.DefaultDeviceAccessor> deviceProvider, Provider<OkHttpClient> clientProvider,
      Provider<Auth0AuthTokenAccessor> authTokenAccessorProvider) {
    this.module = module;
    this.reachabilityProvider = reachabilityProvider;
    this.deviceProvider = deviceProvider;
    this.clientProvider = clientProvider;
    this.authTokenAccessorProvider = authTokenAccessorProvider;
  }

  @Override
  public RequestMaker get() {
    // All four providers are resolved on each call, even if the module ignores one. A failure in
    // any provider aborts the call before the module runs.
    return provideRequestMaker(module, reachabilityProvider.get(), deviceProvider.get(), clientProvider.get(), authTokenAccessorProvider.get());
  }

  public static DjinniServicesModule_ProvideRequestMakerFactory create(DjinniServicesModule module,
      Provider<PlatformInternetReachability> reachabilityProvider,
      Provider<RequestMaker.DefaultDeviceAccessor> deviceProvider, Provider<OkHttpClient> clientProvider,
      Provider<Auth0AuthTokenAccessor> authTokenAccessorProvider) {
    return new DjinniServicesModule_ProvideRequestMakerFactory(module, reachabilityProvider, deviceProvider, clientProvider, authTokenAccessorProvider);
  }

  public static RequestMaker provideRequestMaker(DjinniServicesModule instance,
      PlatformInternetReachability reachability, RequestMaker.DefaultDeviceAccessor device, OkHttpClient client,
      Auth0AuthTokenAccessor authTokenAccessor) {
    // A null RequestMaker from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideRequestMaker(reachability, device, client, authTokenAccessor));
  }
}
