/*
 * Builds a DownloadedContentViewModel for Dagger from two providers: module repository and user
 * subscription repository. get() reads every provider again and hands the values to newInstance,
 * which calls the constructor; create() wraps the providers in a new factory.
 */
package com.belletia.muse.main.programs.library;

import com.belletia.muse.user.content.modules.ModuleRepository;
import com.belletia.muse.user.muse_account.UserMuseAccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadedContentViewModel_Factory implements Factory<DownloadedContentViewModel> {
  private final Provider<ModuleRepository> moduleRepositoryProvider;

  private final Provider<UserMuseAccountRepository> userSubscriptionRepositoryProvider;

  public DownloadedContentViewModel_Factory(Provider<ModuleRepository> moduleRepositoryProvider,
      Provider<UserMuseAccountRepository> userSubscriptionRepositoryProvider) {
    this.moduleRepositoryProvider = moduleRepositoryProvider;
    this.userSubscriptionRepositoryProvider = userSubscriptionRepositoryProvider;
  }

  @Override
  public DownloadedContentViewModel get() {
    return newInstance(moduleRepositoryProvider.get(), userSubscriptionRepositoryProvider.get());
  }

  public static DownloadedContentViewModel_Factory create(
      Provider<ModuleRepository> moduleRepositoryProvider,
      Provider<UserMuseAccountRepository> userSubscriptionRepositoryProvider) {
    return new DownloadedContentViewModel_Factory(moduleRepositoryProvider, userSubscriptionRepositoryProvider);
  }

  public static DownloadedContentViewModel newInstance(ModuleRepository moduleRepository,
      UserMuseAccountRepository userSubscriptionRepository) {
    return new DownloadedContentViewModel(moduleRepository, userSubscriptionRepository);
  }
}
