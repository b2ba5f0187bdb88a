/*
 * Builds UserMilestonesRepository objects from four stored Providers: an auth token accessor, the
 * milestones API, a stored Milestone preference and internet reachability. get() reads the four in
 * that order and passes them to newInstance, which calls the repository constructor. The auth
 * token accessor comes first here, ahead of the API, unlike the goal and metrics factories. Each
 * call yields a new repository, and create() only stores the providers.
 */
package com.belletia.muse.user.session.milestones;

import com.f2prateek.rx.preferences2.Preference;
import com.belletia.muse.app.services.cloud.AuthTokenAccessor;
import com.belletia.muse.djinni.PlatformInternetReachability;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserMilestonesRepository_Factory implements Factory<UserMilestonesRepository> {
  private final Provider<AuthTokenAccessor> authTokenAccessorProvider;

  private final Provider<MilestonesApi> milestonesApiProvider;

  /**
   * Provides the Milestone preference handed to the repository, bound by the type
   * Preference<Milestone>.
   */
  private final Provider<Preference<Milestone>> latestMilestonePrefProvider;

  private final Provider<PlatformInternetReachability> internetReachabilityProvider;

  public UserMilestonesRepository_Factory(Provider<AuthTokenAccessor> authTokenAccessorProvider,
      Provider<MilestonesApi> milestonesApiProvider,
      Provider<Preference<Milestone>> latestMilestonePrefProvider,
      Provider<PlatformInternetReachability> internetReachabilityProvider) {
    this.authTokenAccessorProvider = authTokenAccessorProvider;
    this.milestonesApiProvider = milestonesApiProvider;
    this.latestMilestonePrefProvider = latestMilestonePrefProvider;
    this.internetReachabilityProvider = internetReachabilityProvider;
  }

  @Override
  public UserMilestonesRepository get() {
    // The argument order here must follow the newInstance parameters, with the auth accessor
    // first. Every provider is read again on each call.
    return newInstance(authTokenAccessorProvider.get(), milestonesApiProvider.get(), latestMilestonePrefProvider.get(), internetReachabilityProvider.get());
  }

  public static UserMilestonesRepository_Factory create(
      Provider<AuthTokenAccessor> authTokenAccessorProvider,
      Provider<MilestonesApi> milestonesApiProvider,
      Provider<Preference<Milestone>> latestMilestonePrefProvider,
      Provider<PlatformInternetReachability> internetReachabilityProvider) {
    return new UserMilestonesRepository_Factory(authTokenAccessorProvider, milestonesApiProvider, latestMilestonePrefProvider, internetReachabilityProvider);
  }

  /**
   * Direct construction path for callers holding all four dependencies. The values are passed
   * through as given.
   */
  public static UserMilestonesRepository newInstance(AuthTokenAccessor authTokenAccessor,
      MilestonesApi milestonesApi, Preference<Milestone> latestMilestonePref,
      PlatformInternetReachability internetReachability) {
    return new UserMilestonesRepository(authTokenAccessor, milestonesApi, latestMilestonePref, internetReachability);
  }
}
