/*
 * Supplies the RxSharedPreferences that UserModule builds from the Application. get() fetches the
 * Application from its provider each time and hands it to the static helper, which calls the
 * module and throws a NullPointerException if it returns null. Nothing is kept between calls, so
 * each get() yields whatever the module returns on that call.
 */
package com.belletia.muse.user;

import android.app.Application;

import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvideLegacyRxSharedPreferencesFactory implements Factory<RxSharedPreferences> {
  private final UserModule module;

  private final Provider<Application> applicationProvider;

  public UserModule_ProvideLegacyRxSharedPreferencesFactory(UserModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RxSharedPreferences get() {
    return provideLegacyRxSharedPreferences(module, applicationProvider.get());
  }

  public static UserModule_ProvideLegacyRxSharedPreferencesFactory create(UserModule module,
      Provider<Application> applicationProvider) {
    return new UserModule_ProvideLegacyRxSharedPreferencesFactory(module, applicationProvider);
  }

  public static RxSharedPreferences provideLegacyRxSharedPreferences(UserModule instance,
      Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideLegacyRxSharedPreferences(application));
  }
}
