/*
 * Provides a Preference holding a List of String: each get() takes RxSharedPreferences from the
 * provider and sends it, with the module, through the static helper. The helper calls
 * provideUserTagsObservable on the module and throws NullPointerException on a null result. The
 * factory caches nothing, so every get() repeats the provider lookup and the module call.
 */
package com.belletia.muse.user.preferences;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class UserSharedPreferencesModule_ProvideUserTagsObservableFactory implements Factory<Preference<List<String>>> {
  private final UserSharedPreferencesModule module;

  private final Provider<RxSharedPreferences> rxSharedPrefsProvider;

  public UserSharedPreferencesModule_ProvideUserTagsObservableFactory(UserSharedPreferencesModule module, Provider<RxSharedPreferences> rxSharedPrefsProvider) {
    this.module = module;
    this.rxSharedPrefsProvider = rxSharedPrefsProvider;
  }

  @Override
  public Preference<List<String>> get() {
    // The provider is read on each call, so any reuse of RxSharedPreferences depends on how that
    // provider is scoped.
    return provideUserTagsObservable(module, rxSharedPrefsProvider.get());
  }

  public static UserSharedPreferencesModule_ProvideUserTagsObservableFactory create(UserSharedPreferencesModule module, Provider<RxSharedPreferences> rxSharedPrefsProvider) {
    return new UserSharedPreferencesModule_ProvideUserTagsObservableFactory(module, rxSharedPrefsProvider);
  }

  public static Preference<List<String>> provideUserTagsObservable(UserSharedPreferencesModule instance, RxSharedPreferences rxSharedPrefs) {
    // A null from the module fails here with NullPointerException rather than being returned to
    // the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideUserTagsObservable(rxSharedPrefs));
  }
}
