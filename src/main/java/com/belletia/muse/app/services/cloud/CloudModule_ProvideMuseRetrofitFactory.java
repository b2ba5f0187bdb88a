/*
 * Supplies the Retrofit that CloudModule.provideMuseRetrofit builds from a Context and an
 * OkHttpClient. Each get resolves both providers afresh and forwards them, with the module, to the
 * static helper that performs the call.
 */
package com.belletia.muse.app.services.cloud;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class CloudModule_ProvideMuseRetrofitFactory implements Factory<Retrofit> {
  private final CloudModule module;

  private final Provider<Context> contextProvider;

  private final Provider<OkHttpClient> clientProvider;

  public CloudModule_ProvideMuseRetrofitFactory(CloudModule module,
      Provider<Context> contextProvider, Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    return provideMuseRetrofit(module, contextProvider.get(), clientProvider.get());
  }

  public static CloudModule_ProvideMuseRetrofitFactory create(CloudModule module,
      Provider<Context> contextProvider, Provider<OkHttpClient> clientProvider) {
    return new CloudModule_ProvideMuseRetrofitFactory(module, contextProvider, clientProvider);
  }

  public static Retrofit provideMuseRetrofit(CloudModule instance, Context context,
      OkHttpClient client) {
    // A null Retrofit from the module method is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideMuseRetrofit(context, client));
  }
}
