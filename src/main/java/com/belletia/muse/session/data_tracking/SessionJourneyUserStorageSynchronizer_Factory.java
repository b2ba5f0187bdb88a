/*
 * Builds a SessionJourneyUserStorageSynchronizer from journey user storage and a
 * DataTrackingConfig. get() reads the storage provider first and the config provider second, then
 * passes both to newInstance. newInstance constructs a new synchronizer on every call, so two
 * get() calls yield two objects.
 */
package com.belletia.muse.session.data_tracking;

import com.belletia.muse.user.fmod_content.JourneyUserStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionJourneyUserStorageSynchronizer_Factory implements Factory<SessionJourneyUserStorageSynchronizer> {
  private final Provider<JourneyUserStorage> storageProvider;

  /**
   * No null check is made here, so whatever this provider yields, null included, reaches the
   * synchronizer constructor unchanged.
   */
  private final Provider<DataTrackingConfig> dataTrackingConfigProvider;

  public SessionJourneyUserStorageSynchronizer_Factory(
      Provider<JourneyUserStorage> storageProvider,
      Provider<DataTrackingConfig> dataTrackingConfigProvider) {
    this.storageProvider = storageProvider;
    this.dataTrackingConfigProvider = dataTrackingConfigProvider;
  }

  @Override
  public SessionJourneyUserStorageSynchronizer get() {
    return newInstance(storageProvider.get(), dataTrackingConfigProvider.get());
  }

  public static SessionJourneyUserStorageSynchronizer_Factory create(
      Provider<JourneyUserStorage> storageProvider,
      Provider<DataTrackingConfig> dataTrackingConfigProvider) {
    return new SessionJourneyUserStorageSynchronizer_Factory(storageProvider, dataTrackingConfigProvider);
  }

  public static SessionJourneyUserStorageSynchronizer newInstance(JourneyUserStorage storage,
      DataTrackingConfig dataTrackingConfig) {
    return new SessionJourneyUserStorageSynchronizer(storage, dataTrackingConfig);
  }
}
