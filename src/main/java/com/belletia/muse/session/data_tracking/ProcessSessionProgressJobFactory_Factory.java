/*
 * Builds a ProcessSessionProgressJobFactory for Dagger from four providers: duration tracker, data
 * tracker, config and session repo. get() reads every provider again and hands the values to
 * newInstance, which calls the constructor; create() wraps the providers in a new factory.
 */
package com.belletia.muse.session.data_tracking;

import com.belletia.muse.user.session.reports.UserSessionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * No field holds a built job factory, so every get() returns a new
 * ProcessSessionProgressJobFactory. Because Factory extends Provider, this class can stand in
 * wherever a Provider of that type is asked for.
 */
public final class ProcessSessionProgressJobFactory_Factory implements Factory<ProcessSessionProgressJobFactory> {
  /**
   * These providers are stored without calling get(), so nothing the job factory needs is built
   * until this factory's own get() runs.
   */
  private final Provider<SessionDurationTracker> durationTrackerProvider;

  private final Provider<SessionDataTracker> dataTrackerProvider;

  private final Provider<DataTrackingConfig> configProvider;

  private final Provider<UserSessionRepository> sessionRepoProvider;

  public ProcessSessionProgressJobFactory_Factory(
      Provider<SessionDurationTracker> durationTrackerProvider,
      Provider<SessionDataTracker> dataTrackerProvider, Provider<DataTrackingConfig> configProvider,
      Provider<UserSessionRepository> sessionRepoProvider) {
    this.durationTrackerProvider = durationTrackerProvider;
    this.dataTrackerProvider = dataTrackerProvider;
    this.configProvider = configProvider;
    this.sessionRepoProvider = sessionRepoProvider;
  }

  @Override
  public ProcessSessionProgressJobFactory get() {
    // The arguments are fetched left to right: duration tracker, data tracker, config, then
    // session repository. A provider that throws stops the rest, and the exception propagates out
    // of get().
    return newInstance(durationTrackerProvider.get(), dataTrackerProvider.get(), configProvider.get(), sessionRepoProvider.get());
  }

  public static ProcessSessionProgressJobFactory_Factory create(
      Provider<SessionDurationTracker> durationTrackerProvider,
      Provider<SessionDataTracker> dataTrackerProvider, Provider<DataTrackingConfig> configProvider,
      Provider<UserSessionRepository> sessionRepoProvider) {
    return new ProcessSessionProgressJobFactory_Factory(durationTrackerProvider, dataTrackerProvider, configProvider, sessionRepoProvider);
  }

  /**
   * Passes its four values straight through in the constructor's order, with no null check, for
   * code that already holds them.
   */
  public static ProcessSessionProgressJobFactory newInstance(SessionDurationTracker durationTracker,
      SessionDataTracker dataTracker, DataTrackingConfig config,
      UserSessionRepository sessionRepo) {
    return new ProcessSessionProgressJobFactory(durationTracker, dataTracker, config, sessionRepo);
  }
}
