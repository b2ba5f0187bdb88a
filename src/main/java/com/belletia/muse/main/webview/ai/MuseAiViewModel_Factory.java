/*
 * Builds MuseAiViewModel objects from three injected providers: feature flags, a command executor
 * and a session manager. The constructor only stores the providers. get resolves all three in that
 * order and hands the results to newInstance, which calls the view model constructor, so every get
 * returns a new view model.
 */
package com.belletia.muse.main.webview.ai;

import com.belletia.muse.djinni.PlatformFeatureFlags;
import com.belletia.muse.main.webview.CommandExecutor;
import com.belletia.muse.session.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MuseAiViewModel_Factory implements Factory<MuseAiViewModel> {
  private final Provider<PlatformFeatureFlags> featureFlagsProvider;

  private final Provider<CommandExecutor> commandExecutorProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public MuseAiViewModel_Factory(Provider<PlatformFeatureFlags> featureFlagsProvider,
      Provider<CommandExecutor> commandExecutorProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.featureFlagsProvider = featureFlagsProvider;
    this.commandExecutorProvider = commandExecutorProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  /**
   * Each call asks every provider once, so whether the flags, executor and session manager are
   * shared between view models depends on how those providers are bound.
   */
  @Override
  public MuseAiViewModel get() {
    return newInstance(featureFlagsProvider.get(), commandExecutorProvider.get(), sessionManagerProvider.get());
  }

  public static MuseAiViewModel_Factory create(Provider<PlatformFeatureFlags> featureFlagsProvider,
      Provider<CommandExecutor> commandExecutorProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new MuseAiViewModel_Factory(featureFlagsProvider, commandExecutorProvider, sessionManagerProvider);
  }

  public static MuseAiViewModel newInstance(PlatformFeatureFlags featureFlags,
      CommandExecutor commandExecutor, SessionManager sessionManager) {
    return new MuseAiViewModel(featureFlags, commandExecutor, sessionManager);
  }
}
