/*
 * Hands out a Boolean Preference: each get() takes RxSharedPreferences from the provider and
 * passes it, together with the module, to the static helper. That helper calls
 * provideStoringRefreshFromCloudObservable on the module and turns a null result into a
 * NullPointerException. No result is cached inside the factory.
 */
package com.belletia.muse.user.preferences;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserSharedPreferencesModule_ProvideStoringRefreshFromCloudObservableFactory implements Factory<Preference<Boolean>> {
  private final UserSharedPreferencesModule module;

  private final Provider<RxSharedPreferences> rxSharedPrefsProvider;

  public UserSharedPreferencesModule_ProvideStoringRefreshFromCloudObservableFactory(UserSharedPreferencesModule module, Provider<RxSharedPreferences> rxSharedPrefsProvider) {
    this.module = module;
    this.rxSharedPrefsProvider = rxSharedPrefsProvider;
  }

  @Override
  public Preference<Boolean> get() {
    return provideStoringRefreshFromCloudObservable(module, rxSharedPrefsProvider.get());
  }

  /**
   * Equivalent to the public constructor; it only stores the module and the provider.
   */
  public static UserSharedPreferencesModule_ProvideStoringRefreshFromCloudObservableFactory create(UserSharedPreferencesModule module, Provider<RxSharedPreferences> rxSharedPrefsProvider) {
    return new UserSharedPreferencesModule_ProvideStoringRefreshFromCloudObservableFactory(module, rxSharedPrefsProvider);
  }

  /**
   * Usable without a factory instance, and gives the same null check as get().
   */
  public static Preference<Boolean> provideStoringRefreshFromCloudObservable(UserSharedPreferencesModule instance, RxSharedPreferences rxSharedPrefs) {
    return Preconditions.checkNotNullFromProvides(instance.provideStoringRefreshFromCloudObservable(rxSharedPrefs));
  }
}
