/*
 * Implements Dagger's Factory for MeViewModel by holding one Provider per constructor argument,
 * twelve in all. On each get call, it asks every provider for a value and passes the results to
 * newInstance, which calls the MeViewModel constructor in the same parameter order. The
 * constructor and create only store the providers, so building the factory creates no
 * dependencies. Nothing is cached here, so each get call returns a new MeViewModel. Whether the
 * repositories, preferences and reachability stream inside it are shared between calls depends on
 * what each provider returns. newInstance is static and can be called with values already in hand,
 * without providers.
 */
package com.belletia.muse.main.me.main;

import com.belletia.muse.djinni.InternetReachability;
import com.belletia.muse.djinni.PlatformFeatureFlags;
import com.belletia.muse.user.preferences.UserMusePreferences;
import com.belletia.muse.user.preferences.UserPreferencesRepository;
import com.belletia.muse.user.session.challenges.UserChallengesRepository;
import com.belletia.muse.user.session.day_summaries.UserMeditationDaySummaryRepository;
import com.belletia.muse.user.session.goals.UserGoalRepository;
import com.belletia.muse.user.session.metrics.UserMetricsRepository;
import com.belletia.muse.user.session.milestones.UserMilestonesRepository;
import com.belletia.muse.user.session.reports.UserRemoteSessionSynchronizer;
import com.belletia.muse.user.session.reports.UserSessionRepository;

import dagger.internal.Factory;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class MeViewModel_Factory implements Factory<MeViewModel> {
  /**
   * Written fully qualified because com.belletia.muse.djinni.MeViewModel has the same simple name
   * as the MeViewModel this factory builds. Importing one would hide the other.
   */
  private final Provider<com.belletia.muse.djinni.MeViewModel> legacyVmProvider;

  private final Provider<UserMetricsRepository> metricsRepoProvider;

  private final Provider<UserMeditationDaySummaryRepository> daySummaryRepoProvider;

  private final Provider<UserSessionRepository> sessionRepoProvider;

  private final Provider<UserGoalRepository> userGoalRepoProvider;

  private final Provider<UserRemoteSessionSynchronizer> remoteSessionSynchronizerProvider;

  private final Provider<PlatformFeatureFlags> featureFlagsProvider;

  /**
   * Supplies an RxJava Observable rather than a single value, so the view model receives a stream
   * of InternetReachability updates and not one reading.
   */
  private final Provider<Observable<InternetReachability>> reachabilityObservableProvider;

  private final Provider<UserChallengesRepository> challengesProvider;

  private final Provider<UserMilestonesRepository> milestonesProvider;

  private final Provider<UserMusePreferences> userMusePreferencesProvider;

  private final Provider<UserPreferencesRepository> userPrefRepoProvider;

  /**
   * Only stores the providers. None of their get methods runs until this factory's get is called.
   */
  public MeViewModel_Factory(
      Provider<com.belletia.muse.djinni.MeViewModel> legacyVmProvider,
      Provider<UserMetricsRepository> metricsRepoProvider,
      Provider<UserMeditationDaySummaryRepository> daySummaryRepoProvider,
      Provider<UserSessionRepository> sessionRepoProvider,
      Provider<UserGoalRepository> userGoalRepoProvider,
      Provider<UserRemoteSessionSynchronizer> remoteSessionSynchronizerProvider,
      Provider<PlatformFeatureFlags> featureFlagsProvider,
      Provider<Observable<InternetReachability>> reachabilityObservableProvider,
      Provider<UserChallengesRepository> challengesProvider,
      Provider<UserMilestonesRepository> milestonesProvider,
      Provider<UserMusePreferences> userMusePreferencesProvider,
      Provider<UserPreferencesRepository> userPrefRepoProvider) {
    this.legacyVmProvider = legacyVmProvider;
    this.metricsRepoProvider = metricsRepoProvider;
    this.daySummaryRepoProvider = daySummaryRepoProvider;
    this.sessionRepoProvider = sessionRepoProvider;
    this.userGoalRepoProvider = userGoalRepoProvider;
    this.remoteSessionSynchronizerProvider = remoteSessionSynchronizerProvider;
    this.featureFlagsProvider = featureFlagsProvider;
    this.reachabilityObservableProvider = reachabilityObservableProvider;
    this.challengesProvider = challengesProvider;
    this.milestonesProvider = milestonesProvider;
    this.userMusePreferencesProvider = userMusePreferencesProvider;
    this.userPrefRepoProvider = userPrefRepoProvider;
  }

  @Override
  public MeViewModel get() {
    // Java evaluates arguments left to right, so the providers are called in this order on every
    // get. Any side effects of creating a dependency happen in that order, and a provider that
    // throws stops the later ones from running.
    return newInstance(legacyVmProvider.get(), metricsRepoProvider.get(), daySummaryRepoProvider.get(), sessionRepoProvider.get(), userGoalRepoProvider.get(), remoteSessionSynchronizerProvider.get(), featureFlagsProvider.get(), reachabilityObservableProvider.get(), challengesProvider.get(), milestonesProvider.get(), userMusePreferencesProvider.get(), userPrefRepoProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor. It wraps the given providers without calling
   * them.
   */
  public static MeViewModel_Factory create(
      Provider<com.belletia.muse.djinni.MeViewModel> legacyVmProvider,
      Provider<UserMetricsRepository> metricsRepoProvider,
      Provider<UserMeditationDaySummaryRepository> daySummaryRepoProvider,
      Provider<UserSessionRepository> sessionRepoProvider,
      Provider<UserGoalRepository> userGoalRepoProvider,
      Provider<UserRemoteSessionSynchronizer> remoteSessionSynchronizerProvider,
      Provider<PlatformFeatureFlags> featureFlagsProvider,
      Provider<Observable<InternetReachability>> reachabilityObservableProvider,
      Provider<UserChallengesRepository> challengesProvider,
      Provider<UserMilestonesRepository> milestonesProvider,
      Provider<UserMusePreferences> userMusePreferencesProvider,
      Provider<UserPreferencesRepository> userPrefRepoProvider) {
    return new MeViewModel_Factory(legacyVmProvider, metricsRepoProvider, daySummaryRepoProvider, sessionRepoProvider, userGoalRepoProvider, remoteSessionSynchronizerProvider, featureFlagsProvider, reachabilityObservableProvider, challengesProvider, milestonesProvider, userMusePreferencesProvider, userPrefRepoProvider);
  }

  /**
   * Builds the view model straight from ready values, with no providers involved. get relies on
   * this method, so any change to the MeViewModel constructor's parameters must be made here and
   * in the provider lists above.
   */
  public static MeViewModel newInstance(com.belletia.muse.djinni.MeViewModel legacyVm,
      UserMetricsRepository metricsRepo, UserMeditationDaySummaryRepository daySummaryRepo,
      UserSessionRepository sessionRepo, UserGoalRepository userGoalRepo,
      UserRemoteSessionSynchronizer remoteSessionSynchronizer, PlatformFeatureFlags featureFlags,
      Observable<InternetReachability> reachabilityObservable, UserChallengesRepository challenges,
      UserMilestonesRepository milestones, UserMusePreferences userMusePreferences,
      UserPreferencesRepository userPrefRepo) {
    return new MeViewModel(legacyVm, metricsRepo, daySummaryRepo, sessionRepo, userGoalRepo, remoteSessionSynchronizer, featureFlags, reachabilityObservable, challenges, milestones, userMusePreferences, userPrefRepo);
  }
}
