/*
 * Supplies a UserSessionRepository for injection from SessionUserModule.provideUserSessionsRepo.
 * Each get() calls the module; a null from the module fails here with NullPointerException.
 */
package com.belletia.muse.session;

import com.belletia.muse.user.session.reports.UserSessionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SessionUserModule_ProvideUserSessionsRepoFactory implements Factory<UserSessionRepository> {
  private final SessionUserModule module;

  public SessionUserModule_ProvideUserSessionsRepoFactory(SessionUserModule module) {
    this.module = module;
  }

  @Override
  public UserSessionRepository get() {
    return provideUserSessionsRepo(module);
  }

  public static SessionUserModule_ProvideUserSessionsRepoFactory create(SessionUserModule module) {
    return new SessionUserModule_ProvideUserSessionsRepoFactory(module);
  }

  public static UserSessionRepository provideUserSessionsRepo(SessionUserModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserSessionsRepo());
  }
}
