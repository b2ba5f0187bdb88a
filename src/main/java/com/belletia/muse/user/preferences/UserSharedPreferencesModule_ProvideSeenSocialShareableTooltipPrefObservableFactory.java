/*
 * Supplies a Boolean Preference on demand: get() resolves the current RxSharedPreferences from the
 * stored provider and hands it, with the stored module, to the static helper. The helper calls the
 * module's provideSeenSocialShareableTooltipPrefObservable and rejects a null result. Nothing is
 * cached here, so every get() call reaches the module again.
 */
package com.belletia.muse.user.preferences;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserSharedPreferencesModule_ProvideSeenSocialShareableTooltipPrefObservableFactory implements Factory<Preference<Boolean>> {
  private final UserSharedPreferencesModule module;

  private final Provider<RxSharedPreferences> rxSharedPrefsProvider;

  public UserSharedPreferencesModule_ProvideSeenSocialShareableTooltipPrefObservableFactory(UserSharedPreferencesModule module, Provider<RxSharedPreferences> rxSharedPrefsProvider) {
    this.module = module;
    this.rxSharedPrefsProvider = rxSharedPrefsProvider;
  }

  @Override
  public Preference<Boolean> get() {
    // The preferences provider is resolved on each call rather than once in the constructor, so
    // how often a new RxSharedPreferences appears depends only on that provider's own scoping.
    return provideSeenSocialShareableTooltipPrefObservable(module, rxSharedPrefsProvider.get());
  }

  public static UserSharedPreferencesModule_ProvideSeenSocialShareableTooltipPrefObservableFactory create(UserSharedPreferencesModule module, Provider<RxSharedPreferences> rxSharedPrefsProvider) {
    return new UserSharedPreferencesModule_ProvideSeenSocialShareableTooltipPrefObservableFactory(module, rxSharedPrefsProvider);
  }

  public static Preference<Boolean> provideSeenSocialShareableTooltipPrefObservable(UserSharedPreferencesModule instance, RxSharedPreferences rxSharedPrefs) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so
    // callers of this helper never receive a null Preference.
    return Preconditions.checkNotNullFromProvides(instance.provideSeenSocialShareableTooltipPrefObservable(rxSharedPrefs));
  }
}
