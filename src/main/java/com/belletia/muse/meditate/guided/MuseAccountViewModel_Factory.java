/*
 * Assembles MuseAccountViewModel for Dagger from three providers: the account repository, the
 * platform feature flags and a BehaviorSubject of InternetReachability. The constructor and create
 * only store the providers. get resolves all three and passes them to newInstance, which calls the
 * view model constructor with the same argument order.
 */
package com.belletia.muse.meditate.guided;

import com.belletia.muse.djinni.InternetReachability;
import com.belletia.muse.djinni.PlatformFeatureFlags;
import com.belletia.muse.user.muse_account.UserMuseAccountRepository;

import dagger.internal.Factory;

import io.reactivex.subjects.BehaviorSubject;

import javax.inject.Provider;

public final class MuseAccountViewModel_Factory implements Factory<MuseAccountViewModel> {
  private final Provider<UserMuseAccountRepository> museAccountRepositoryProvider;

  private final Provider<PlatformFeatureFlags> featureFlagsProvider;

  /**
   * The subject itself is injected rather than a single reading. The view model can subscribe to
   * it and, as a BehaviorSubject does, receive the latest reachability value on subscription and
   * every later change.
   */
  private final Provider<BehaviorSubject<InternetReachability>> internetReachabilityProvider;

  public MuseAccountViewModel_Factory(
      Provider<UserMuseAccountRepository> museAccountRepositoryProvider,
      Provider<PlatformFeatureFlags> featureFlagsProvider,
      Provider<BehaviorSubject<InternetReachability>> internetReachabilityProvider) {
    this.museAccountRepositoryProvider = museAccountRepositoryProvider;
    this.featureFlagsProvider = featureFlagsProvider;
    this.internetReachabilityProvider = internetReachabilityProvider;
  }

  @Override
  public MuseAccountViewModel get() {
    // Java evaluates these arguments left to right, so the repository, the flags and the subject
    // are obtained in that order, on every call.
    return newInstance(
        museAccountRepositoryProvider.get(),
        featureFlagsProvider.get(),
        internetReachabilityProvider.get());
  }

  public static MuseAccountViewModel_Factory create(
      Provider<UserMuseAccountRepository> museAccountRepositoryProvider,
      Provider<PlatformFeatureFlags> featureFlagsProvider,
      Provider<BehaviorSubject<InternetReachability>> internetReachabilityProvider) {
    return new MuseAccountViewModel_Factory(
        museAccountRepositoryProvider, featureFlagsProvider, internetReachabilityProvider);
  }

  public static MuseAccountViewModel newInstance(
      UserMuseAccountRepository museAccountRepository,
      PlatformFeatureFlags featureFlags,
      BehaviorSubject<InternetReachability> internetReachability) {
    return new MuseAccountViewModel(
        museAccountRepository, featureFlags, internetReachability);
  }
}
