/*
 * Builds a UserMeditationDaySummaryRepository for Dagger from seven providers: storage, summaries
 * api, auth token accessor, internet reachability, user meditation day summary factory, last
 * updated seconds since epoch and session. get() reads every provider again and hands the values to
 * newInstance, which calls the constructor; create() wraps the providers in a new factory.
 */
package com.belletia.muse.user.session.day_summaries;

import com.belletia.muse.app.services.cloud.AuthTokenAccessor;
import com.belletia.muse.djinni.PlatformInternetReachability;
import com.belletia.muse.user.session.reports.UserSessionRepository;
import com.f2prateek.rx.preferences2.Preference;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds seven providers and never a built repository, so every get() yields a new
 * UserMeditationDaySummaryRepository wired from whatever the providers return at that moment.
 */
public final class UserMeditationDaySummaryRepository_Factory implements Factory<UserMeditationDaySummaryRepository> {
  private final Provider<UserMeditationDayStorage> storageProvider;

  private final Provider<SummariesApi> summariesApiProvider;

  private final Provider<AuthTokenAccessor> authTokenAccessorProvider;

  /**
   * Typed as PlatformInternetReachability, unlike the session file repository's factory, which
   * passes an Observable of InternetReachability.
   */
  private final Provider<PlatformInternetReachability> internetReachabilityProvider;

  private final Provider<UserMeditationDaySummaryFactory> userMeditationDaySummaryFactoryProvider;

  /**
   * Yields the Long Preference object for the last update time in seconds since the epoch, so the
   * repository receives the stored setting rather than a snapshot taken here.
   */
  private final Provider<Preference<Long>> lastUpdatedSecondsSinceEpochProvider;

  /**
   * Despite the field name, this yields a UserSessionRepository, which newInstance receives as its
   * session argument.
   */
  private final Provider<UserSessionRepository> sessionProvider;

  /**
   * Each argument is stored without checks; the parameter order here, in create() and in
   * newInstance must stay aligned, since all three pass values positionally.
   */
  public UserMeditationDaySummaryRepository_Factory(
      Provider<UserMeditationDayStorage> storageProvider,
      Provider<SummariesApi> summariesApiProvider,
      Provider<AuthTokenAccessor> authTokenAccessorProvider,
      Provider<PlatformInternetReachability> internetReachabilityProvider,
      Provider<UserMeditationDaySummaryFactory> userMeditationDaySummaryFactoryProvider,
      Provider<Preference<Long>> lastUpdatedSecondsSinceEpochProvider,
      Provider<UserSessionRepository> sessionProvider) {
    this.storageProvider = storageProvider;
    this.summariesApiProvider = summariesApiProvider;
    this.authTokenAccessorProvider = authTokenAccessorProvider;
    this.internetReachabilityProvider = internetReachabilityProvider;
    this.userMeditationDaySummaryFactoryProvider = userMeditationDaySummaryFactoryProvider;
    this.lastUpdatedSecondsSinceEpochProvider = lastUpdatedSecondsSinceEpochProvider;
    this.sessionProvider = sessionProvider;
  }

  /**
   * Calls the seven providers in argument order, storage first and session last, then constructs;
   * a provider that throws stops the build before the constructor runs.
   */
  @Override
  public UserMeditationDaySummaryRepository get() {
    return newInstance(storageProvider.get(), summariesApiProvider.get(), authTokenAccessorProvider.get(), internetReachabilityProvider.get(), userMeditationDaySummaryFactoryProvider.get(), lastUpdatedSecondsSinceEpochProvider.get(), sessionProvider.get());
  }

  /**
   * Static wrapper with the constructor's exact parameters; each call returns a new factory.
   */
  public static UserMeditationDaySummaryRepository_Factory create(
      Provider<UserMeditationDayStorage> storageProvider,
      Provider<SummariesApi> summariesApiProvider,
      Provider<AuthTokenAccessor> authTokenAccessorProvider,
      Provider<PlatformInternetReachability> internetReachabilityProvider,
      Provider<UserMeditationDaySummaryFactory> userMeditationDaySummaryFactoryProvider,
      Provider<Preference<Long>> lastUpdatedSecondsSinceEpochProvider,
      Provider<UserSessionRepository> sessionProvider) {
    return new UserMeditationDaySummaryRepository_Factory(storageProvider, summariesApiProvider, authTokenAccessorProvider, internetReachabilityProvider, userMeditationDaySummaryFactoryProvider, lastUpdatedSecondsSinceEpochProvider, sessionProvider);
  }

  /**
   * Constructs directly from resolved values and is the only place in this class that calls the
   * repository constructor.
   */
  public static UserMeditationDaySummaryRepository newInstance(UserMeditationDayStorage storage,
      SummariesApi summariesApi, AuthTokenAccessor authTokenAccessor,
      PlatformInternetReachability internetReachability,
      UserMeditationDaySummaryFactory userMeditationDaySummaryFactory,
      Preference<Long> lastUpdatedSecondsSinceEpoch, UserSessionRepository session) {
    return new UserMeditationDaySummaryRepository(storage, summariesApi, authTokenAccessor, internetReachability, userMeditationDaySummaryFactory, lastUpdatedSecondsSinceEpoch, session);
  }
}
