/*
 * Supplies a RxSharedPreferences for injection from
 * ApplicationModule.provideLegacyRxSharedPreferences, given application. Each get() resolves the
 * provider again and calls the module; a null from the module fails here with NullPointerException.
 */
package com.belletia.muse.app;

import android.app.Application;

import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * provideLegacyRxSharedPreferences also serves callers that already hold an Application; because
 * get() delegates to it, the null check applies on both paths.
 */
public final class ApplicationModule_ProvideLegacyRxSharedPreferencesFactory implements Factory<RxSharedPreferences> {
  private final ApplicationModule module;

  /**
   * The Application is resolved through this provider at each get(), not captured when the factory
   * is built.
   */
  private final Provider<Application> applicationProvider;

  public ApplicationModule_ProvideLegacyRxSharedPreferencesFactory(ApplicationModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RxSharedPreferences get() {
    // Each call asks the module again, so whether one RxSharedPreferences instance is shared
    // depends on ApplicationModule.
    return provideLegacyRxSharedPreferences(module, applicationProvider.get());
  }

  public static ApplicationModule_ProvideLegacyRxSharedPreferencesFactory create(
      ApplicationModule module, Provider<Application> applicationProvider) {
    return new ApplicationModule_ProvideLegacyRxSharedPreferencesFactory(module, applicationProvider);
  }

  public static RxSharedPreferences provideLegacyRxSharedPreferences(ApplicationModule instance,
      Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideLegacyRxSharedPreferences(application));
  }
}
