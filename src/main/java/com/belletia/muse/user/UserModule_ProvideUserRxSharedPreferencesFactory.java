/*
 * Supplies a RxSharedPreferences for injection from UserModule.provideUserRxSharedPreferences,
 * given shared prefs. Each get() resolves the provider again and calls the module; a null from the
 * module fails here with NullPointerException.
 */
package com.belletia.muse.user;

import android.content.SharedPreferences;

import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvideUserRxSharedPreferencesFactory implements Factory<RxSharedPreferences> {
  private final UserModule module;

  private final Provider<SharedPreferences> sharedPrefsProvider;

  public UserModule_ProvideUserRxSharedPreferencesFactory(UserModule module,
      Provider<SharedPreferences> sharedPrefsProvider) {
    this.module = module;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public RxSharedPreferences get() {
    return provideUserRxSharedPreferences(module, sharedPrefsProvider.get());
  }

  public static UserModule_ProvideUserRxSharedPreferencesFactory create(UserModule module,
      Provider<SharedPreferences> sharedPrefsProvider) {
    return new UserModule_ProvideUserRxSharedPreferencesFactory(module, sharedPrefsProvider);
  }

  public static RxSharedPreferences provideUserRxSharedPreferences(UserModule instance,
      SharedPreferences sharedPrefs) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserRxSharedPreferences(sharedPrefs));
  }
}
