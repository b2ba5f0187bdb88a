/*
 * Provides a Preference holding a List of SignInMethod: get() resolves RxSharedPreferences from
 * the provider and sends it, with the module, through the static helper. The helper calls
 * provideSignInMethodsObservable on the module and throws NullPointerException on a null result.
 * Each get() repeats the provider lookup and the module call, since nothing is stored.
 */
package com.belletia.muse.user.preferences;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.belletia.muse.user.muse_account.SignInMethod;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class UserSharedPreferencesModule_ProvideSignInMethodsObservableFactory implements Factory<Preference<List<SignInMethod>>> {
  private final UserSharedPreferencesModule module;

  private final Provider<RxSharedPreferences> rxSharedPrefsProvider;

  /**
   * Only stores its arguments; neither the module nor the provider is touched until get() runs.
   */
  public UserSharedPreferencesModule_ProvideSignInMethodsObservableFactory(UserSharedPreferencesModule module, Provider<RxSharedPreferences> rxSharedPrefsProvider) {
    this.module = module;
    this.rxSharedPrefsProvider = rxSharedPrefsProvider;
  }

  @Override
  public Preference<List<SignInMethod>> get() {
    return provideSignInMethodsObservable(module, rxSharedPrefsProvider.get());
  }

  public static UserSharedPreferencesModule_ProvideSignInMethodsObservableFactory create(UserSharedPreferencesModule module, Provider<RxSharedPreferences> rxSharedPrefsProvider) {
    return new UserSharedPreferencesModule_ProvideSignInMethodsObservableFactory(module, rxSharedPrefsProvider);
  }

  public static Preference<List<SignInMethod>> provideSignInMethodsObservable(UserSharedPreferencesModule instance, RxSharedPreferences rxSharedPrefs) {
    // A null return from the module fails here with NullPointerException rather than being handed
    // on to the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideSignInMethodsObservable(rxSharedPrefs));
  }
}
