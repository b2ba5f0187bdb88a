/*
 * Builds a ChallengeCompletionMonitor for Dagger from three providers: challenges repository,
 * sessions repository and config. get() reads every provider again and hands the values to
 * newInstance, which calls the constructor; create() wraps the providers in a new factory.
 */
package com.belletia.muse.session.data_tracking;

import com.belletia.muse.user.session.challenges.UserChallengesRepository;
import com.belletia.muse.user.session.reports.UserSessionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory<ChallengeCompletionMonitor> extends Provider, so this class can itself be handed to any
 * code that takes a Provider of the monitor. It keeps no cache, and each get() builds a new
 * monitor.
 */
public final class ChallengeCompletionMonitor_Factory implements Factory<ChallengeCompletionMonitor> {
  /**
   * The three providers are only stored and are first called in get(), so creating the factory
   * builds neither repository nor the config.
   */
  private final Provider<UserChallengesRepository> challengesRepositoryProvider;

  private final Provider<UserSessionRepository> sessionsRepositoryProvider;

  private final Provider<DataTrackingConfig> configProvider;

  public ChallengeCompletionMonitor_Factory(
      Provider<UserChallengesRepository> challengesRepositoryProvider,
      Provider<UserSessionRepository> sessionsRepositoryProvider,
      Provider<DataTrackingConfig> configProvider) {
    this.challengesRepositoryProvider = challengesRepositoryProvider;
    this.sessionsRepositoryProvider = sessionsRepositoryProvider;
    this.configProvider = configProvider;
  }

  @Override
  public ChallengeCompletionMonitor get() {
    // Java evaluates the arguments left to right, so the challenges repository is fetched first.
    // If a provider throws, the later ones are never called and no monitor is made.
    return newInstance(challengesRepositoryProvider.get(), sessionsRepositoryProvider.get(), configProvider.get());
  }

  public static ChallengeCompletionMonitor_Factory create(
      Provider<UserChallengesRepository> challengesRepositoryProvider,
      Provider<UserSessionRepository> sessionsRepositoryProvider,
      Provider<DataTrackingConfig> configProvider) {
    return new ChallengeCompletionMonitor_Factory(challengesRepositoryProvider, sessionsRepositoryProvider, configProvider);
  }

  /**
   * Takes ready values instead of providers, for callers that already hold them; the argument
   * order must match the constructor's.
   */
  public static ChallengeCompletionMonitor newInstance(
      UserChallengesRepository challengesRepository, UserSessionRepository sessionsRepository,
      DataTrackingConfig config) {
    return new ChallengeCompletionMonitor(challengesRepository, sessionsRepository, config);
  }
}
