/*
 * Supplies a Retrofit built by CloudModule.provideMeditationStudioRetrofit from an OkHttpClient
 * and a UrlPrefStorage. Unlike the other Retrofit factories in this package it takes a
 * UrlPrefStorage in place of a Context. Each get resolves both providers and forwards them, with
 * the module, to the static helper.
 */
package com.belletia.muse.app.services.cloud;

import com.belletia.muse.app.services.UrlPrefStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class CloudModule_ProvideMeditationStudioRetrofitFactory implements Factory<Retrofit> {
  private final CloudModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<UrlPrefStorage> cmsUrlPrefStorageProvider;

  public CloudModule_ProvideMeditationStudioRetrofitFactory(CloudModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<UrlPrefStorage> cmsUrlPrefStorageProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.cmsUrlPrefStorageProvider = cmsUrlPrefStorageProvider;
  }

  @Override
  public Retrofit get() {
    // The client and URL storage are fetched from their providers on every call, so the module
    // method sees whatever instances those providers hand out at that moment.
    return provideMeditationStudioRetrofit(module, clientProvider.get(), cmsUrlPrefStorageProvider.get());
  }

  public static CloudModule_ProvideMeditationStudioRetrofitFactory create(CloudModule module,
      Provider<OkHttpClient> clientProvider, Provider<UrlPrefStorage> cmsUrlPrefStorageProvider) {
    return new CloudModule_ProvideMeditationStudioRetrofitFactory(module, clientProvider, cmsUrlPrefStorageProvider);
  }

  public static Retrofit provideMeditationStudioRetrofit(CloudModule instance, OkHttpClient client,
      UrlPrefStorage cmsUrlPrefStorage) {
    // A null Retrofit from the module method throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideMeditationStudioRetrofit(client, cmsUrlPrefStorage));
  }
}
