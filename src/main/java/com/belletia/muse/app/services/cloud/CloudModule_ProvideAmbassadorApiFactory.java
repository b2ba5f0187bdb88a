/*
 * Supplies AmbassadorApi to Dagger. get() pulls a Retrofit instance from the provider on each call
 * and passes it to CloudModule.provideAmbassadorApi, and the static provideAmbassadorApi does the
 * same for direct callers. checkNotNullFromProvides rejects a null from the module method, so a
 * null is never handed out.
 */
package com.belletia.muse.app.services.cloud;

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

  public static AmbassadorApi provideAmbassadorApi(CloudModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideAmbassadorApi(retrofit));
  }
}
