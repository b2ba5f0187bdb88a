/*
 * Supplies a SummariesApi for injection from UserModule.provideSummariesApi, given retrofit. Each
 * get() resolves the provider again and calls the module; a null from the module fails here with
 * NullPointerException.
 */
package com.belletia.muse.user;

import com.belletia.muse.user.session.day_summaries.SummariesApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UserModule_ProvideSummariesApiFactory implements Factory<SummariesApi> {
  private final UserModule module;

  private final Provider<Retrofit> retrofitProvider;

  public UserModule_ProvideSummariesApiFactory(UserModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SummariesApi get() {
    return provideSummariesApi(module, retrofitProvider.get());
  }

  public static UserModule_ProvideSummariesApiFactory create(UserModule module,
      Provider<Retrofit> retrofitProvider) {
    return new UserModule_ProvideSummariesApiFactory(module, retrofitProvider);
  }

  public static SummariesApi provideSummariesApi(UserModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideSummariesApi(retrofit));
  }
}
