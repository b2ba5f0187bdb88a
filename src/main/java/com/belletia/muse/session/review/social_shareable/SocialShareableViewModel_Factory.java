/*
 * Builds SocialShareableViewModel instances for the Dagger graph. Five Providers are captured at
 * construction, and each get() call resolves them and passes the results to newInstance, which
 * calls the view model constructor. The static create method returns the same thing the
 * constructor does. newInstance can also be called directly with already-resolved dependencies,
 * which skips the Providers entirely.
 */
package com.belletia.muse.session.review.social_shareable;

import com.belletia.muse.app.services.cloud.AuthTokenAccessor;
import com.belletia.muse.user.preferences.UserPreferencesRepository;
import com.belletia.muse.user.session.reports.SocialShareableApi;
import com.belletia.muse.user.session.reports.UserRemoteSessionSynchronizer;
import com.belletia.muse.user.session.reports.UserSessionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SocialShareableViewModel_Factory implements Factory<SocialShareableViewModel> {
  /**
   * Providers are only stored here and none is resolved until get(), so building the factory
   * builds none of the dependencies.
   */
  private final Provider<AuthTokenAccessor> authTokenAccessorProvider;

  private final Provider<SocialShareableApi> socialShareableApiProvider;

  private final Provider<UserPreferencesRepository> userPreferencesProvider;

  private final Provider<UserRemoteSessionSynchronizer> remoteSessionSynchronizerProvider;

  private final Provider<UserSessionRepository> sessionRepoProvider;

  public SocialShareableViewModel_Factory(
      Provider<AuthTokenAccessor> authTokenAccessorProvider,
      Provider<SocialShareableApi> socialShareableApiProvider,
      Provider<UserPreferencesRepository> userPreferencesProvider,
      Provider<UserRemoteSessionSynchronizer> remoteSessionSynchronizerProvider,
      Provider<UserSessionRepository> sessionRepoProvider) {
    this.authTokenAccessorProvider = authTokenAccessorProvider;
    this.socialShareableApiProvider = socialShareableApiProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.remoteSessionSynchronizerProvider = remoteSessionSynchronizerProvider;
    this.sessionRepoProvider = sessionRepoProvider;
  }

  @Override
  public SocialShareableViewModel get() {
    // Each call resolves all five Providers again, in field order, and returns a new view model.
    // Whether the dependencies themselves are shared between calls depends on how each Provider is
    // bound, not on this factory. An exception from any Provider ends the call before the
    // constructor runs.
    return newInstance(authTokenAccessorProvider.get(), socialShareableApiProvider.get(), userPreferencesProvider.get(), remoteSessionSynchronizerProvider.get(), sessionRepoProvider.get());
  }

  public static SocialShareableViewModel_Factory create(
      Provider<AuthTokenAccessor> authTokenAccessorProvider,
      Provider<SocialShareableApi> socialShareableApiProvider,
      Provider<UserPreferencesRepository> userPreferencesProvider,
      Provider<UserRemoteSessionSynchronizer> remoteSessionSynchronizerProvider,
      Provider<UserSessionRepository> sessionRepoProvider) {
    return new SocialShareableViewModel_Factory(authTokenAccessorProvider, socialShareableApiProvider, userPreferencesProvider, remoteSessionSynchronizerProvider, sessionRepoProvider);
  }

  /**
   * Arguments go positionally in the order the view model constructor takes them, so a parameter
   * added or reordered there must be mirrored here and in get().
   */
  public static SocialShareableViewModel newInstance(AuthTokenAccessor authTokenAccessor,
      SocialShareableApi socialShareableApi, UserPreferencesRepository userPreferences,
      UserRemoteSessionSynchronizer remoteSessionSynchronizer, UserSessionRepository sessionRepo) {
    return new SocialShareableViewModel(authTokenAccessor, socialShareableApi, userPreferences, remoteSessionSynchronizer, sessionRepo);
  }
}
