/*
 * Provides the Preference<Boolean> for the brain recharge collapsed flag by delegating to
 * UserSharedPreferencesModule. Construction stores the module and the RxSharedPreferences
 * provider. The provider is resolved only when get runs.
 */
package com.belletia.muse.user.preferences;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserSharedPreferencesModule_ProvideBrainRechargeCollapsedPrefObservableFactory implements Factory<Preference<Boolean>> {
  private final UserSharedPreferencesModule module;

  private final Provider<RxSharedPreferences> rxSharedPrefsProvider;

  public UserSharedPreferencesModule_ProvideBrainRechargeCollapsedPrefObservableFactory(
      UserSharedPreferencesModule module,
      Provider<RxSharedPreferences> rxSharedPrefsProvider) {
    this.module = module;
    this.rxSharedPrefsProvider = rxSharedPrefsProvider;
  }

  @Override
  public Preference<Boolean> get() {
    // Builds a new Preference through the module on each call; this factory keeps no instance of
    // its own.
    return provideBrainRechargeCollapsedPrefObservable(module, rxSharedPrefsProvider.get());
  }

  public static UserSharedPreferencesModule_ProvideBrainRechargeCollapsedPrefObservableFactory create(
      UserSharedPreferencesModule module,
      Provider<RxSharedPreferences> rxSharedPrefsProvider) {
    // Gives the same result as calling the constructor. It has no side effects beyond holding the
    // two references.
    return new UserSharedPreferencesModule_ProvideBrainRechargeCollapsedPrefObservableFactory(module, rxSharedPrefsProvider);
  }

  public static Preference<Boolean> provideBrainRechargeCollapsedPrefObservable(
      UserSharedPreferencesModule instance, RxSharedPreferences rxSharedPrefs) {
    // A null from the module method becomes a NullPointerException here instead of reaching the
    // code that injects it.
    return Preconditions.checkNotNullFromProvides(instance.provideBrainRechargeCollapsedPrefObservable(rxSharedPrefs));
  }
}
