/*
 * Supplies a ChallengesApi for injection from UserModule.providesChallengesApi, given retrofit.
 * Each get() resolves the provider again and calls the module; a null from the module fails here
 * with NullPointerException.
 */
package com.belletia.muse.user;

import com.belletia.muse.user.session.challenges.ChallengesApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UserModule_ProvidesChallengesApiFactory implements Factory<ChallengesApi> {
  private final UserModule module;

  private final Provider<Retrofit> retrofitProvider;

  public UserModule_ProvidesChallengesApiFactory(UserModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ChallengesApi get() {
    return providesChallengesApi(module, retrofitProvider.get());
  }

  public static UserModule_ProvidesChallengesApiFactory create(UserModule module,
      Provider<Retrofit> retrofitProvider) {
    return new UserModule_ProvidesChallengesApiFactory(module, retrofitProvider);
  }

  public static ChallengesApi providesChallengesApi(UserModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providesChallengesApi(retrofit));
  }
}
