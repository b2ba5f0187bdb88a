/*
 * Creates the FirmwareUpdateApi by handing a Retrofit instance to
 * CloudModule.providesFirmwareUpdateApi. The Retrofit comes from an unqualified Provider of
 * Retrofit, and several Retrofit factories exist in this package, so which one it resolves to is
 * set by the component wiring.
 */
package com.belletia.muse.app.services.cloud;

import com.belletia.muse.main.me.settings.firmware_update.FirmwareUpdateApi;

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

  public static FirmwareUpdateApi providesFirmwareUpdateApi(CloudModule instance,
      Retrofit retrofit) {
    // A null API object from the module method throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesFirmwareUpdateApi(retrofit));
  }
}
