/*
 * Dagger factory that supplies the Retrofit instance built by CloudModule.provideMuseRetrofit from
 * a Context and an OkHttpClient. Each get resolves both providers and delegates to the static
 * method, which rejects a null result. It returns the same type as the other Retrofit factories
 * but calls a different module method.
 */
package com.belletia.muse.services.cloud;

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
    // Nothing is cached here; each call obtains fresh values from both providers.
    return provideMuseRetrofit(module, contextProvider.get(), clientProvider.get());
  }

  public static CloudModule_ProvideMuseRetrofitFactory create(CloudModule module,
      Provider<Context> contextProvider, Provider<OkHttpClient> clientProvider) {
    return new CloudModule_ProvideMuseRetrofitFactory(module, contextProvider, clientProvider);
  }

  /**
   * Callable with ready dependencies; a null module result becomes a NullPointerException.
   */
  public static Retrofit provideMuseRetrofit(CloudModule instance, Context context,
      OkHttpClient client) {
    return Preconditions.checkNotNull(instance.provideMuseRetrofit(context, client), "Cannot return null from a non-@Nullable @Provides method");
  }
}
