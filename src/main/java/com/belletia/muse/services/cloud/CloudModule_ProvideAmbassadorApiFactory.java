/*
 * Dagger factory that supplies an AmbassadorApi by handing a Retrofit instance to
 * CloudModule.provideAmbassadorApi. Each get pulls the Retrofit from its provider and delegates to
 * the static provideAmbassadorApi.
 */
package com.belletia.muse.services.cloud;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CloudModule_ProvideAmbassadorApiFactory implements Factory<AmbassadorApi> {
  private final CloudModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CloudModule_ProvideAmbassadorApiFactory(CloudModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AmbassadorApi get() {
    return provideAmbassadorApi(module, retrofitProvider.get());
  }

  public static CloudModule_ProvideAmbassadorApiFactory create(CloudModule module,
      Provider<Retrofit> retrofitProvider) {
    return new CloudModule_ProvideAmbassadorApiFactory(module, retrofitProvider);
  }

  /**
   * checkNotNull throws a NullPointerException with this message if the module returns null, so
   * consumers never receive a null AmbassadorApi.
   */
  public static AmbassadorApi provideAmbassadorApi(CloudModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideAmbassadorApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
