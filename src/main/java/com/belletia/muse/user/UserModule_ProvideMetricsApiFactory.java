/*
 * Supplies a MetricsApi for injection from UserModule.provideMetricsApi, given retrofit. Each get()
 * resolves the provider again and calls the module; a null from the module fails here with
 * NullPointerException.
 */
package com.belletia.muse.user;

import com.belletia.muse.user.session.metrics.MetricsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UserModule_ProvideMetricsApiFactory implements Factory<MetricsApi> {
  private final UserModule module;

  private final Provider<Retrofit> retrofitProvider;

  public UserModule_ProvideMetricsApiFactory(UserModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MetricsApi get() {
    return provideMetricsApi(module, retrofitProvider.get());
  }

  public static UserModule_ProvideMetricsApiFactory create(UserModule module,
      Provider<Retrofit> retrofitProvider) {
    return new UserModule_ProvideMetricsApiFactory(module, retrofitProvider);
  }

  public static MetricsApi provideMetricsApi(UserModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideMetricsApi(retrofit));
  }
}
