/*
 * Supplies a Boolean Preference for whether the program intro tooltip was seen. get() fetches
 * RxSharedPreferences from its provider and passes it, with the stored module, to the static
 * provide method, which delegates to the module method of the same name.
 */
package com.belletia.muse.user.preferences;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserSharedPreferencesModule_ProvideSeenProgramIntroTooltipPrefObservableFactory implements Factory<Preference<Boolean>> {
  private final UserSharedPreferencesModule module;

  private final Provider<RxSharedPreferences> rxSharedPrefsProvider;

  public UserSharedPreferencesModule_ProvideSeenProgramIntroTooltipPrefObservableFactory(
      UserSharedPreferencesModule module,
      Provider<RxSharedPreferences> rxSharedPrefsProvider) {
    this.module = module;
    this.rxSharedPrefsProvider = rxSharedPrefsProvider;
  }

  @Override
  public Preference<Boolean> get() {
    return provideSeenProgramIntroTooltipPrefObservable(module, rxSharedPrefsProvider.get());
  }

  /**
   * create() and the constructor only store references, so no preference is built until get()
   * runs.
   */
  public static UserSharedPreferencesModule_ProvideSeenProgramIntroTooltipPrefObservableFactory create(
      UserSharedPreferencesModule module,
      Provider<RxSharedPreferences> rxSharedPrefsProvider) {
    return new UserSharedPreferencesModule_ProvideSeenProgramIntroTooltipPrefObservableFactory(module, rxSharedPrefsProvider);
  }

  public static Preference<Boolean> provideSeenProgramIntroTooltipPrefObservable(
      UserSharedPreferencesModule instance, RxSharedPreferences rxSharedPrefs) {
    // If the module returns null, this throws a NullPointerException carrying this message instead
    // of injecting null.
    return Preconditions.checkNotNull(instance.provideSeenProgramIntroTooltipPrefObservable(rxSharedPrefs), "Cannot return null from a non-@Nullable @Provides method");
  }
}
