/*
 * Supplies the MuseAccountApi that UserModule builds from a Retrofit instance, fetching the
 * Retrofit from its provider on every get() and routing it through the static helper.
 */
package com.belletia.muse.user;

import com.belletia.muse.user.muse_account.MuseAccountApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UserModule_ProvidesMuseAccountApiFactory implements Factory<MuseAccountApi> {
  private final UserModule module;

  private final Provider<Retrofit> retrofitProvider;

  public UserModule_ProvidesMuseAccountApiFactory(UserModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MuseAccountApi get() {
    return providesMuseAccountApi(module, retrofitProvider.get());
  }

  public static UserModule_ProvidesMuseAccountApiFactory create(UserModule module,
      Provider<Retrofit> retrofitProvider) {
    return new UserModule_ProvidesMuseAccountApiFactory(module, retrofitProvider);
  }

  public static MuseAccountApi providesMuseAccountApi(UserModule instance, Retrofit retrofit) {
    // The module's result is checked here, so a null MuseAccountApi fails at injection time with a
    // NullPointerException rather than later at its first use.
    return Preconditions.checkNotNullFromProvides(instance.providesMuseAccountApi(retrofit));
  }
}
