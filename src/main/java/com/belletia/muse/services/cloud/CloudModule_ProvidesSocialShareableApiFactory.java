/*
 * Dagger factory that supplies SocialShareableApi by handing a Retrofit instance to
 * CloudModule.providesSocialShareableApi. Each get resolves the Retrofit provider and delegates to
 * the static method, so the API uses whichever Retrofit that provider returns.
 */
package com.belletia.muse.services.cloud;

import com.belletia.muse.user.social_share.SocialShareableApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CloudModule_ProvidesSocialShareableApiFactory implements Factory<SocialShareableApi> {
  private final CloudModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CloudModule_ProvidesSocialShareableApiFactory(CloudModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SocialShareableApi get() {
    return providesSocialShareableApi(module, retrofitProvider.get());
  }

  public static CloudModule_ProvidesSocialShareableApiFactory create(CloudModule module,
      Provider<Retrofit> retrofitProvider) {
    return new CloudModule_ProvidesSocialShareableApiFactory(module, retrofitProvider);
  }

  /**
   * Callable with a ready Retrofit; if the module returns null, a NullPointerException with the
   * message below is thrown instead of a null API being returned.
   */
  public static SocialShareableApi providesSocialShareableApi(CloudModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.providesSocialShareableApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
