/*
 * Supplies a SharedPreferences for injection from UserModule.provideSharedPreferences, given
 * application. Each get() resolves the provider again and calls the module; a null from the module
 * fails here with NullPointerException.
 */
package com.belletia.muse.user;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final UserModule module;

  private final Provider<Application> applicationProvider;

  public UserModule_ProvideSharedPreferencesFactory(UserModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPreferences(module, applicationProvider.get());
  }

  public static UserModule_ProvideSharedPreferencesFactory create(UserModule module,
      Provider<Application> applicationProvider) {
    return new UserModule_ProvideSharedPreferencesFactory(module, applicationProvider);
  }

  public static SharedPreferences provideSharedPreferences(UserModule instance,
      Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideSharedPreferences(application));
  }
}
