/*
 * Supplies a Preference<Boolean> for injection from
 * UserSharedPreferencesModule.provideSeenNotificationPermissionPrefObservable, given rx shared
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
 * One more Preference<Boolean> supplier; apart from the other flag factories here, it is
 * distinguished only by its class and the module method it calls.
 */
public final class UserSharedPreferencesModule_ProvideSeenNotificationPermissionPrefObservableFactory implements Factory<Preference<Boolean>> {
  /**
   * Not a Provider, so the same module instance serves every get().
   */
  private final UserSharedPreferencesModule module;

  private final Provider<RxSharedPreferences> rxSharedPrefsProvider;

  /**
   * Only stores its arguments; a null module is not caught here and fails when the module method
   * is called.
   */
  public UserSharedPreferencesModule_ProvideSeenNotificationPermissionPrefObservableFactory(
      UserSharedPreferencesModule module, Provider<RxSharedPreferences> rxSharedPrefsProvider) {
    this.module = module;
    this.rxSharedPrefsProvider = rxSharedPrefsProvider;
  }

  @Override
  public Preference<Boolean> get() {
    // Resolves rx shared prefs on every call and passes the value straight to the module, keeping
    // no result.
    return provideSeenNotificationPermissionPrefObservable(module, rxSharedPrefsProvider.get());
  }

  public static UserSharedPreferencesModule_ProvideSeenNotificationPermissionPrefObservableFactory create(
      UserSharedPreferencesModule module, Provider<RxSharedPreferences> rxSharedPrefsProvider) {
    return new UserSharedPreferencesModule_ProvideSeenNotificationPermissionPrefObservableFactory(module, rxSharedPrefsProvider);
  }

  /**
   * Takes the module as a parameter so the call can be made without building a factory.
   */
  public static Preference<Boolean> provideSeenNotificationPermissionPrefObservable(
      UserSharedPreferencesModule instance, RxSharedPreferences rxSharedPrefs) {
    return Preconditions.checkNotNullFromProvides(instance.provideSeenNotificationPermissionPrefObservable(rxSharedPrefs));
  }
}
