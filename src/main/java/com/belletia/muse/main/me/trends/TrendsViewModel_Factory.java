/*
 * Supplies TrendsViewModel objects for Dagger from three repository providers covering sessions,
 * metrics and user preferences. get resolves each provider in turn and hands the three values to
 * newInstance, which simply calls the constructor. create wraps the providers in a new factory.
 * Every get builds a fresh view model, while whether the repositories are shared depends on the
 * providers.
 */
package com.belletia.muse.main.me.trends;

import com.belletia.muse.user.preferences.UserPreferencesRepository;
import com.belletia.muse.user.session.metrics.UserMetricsRepository;
import com.belletia.muse.user.session.reports.UserSessionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrendsViewModel_Factory implements Factory<TrendsViewModel> {
  private final Provider<UserSessionRepository> sessionRepoProvider;

  private final Provider<UserMetricsRepository> metricsRepoProvider;

  private final Provider<UserPreferencesRepository> userPrefRepoProvider;

  public TrendsViewModel_Factory(Provider<UserSessionRepository> sessionRepoProvider,
      Provider<UserMetricsRepository> metricsRepoProvider,
      Provider<UserPreferencesRepository> userPrefRepoProvider) {
    this.sessionRepoProvider = sessionRepoProvider;
    this.metricsRepoProvider = metricsRepoProvider;
    this.userPrefRepoProvider = userPrefRepoProvider;
  }

  @Override
  public TrendsViewModel get() {
    // The three providers are read left to right, session repository first, then metrics, then
    // preferences, matching the constructor's parameter order.
    return newInstance(sessionRepoProvider.get(), metricsRepoProvider.get(), userPrefRepoProvider.get());
  }

  public static TrendsViewModel_Factory create(Provider<UserSessionRepository> sessionRepoProvider,
      Provider<UserMetricsRepository> metricsRepoProvider,
      Provider<UserPreferencesRepository> userPrefRepoProvider) {
    return new TrendsViewModel_Factory(sessionRepoProvider, metricsRepoProvider, userPrefRepoProvider);
  }

  public static TrendsViewModel newInstance(UserSessionRepository sessionRepo,
      UserMetricsRepository metricsRepo, UserPreferencesRepository userPrefRepo) {
    return new TrendsViewModel(sessionRepo, metricsRepo, userPrefRepo);
  }
}
