/*
 * Dagger factory that supplies the Retrofit instance built by
 * CloudModule.provideMuseAccountRetrofit from a Context and an OkHttpClient. Each get resolves
 * both providers and delegates to the static method. It shares its type with the other Retrofit
 * factories here but calls its own module method.
 */
package com.belletia.muse.services.cloud;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class CloudModule_ProvideMuseAccountRetrofitFactory implements Factory<Retrofit> {
  private final CloudModule module;

  private final Provider<Context> contextProvider;

  private final Provider<OkHttpClient> clientProvider;

  public CloudModule_ProvideMuseAccountRetrofitFactory(CloudModule module,
      Provider<Context> contextProvider, Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    // Providers are resolved on every call, so this factory itself caches nothing.
    return provideMuseAccountRetrofit(module, contextProvider.get(), clientProvider.get());
  }

  public static CloudModule_ProvideMuseAccountRetrofitFactory create(CloudModule module,
      Provider<Context> contextProvider, Provider<OkHttpClient> clientProvider) {
    return new CloudModule_ProvideMuseAccountRetrofitFactory(module, contextProvider, clientProvider);
  }

  /**
   * Usable with ready dependencies; the module must not return null, or a NullPointerException
   * with the message below is thrown.
   */
  public static Retrofit provideMuseAccountRetrofit(CloudModule instance, Context context,
      OkHttpClient client) {
    return Preconditions.checkNotNull(instance.provideMuseAccountRetrofit(context, client), "Cannot return null from a non-@Nullable @Provides method");
  }
}
