/*
 * Supplies the content tag filter preference, a Preference holding a List of String, to the
 * dependency graph. get() fetches RxSharedPreferences from its provider and passes it, with the
 * stored module, to the static provide method, which delegates to the module.
 */
package com.belletia.muse.user.preferences;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class UserSharedPreferencesModule_ProvideContentTagFiltersObservableFactory implements Factory<Preference<List<String>>> {
  private final UserSharedPreferencesModule module;

  private final Provider<RxSharedPreferences> rxSharedPrefsProvider;

  public UserSharedPreferencesModule_ProvideContentTagFiltersObservableFactory(
      UserSharedPreferencesModule module,
      Provider<RxSharedPreferences> rxSharedPrefsProvider) {
    this.module = module;
    this.rxSharedPrefsProvider = rxSharedPrefsProvider;
  }

  @Override
  public Preference<List<String>> get() {
    // The provider is asked again on every call, and this factory keeps no result of its own.
    return provideContentTagFiltersObservable(module, rxSharedPrefsProvider.get());
  }

  public static UserSharedPreferencesModule_ProvideContentTagFiltersObservableFactory create(
      UserSharedPreferencesModule module,
      Provider<RxSharedPreferences> rxSharedPrefsProvider) {
    return new UserSharedPreferencesModule_ProvideContentTagFiltersObservableFactory(module, rxSharedPrefsProvider);
  }

  public static Preference<List<String>> provideContentTagFiltersObservable(
      UserSharedPreferencesModule instance, RxSharedPreferences rxSharedPrefs) {
    // If the module returns null, this throws a NullPointerException with this message, so null
    // never reaches the injection site.
    return Preconditions.checkNotNull(instance.provideContentTagFiltersObservable(rxSharedPrefs), "Cannot return null from a non-@Nullable @Provides method");
  }
}
