/*
 * Builds MeSessionsViewModel instances for Dagger. The factory keeps one provider for each
 * constructor dependency, and each get() asks the three providers for a value and hands them to
 * newInstance, which calls the constructor directly.
 */
package com.belletia.muse.main.me.sessions;

import com.belletia.muse.user.session.files.UserSessionFileRepository;
import com.belletia.muse.user.session.reports.UserRemoteSessionSynchronizer;
import com.belletia.muse.user.session.reports.UserSessionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MeSessionsViewModel_Factory implements Factory<MeSessionsViewModel> {
  private final Provider<UserSessionRepository> sessionRepoProvider;

  private final Provider<UserRemoteSessionSynchronizer> remoteSessionSynchronizerProvider;

  private final Provider<UserSessionFileRepository> fileRepoProvider;

  public MeSessionsViewModel_Factory(Provider<UserSessionRepository> sessionRepoProvider,
      Provider<UserRemoteSessionSynchronizer> remoteSessionSynchronizerProvider,
      Provider<UserSessionFileRepository> fileRepoProvider) {
    this.sessionRepoProvider = sessionRepoProvider;
    this.remoteSessionSynchronizerProvider = remoteSessionSynchronizerProvider;
    this.fileRepoProvider = fileRepoProvider;
  }

  @Override
  public MeSessionsViewModel get() {
    // Providers are queried on each call, not at construction. The argument order must match the
    // MeSessionsViewModel constructor: session repository, remote synchronizer, file repository.
    return newInstance(sessionRepoProvider.get(), remoteSessionSynchronizerProvider.get(), fileRepoProvider.get());
  }

  /**
   * Static wrapper around the constructor; it only stores the providers and resolves none of them.
   */
  public static MeSessionsViewModel_Factory create(
      Provider<UserSessionRepository> sessionRepoProvider,
      Provider<UserRemoteSessionSynchronizer> remoteSessionSynchronizerProvider,
      Provider<UserSessionFileRepository> fileRepoProvider) {
    return new MeSessionsViewModel_Factory(sessionRepoProvider, remoteSessionSynchronizerProvider, fileRepoProvider);
  }

  /**
   * Static path that skips the providers, for callers that already hold the three dependencies.
   */
  public static MeSessionsViewModel newInstance(UserSessionRepository sessionRepo,
      UserRemoteSessionSynchronizer remoteSessionSynchronizer,
      UserSessionFileRepository fileRepo) {
    return new MeSessionsViewModel(sessionRepo, remoteSessionSynchronizer, fileRepo);
  }
}
