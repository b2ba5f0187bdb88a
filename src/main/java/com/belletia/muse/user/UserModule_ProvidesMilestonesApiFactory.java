/*
 * Supplies a MilestonesApi for injection from UserModule.providesMilestonesApi, given retrofit.
 * Each get() resolves the provider again and calls the module; a null from the module fails here
 * with NullPointerException.
 */
package com.belletia.muse.user;

import com.belletia.muse.user.session.milestones.MilestonesApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UserModule_ProvidesMilestonesApiFactory implements Factory<MilestonesApi> {
  private final UserModule module;

  private final Provider<Retrofit> retrofitProvider;

  public UserModule_ProvidesMilestonesApiFactory(UserModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MilestonesApi get() {
    return providesMilestonesApi(module, retrofitProvider.get());
  }

  public static UserModule_ProvidesMilestonesApiFactory create(UserModule module,
      Provider<Retrofit> retrofitProvider) {
    return new UserModule_ProvidesMilestonesApiFactory(module, retrofitProvider);
  }

  public static MilestonesApi providesMilestonesApi(UserModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providesMilestonesApi(retrofit));
  }
}
