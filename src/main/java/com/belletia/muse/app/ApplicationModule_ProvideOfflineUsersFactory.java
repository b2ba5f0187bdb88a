/*
 * Supplies a Preference<ArrayList<String>> for injection from
 * ApplicationModule.provideOfflineUsers, given rx shared prefs. Each get() resolves the provider
 * again and calls the module; a null from the module fails here with NullPointerException.
 */
package com.belletia.muse.app;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

import javax.inject.Provider;

public final class ApplicationModule_ProvideOfflineUsersFactory implements Factory<Preference<ArrayList<String>>> {
  private final ApplicationModule module;

  private final Provider<RxSharedPreferences> rxSharedPrefsProvider;

  public ApplicationModule_ProvideOfflineUsersFactory(ApplicationModule module,
      Provider<RxSharedPreferences> rxSharedPrefsProvider) {
    this.module = module;
    this.rxSharedPrefsProvider = rxSharedPrefsProvider;
  }

  @Override
  public Preference<ArrayList<String>> get() {
    return provideOfflineUsers(module, rxSharedPrefsProvider.get());
  }

  public static ApplicationModule_ProvideOfflineUsersFactory create(ApplicationModule module,
      Provider<RxSharedPreferences> rxSharedPrefsProvider) {
    return new ApplicationModule_ProvideOfflineUsersFactory(module, rxSharedPrefsProvider);
  }

  public static Preference<ArrayList<String>> provideOfflineUsers(ApplicationModule instance,
      RxSharedPreferences rxSharedPrefs) {
    return Preconditions.checkNotNullFromProvides(instance.provideOfflineUsers(rxSharedPrefs));
  }
}
