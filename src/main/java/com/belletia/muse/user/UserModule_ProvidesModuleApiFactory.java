/*
 * Supplies a ModuleApi for injection from UserModule.providesModuleApi, given retrofit. Each get()
 * resolves the provider again and calls the module; a null from the module fails here with
 * NullPointerException.
 */
package com.belletia.muse.user;

import com.belletia.muse.user.content.modules.ModuleApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UserModule_ProvidesModuleApiFactory implements Factory<ModuleApi> {
  private final UserModule module;

  private final Provider<Retrofit> retrofitProvider;

  public UserModule_ProvidesModuleApiFactory(UserModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ModuleApi get() {
    return providesModuleApi(module, retrofitProvider.get());
  }

  public static UserModule_ProvidesModuleApiFactory create(UserModule module,
      Provider<Retrofit> retrofitProvider) {
    return new UserModule_ProvidesModuleApiFactory(module, retrofitProvider);
  }

  public static ModuleApi providesModuleApi(UserModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providesModuleApi(retrofit));
  }
}
