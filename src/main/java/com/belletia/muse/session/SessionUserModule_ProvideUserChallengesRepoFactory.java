/*
 * Supplies a UserChallengesRepository for injection from
 * SessionUserModule.provideUserChallengesRepo. Each get() calls the module; a null from the module
 * fails here with NullPointerException.
 */
package com.belletia.muse.session;

import com.belletia.muse.user.session.challenges.UserChallengesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SessionUserModule_ProvideUserChallengesRepoFactory implements Factory<UserChallengesRepository> {
  private final SessionUserModule module;

  public SessionUserModule_ProvideUserChallengesRepoFactory(SessionUserModule module) {
    this.module = module;
  }

  @Override
  public UserChallengesRepository get() {
    return provideUserChallengesRepo(module);
  }

  public static SessionUserModule_ProvideUserChallengesRepoFactory create(
      SessionUserModule module) {
    return new SessionUserModule_ProvideUserChallengesRepoFactory(module);
  }

  public static UserChallengesRepository provideUserChallengesRepo(SessionUserModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserChallengesRepo());
  }
}
