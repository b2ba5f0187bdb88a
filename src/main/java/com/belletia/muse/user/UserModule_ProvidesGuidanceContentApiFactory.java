/*
 * Supplies a GuidanceContentApi built by UserModule from a Retrofit instance. get() resolves
 * Retrofit, and the static helper then calls providesGuidanceContentApi and throws if it returns
 * null.
 */
package com.belletia.muse.user;

import com.belletia.muse.user.guidance_content.GuidanceContentApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UserModule_ProvidesGuidanceContentApiFactory implements Factory<GuidanceContentApi> {
  private final UserModule module;

  private final Provider<Retrofit> retrofitProvider;

  public UserModule_ProvidesGuidanceContentApiFactory(UserModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GuidanceContentApi get() {
    return providesGuidanceContentApi(module, retrofitProvider.get());
  }

  /**
   * Only stores references; Retrofit is not touched until get(), so creating the factory builds
   * nothing.
   */
  public static UserModule_ProvidesGuidanceContentApiFactory create(UserModule module,
      Provider<Retrofit> retrofitProvider) {
    return new UserModule_ProvidesGuidanceContentApiFactory(module, retrofitProvider);
  }

  public static GuidanceContentApi providesGuidanceContentApi(UserModule instance,
      Retrofit retrofit) {
    // Same non-null rule as the other factories: a null API object throws NullPointerException
    // with the message shown.
    return Preconditions.checkNotNull(
        instance.providesGuidanceContentApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
