/*
 * A Dagger factory that builds a HowDoYouFeelViewModel from three providers. create wraps the
 * providers for the dependency graph, get resolves each provider on every call, and newInstance
 * lets callers construct the view model directly from ready-made dependencies. Whether get returns
 * fresh or shared dependencies depends only on how each provider is scoped.
 */
package com.belletia.muse.session.how_do_you_feel;

import com.belletia.muse.session.data_tracking.SessionDataTracker;
import com.belletia.muse.user.preferences.UserPreferencesRepository;
import com.belletia.muse.user.session.UserRemoteSessionSynchronizer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HowDoYouFeelViewModel_Factory
    implements Factory<HowDoYouFeelViewModel> {
  /**
   * The providers are stored unresolved, so nothing is built until get is called.
   */
  private final Provider<UserRemoteSessionSynchronizer> remoteSessionSynchronizerProvider;

  private final Provider<UserPreferencesRepository> userPreferencesProvider;

  private final Provider<SessionDataTracker> dataTrackerProvider;

  public HowDoYouFeelViewModel_Factory(
      Provider<UserRemoteSessionSynchronizer> remoteSessionSynchronizerProvider,
      Provider<UserPreferencesRepository> userPreferencesProvider,
      Provider<SessionDataTracker> dataTrackerProvider) {
    this.remoteSessionSynchronizerProvider = remoteSessionSynchronizerProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.dataTrackerProvider = dataTrackerProvider;
  }

  @Override
  public HowDoYouFeelViewModel get() {
    // Arguments are resolved in constructor order: synchronizer, preferences, tracker.
    return newInstance(
        remoteSessionSynchronizerProvider.get(),
        userPreferencesProvider.get(),
        dataTrackerProvider.get());
  }

  /**
   * Static entry point that only wraps the providers and resolves none of them.
   */
  public static HowDoYouFeelViewModel_Factory create(
      Provider<UserRemoteSessionSynchronizer> remoteSessionSynchronizerProvider,
      Provider<UserPreferencesRepository> userPreferencesProvider,
      Provider<SessionDataTracker> dataTrackerProvider) {
    return new HowDoYouFeelViewModel_Factory(
        remoteSessionSynchronizerProvider, userPreferencesProvider, dataTrackerProvider);
  }

  /** Proxies {@link HowDoYouFeelViewModel#HowDoYouFeelViewModel} */
  public static HowDoYouFeelViewModel newInstance(
      UserRemoteSessionSynchronizer remoteSessionSynchronizer,
      UserPreferencesRepository userPreferences,
      SessionDataTracker dataTracker) {
    return new HowDoYouFeelViewModel(remoteSessionSynchronizer, userPreferences, dataTracker);
  }
}
