/*
 * Supplies a Preference<Boolean> for injection from
 * UserSharedPreferencesModule.provideMaxSessionLengthOneMinEnabled, given shared prefs. Each get()
 * resolves the provider again and calls the module; a null from the module fails here with
 * NullPointerException.
 */
package com.belletia.muse.user.preferences;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Several factories here supply Preference<Boolean>, so this one is told apart only by its class
 * and the module method it calls.
 */
public final class UserSharedPreferencesModule_ProvideMaxSessionLengthOneMinEnabledFactory implements Factory<Preference<Boolean>> {
  /**
   * Held directly rather than through a Provider, so every get() reaches the same module instance.
   */
  private final UserSharedPreferencesModule module;

  private final Provider<RxSharedPreferences> sharedPrefsProvider;

  /**
   * Stores both arguments unchecked; a null module surfaces only when get() calls through it.
   */
  public UserSharedPreferencesModule_ProvideMaxSessionLengthOneMinEnabledFactory(
      UserSharedPreferencesModule module, Provider<RxSharedPreferences> sharedPrefsProvider) {
    this.module = module;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public Preference<Boolean> get() {
    // Resolves the shared prefs provider anew on each call and keeps nothing, so each get()
    // returns whatever the module builds at that moment.
    return provideMaxSessionLengthOneMinEnabled(module, sharedPrefsProvider.get());
  }

  public static UserSharedPreferencesModule_ProvideMaxSessionLengthOneMinEnabledFactory create(
      UserSharedPreferencesModule module, Provider<RxSharedPreferences> sharedPrefsProvider) {
    return new UserSharedPreferencesModule_ProvideMaxSessionLengthOneMinEnabledFactory(module, sharedPrefsProvider);
  }

  /**
   * Static so the module and shared prefs can be passed in directly, without building a factory.
   */
  public static Preference<Boolean> provideMaxSessionLengthOneMinEnabled(
      UserSharedPreferencesModule instance, RxSharedPreferences sharedPrefs) {
    return Preconditions.checkNotNullFromProvides(instance.provideMaxSessionLengthOneMinEnabled(sharedPrefs));
  }
}
