/*
 * Supplies a JourneyContentRepository for injection from
 * UserManagerModule.provideJourneyContentRepository, given user manager. Each get() resolves the
 * provider again and calls the module; a null from the module fails here with NullPointerException.
 */
package com.belletia.muse.user;

import com.belletia.muse.user.content.journeys.JourneyContentRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserManagerModule_ProvideJourneyContentRepositoryFactory implements Factory<JourneyContentRepository> {
  private final UserManagerModule module;

  private final Provider<UserManager> userManagerProvider;

  public UserManagerModule_ProvideJourneyContentRepositoryFactory(UserManagerModule module,
      Provider<UserManager> userManagerProvider) {
    this.module = module;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public JourneyContentRepository get() {
    return provideJourneyContentRepository(module, userManagerProvider.get());
  }

  public static UserManagerModule_ProvideJourneyContentRepositoryFactory create(
      UserManagerModule module, Provider<UserManager> userManagerProvider) {
    return new UserManagerModule_ProvideJourneyContentRepositoryFactory(module, userManagerProvider);
  }

  public static JourneyContentRepository provideJourneyContentRepository(UserManagerModule instance,
      UserManager userManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideJourneyContentRepository(userManager));
  }
}
