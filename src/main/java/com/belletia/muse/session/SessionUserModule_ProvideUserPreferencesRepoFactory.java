/*
 * Supplies a UserPreferencesRepository for injection from
 * SessionUserModule.provideUserPreferencesRepo. Each get() calls the module; a null from the module
 * fails here with NullPointerException.
 */
package com.belletia.muse.session;

import com.belletia.muse.user.preferences.UserPreferencesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SessionUserModule_ProvideUserPreferencesRepoFactory implements Factory<UserPreferencesRepository> {
  private final SessionUserModule module;

  public SessionUserModule_ProvideUserPreferencesRepoFactory(SessionUserModule module) {
    this.module = module;
  }

  @Override
  public UserPreferencesRepository get() {
    return provideUserPreferencesRepo(module);
  }

  public static SessionUserModule_ProvideUserPreferencesRepoFactory create(
      SessionUserModule module) {
    return new SessionUserModule_ProvideUserPreferencesRepoFactory(module);
  }

  public static UserPreferencesRepository provideUserPreferencesRepo(SessionUserModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserPreferencesRepo());
  }
}
