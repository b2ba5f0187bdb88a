/*
 * Supplies a ProgramApi for injection from UserModule.providesProgramApi, given retrofit. Each
 * get() resolves the provider again and calls the module; a null from the module fails here with
 * NullPointerException.
 */
package com.belletia.muse.user;

import com.belletia.muse.user.content.programs.ProgramApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UserModule_ProvidesProgramApiFactory implements Factory<ProgramApi> {
  private final UserModule module;

  private final Provider<Retrofit> retrofitProvider;

  public UserModule_ProvidesProgramApiFactory(UserModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ProgramApi get() {
    return providesProgramApi(module, retrofitProvider.get());
  }

  public static UserModule_ProvidesProgramApiFactory create(UserModule module,
      Provider<Retrofit> retrofitProvider) {
    return new UserModule_ProvidesProgramApiFactory(module, retrofitProvider);
  }

  public static ProgramApi providesProgramApi(UserModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providesProgramApi(retrofit));
  }
}
