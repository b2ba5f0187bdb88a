/*
 * Dagger factory that supplies the RequestMaker bound by DjinniServicesModule. The constructor and
 * create() only store the module and the four providers, so nothing is resolved until get() runs.
 * get() then pulls the current reachability, device accessor, OkHttpClient and Auth0 token
 * accessor, and passes them with the module to the static provideRequestMaker. That method calls
 * the module's own provideRequestMaker and rejects a null result.
 */
package com.belletia.muse.services;

import com.belletia.muse.djinni.PlatformInternetReachability;
import com.belletia.muse.services.cloud.Auth0AuthTokenAccessor;
import com.belletia.muse.services.cloud.RequestMaker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class DjinniServicesModule_ProvideRequestMakerFactory implements Factory<RequestMaker> {
  private final DjinniServicesModule module;

  private final Provider<PlatformInternetReachability> reachabilityProvider;

  private final Provider<RequestMaker.DefaultDeviceAccessor> deviceProvider;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Auth0AuthTokenAccessor> authTokenAccessorProvider;

  public DjinniServicesModule_ProvideRequestMakerFactory(
      DjinniServicesModule module,
      Provider<PlatformInternetReachability> reachabilityProvider,
      Provider<RequestMaker.DefaultDeviceAccessor> deviceProvider,
      Provider<OkHttpClient> clientProvider,
      Provider<Auth0AuthTokenAccessor> authTokenAccessorProvider) {
    this.module = module;
    this.reachabilityProvider = reachabilityProvider;
    this.deviceProvider = deviceProvider;
    this.clientProvider = clientProvider;
    this.authTokenAccessorProvider = authTokenAccessorProvider;
  }

  @Override
  public RequestMaker get() {
    // Each call asks every provider again and calls the module method again, so this factory keeps
    // no instance of its own; any reuse depends on the providers or on scoping applied around it.
    return provideRequestMaker(
        module,
        reachabilityProvider.get(),
        deviceProvider.get(),
        clientProvider.get(),
        authTokenAccessorProvider.get());
  }

  public static DjinniServicesModule_ProvideRequestMakerFactory create(
      DjinniServicesModule module,
      Provider<PlatformInternetReachability> reachabilityProvider,
      Provider<RequestMaker.DefaultDeviceAccessor> deviceProvider,
      Provider<OkHttpClient> clientProvider,
      Provider<Auth0AuthTokenAccessor> authTokenAccessorProvider) {
    return new DjinniServicesModule_ProvideRequestMakerFactory(
        module,
        reachabilityProvider,
        deviceProvider,
        clientProvider,
        authTokenAccessorProvider);
  }

  public static RequestMaker provideRequestMaker(
      DjinniServicesModule instance,
      PlatformInternetReachability reachability,
      RequestMaker.DefaultDeviceAccessor userDataAccessor,
      OkHttpClient client,
      Auth0AuthTokenAccessor accessToken) {
    // checkNotNull throws a NullPointerException carrying this message when the module returns
    // null, so callers of get() never receive null.
    return Preconditions.checkNotNull(
        instance.provideRequestMaker(reachability, userDataAccessor, client, accessToken),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
