/*
 * Supplies a Preference of BillingPeriod: get() obtains RxSharedPreferences from the stored
 * provider and passes it, with the stored module, to the static helper. The helper calls
 * provideSubscriptionBillingPeriodObservable on the module and throws NullPointerException if that
 * returns null. Every get() runs this path again, since the factory keeps nothing between calls.
 */
package com.belletia.muse.user.preferences;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.belletia.muse.user.muse_account.BillingPeriod;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserSharedPreferencesModule_ProvideSubscriptionBillingPeriodObservableFactory implements Factory<Preference<BillingPeriod>> {
  private final UserSharedPreferencesModule module;

  private final Provider<RxSharedPreferences> rxSharedPrefsProvider;

  public UserSharedPreferencesModule_ProvideSubscriptionBillingPeriodObservableFactory(UserSharedPreferencesModule module, Provider<RxSharedPreferences> rxSharedPrefsProvider) {
    this.module = module;
    this.rxSharedPrefsProvider = rxSharedPrefsProvider;
  }

  @Override
  public Preference<BillingPeriod> get() {
    // The provider lookup happens on this call, so whether a fresh RxSharedPreferences is made is
    // decided by the provider, not by this class.
    return provideSubscriptionBillingPeriodObservable(module, rxSharedPrefsProvider.get());
  }

  public static UserSharedPreferencesModule_ProvideSubscriptionBillingPeriodObservableFactory create(UserSharedPreferencesModule module, Provider<RxSharedPreferences> rxSharedPrefsProvider) {
    return new UserSharedPreferencesModule_ProvideSubscriptionBillingPeriodObservableFactory(module, rxSharedPrefsProvider);
  }

  public static Preference<BillingPeriod> provideSubscriptionBillingPeriodObservable(UserSharedPreferencesModule instance, RxSharedPreferences rxSharedPrefs) {
    // Null from the module is rejected with NullPointerException here, so callers of this helper
    // never get a null Preference.
    return Preconditions.checkNotNullFromProvides(instance.provideSubscriptionBillingPeriodObservable(rxSharedPrefs));
  }
}
