/*
 * Builds MusePaywallViewModel objects for Dagger injection from a single Provider of the Muse
 * account repository. create wraps that provider, get() resolves it, and newInstance passes the
 * result to the view model constructor.
 */
package com.belletia.muse.main.subscription;

import com.belletia.muse.user.muse_account.UserMuseAccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MusePaywallViewModel_Factory implements Factory<MusePaywallViewModel> {
  private final Provider<UserMuseAccountRepository> museAccountRepoProvider;

  public MusePaywallViewModel_Factory(
      Provider<UserMuseAccountRepository> museAccountRepoProvider) {
    this.museAccountRepoProvider = museAccountRepoProvider;
  }

  @Override
  public MusePaywallViewModel get() {
    // Asks the provider again on each call, so the repository passed in depends on how the
    // provider was bound.
    return newInstance(museAccountRepoProvider.get());
  }

  public static MusePaywallViewModel_Factory create(
      Provider<UserMuseAccountRepository> museAccountRepoProvider) {
    return new MusePaywallViewModel_Factory(museAccountRepoProvider);
  }

  public static MusePaywallViewModel newInstance(UserMuseAccountRepository museAccountRepo) {
    return new MusePaywallViewModel(museAccountRepo);
  }
}
