/*
 * Supplies AccountInformationViewModel objects to Dagger. The factory keeps a provider for the
 * account repository, and each get resolves that provider and passes the result to newInstance,
 * which calls the constructor directly.
 */
package com.belletia.muse.main.me.settings.account;

import com.belletia.muse.user.muse_account.UserMuseAccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountInformationViewModel_Factory implements Factory<AccountInformationViewModel> {
  private final Provider<UserMuseAccountRepository> museAccountRepoProvider;

  public AccountInformationViewModel_Factory(
      Provider<UserMuseAccountRepository> museAccountRepoProvider) {
    this.museAccountRepoProvider = museAccountRepoProvider;
  }

  @Override
  public AccountInformationViewModel get() {
    // The provider is queried on every call and nothing is cached here, so any sharing of the
    // repository comes from the provider itself.
    return newInstance(museAccountRepoProvider.get());
  }

  public static AccountInformationViewModel_Factory create(
      Provider<UserMuseAccountRepository> museAccountRepoProvider) {
    return new AccountInformationViewModel_Factory(museAccountRepoProvider);
  }

  public static AccountInformationViewModel newInstance(
      UserMuseAccountRepository museAccountRepo) {
    return new AccountInformationViewModel(museAccountRepo);
  }
}
