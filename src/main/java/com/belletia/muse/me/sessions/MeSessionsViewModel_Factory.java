/*
 * Supplies MeSessionsViewModel instances for Dagger. The constructor stores four providers, and
 * each get() call pulls one dependency from every provider and passes them to newInstance, which
 * calls the view model constructor. The static create and newInstance methods let callers build
 * the factory or the view model directly, without holding a factory instance.
 */
package com.belletia.muse.me.sessions;

import com.belletia.muse.user.meditation_day_summary.UserMeditationDaySummaryRepository;
import com.belletia.muse.user.metrics.UserMetricsRepository;
import com.belletia.muse.user.session.UserRemoteSessionSynchronizer;
import com.belletia.muse.user.session.UserSessionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MeSessionsViewModel_Factory implements Factory<MeSessionsViewModel> {
  private final Provider<UserMetricsRepository> metricsRepoProvider;

  private final Provider<UserMeditationDaySummaryRepository> daySummaryRepoProvider;

  private final Provider<UserSessionRepository> sessionRepoProvider;

  private final Provider<UserRemoteSessionSynchronizer> remoteSessionSynchronizerProvider;

  public MeSessionsViewModel_Factory(Provider<UserMetricsRepository> metricsRepoProvider,
      Provider<UserMeditationDaySummaryRepository> daySummaryRepoProvider,
      Provider<UserSessionRepository> sessionRepoProvider,
      Provider<UserRemoteSessionSynchronizer> remoteSessionSynchronizerProvider) {
    this.metricsRepoProvider = metricsRepoProvider;
    this.daySummaryRepoProvider = daySummaryRepoProvider;
    this.sessionRepoProvider = sessionRepoProvider;
    this.remoteSessionSynchronizerProvider = remoteSessionSynchronizerProvider;
  }

  @Override
  public MeSessionsViewModel get() {
    // Every call asks each provider again. Whether two view models share a repository therefore
    // depends on how each provider is scoped, not on this factory.
    return newInstance(metricsRepoProvider.get(), daySummaryRepoProvider.get(), sessionRepoProvider.get(), remoteSessionSynchronizerProvider.get());
  }

  public static MeSessionsViewModel_Factory create(
      Provider<UserMetricsRepository> metricsRepoProvider,
      Provider<UserMeditationDaySummaryRepository> daySummaryRepoProvider,
      Provider<UserSessionRepository> sessionRepoProvider,
      Provider<UserRemoteSessionSynchronizer> remoteSessionSynchronizerProvider) {
    return new MeSessionsViewModel_Factory(metricsRepoProvider, daySummaryRepoProvider, sessionRepoProvider, remoteSessionSynchronizerProvider);
  }

  /**
   * The argument order must match the MeSessionsViewModel constructor: metrics repository, day
   * summary repository, session repository, then the remote session synchronizer.
   */
  public static MeSessionsViewModel newInstance(UserMetricsRepository metricsRepo,
      UserMeditationDaySummaryRepository daySummaryRepo, UserSessionRepository sessionRepo,
      UserRemoteSessionSynchronizer remoteSessionSynchronizer) {
    return new MeSessionsViewModel(metricsRepo, daySummaryRepo, sessionRepo, remoteSessionSynchronizer);
  }
}
