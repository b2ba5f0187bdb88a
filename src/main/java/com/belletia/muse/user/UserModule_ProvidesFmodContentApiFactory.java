/*
 * Supplies an FmodContentApi that UserModule builds from a Retrofit instance. get() takes Retrofit
 * from its provider and passes it to the static helper, which calls providesFmodContentApi and
 * refuses null.
 */
package com.belletia.muse.user;

import com.belletia.muse.user.fmod_content.FmodContentApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UserModule_ProvidesFmodContentApiFactory implements Factory<FmodContentApi> {
  private final UserModule module;

  /**
   * Fetched on each get(), so the API is built from whatever Retrofit instance the provider
   * returns at that time.
   */
  private final Provider<Retrofit> retrofitProvider;

  public UserModule_ProvidesFmodContentApiFactory(UserModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FmodContentApi get() {
    return providesFmodContentApi(module, retrofitProvider.get());
  }

  public static UserModule_ProvidesFmodContentApiFactory create(UserModule module,
      Provider<Retrofit> retrofitProvider) {
    return new UserModule_ProvidesFmodContentApiFactory(module, retrofitProvider);
  }

  public static FmodContentApi providesFmodContentApi(UserModule instance, Retrofit retrofit) {
    // A null API raises NullPointerException.
    return Preconditions.checkNotNull(
        instance.providesFmodContentApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
