/*
 * Supplies a Preference<Boolean> for injection from
 * UserSharedPreferencesModule.provideSeenMuseScoreInformationTooltipPrefObservable, given rx shared
 * prefs. Each get() resolves the provider again and calls the module; a null from the module fails
 * here with NullPointerException.
 */
package com.belletia.muse.user.preferences;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Yet another Preference<Boolean> supplier; its type alone cannot tell it apart from the other
 * flag factories here.
 */
public final class UserSharedPreferencesModule_ProvideSeenMuseScoreInformationTooltipPrefObservableFactory implements Factory<Preference<Boolean>> {
  /**
   * Held as a direct reference, so all calls go to one module instance while the preference source
   * is looked up each time.
   */
  private final UserSharedPreferencesModule module;

  private final Provider<RxSharedPreferences> rxSharedPrefsProvider;

  /**
   * Stores both arguments unchecked; a null module only fails once get() reaches the module call.
   */
  public UserSharedPreferencesModule_ProvideSeenMuseScoreInformationTooltipPrefObservableFactory(
      UserSharedPreferencesModule module, Provider<RxSharedPreferences> rxSharedPrefsProvider) {
    this.module = module;
    this.rxSharedPrefsProvider = rxSharedPrefsProvider;
  }

  @Override
  public Preference<Boolean> get() {
    // Nothing is kept between calls, so each get() resolves rx shared prefs again and asks the
    // module for a fresh Preference.
    return provideSeenMuseScoreInformationTooltipPrefObservable(module, rxSharedPrefsProvider.get());
  }

  public static UserSharedPreferencesModule_ProvideSeenMuseScoreInformationTooltipPrefObservableFactory create(
      UserSharedPreferencesModule module, Provider<RxSharedPreferences> rxSharedPrefsProvider) {
    return new UserSharedPreferencesModule_ProvideSeenMuseScoreInformationTooltipPrefObservableFactory(module, rxSharedPrefsProvider);
  }

  /**
   * Static so the module and RxSharedPreferences can be passed in directly, without a factory
   * object.
   */
  public static Preference<Boolean> provideSeenMuseScoreInformationTooltipPrefObservable(
      UserSharedPreferencesModule instance, RxSharedPreferences rxSharedPrefs) {
    return Preconditions.checkNotNullFromProvides(instance.provideSeenMuseScoreInformationTooltipPrefObservable(rxSharedPrefs));
  }
}
