/*
 * Builds an EndSessionConfirmationViewModel for Dagger from four providers: nfb audio player, user
 * prefs repo, config and duration tracker. get() reads every provider again and hands the values to
 * newInstance, which calls the constructor; create() wraps the providers in a new factory.
 */
package com.belletia.muse.session.meditation_player;

import com.belletia.muse.session.data_tracking.DataTrackingConfig;
import com.belletia.muse.session.data_tracking.SessionDurationTracker;
import com.belletia.muse.session.realtime_neurofeedback.NfbAudioPlayer;
import com.belletia.muse.user.preferences.UserPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Nothing is cached, so each get() constructs a new EndSessionConfirmationViewModel. Because
 * Factory extends Provider, this class can be used wherever a Provider of that view model is
 * accepted.
 */
public final class EndSessionConfirmationViewModel_Factory implements Factory<EndSessionConfirmationViewModel> {
  /**
   * The four providers are stored without being called, so creating the factory builds none of the
   * player, preferences, config or duration tracker.
   */
  private final Provider<NfbAudioPlayer> nfbAudioPlayerProvider;

  private final Provider<UserPreferencesRepository> userPrefsRepoProvider;

  private final Provider<DataTrackingConfig> configProvider;

  private final Provider<SessionDurationTracker> durationTrackerProvider;

  /**
   * Assignment only; the order of these parameters is the order that create and get rely on.
   */
  public EndSessionConfirmationViewModel_Factory(Provider<NfbAudioPlayer> nfbAudioPlayerProvider,
      Provider<UserPreferencesRepository> userPrefsRepoProvider,
      Provider<DataTrackingConfig> configProvider,
      Provider<SessionDurationTracker> durationTrackerProvider) {
    this.nfbAudioPlayerProvider = nfbAudioPlayerProvider;
    this.userPrefsRepoProvider = userPrefsRepoProvider;
    this.configProvider = configProvider;
    this.durationTrackerProvider = durationTrackerProvider;
  }

  @Override
  public EndSessionConfirmationViewModel get() {
    // The values are fetched left to right, audio player first and duration tracker last. If one
    // provider throws, the later ones are not called and no view model is built.
    return newInstance(nfbAudioPlayerProvider.get(), userPrefsRepoProvider.get(), configProvider.get(), durationTrackerProvider.get());
  }

  public static EndSessionConfirmationViewModel_Factory create(
      Provider<NfbAudioPlayer> nfbAudioPlayerProvider,
      Provider<UserPreferencesRepository> userPrefsRepoProvider,
      Provider<DataTrackingConfig> configProvider,
      Provider<SessionDurationTracker> durationTrackerProvider) {
    return new EndSessionConfirmationViewModel_Factory(nfbAudioPlayerProvider, userPrefsRepoProvider, configProvider, durationTrackerProvider);
  }

  /**
   * Passes the four values straight to the constructor in the same order, with no null check, for
   * callers that already hold them.
   */
  public static EndSessionConfirmationViewModel newInstance(NfbAudioPlayer nfbAudioPlayer,
      UserPreferencesRepository userPrefsRepo, DataTrackingConfig config,
      SessionDurationTracker durationTracker) {
    return new EndSessionConfirmationViewModel(nfbAudioPlayer, userPrefsRepo, config, durationTracker);
  }
}
