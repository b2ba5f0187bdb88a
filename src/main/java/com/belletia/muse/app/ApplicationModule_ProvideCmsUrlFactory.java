/*
 * Supplies a Preference<String> for injection from ApplicationModule.provideCmsUrl, given context
 * and rx shared prefs. Each get() resolves the providers again and calls the module; a null from
 * the module fails here with NullPointerException.
 */
package com.belletia.muse.app;

import android.content.Context;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideCmsUrlFactory implements Factory<Preference<String>> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  private final Provider<RxSharedPreferences> rxSharedPrefsProvider;

  public ApplicationModule_ProvideCmsUrlFactory(ApplicationModule module,
      Provider<Context> contextProvider, Provider<RxSharedPreferences> rxSharedPrefsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.rxSharedPrefsProvider = rxSharedPrefsProvider;
  }

  @Override
  public Preference<String> get() {
    return provideCmsUrl(module, contextProvider.get(), rxSharedPrefsProvider.get());
  }

  public static ApplicationModule_ProvideCmsUrlFactory create(ApplicationModule module,
      Provider<Context> contextProvider, Provider<RxSharedPreferences> rxSharedPrefsProvider) {
    return new ApplicationModule_ProvideCmsUrlFactory(module, contextProvider, rxSharedPrefsProvider);
  }

  public static Preference<String> provideCmsUrl(ApplicationModule instance, Context context,
      RxSharedPreferences rxSharedPrefs) {
    return Preconditions.checkNotNullFromProvides(instance.provideCmsUrl(context, rxSharedPrefs));
  }
}
