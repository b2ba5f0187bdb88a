/*
 * Supplies a GoalsApi for injection from UserModule.providesGoalsApi, given retrofit. Each get()
 * resolves the provider again and calls the module; a null from the module fails here with
 * NullPointerException.
 */
package com.belletia.muse.user;

import com.belletia.muse.user.session.goals.GoalsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UserModule_ProvidesGoalsApiFactory implements Factory<GoalsApi> {
  private final UserModule module;

  private final Provider<Retrofit> retrofitProvider;

  public UserModule_ProvidesGoalsApiFactory(UserModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GoalsApi get() {
    return providesGoalsApi(module, retrofitProvider.get());
  }

  public static UserModule_ProvidesGoalsApiFactory create(UserModule module,
      Provider<Retrofit> retrofitProvider) {
    return new UserModule_ProvidesGoalsApiFactory(module, retrofitProvider);
  }

  public static GoalsApi providesGoalsApi(UserModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providesGoalsApi(retrofit));
  }
}
