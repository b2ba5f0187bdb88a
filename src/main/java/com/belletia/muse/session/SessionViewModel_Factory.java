/*
 * Builds a SessionViewModel for Dagger from two providers: session manager and program user
 * storage. get() reads every provider again and hands the values to newInstance, which calls the
 * constructor; create() wraps the providers in a new factory.
 */
package com.belletia.muse.session;

import com.belletia.muse.user.content.programs.ProgramUserStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionViewModel_Factory implements Factory<SessionViewModel> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<ProgramUserStorage> programUserStorageProvider;

  public SessionViewModel_Factory(Provider<SessionManager> sessionManagerProvider,
      Provider<ProgramUserStorage> programUserStorageProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.programUserStorageProvider = programUserStorageProvider;
  }

  @Override
  public SessionViewModel get() {
    return newInstance(sessionManagerProvider.get(), programUserStorageProvider.get());
  }

  public static SessionViewModel_Factory create(Provider<SessionManager> sessionManagerProvider,
      Provider<ProgramUserStorage> programUserStorageProvider) {
    return new SessionViewModel_Factory(sessionManagerProvider, programUserStorageProvider);
  }

  public static SessionViewModel newInstance(SessionManager sessionManager,
      ProgramUserStorage programUserStorage) {
    return new SessionViewModel(sessionManager, programUserStorage);
  }
}
