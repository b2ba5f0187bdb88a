/*
 * Provides a Preference of SubscriptionState: get() asks the provider for RxSharedPreferences and
 * gives it, with the module, to the static helper. The helper calls
 * provideSubscriptionStateObservable on the module and throws NullPointerException on null. No
 * value is kept, so each get() reaches both the provider and the module.
 */
package com.belletia.muse.user.preferences;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.belletia.muse.user.muse_account.SubscriptionState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserSharedPreferencesModule_ProvideSubscriptionStateObservableFactory implements Factory<Preference<SubscriptionState>> {
  private final UserSharedPreferencesModule module;

  private final Provider<RxSharedPreferences> rxSharedPrefsProvider;

  /**
   * Keeps references only; nothing is built or checked until get() is called.
   */
  public UserSharedPreferencesModule_ProvideSubscriptionStateObservableFactory(UserSharedPreferencesModule module, Provider<RxSharedPreferences> rxSharedPrefsProvider) {
    this.module = module;
    this.rxSharedPrefsProvider = rxSharedPrefsProvider;
  }

  @Override
  public Preference<SubscriptionState> get() {
    return provideSubscriptionStateObservable(module, rxSharedPrefsProvider.get());
  }

  public static UserSharedPreferencesModule_ProvideSubscriptionStateObservableFactory create(UserSharedPreferencesModule module, Provider<RxSharedPreferences> rxSharedPrefsProvider) {
    return new UserSharedPreferencesModule_ProvideSubscriptionStateObservableFactory(module, rxSharedPrefsProvider);
  }

  public static Preference<SubscriptionState> provideSubscriptionStateObservable(UserSharedPreferencesModule instance, RxSharedPreferences rxSharedPrefs) {
    // A null from the module becomes a NullPointerException here, so callers of this helper never
    // get a null Preference.
    return Preconditions.checkNotNullFromProvides(instance.provideSubscriptionStateObservable(rxSharedPrefs));
  }
}
