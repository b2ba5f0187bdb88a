/*
 * Supplies the Retrofit instance that CloudModule.provideAmbassadorRetrofit builds from an Android
 * Context and an OkHttpClient. Each get pulls both dependencies from their providers and forwards
 * them with the module instance, so any caching is left to the providers and the module method.
 */
package com.belletia.muse.app.services.cloud;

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
    return provideAmbassadorRetrofit(module, contextProvider.get(), clientProvider.get());
  }

  public static CloudModule_ProvideAmbassadorRetrofitFactory create(CloudModule module,
      Provider<Context> contextProvider, Provider<OkHttpClient> clientProvider) {
    return new CloudModule_ProvideAmbassadorRetrofitFactory(module, contextProvider, clientProvider);
  }

  public static Retrofit provideAmbassadorRetrofit(CloudModule instance, Context context,
      OkHttpClient client) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null Retrofit never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideAmbassadorRetrofit(context, client));
  }
}
