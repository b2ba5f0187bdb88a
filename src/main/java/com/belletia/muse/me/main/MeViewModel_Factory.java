/*
 * Dagger factory that builds the me.main MeViewModel from nine providers. get() asks each provider
 * for a value on every call and passes the values to newInstance, which calls the constructor
 * directly. create wraps a set of providers in a new factory, and newInstance serves callers that
 * already hold the dependencies. Whether a provider gives the same object or a new one each time
 * depends on its binding, not on this class.
 */
package com.belletia.muse.me.main;

import com.belletia.muse.djinni.InternetReachability;
import com.belletia.muse.djinni.PlatformFeatureFlags;
import com.belletia.muse.user.goal.UserGoalRepository;
import com.belletia.muse.user.meditation_day_summary.UserMeditationDaySummaryRepository;
import com.belletia.muse.user.metrics.UserMetricsRepository;
import com.belletia.muse.user.preferences.UserMusePreferences;
import com.belletia.muse.user.session.UserRemoteSessionSynchronizer;
import com.belletia.muse.user.session.UserSessionRepository;

import dagger.internal.Factory;

import io.reactivex.subjects.BehaviorSubject;

import javax.inject.Provider;

public final class MeViewModel_Factory implements Factory<MeViewModel> {
  /**
   * This djinni MeViewModel is a different type from the MeViewModel this factory returns, so it
   * is written with its full package name.
   */
  private final Provider<com.belletia.muse.djinni.MeViewModel> legacyVmProvider;

  private final Provider<UserMetricsRepository> metricsRepoProvider;

  private final Provider<UserMeditationDaySummaryRepository> daySummaryRepoProvider;

  private final Provider<UserSessionRepository> sessionRepoProvider;

  private final Provider<UserGoalRepository> userGoalRepoProvider;

  private final Provider<UserRemoteSessionSynchronizer> remoteSessionSynchronizerProvider;

  private final Provider<PlatformFeatureFlags> featureFlagsProvider;

  private final Provider<BehaviorSubject<InternetReachability>> reachabilityProvider;

  private final Provider<UserMusePreferences> userMusePreferencesProvider;

  /**
   * All nine provider types differ, so passing them in the wrong order fails to compile rather
   * than wiring the wrong dependency.
   */
  public MeViewModel_Factory(Provider<com.belletia.muse.djinni.MeViewModel> legacyVmProvider, Provider<UserMetricsRepository> metricsRepoProvider, Provider<UserMeditationDaySummaryRepository> daySummaryRepoProvider, Provider<UserSessionRepository> sessionRepoProvider, Provider<UserGoalRepository> userGoalRepoProvider, Provider<UserRemoteSessionSynchronizer> remoteSessionSynchronizerProvider, Provider<PlatformFeatureFlags> featureFlagsProvider, Provider<BehaviorSubject<InternetReachability>> reachabilityProvider, Provider<UserMusePreferences> userMusePreferencesProvider) {
    this.legacyVmProvider = legacyVmProvider;
    this.metricsRepoProvider = metricsRepoProvider;
    this.daySummaryRepoProvider = daySummaryRepoProvider;
    this.sessionRepoProvider = sessionRepoProvider;
    this.userGoalRepoProvider = userGoalRepoProvider;
    this.remoteSessionSynchronizerProvider = remoteSessionSynchronizerProvider;
    this.featureFlagsProvider = featureFlagsProvider;
    this.reachabilityProvider = reachabilityProvider;
    this.userMusePreferencesProvider = userMusePreferencesProvider;
  }

  @Override
  public MeViewModel get() {
    // Java evaluates these arguments left to right, so the providers are asked in the order their
    // fields are declared, once each per call.
    return newInstance(legacyVmProvider.get(), metricsRepoProvider.get(), daySummaryRepoProvider.get(), sessionRepoProvider.get(), userGoalRepoProvider.get(), remoteSessionSynchronizerProvider.get(), featureFlagsProvider.get(), reachabilityProvider.get(), userMusePreferencesProvider.get());
  }

  public static MeViewModel_Factory create(Provider<com.belletia.muse.djinni.MeViewModel> legacyVmProvider, Provider<UserMetricsRepository> metricsRepoProvider, Provider<UserMeditationDaySummaryRepository> daySummaryRepoProvider, Provider<UserSessionRepository> sessionRepoProvider, Provider<UserGoalRepository> userGoalRepoProvider, Provider<UserRemoteSessionSynchronizer> remoteSessionSynchronizerProvider, Provider<PlatformFeatureFlags> featureFlagsProvider, Provider<BehaviorSubject<InternetReachability>> reachabilityProvider, Provider<UserMusePreferences> userMusePreferencesProvider) {
    return new MeViewModel_Factory(legacyVmProvider, metricsRepoProvider, daySummaryRepoProvider, sessionRepoProvider, userGoalRepoProvider, remoteSessionSynchronizerProvider, featureFlagsProvider, reachabilityProvider, userMusePreferencesProvider);
  }

  /**
   * The parameter order mirrors the MeViewModel constructor; since every type is distinct, a
   * mismatch there also shows up as a compile error.
   */
  public static MeViewModel newInstance(com.belletia.muse.djinni.MeViewModel legacyVm, UserMetricsRepository metricsRepo, UserMeditationDaySummaryRepository daySummaryRepo, UserSessionRepository sessionRepo, UserGoalRepository userGoalRepo, UserRemoteSessionSynchronizer remoteSessionSynchronizer, PlatformFeatureFlags featureFlags, BehaviorSubject<InternetReachability> reachability, UserMusePreferences userMusePreferences) {
    return new MeViewModel(legacyVm, metricsRepo, daySummaryRepo, sessionRepo, userGoalRepo, remoteSessionSynchronizer, featureFlags, reachability, userMusePreferences);
  }
}
