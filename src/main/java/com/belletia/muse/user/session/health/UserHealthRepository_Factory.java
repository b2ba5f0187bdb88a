/*
 * Wraps a single UserSessionRepository provider and builds a UserHealthRepository from it. The
 * provider is read inside get(), so each call builds a fresh repository around whatever session
 * repository the provider returns at that moment.
 */
package com.belletia.muse.user.session.health;

import com.belletia.muse.user.session.reports.UserSessionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserHealthRepository_Factory implements Factory<UserHealthRepository> {
  private final Provider<UserSessionRepository> sessionsRepoProvider;

  public UserHealthRepository_Factory(Provider<UserSessionRepository> sessionsRepoProvider) {
    this.sessionsRepoProvider = sessionsRepoProvider;
  }

  @Override
  public UserHealthRepository get() {
    // Nothing is stored between calls. Repeated get() calls build separate UserHealthRepository
    // objects.
    return newInstance(sessionsRepoProvider.get());
  }

  public static UserHealthRepository_Factory create(Provider<UserSessionRepository> sessionsRepoProvider) {
    return new UserHealthRepository_Factory(sessionsRepoProvider);
  }

  public static UserHealthRepository newInstance(UserSessionRepository sessionsRepo) {
    return new UserHealthRepository(sessionsRepo);
  }
}
