/*
 * Builds a SessionReviewViewModel for Dagger from twelve providers: user preferences, internet
 * reachability, session repo, muse account repo, metrics repo, goal repo, feature flags, session
 * synchronizer, muse dead battery monitor, challenge completion monitor, access token acessor and
 * command executor. get() reads every provider again and hands the values to newInstance, which
 * calls the constructor; create() wraps the providers in a new factory.
 */
package com.belletia.muse.session.review;

import com.belletia.muse.app.services.cloud.AuthTokenAccessor;
import com.belletia.muse.djinni.PlatformFeatureFlags;
import com.belletia.muse.djinni.PlatformInternetReachability;
import com.belletia.muse.main.webview.CommandExecutor;
import com.belletia.muse.session.data_tracking.ChallengeCompletionMonitor;
import com.belletia.muse.session.muse.MuseDeadBatteryMonitor;
import com.belletia.muse.user.muse_account.UserMuseAccountRepository;
import com.belletia.muse.user.preferences.UserPreferencesRepository;
import com.belletia.muse.user.session.goals.UserGoalRepository;
import com.belletia.muse.user.session.metrics.UserMetricsRepository;
import com.belletia.muse.user.session.reports.UserRemoteSessionSynchronizer;
import com.belletia.muse.user.session.reports.UserSessionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Takes twelve dependencies, one provider each. The factory constructs nothing until get(), so it
 * can be created before any of them is ready to build.
 */
public final class SessionReviewViewModel_Factory implements Factory<SessionReviewViewModel> {
  private final Provider<UserPreferencesRepository> userPreferencesProvider;

  private final Provider<PlatformInternetReachability> internetReachabilityProvider;

  private final Provider<UserSessionRepository> sessionRepoProvider;

  /**
   * Five repositories reach the view model: session, muse account, metrics, goal and user
   * preferences. They are distinct types, so none can be passed in place of another.
   */
  private final Provider<UserMuseAccountRepository> museAccountRepoProvider;

  private final Provider<UserMetricsRepository> metricsRepoProvider;

  private final Provider<UserGoalRepository> goalRepoProvider;

  private final Provider<PlatformFeatureFlags> featureFlagsProvider;

  /**
   * This is the same UserRemoteSessionSynchronizer type that ReflectionViewModel_Factory asks for
   * as remoteSessionSynchronizer; only the parameter names differ.
   */
  private final Provider<UserRemoteSessionSynchronizer> sessionSynchronizerProvider;

  /**
   * The dead battery monitor and the challenge completion monitor are handed over like any other
   * dependency; the factory neither starts nor stops them.
   */
  private final Provider<MuseDeadBatteryMonitor> museDeadBatteryMonitorProvider;

  private final Provider<ChallengeCompletionMonitor> challengeCompletionMonitorProvider;

  /**
   * The field is named accessTokenAcessor but typed AuthTokenAccessor, and the name is kept
   * unchanged through the constructor, create() and newInstance.
   */
  private final Provider<AuthTokenAccessor> accessTokenAcessorProvider;

  private final Provider<CommandExecutor> commandExecutorProvider;

  /**
   * Parameter order is the same here, in create() and in newInstance. Every type is distinct, so a
   * misordered call fails to compile instead of handing a dependency to the wrong parameter.
   */
  public SessionReviewViewModel_Factory(Provider<UserPreferencesRepository> userPreferencesProvider,
      Provider<PlatformInternetReachability> internetReachabilityProvider,
      Provider<UserSessionRepository> sessionRepoProvider,
      Provider<UserMuseAccountRepository> museAccountRepoProvider,
      Provider<UserMetricsRepository> metricsRepoProvider,
      Provider<UserGoalRepository> goalRepoProvider,
      Provider<PlatformFeatureFlags> featureFlagsProvider,
      Provider<UserRemoteSessionSynchronizer> sessionSynchronizerProvider,
      Provider<MuseDeadBatteryMonitor> museDeadBatteryMonitorProvider,
      Provider<ChallengeCompletionMonitor> challengeCompletionMonitorProvider,
      Provider<AuthTokenAccessor> accessTokenAcessorProvider,
      Provider<CommandExecutor> commandExecutorProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
    this.internetReachabilityProvider = internetReachabilityProvider;
    this.sessionRepoProvider = sessionRepoProvider;
    this.museAccountRepoProvider = museAccountRepoProvider;
    this.metricsRepoProvider = metricsRepoProvider;
    this.goalRepoProvider = goalRepoProvider;
    this.featureFlagsProvider = featureFlagsProvider;
    this.sessionSynchronizerProvider = sessionSynchronizerProvider;
    this.museDeadBatteryMonitorProvider = museDeadBatteryMonitorProvider;
    this.challengeCompletionMonitorProvider = challengeCompletionMonitorProvider;
    this.accessTokenAcessorProvider = accessTokenAcessorProvider;
    // This is the last assignment. All twelve fields are final and set only here, so a factory's
    // providers never change after construction.
    this.commandExecutorProvider = commandExecutorProvider;
  }

  @Override
  public SessionReviewViewModel get() {
    // Asks all twelve providers on every call, left to right from user preferences to command
    // executor, and builds a new SessionReviewViewModel. An exception from any provider stops the
    // remaining ones from being asked, and no view model is returned. Whether two view models
    // share a repository depends on how that provider is bound, not on this factory.
    return newInstance(userPreferencesProvider.get(), internetReachabilityProvider.get(), sessionRepoProvider.get(), museAccountRepoProvider.get(), metricsRepoProvider.get(), goalRepoProvider.get(), featureFlagsProvider.get(), sessionSynchronizerProvider.get(), museDeadBatteryMonitorProvider.get(), challengeCompletionMonitorProvider.get(), accessTokenAcessorProvider.get(), commandExecutorProvider.get());
  }

  /**
   * Same as calling the constructor; the static form lets a caller build the factory from
   * providers alone.
   */
  public static SessionReviewViewModel_Factory create(
      Provider<UserPreferencesRepository> userPreferencesProvider,
      Provider<PlatformInternetReachability> internetReachabilityProvider,
      Provider<UserSessionRepository> sessionRepoProvider,
      Provider<UserMuseAccountRepository> museAccountRepoProvider,
      Provider<UserMetricsRepository> metricsRepoProvider,
      Provider<UserGoalRepository> goalRepoProvider,
      Provider<PlatformFeatureFlags> featureFlagsProvider,
      Provider<UserRemoteSessionSynchronizer> sessionSynchronizerProvider,
      Provider<MuseDeadBatteryMonitor> museDeadBatteryMonitorProvider,
      Provider<ChallengeCompletionMonitor> challengeCompletionMonitorProvider,
      Provider<AuthTokenAccessor> accessTokenAcessorProvider,
      Provider<CommandExecutor> commandExecutorProvider) {
    return new SessionReviewViewModel_Factory(userPreferencesProvider, internetReachabilityProvider, sessionRepoProvider, museAccountRepoProvider, metricsRepoProvider, goalRepoProvider, featureFlagsProvider, sessionSynchronizerProvider, museDeadBatteryMonitorProvider, challengeCompletionMonitorProvider, accessTokenAcessorProvider, commandExecutorProvider);
  }

  /**
   * Lets a caller that already holds all twelve values build the view model without providers.
   * Nothing is checked or defaulted, so each argument reaches the constructor exactly as passed.
   */
  public static SessionReviewViewModel newInstance(UserPreferencesRepository userPreferences,
      PlatformInternetReachability internetReachability, UserSessionRepository sessionRepo,
      UserMuseAccountRepository museAccountRepo, UserMetricsRepository metricsRepo,
      UserGoalRepository goalRepo, PlatformFeatureFlags featureFlags,
      UserRemoteSessionSynchronizer sessionSynchronizer,
      MuseDeadBatteryMonitor museDeadBatteryMonitor,
      ChallengeCompletionMonitor challengeCompletionMonitor, AuthTokenAccessor accessTokenAcessor,
      CommandExecutor commandExecutor) {
    return new SessionReviewViewModel(userPreferences, internetReachability, sessionRepo, museAccountRepo, metricsRepo, goalRepo, featureFlags, sessionSynchronizer, museDeadBatteryMonitor, challengeCompletionMonitor, accessTokenAcessor, commandExecutor);
  }
}
