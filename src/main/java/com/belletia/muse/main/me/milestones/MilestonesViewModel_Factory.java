/*
 * Implements Dagger's Factory for MilestonesViewModel. It stores providers for the milestones
 * repository and a PlatformInternetReachability, and each get call takes one value from each and
 * passes them to newInstance in that order. Reachability comes in as a single
 * PlatformInternetReachability value rather than an Observable stream.
 */
package com.belletia.muse.main.me.milestones;

import com.belletia.muse.djinni.PlatformInternetReachability;
import com.belletia.muse.user.session.milestones.UserMilestonesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MilestonesViewModel_Factory implements Factory<MilestonesViewModel> {
  private final Provider<UserMilestonesRepository> milestonesRepoProvider;

  private final Provider<PlatformInternetReachability> reachabilityProvider;

  public MilestonesViewModel_Factory(
      Provider<UserMilestonesRepository> milestonesRepoProvider,
      Provider<PlatformInternetReachability> reachabilityProvider) {
    this.milestonesRepoProvider = milestonesRepoProvider;
    this.reachabilityProvider = reachabilityProvider;
  }

  @Override
  public MilestonesViewModel get() {
    // Both providers are called again on every get, so each call builds a new MilestonesViewModel.
    return newInstance(milestonesRepoProvider.get(), reachabilityProvider.get());
  }

  public static MilestonesViewModel_Factory create(
      Provider<UserMilestonesRepository> milestonesRepoProvider,
      Provider<PlatformInternetReachability> reachabilityProvider) {
    return new MilestonesViewModel_Factory(milestonesRepoProvider, reachabilityProvider);
  }

  public static MilestonesViewModel newInstance(UserMilestonesRepository milestonesRepo,
      PlatformInternetReachability reachability) {
    return new MilestonesViewModel(milestonesRepo, reachability);
  }
}
