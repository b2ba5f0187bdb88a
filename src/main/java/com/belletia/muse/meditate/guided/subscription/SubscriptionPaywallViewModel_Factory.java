/*
 * Builds SubscriptionPaywallViewModel instances for Dagger: get() pulls a
 * UserMuseAccountRepository from the stored provider on every call and passes it to the
 * constructor, so each call yields a new view model.
 */
package com.belletia.muse.meditate.guided.subscription;

import com.belletia.muse.user.muse_account.UserMuseAccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscriptionPaywallViewModel_Factory
    implements Factory<SubscriptionPaywallViewModel> {
  /**
   * Resolved lazily; the repository is fetched only when get() runs, not when the factory is
   * built.
   */
  private final Provider<UserMuseAccountRepository> museAccountRepoProvider;

  public SubscriptionPaywallViewModel_Factory(
      Provider<UserMuseAccountRepository> museAccountRepoProvider) {
    this.museAccountRepoProvider = museAccountRepoProvider;
  }

  @Override
  public SubscriptionPaywallViewModel get() {
    return newInstance(museAccountRepoProvider.get());
  }

  public static SubscriptionPaywallViewModel_Factory create(
      Provider<UserMuseAccountRepository> museAccountRepoProvider) {
    return new SubscriptionPaywallViewModel_Factory(museAccountRepoProvider);
  }

  public static SubscriptionPaywallViewModel newInstance(
      UserMuseAccountRepository museAccountRepo) {
    return new SubscriptionPaywallViewModel(museAccountRepo);
  }
}
