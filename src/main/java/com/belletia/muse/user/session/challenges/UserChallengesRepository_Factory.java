/*
 * Builds a UserChallengesRepository for Dagger from four providers: auth token accessor, challenges
 * api, current challenge pref and internet reachability. get() reads every provider again and hands
 * the values to newInstance, which calls the constructor; create() wraps the providers in a new
 * factory.
 */
package com.belletia.muse.user.session.challenges;

import com.belletia.muse.app.services.cloud.AuthTokenAccessor;
import com.belletia.muse.djinni.PlatformInternetReachability;
import com.f2prateek.rx.preferences2.Preference;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, so its single get() is how callers obtain a repository; the class
 * holds only the four providers and never keeps a built repository.
 */
public final class UserChallengesRepository_Factory implements Factory<UserChallengesRepository> {
  private final Provider<AuthTokenAccessor> authTokenAccessorProvider;

  private final Provider<ChallengesApi> challengesApiProvider;

  /**
   * Yields the stored Preference object that holds a Challenge, so the repository receives the
   * setting itself rather than a value read here.
   */
  private final Provider<Preference<Challenge>> currentChallengePrefProvider;

  private final Provider<PlatformInternetReachability> internetReachabilityProvider;

  public UserChallengesRepository_Factory(Provider<AuthTokenAccessor> authTokenAccessorProvider,
      Provider<ChallengesApi> challengesApiProvider,
      Provider<Preference<Challenge>> currentChallengePrefProvider,
      Provider<PlatformInternetReachability> internetReachabilityProvider) {
    this.authTokenAccessorProvider = authTokenAccessorProvider;
    this.challengesApiProvider = challengesApiProvider;
    this.currentChallengePrefProvider = currentChallengePrefProvider;
    this.internetReachabilityProvider = internetReachabilityProvider;
  }

  /**
   * Java evaluates arguments left to right, so the token accessor is resolved first and
   * reachability last; each call constructs a new repository because nothing here caches the
   * result.
   */
  @Override
  public UserChallengesRepository get() {
    return newInstance(authTokenAccessorProvider.get(), challengesApiProvider.get(), currentChallengePrefProvider.get(), internetReachabilityProvider.get());
  }

  /**
   * Takes the same four providers in the same order as the constructor and adds no checks, so a
   * null provider only shows up as a NullPointerException when get() calls it.
   */
  public static UserChallengesRepository_Factory create(
      Provider<AuthTokenAccessor> authTokenAccessorProvider,
      Provider<ChallengesApi> challengesApiProvider,
      Provider<Preference<Challenge>> currentChallengePrefProvider,
      Provider<PlatformInternetReachability> internetReachabilityProvider) {
    return new UserChallengesRepository_Factory(authTokenAccessorProvider, challengesApiProvider, currentChallengePrefProvider, internetReachabilityProvider);
  }

  /**
   * Builds the repository from ready values without any provider, passing them positionally in the
   * constructor's order; get() delegates here, so both paths build it the same way.
   */
  public static UserChallengesRepository newInstance(AuthTokenAccessor authTokenAccessor,
      ChallengesApi challengesApi, Preference<Challenge> currentChallengePref,
      PlatformInternetReachability internetReachability) {
    return new UserChallengesRepository(authTokenAccessor, challengesApi, currentChallengePref, internetReachability);
  }
}
