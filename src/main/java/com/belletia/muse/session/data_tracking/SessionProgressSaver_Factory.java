/*
 * Builds a SessionProgressSaver for Dagger from five providers: job factory, session synchronizer,
 * config, feature flags and work manager. get() reads every provider again and hands the values to
 * newInstance, which calls the constructor; create() wraps the providers in a new factory.
 */
package com.belletia.muse.session.data_tracking;

import androidx.work.WorkManager;

import com.belletia.muse.djinni.PlatformFeatureFlags;
import com.belletia.muse.user.session.reports.UserRemoteSessionSynchronizer;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Keeps no built saver, so every get() constructs a new SessionProgressSaver from whatever the
 * five providers return at that moment. Because Factory extends Provider, the factory can serve as
 * that saver's provider elsewhere.
 */
public final class SessionProgressSaver_Factory implements Factory<SessionProgressSaver> {
  /**
   * Any Provider of the job factory fits here, a generated factory of the same kind included,
   * since Factory extends Provider.
   */
  private final Provider<ProcessSessionProgressJobFactory> jobFactoryProvider;

  private final Provider<UserRemoteSessionSynchronizer> sessionSynchronizerProvider;

  private final Provider<DataTrackingConfig> configProvider;

  private final Provider<PlatformFeatureFlags> featureFlagsProvider;

  /**
   * Obtaining the WorkManager is left entirely to this provider, and the factory passes on
   * whatever instance it returns.
   */
  private final Provider<WorkManager> workManagerProvider;

  public SessionProgressSaver_Factory(Provider<ProcessSessionProgressJobFactory> jobFactoryProvider,
      Provider<UserRemoteSessionSynchronizer> sessionSynchronizerProvider,
      Provider<DataTrackingConfig> configProvider,
      Provider<PlatformFeatureFlags> featureFlagsProvider,
      Provider<WorkManager> workManagerProvider) {
    // The constructor only assigns the providers; no dependency is fetched until get().
    this.jobFactoryProvider = jobFactoryProvider;
    this.sessionSynchronizerProvider = sessionSynchronizerProvider;
    this.configProvider = configProvider;
    this.featureFlagsProvider = featureFlagsProvider;
    this.workManagerProvider = workManagerProvider;
  }

  @Override
  public SessionProgressSaver get() {
    // Fetched left to right, starting with the job factory and ending with the WorkManager; a
    // provider that throws stops the ones after it.
    return newInstance(jobFactoryProvider.get(), sessionSynchronizerProvider.get(), configProvider.get(), featureFlagsProvider.get(), workManagerProvider.get());
  }

  public static SessionProgressSaver_Factory create(
      Provider<ProcessSessionProgressJobFactory> jobFactoryProvider,
      Provider<UserRemoteSessionSynchronizer> sessionSynchronizerProvider,
      Provider<DataTrackingConfig> configProvider,
      Provider<PlatformFeatureFlags> featureFlagsProvider,
      Provider<WorkManager> workManagerProvider) {
    return new SessionProgressSaver_Factory(jobFactoryProvider, sessionSynchronizerProvider, configProvider, featureFlagsProvider, workManagerProvider);
  }

  /**
   * For callers that already hold the five values; they are passed on in constructor order with no
   * checks.
   */
  public static SessionProgressSaver newInstance(ProcessSessionProgressJobFactory jobFactory,
      UserRemoteSessionSynchronizer sessionSynchronizer, DataTrackingConfig config,
      PlatformFeatureFlags featureFlags, WorkManager workManager) {
    return new SessionProgressSaver(jobFactory, sessionSynchronizer, config, featureFlags, workManager);
  }
}
