/*
 * Returns a Boolean Preference: get() fetches RxSharedPreferences from sharedPrefsProvider and
 * passes it with the module to the static helper. The helper calls provideTrendsRequested on the
 * module and throws NullPointerException on a null result. The factory stores no result, so every
 * get() runs the module method again.
 */
package com.belletia.muse.user.preferences;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserSharedPreferencesModule_ProvideTrendsRequestedFactory implements Factory<Preference<Boolean>> {
  private final UserSharedPreferencesModule module;

  private final Provider<RxSharedPreferences> sharedPrefsProvider;

  public UserSharedPreferencesModule_ProvideTrendsRequestedFactory(UserSharedPreferencesModule module, Provider<RxSharedPreferences> sharedPrefsProvider) {
    this.module = module;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public Preference<Boolean> get() {
    return provideTrendsRequested(module, sharedPrefsProvider.get());
  }

  /**
   * Does the same as the constructor; it stores both arguments and defers all work to get().
   */
  public static UserSharedPreferencesModule_ProvideTrendsRequestedFactory create(UserSharedPreferencesModule module, Provider<RxSharedPreferences> sharedPrefsProvider) {
    return new UserSharedPreferencesModule_ProvideTrendsRequestedFactory(module, sharedPrefsProvider);
  }

  public static Preference<Boolean> provideTrendsRequested(UserSharedPreferencesModule instance, RxSharedPreferences sharedPrefs) {
    // A null module result fails here rather than reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideTrendsRequested(sharedPrefs));
  }
}
