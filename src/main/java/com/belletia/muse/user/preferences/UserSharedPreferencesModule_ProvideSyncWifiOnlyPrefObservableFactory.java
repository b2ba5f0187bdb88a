/*
 * Supplies an Observable<Boolean> that UserSharedPreferencesModule's
 * provideSyncWifiOnlyPrefObservable method derives from an RxSharedPreferences store. Unlike the
 * Preference factories beside it, callers receive only a stream of values, not a Preference they
 * could write. Each get() fetches the store from its provider and delegates through the static
 * helper, which throws a NullPointerException when the module returns null.
 */
package com.belletia.muse.user.preferences;

import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class UserSharedPreferencesModule_ProvideSyncWifiOnlyPrefObservableFactory implements Factory<Observable<Boolean>> {
  private final UserSharedPreferencesModule module;

  private final Provider<RxSharedPreferences> rxSharedPrefsProvider;

  public UserSharedPreferencesModule_ProvideSyncWifiOnlyPrefObservableFactory(
      UserSharedPreferencesModule module, Provider<RxSharedPreferences> rxSharedPrefsProvider) {
    this.module = module;
    this.rxSharedPrefsProvider = rxSharedPrefsProvider;
  }

  @Override
  public Observable<Boolean> get() {
    return provideSyncWifiOnlyPrefObservable(module, rxSharedPrefsProvider.get());
  }

  public static UserSharedPreferencesModule_ProvideSyncWifiOnlyPrefObservableFactory create(
      UserSharedPreferencesModule module, Provider<RxSharedPreferences> rxSharedPrefsProvider) {
    return new UserSharedPreferencesModule_ProvideSyncWifiOnlyPrefObservableFactory(module, rxSharedPrefsProvider);
  }

  public static Observable<Boolean> provideSyncWifiOnlyPrefObservable(UserSharedPreferencesModule instance,
      RxSharedPreferences rxSharedPrefs) {
    // The check covers only the Observable object itself; the values it later emits are not
    // inspected here.
    return Preconditions.checkNotNullFromProvides(instance.provideSyncWifiOnlyPrefObservable(rxSharedPrefs));
  }
}
