/*
 * Builds a ReflectionViewModel for Dagger from four providers: config, remote session synchronizer,
 * session repo and progress saver. get() reads every provider again and hands the values to
 * newInstance, which calls the constructor; create() wraps the providers in a new factory.
 */
package com.belletia.muse.session.reflection;

import com.belletia.muse.session.data_tracking.DataTrackingConfig;
import com.belletia.muse.session.data_tracking.SessionProgressSaver;
import com.belletia.muse.user.session.reports.UserRemoteSessionSynchronizer;
import com.belletia.muse.user.session.reports.UserSessionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a ReflectionViewModel only when get() runs. The four providers are kept as given and are
 * never read during construction or create().
 */
public final class ReflectionViewModel_Factory implements Factory<ReflectionViewModel> {
  private final Provider<DataTrackingConfig> configProvider;

  private final Provider<UserRemoteSessionSynchronizer> remoteSessionSynchronizerProvider;

  private final Provider<UserSessionRepository> sessionRepoProvider;

  private final Provider<SessionProgressSaver> progressSaverProvider;

  /**
   * The constructor only stores the providers and calls none of them. A provider whose dependency
   * cannot be built yet therefore does not fail until get().
   */
  public ReflectionViewModel_Factory(Provider<DataTrackingConfig> configProvider,
      Provider<UserRemoteSessionSynchronizer> remoteSessionSynchronizerProvider,
      Provider<UserSessionRepository> sessionRepoProvider,
      Provider<SessionProgressSaver> progressSaverProvider) {
    this.configProvider = configProvider;
    this.remoteSessionSynchronizerProvider = remoteSessionSynchronizerProvider;
    this.sessionRepoProvider = sessionRepoProvider;
    this.progressSaverProvider = progressSaverProvider;
  }

  @Override
  public ReflectionViewModel get() {
    // Each call asks all four providers again, in field order from config to progress saver, and
    // returns a new ReflectionViewModel. An exception from any provider propagates, and no view
    // model is built.
    return newInstance(configProvider.get(), remoteSessionSynchronizerProvider.get(), sessionRepoProvider.get(), progressSaverProvider.get());
  }

  /**
   * Gives the same result as the public constructor, offered as a static entry point that takes
   * the four providers.
   */
  public static ReflectionViewModel_Factory create(Provider<DataTrackingConfig> configProvider,
      Provider<UserRemoteSessionSynchronizer> remoteSessionSynchronizerProvider,
      Provider<UserSessionRepository> sessionRepoProvider,
      Provider<SessionProgressSaver> progressSaverProvider) {
    return new ReflectionViewModel_Factory(configProvider, remoteSessionSynchronizerProvider, sessionRepoProvider, progressSaverProvider);
  }

  /**
   * All four parameter types differ, so the compiler rejects a call with the arguments out of
   * order. The method adds nothing beyond the constructor call.
   */
  public static ReflectionViewModel newInstance(DataTrackingConfig config,
      UserRemoteSessionSynchronizer remoteSessionSynchronizer, UserSessionRepository sessionRepo,
      SessionProgressSaver progressSaver) {
    return new ReflectionViewModel(config, remoteSessionSynchronizer, sessionRepo, progressSaver);
  }
}
