/*
 * Exposes the module's Preference<Set<String>> for stored Bluetooth connections to injection.
 * create or the constructor keeps the module and the RxSharedPreferences provider. Each get
 * resolves that provider and routes it through the static helper into the module method.
 */
package com.belletia.muse.user.preferences;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

public final class UserSharedPreferencesModule_ProvideBluetoothConnectionsObservableFactory implements Factory<Preference<Set<String>>> {
  private final UserSharedPreferencesModule module;

  private final Provider<RxSharedPreferences> rxSharedPrefsProvider;

  public UserSharedPreferencesModule_ProvideBluetoothConnectionsObservableFactory(
      UserSharedPreferencesModule module,
      Provider<RxSharedPreferences> rxSharedPrefsProvider) {
    this.module = module;
    this.rxSharedPrefsProvider = rxSharedPrefsProvider;
  }

  @Override
  public Preference<Set<String>> get() {
    // The provider is asked on every call, so the RxSharedPreferences used is whatever it supplies
    // at that moment.
    return provideBluetoothConnectionsObservable(module, rxSharedPrefsProvider.get());
  }

  public static UserSharedPreferencesModule_ProvideBluetoothConnectionsObservableFactory create(
      UserSharedPreferencesModule module,
      Provider<RxSharedPreferences> rxSharedPrefsProvider) {
    return new UserSharedPreferencesModule_ProvideBluetoothConnectionsObservableFactory(module, rxSharedPrefsProvider);
  }

  public static Preference<Set<String>> provideBluetoothConnectionsObservable(
      UserSharedPreferencesModule instance, RxSharedPreferences rxSharedPrefs) {
    // Only a null Preference is rejected here, with a NullPointerException. An empty set stored
    // inside the preference passes through untouched.
    return Preconditions.checkNotNullFromProvides(instance.provideBluetoothConnectionsObservable(rxSharedPrefs));
  }
}
