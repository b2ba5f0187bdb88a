/*
 * Supplies a MuseAccountApi for injection from UserModule.provideMeTokenApi, given retrofit. Each
 * get() resolves the provider again and calls the module; a null from the module fails here with
 * NullPointerException.
 */
package com.belletia.muse.user;

import com.belletia.muse.user.muse_account.MuseAccountApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UserModule_ProvideMeTokenApiFactory implements Factory<MuseAccountApi> {
  private final UserModule module;

  private final Provider<Retrofit> retrofitProvider;

  public UserModule_ProvideMeTokenApiFactory(UserModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MuseAccountApi get() {
    return provideMeTokenApi(module, retrofitProvider.get());
  }

  public static UserModule_ProvideMeTokenApiFactory create(UserModule module,
      Provider<Retrofit> retrofitProvider) {
    return new UserModule_ProvideMeTokenApiFactory(module, retrofitProvider);
  }

  public static MuseAccountApi provideMeTokenApi(UserModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideMeTokenApi(retrofit));
  }
}
