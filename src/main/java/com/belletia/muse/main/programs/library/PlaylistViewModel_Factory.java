/*
 * Builds a PlaylistViewModel for Dagger from three providers: playlist repository, user
 * subscription repository and reachability. get() reads every provider again and hands the values
 * to newInstance, which calls the constructor; create() wraps the providers in a new factory.
 */
package com.belletia.muse.main.programs.library;

import com.belletia.muse.djinni.InternetReachability;
import com.belletia.muse.user.content.playlists.PlaylistRepository;
import com.belletia.muse.user.muse_account.UserMuseAccountRepository;

import dagger.internal.Factory;

import io.reactivex.Observable;

import javax.inject.Provider;

/**
 * Dagger calls get() each time a PlaylistViewModel is requested; the factory itself keeps no view
 * model.
 */
public final class PlaylistViewModel_Factory implements Factory<PlaylistViewModel> {
  /**
   * Providers are stored instead of values, so no dependency is resolved until get() runs.
   */
  private final Provider<PlaylistRepository> playlistRepositoryProvider;

  private final Provider<UserMuseAccountRepository> userSubscriptionRepositoryProvider;

  /**
   * Yields the reachability stream itself, which the view model reads with take(1) on each
   * refresh.
   */
  private final Provider<Observable<InternetReachability>> reachabilityProvider;

  public PlaylistViewModel_Factory(Provider<PlaylistRepository> playlistRepositoryProvider,
      Provider<UserMuseAccountRepository> userSubscriptionRepositoryProvider,
      Provider<Observable<InternetReachability>> reachabilityProvider) {
    this.playlistRepositoryProvider = playlistRepositoryProvider;
    this.userSubscriptionRepositoryProvider = userSubscriptionRepositoryProvider;
    this.reachabilityProvider = reachabilityProvider;
  }

  @Override
  public PlaylistViewModel get() {
    // Arguments follow newInstance's parameter order; the three types differ, so a swapped order
    // would not compile.
    return newInstance(playlistRepositoryProvider.get(), userSubscriptionRepositoryProvider.get(), reachabilityProvider.get());
  }

  public static PlaylistViewModel_Factory create(
      Provider<PlaylistRepository> playlistRepositoryProvider,
      Provider<UserMuseAccountRepository> userSubscriptionRepositoryProvider,
      Provider<Observable<InternetReachability>> reachabilityProvider) {
    // Passes the providers on in the constructor's order and adds nothing to them.
    return new PlaylistViewModel_Factory(playlistRepositoryProvider, userSubscriptionRepositoryProvider, reachabilityProvider);
  }

  public static PlaylistViewModel newInstance(PlaylistRepository playlistRepository,
      UserMuseAccountRepository userSubscriptionRepository,
      Observable<InternetReachability> reachability) {
    // Needs no providers, so callers that already hold the three values can build the view model
    // directly.
    return new PlaylistViewModel(playlistRepository, userSubscriptionRepository, reachability);
  }
}
