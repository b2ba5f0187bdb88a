/*
 * Dagger factory that supplies the Retrofit instance built by
 * CloudModule.provideMeditationStudioRetrofit from a Context and an OkHttpClient. Each get
 * resolves both providers and passes them to the static method, which refuses a null result. It
 * produces the same Retrofit type as the other Retrofit factories here but calls a different
 * module method.
 */
package com.belletia.muse.services.cloud;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class CloudModule_ProvideMeditationStudioRetrofitFactory implements Factory<Retrofit> {
  private final CloudModule module;

  private final Provider<Context> contextProvider;

  private final Provider<OkHttpClient> clientProvider;

  public CloudModule_ProvideMeditationStudioRetrofitFactory(CloudModule module,
      Provider<Context> contextProvider, Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    // Both providers are resolved anew on each call; any sharing of the client is decided by the
    // provider passed to create.
    return provideMeditationStudioRetrofit(module, contextProvider.get(), clientProvider.get());
  }

  public static CloudModule_ProvideMeditationStudioRetrofitFactory create(CloudModule module,
      Provider<Context> contextProvider, Provider<OkHttpClient> clientProvider) {
    return new CloudModule_ProvideMeditationStudioRetrofitFactory(module, contextProvider, clientProvider);
  }

  /**
   * Lets callers pass ready dependencies directly; a null module result throws a
   * NullPointerException with the message below.
   */
  public static Retrofit provideMeditationStudioRetrofit(CloudModule instance, Context context,
      OkHttpClient client) {
    return Preconditions.checkNotNull(instance.provideMeditationStudioRetrofit(context, client), "Cannot return null from a non-@Nullable @Provides method");
  }
}
