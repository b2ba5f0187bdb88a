/*
 * Creates the SocialShareableApi by handing a Retrofit instance to
 * CloudModule.providesSocialShareableApi. The Retrofit arrives through an unqualified provider, so
 * the component wiring decides which of the package's Retrofit bindings backs this API.
 */
package com.belletia.muse.app.services.cloud;

import com.belletia.muse.user.session.reports.SocialShareableApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CloudModule_ProvidesSocialShareableApiFactory implements Factory<SocialShareableApi> {
  private final CloudModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CloudModule_ProvidesSocialShareableApiFactory(CloudModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SocialShareableApi get() {
    return providesSocialShareableApi(module, retrofitProvider.get());
  }

  public static CloudModule_ProvidesSocialShareableApiFactory create(CloudModule module,
      Provider<Retrofit> retrofitProvider) {
    return new CloudModule_ProvidesSocialShareableApiFactory(module, retrofitProvider);
  }

  public static SocialShareableApi providesSocialShareableApi(CloudModule instance,
      Retrofit retrofit) {
    // A null API object from the module method throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesSocialShareableApi(retrofit));
  }
}
