/*
 * Delivers the module's Preference<String> for the user email. Each get resolves the
 * RxSharedPreferences provider, then the static helper calls the module method and checks that the
 * result is not null before returning it.
 */
package com.belletia.muse.user.preferences;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserSharedPreferencesModule_ProvideEmailObservableFactory implements Factory<Preference<String>> {
  private final UserSharedPreferencesModule module;

  private final Provider<RxSharedPreferences> rxSharedPrefsProvider;

  public UserSharedPreferencesModule_ProvideEmailObservableFactory(
      UserSharedPreferencesModule module,
      Provider<RxSharedPreferences> rxSharedPrefsProvider) {
    this.module = module;
    this.rxSharedPrefsProvider = rxSharedPrefsProvider;
  }

  @Override
  public Preference<String> get() {
    // The provider is asked again on each call instead of being captured at construction.
    return provideEmailObservable(module, rxSharedPrefsProvider.get());
  }

  public static UserSharedPreferencesModule_ProvideEmailObservableFactory create(
      UserSharedPreferencesModule module,
      Provider<RxSharedPreferences> rxSharedPrefsProvider) {
    return new UserSharedPreferencesModule_ProvideEmailObservableFactory(module, rxSharedPrefsProvider);
  }

  public static Preference<String> provideEmailObservable(UserSharedPreferencesModule instance,
      RxSharedPreferences rxSharedPrefs) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // injected code never receives a null Preference.
    return Preconditions.checkNotNullFromProvides(instance.provideEmailObservable(rxSharedPrefs));
  }
}
