/*
 * Dagger factory that supplies the Retrofit instance built by
 * CloudModule.provideAmbassadorRetrofit from an Android Context and an OkHttpClient. Each get
 * resolves both providers and hands the results to the static method, which rejects a null result.
 */
package com.belletia.muse.services.cloud;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class CloudModule_ProvideAmbassadorRetrofitFactory implements Factory<Retrofit> {
  private final CloudModule module;

  private final Provider<Context> contextProvider;

  private final Provider<OkHttpClient> clientProvider;

  public CloudModule_ProvideAmbassadorRetrofitFactory(CloudModule module,
      Provider<Context> contextProvider, Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    // Providers are resolved on every get, so whether the Context and client are shared depends on
    // the providers given to create.
    return provideAmbassadorRetrofit(module, contextProvider.get(), clientProvider.get());
  }

  public static CloudModule_ProvideAmbassadorRetrofitFactory create(CloudModule module,
      Provider<Context> contextProvider, Provider<OkHttpClient> clientProvider) {
    return new CloudModule_ProvideAmbassadorRetrofitFactory(module, contextProvider, clientProvider);
  }

  /**
   * Can be called directly with ready dependencies, bypassing the providers; a null module result
   * throws a NullPointerException.
   */
  public static Retrofit provideAmbassadorRetrofit(CloudModule instance, Context context,
      OkHttpClient client) {
    return Preconditions.checkNotNull(instance.provideAmbassadorRetrofit(context, client), "Cannot return null from a non-@Nullable @Provides method");
  }
}
