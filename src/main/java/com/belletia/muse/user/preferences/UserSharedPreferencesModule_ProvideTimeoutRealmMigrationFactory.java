/*
 * Yields a Boolean Preference: get() pulls RxSharedPreferences from sharedPrefsProvider and passes
 * it, with the module, to the static helper. The helper calls provideTimeoutRealmMigration on the
 * module and throws NullPointerException if it returns null. Nothing is cached, so each get()
 * repeats the lookup and the module call.
 */
package com.belletia.muse.user.preferences;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserSharedPreferencesModule_ProvideTimeoutRealmMigrationFactory implements Factory<Preference<Boolean>> {
  private final UserSharedPreferencesModule module;

  private final Provider<RxSharedPreferences> sharedPrefsProvider;

  public UserSharedPreferencesModule_ProvideTimeoutRealmMigrationFactory(UserSharedPreferencesModule module, Provider<RxSharedPreferences> sharedPrefsProvider) {
    this.module = module;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public Preference<Boolean> get() {
    // The provider is read here at call time rather than in the constructor.
    return provideTimeoutRealmMigration(module, sharedPrefsProvider.get());
  }

  public static UserSharedPreferencesModule_ProvideTimeoutRealmMigrationFactory create(UserSharedPreferencesModule module, Provider<RxSharedPreferences> sharedPrefsProvider) {
    return new UserSharedPreferencesModule_ProvideTimeoutRealmMigrationFactory(module, sharedPrefsProvider);
  }

  public static Preference<Boolean> provideTimeoutRealmMigration(UserSharedPreferencesModule instance, RxSharedPreferences sharedPrefs) {
    // Static, giving the same null check as get() to callers that already hold both objects.
    return Preconditions.checkNotNullFromProvides(instance.provideTimeoutRealmMigration(sharedPrefs));
  }
}
