/*
 * Provides HealthViewModel to Dagger from two providers, one for the user health repository and
 * one for the account repository. The get method resolves both and passes them to newInstance,
 * which calls the constructor.
 */
package com.belletia.muse.main.health;

import com.belletia.muse.user.muse_account.UserMuseAccountRepository;
import com.belletia.muse.user.session.health.UserHealthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HealthViewModel_Factory implements Factory<HealthViewModel> {
  private final Provider<UserHealthRepository> healthRepoProvider;

  private final Provider<UserMuseAccountRepository> accountRepoProvider;

  public HealthViewModel_Factory(Provider<UserHealthRepository> healthRepoProvider,
      Provider<UserMuseAccountRepository> accountRepoProvider) {
    this.healthRepoProvider = healthRepoProvider;
    this.accountRepoProvider = accountRepoProvider;
  }

  @Override
  public HealthViewModel get() {
    // Both providers are read on every call, so each get returns a new HealthViewModel rather than
    // a cached one.
    return newInstance(healthRepoProvider.get(), accountRepoProvider.get());
  }

  public static HealthViewModel_Factory create(Provider<UserHealthRepository> healthRepoProvider,
      Provider<UserMuseAccountRepository> accountRepoProvider) {
    return new HealthViewModel_Factory(healthRepoProvider, accountRepoProvider);
  }

  public static HealthViewModel newInstance(UserHealthRepository healthRepo,
      UserMuseAccountRepository accountRepo) {
    return new HealthViewModel(healthRepo, accountRepo);
  }
}
