/*
 * Dagger factory that supplies FirmwareUpdateApi by handing a Retrofit instance to
 * CloudModule.providesFirmwareUpdateApi. Each get resolves the Retrofit provider and delegates to
 * the static method, so the API is built over whichever Retrofit that provider yields.
 */
package com.belletia.muse.services.cloud;

import com.belletia.muse.me.settings.firmware_update.FirmwareUpdateApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CloudModule_ProvidesFirmwareUpdateApiFactory implements Factory<FirmwareUpdateApi> {
  private final CloudModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CloudModule_ProvidesFirmwareUpdateApiFactory(CloudModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FirmwareUpdateApi get() {
    return providesFirmwareUpdateApi(module, retrofitProvider.get());
  }

  public static CloudModule_ProvidesFirmwareUpdateApiFactory create(CloudModule module,
      Provider<Retrofit> retrofitProvider) {
    return new CloudModule_ProvidesFirmwareUpdateApiFactory(module, retrofitProvider);
  }

  /**
   * Callable with a ready Retrofit; a null module result throws a NullPointerException with the
   * message below, so consumers never see a null API.
   */
  public static FirmwareUpdateApi providesFirmwareUpdateApi(CloudModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.providesFirmwareUpdateApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
