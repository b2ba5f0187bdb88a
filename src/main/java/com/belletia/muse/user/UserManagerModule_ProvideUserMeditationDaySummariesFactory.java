/*
 * Supplies a UserMeditationDaySummaryRepository for injection from
 * UserManagerModule.provideUserMeditationDaySummaries, given user manager. Each get() resolves the
 * provider again and calls the module; a null from the module fails here with NullPointerException.
 */
package com.belletia.muse.user;

import com.belletia.muse.user.session.day_summaries.UserMeditationDaySummaryRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Nothing here caches the repository: every get() reaches the module's
 * provideUserMeditationDaySummaries afresh, so any sharing of one repository must come from
 * outside this class.
 */
public final class UserManagerModule_ProvideUserMeditationDaySummariesFactory implements Factory<UserMeditationDaySummaryRepository> {
  private final UserManagerModule module;

  /**
   * Kept as a Provider so the UserManager is fetched lazily, at each get(), not when create()
   * builds the factory.
   */
  private final Provider<UserManager> userManagerProvider;

  public UserManagerModule_ProvideUserMeditationDaySummariesFactory(UserManagerModule module,
      Provider<UserManager> userManagerProvider) {
    this.module = module;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public UserMeditationDaySummaryRepository get() {
    return provideUserMeditationDaySummaries(module, userManagerProvider.get());
  }

  public static UserManagerModule_ProvideUserMeditationDaySummariesFactory create(
      UserManagerModule module, Provider<UserManager> userManagerProvider) {
    return new UserManagerModule_ProvideUserMeditationDaySummariesFactory(module, userManagerProvider);
  }

  /**
   * Static entry that takes an already-resolved manager, so a caller holding one can skip the
   * Provider; the null check applies on this path too.
   */
  public static UserMeditationDaySummaryRepository provideUserMeditationDaySummaries(
      UserManagerModule instance, UserManager userManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserMeditationDaySummaries(userManager));
  }
}
