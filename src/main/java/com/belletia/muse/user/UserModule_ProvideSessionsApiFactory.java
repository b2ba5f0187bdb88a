/*
 * Supplies a SessionsApi for injection from UserModule.provideSessionsApi, given retrofit. Each
 * get() resolves the provider again and calls the module; a null from the module fails here with
 * NullPointerException.
 */
package com.belletia.muse.user;

import com.belletia.muse.user.session.reports.SessionsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UserModule_ProvideSessionsApiFactory implements Factory<SessionsApi> {
  private final UserModule module;

  private final Provider<Retrofit> retrofitProvider;

  public UserModule_ProvideSessionsApiFactory(UserModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SessionsApi get() {
    return provideSessionsApi(module, retrofitProvider.get());
  }

  public static UserModule_ProvideSessionsApiFactory create(UserModule module,
      Provider<Retrofit> retrofitProvider) {
    return new UserModule_ProvideSessionsApiFactory(module, retrofitProvider);
  }

  public static SessionsApi provideSessionsApi(UserModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideSessionsApi(retrofit));
  }
}
