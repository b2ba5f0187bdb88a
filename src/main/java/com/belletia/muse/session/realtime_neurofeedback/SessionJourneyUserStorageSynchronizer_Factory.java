/*
 * Builds a SessionJourneyUserStorageSynchronizer for Dagger from four providers: storage, data
 * tracking config, user prefs and context. get() reads every provider again and hands the values to
 * newInstance, which calls the constructor; create() wraps the providers in a new factory.
 */
package com.belletia.muse.session.realtime_neurofeedback;

import android.content.Context;

import com.belletia.muse.session.data_tracking.DataTrackingConfig;
import com.belletia.muse.user.content.journeys.JourneyUserStorage;
import com.belletia.muse.user.preferences.UserPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * As a Factory this class is also a javax.inject.Provider. Nothing is constructed when the factory
 * is built, only on each get().
 */
public final class SessionJourneyUserStorageSynchronizer_Factory implements Factory<SessionJourneyUserStorageSynchronizer> {
  private final Provider<JourneyUserStorage> storageProvider;

  private final Provider<DataTrackingConfig> dataTrackingConfigProvider;

  private final Provider<UserPreferencesRepository> userPrefsProvider;

  /**
   * Context is injected like the other dependencies, so which Context arrives is decided by the
   * binding behind this provider, not here.
   */
  private final Provider<Context> contextProvider;

  public SessionJourneyUserStorageSynchronizer_Factory(Provider<JourneyUserStorage> storageProvider,
      Provider<DataTrackingConfig> dataTrackingConfigProvider,
      Provider<UserPreferencesRepository> userPrefsProvider, Provider<Context> contextProvider) {
    this.storageProvider = storageProvider;
    this.dataTrackingConfigProvider = dataTrackingConfigProvider;
    this.userPrefsProvider = userPrefsProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SessionJourneyUserStorageSynchronizer get() {
    // Java evaluates arguments left to right, so the providers are asked in field order, storage
    // first and context last. Each call yields a new synchronizer, though the dependencies it
    // receives may be shared if their providers are scoped.
    return newInstance(storageProvider.get(), dataTrackingConfigProvider.get(), userPrefsProvider.get(), contextProvider.get());
  }

  public static SessionJourneyUserStorageSynchronizer_Factory create(
      Provider<JourneyUserStorage> storageProvider,
      Provider<DataTrackingConfig> dataTrackingConfigProvider,
      Provider<UserPreferencesRepository> userPrefsProvider, Provider<Context> contextProvider) {
    return new SessionJourneyUserStorageSynchronizer_Factory(storageProvider, dataTrackingConfigProvider, userPrefsProvider, contextProvider);
  }

  /**
   * The argument order (storage, config, user prefs, context) mirrors the constructor. The four
   * types all differ, so a reordering here would fail to compile rather than send a value to the
   * wrong parameter.
   */
  public static SessionJourneyUserStorageSynchronizer newInstance(JourneyUserStorage storage,
      DataTrackingConfig dataTrackingConfig, UserPreferencesRepository userPrefs, Context context) {
    return new SessionJourneyUserStorageSynchronizer(storage, dataTrackingConfig, userPrefs, context);
  }
}
