/*
 * Supplies a Preference<SubscriptionType> that UserSharedPreferencesModule's
 * provideSubscriptionTypeObservable method builds from an RxSharedPreferences store. get() obtains
 * the store from its provider on each call and delegates to the static helper, which forwards to
 * the module and refuses a null result. The static create method and the static helper let code
 * build the factory or the value without calling the constructor or holding a provider.
 */
package com.belletia.muse.user.preferences;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.belletia.muse.user.muse_account.SubscriptionType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserSharedPreferencesModule_ProvideSubscriptionTypeObservableFactory implements Factory<Preference<SubscriptionType>> {
  private final UserSharedPreferencesModule module;

  /**
   * Only read in get(), so the store is not requested until a Preference is requested.
   */
  private final Provider<RxSharedPreferences> rxSharedPrefsProvider;

  public UserSharedPreferencesModule_ProvideSubscriptionTypeObservableFactory(
      UserSharedPreferencesModule module, Provider<RxSharedPreferences> rxSharedPrefsProvider) {
    this.module = module;
    this.rxSharedPrefsProvider = rxSharedPrefsProvider;
  }

  @Override
  public Preference<SubscriptionType> get() {
    return provideSubscriptionTypeObservable(module, rxSharedPrefsProvider.get());
  }

  public static UserSharedPreferencesModule_ProvideSubscriptionTypeObservableFactory create(
      UserSharedPreferencesModule module, Provider<RxSharedPreferences> rxSharedPrefsProvider) {
    return new UserSharedPreferencesModule_ProvideSubscriptionTypeObservableFactory(module, rxSharedPrefsProvider);
  }

  public static Preference<SubscriptionType> provideSubscriptionTypeObservable(
      UserSharedPreferencesModule instance, RxSharedPreferences rxSharedPrefs) {
    return Preconditions.checkNotNullFromProvides(instance.provideSubscriptionTypeObservable(rxSharedPrefs));
  }
}
