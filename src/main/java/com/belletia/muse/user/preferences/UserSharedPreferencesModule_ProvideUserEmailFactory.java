/*
 * Provides a String Preference: each get() takes RxSharedPreferences from the provider and passes
 * it, with the module, to the static helper. The helper calls provideUserEmail on the module and
 * turns a null result into a NullPointerException. Nothing is cached, so repeated get() calls
 * repeat the module call.
 */
package com.belletia.muse.user.preferences;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserSharedPreferencesModule_ProvideUserEmailFactory implements Factory<Preference<String>> {
  private final UserSharedPreferencesModule module;

  private final Provider<RxSharedPreferences> rxSharedPrefsProvider;

  public UserSharedPreferencesModule_ProvideUserEmailFactory(UserSharedPreferencesModule module, Provider<RxSharedPreferences> rxSharedPrefsProvider) {
    this.module = module;
    this.rxSharedPrefsProvider = rxSharedPrefsProvider;
  }

  @Override
  public Preference<String> get() {
    return provideUserEmail(module, rxSharedPrefsProvider.get());
  }

  /**
   * Same as the constructor; the arguments are stored and used only when get() runs.
   */
  public static UserSharedPreferencesModule_ProvideUserEmailFactory create(UserSharedPreferencesModule module, Provider<RxSharedPreferences> rxSharedPrefsProvider) {
    return new UserSharedPreferencesModule_ProvideUserEmailFactory(module, rxSharedPrefsProvider);
  }

  public static Preference<String> provideUserEmail(UserSharedPreferencesModule instance, RxSharedPreferences rxSharedPrefs) {
    // Callers of this helper never receive null, because a null module return throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideUserEmail(rxSharedPrefs));
  }
}
