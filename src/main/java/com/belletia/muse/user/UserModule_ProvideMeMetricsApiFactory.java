/*
 * Supplies the MemetricsApi client that UserModule creates from a Retrofit instance. get() takes a
 * Retrofit from its provider and passes it, via the static helper, to the module; a null client is
 * rejected with a NullPointerException.
 */
package com.belletia.muse.user;

import com.belletia.muse.services.cloud.swagger_client.api.MemetricsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UserModule_ProvideMeMetricsApiFactory implements Factory<MemetricsApi> {
  private final UserModule module;

  /**
   * Queried on every get(), so the module receives whichever Retrofit the provider returns at that
   * call.
   */
  private final Provider<Retrofit> retrofitProvider;

  public UserModule_ProvideMeMetricsApiFactory(UserModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MemetricsApi get() {
    return provideMeMetricsApi(module, retrofitProvider.get());
  }

  public static UserModule_ProvideMeMetricsApiFactory create(UserModule module,
      Provider<Retrofit> retrofitProvider) {
    return new UserModule_ProvideMeMetricsApiFactory(module, retrofitProvider);
  }

  public static MemetricsApi provideMeMetricsApi(UserModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideMeMetricsApi(retrofit));
  }
}
