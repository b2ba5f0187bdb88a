/*
 * Builds a UserMeditationDaySummaryRepository from seven providers: local day storage, the
 * summaries API, an auth token accessor, an internet reachability check, the summary factory, a
 * long preference named for the last update time in epoch seconds, and the user session
 * repository. The providers are stored unresolved and read only in get(), in the same order the
 * repository constructor takes them.
 */
package com.belletia.muse.user.meditation_day_summary;

import com.f2prateek.rx.preferences2.Preference;
import com.belletia.muse.djinni.PlatformInternetReachability;
import com.belletia.muse.services.cloud.AuthTokenAccessor;
import com.belletia.muse.services.cloud.swagger_client.api.MesummariesApi;
import com.belletia.muse.user.session.UserSessionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserMeditationDaySummaryRepository_Factory implements Factory<UserMeditationDaySummaryRepository> {
  /**
   * Typed as UserMeditationDayStorage, so the repository receives whatever implementation the
   * graph binds to that type.
   */
  private final Provider<UserMeditationDayStorage> storageProvider;

  private final Provider<MesummariesApi> meSummariesApiProvider;

  private final Provider<AuthTokenAccessor> authTokenAccessorProvider;

  private final Provider<PlatformInternetReachability> internetReachabilityProvider;

  private final Provider<UserMeditationDaySummaryFactory> userMeditationDaySummaryFactoryProvider;

  /**
   * The name says seconds since the epoch, but the value is whatever Long the bound preference
   * holds; nothing here converts or checks it.
   */
  private final Provider<Preference<Long>> lastUpdatedSecondsSinceEpochProvider;

  /**
   * Although the field is called sessionProvider, it supplies a UserSessionRepository, which is
   * passed as the last constructor argument.
   */
  private final Provider<UserSessionRepository> sessionProvider;

  public UserMeditationDaySummaryRepository_Factory(
      Provider<UserMeditationDayStorage> storageProvider,
      Provider<MesummariesApi> meSummariesApiProvider,
      Provider<AuthTokenAccessor> authTokenAccessorProvider,
      Provider<PlatformInternetReachability> internetReachabilityProvider,
      Provider<UserMeditationDaySummaryFactory> userMeditationDaySummaryFactoryProvider,
      Provider<Preference<Long>> lastUpdatedSecondsSinceEpochProvider,
      Provider<UserSessionRepository> sessionProvider) {
    this.storageProvider = storageProvider;
    this.meSummariesApiProvider = meSummariesApiProvider;
    this.authTokenAccessorProvider = authTokenAccessorProvider;
    this.internetReachabilityProvider = internetReachabilityProvider;
    this.userMeditationDaySummaryFactoryProvider = userMeditationDaySummaryFactoryProvider;
    this.lastUpdatedSecondsSinceEpochProvider = lastUpdatedSecondsSinceEpochProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public UserMeditationDaySummaryRepository get() {
    // Resolves all seven providers in constructor order on every call, so each get() yields a new
    // repository. If a provider throws, the build stops before the constructor runs.
    return newInstance(storageProvider.get(), meSummariesApiProvider.get(), authTokenAccessorProvider.get(), internetReachabilityProvider.get(), userMeditationDaySummaryFactoryProvider.get(), lastUpdatedSecondsSinceEpochProvider.get(), sessionProvider.get());
  }

  public static UserMeditationDaySummaryRepository_Factory create(
      Provider<UserMeditationDayStorage> storageProvider,
      Provider<MesummariesApi> meSummariesApiProvider,
      Provider<AuthTokenAccessor> authTokenAccessorProvider,
      Provider<PlatformInternetReachability> internetReachabilityProvider,
      Provider<UserMeditationDaySummaryFactory> userMeditationDaySummaryFactoryProvider,
      Provider<Preference<Long>> lastUpdatedSecondsSinceEpochProvider,
      Provider<UserSessionRepository> sessionProvider) {
    // create only wraps the providers; nothing is resolved until get().
    return new UserMeditationDaySummaryRepository_Factory(storageProvider, meSummariesApiProvider, authTokenAccessorProvider, internetReachabilityProvider, userMeditationDaySummaryFactoryProvider, lastUpdatedSecondsSinceEpochProvider, sessionProvider);
  }

  public static UserMeditationDaySummaryRepository newInstance(UserMeditationDayStorage storage,
      MesummariesApi meSummariesApi, AuthTokenAccessor authTokenAccessor,
      PlatformInternetReachability internetReachability,
      UserMeditationDaySummaryFactory userMeditationDaySummaryFactory,
      Preference<Long> lastUpdatedSecondsSinceEpoch, UserSessionRepository session) {
    // Passes the arguments in declaration order with no checks, so a null argument reaches the
    // repository constructor unchanged.
    return new UserMeditationDaySummaryRepository(storage, meSummariesApi, authTokenAccessor, internetReachability, userMeditationDaySummaryFactory, lastUpdatedSecondsSinceEpoch, session);
  }
}
