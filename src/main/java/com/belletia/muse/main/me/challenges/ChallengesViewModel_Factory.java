/*
 * Supplies ChallengesViewModel to Dagger. It stores a provider for the challenges repository and
 * one for internet reachability, and get resolves both on each call before handing them to
 * newInstance. The static create method wraps the constructor for callers that build factories
 * statically.
 */
package com.belletia.muse.main.me.challenges;

import com.belletia.muse.djinni.PlatformInternetReachability;
import com.belletia.muse.user.session.challenges.UserChallengesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChallengesViewModel_Factory implements Factory<ChallengesViewModel> {
  private final Provider<UserChallengesRepository> challengesRepoProvider;

  private final Provider<PlatformInternetReachability> reachabilityProvider;

  public ChallengesViewModel_Factory(Provider<UserChallengesRepository> challengesRepoProvider,
      Provider<PlatformInternetReachability> reachabilityProvider) {
    this.challengesRepoProvider = challengesRepoProvider;
    this.reachabilityProvider = reachabilityProvider;
  }

  @Override
  public ChallengesViewModel get() {
    // The challenges repository comes first and reachability second, matching the parameter order
    // of newInstance and the ChallengesViewModel constructor.
    return newInstance(challengesRepoProvider.get(), reachabilityProvider.get());
  }

  public static ChallengesViewModel_Factory create(
      Provider<UserChallengesRepository> challengesRepoProvider,
      Provider<PlatformInternetReachability> reachabilityProvider) {
    return new ChallengesViewModel_Factory(challengesRepoProvider, reachabilityProvider);
  }

  public static ChallengesViewModel newInstance(UserChallengesRepository challengesRepo,
      PlatformInternetReachability reachability) {
    return new ChallengesViewModel(challengesRepo, reachability);
  }
}
