/*
 * Builds TodayViewModel objects for Dagger injection from ten Providers, one per constructor
 * argument. create and the constructor only keep the providers. get() resolves all ten on each
 * call and passes them in a fixed order to newInstance, which calls the TodayViewModel
 * constructor. Along with repositories and flags, the dependencies include a reachability stream,
 * an auth token accessor, a CommandExecutor and a plain String thread id, so this is the widest of
 * the view model factories here.
 */
package com.belletia.muse.main.today;

import com.belletia.muse.app.services.cloud.AuthTokenAccessor;
import com.belletia.muse.djinni.InternetReachability;
import com.belletia.muse.djinni.PlatformFeatureFlags;
import com.belletia.muse.main.webview.CommandExecutor;
import com.belletia.muse.user.UserGreeter;
import com.belletia.muse.user.content.programs.ProgramListingRepository;
import com.belletia.muse.user.content.programs.ProgramUserStorage;
import com.belletia.muse.user.muse_account.UserMuseAccountRepository;
import com.belletia.muse.user.preferences.UserPreferencesRepository;

import dagger.internal.Factory;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class TodayViewModel_Factory implements Factory<TodayViewModel> {
  private final Provider<UserPreferencesRepository> userPreferencesRepoProvider;

  private final Provider<ProgramListingRepository> programListingRepoProvider;

  private final Provider<ProgramUserStorage> programUserStorageProvider;

  private final Provider<UserGreeter> userGreeterProvider;

  /**
   * The provider yields the Observable itself, not a reachability value. Subscribing to the stream
   * and disposing of it is left to the view model.
   */
  private final Provider<Observable<InternetReachability>> reachabilityObservableProvider;

  /**
   * The name says token, but the type is AuthTokenAccessor, so the view model gets the accessor
   * object rather than a token string.
   */
  private final Provider<AuthTokenAccessor> accessTokenProvider;

  private final Provider<PlatformFeatureFlags> featureFlagsProvider;

  private final Provider<UserMuseAccountRepository> museAccountRepoProvider;

  /**
   * CommandExecutor_Factory in the webview package builds CommandExecutor objects. Its get() needs
   * a user id and several Muse and session services.
   */
  private final Provider<CommandExecutor> commandExecutorProvider;

  /**
   * The only dependency typed as a bare String. Its value is fetched at get() time like the rest
   * and becomes the last constructor argument.
   */
  private final Provider<String> aiThreadIdProvider;

  /**
   * Keeps all ten providers without resolving or checking them, so building the factory cannot
   * fail because a dependency is missing.
   */
  public TodayViewModel_Factory(
      Provider<UserPreferencesRepository> userPreferencesRepoProvider,
      Provider<ProgramListingRepository> programListingRepoProvider,
      Provider<ProgramUserStorage> programUserStorageProvider,
      Provider<UserGreeter> userGreeterProvider,
      Provider<Observable<InternetReachability>> reachabilityObservableProvider,
      Provider<AuthTokenAccessor> accessTokenProvider,
      Provider<PlatformFeatureFlags> featureFlagsProvider,
      Provider<UserMuseAccountRepository> museAccountRepoProvider,
      Provider<CommandExecutor> commandExecutorProvider,
      Provider<String> aiThreadIdProvider) {
    this.userPreferencesRepoProvider = userPreferencesRepoProvider;
    this.programListingRepoProvider = programListingRepoProvider;
    this.programUserStorageProvider = programUserStorageProvider;
    this.userGreeterProvider = userGreeterProvider;
    this.reachabilityObservableProvider = reachabilityObservableProvider;
    this.accessTokenProvider = accessTokenProvider;
    this.featureFlagsProvider = featureFlagsProvider;
    this.museAccountRepoProvider = museAccountRepoProvider;
    this.commandExecutorProvider = commandExecutorProvider;
    this.aiThreadIdProvider = aiThreadIdProvider;
  }

  @Override
  public TodayViewModel get() {
    // The ten providers are resolved left to right. An exception from one, for example the thread
    // id provider, happens after the earlier ones have already been asked.
    return newInstance(
        userPreferencesRepoProvider.get(),
        programListingRepoProvider.get(),
        programUserStorageProvider.get(),
        userGreeterProvider.get(),
        reachabilityObservableProvider.get(),
        accessTokenProvider.get(),
        featureFlagsProvider.get(),
        museAccountRepoProvider.get(),
        commandExecutorProvider.get(),
        aiThreadIdProvider.get());
  }

  public static TodayViewModel_Factory create(
      Provider<UserPreferencesRepository> userPreferencesRepoProvider,
      Provider<ProgramListingRepository> programListingRepoProvider,
      Provider<ProgramUserStorage> programUserStorageProvider,
      Provider<UserGreeter> userGreeterProvider,
      Provider<Observable<InternetReachability>> reachabilityObservableProvider,
      Provider<AuthTokenAccessor> accessTokenProvider,
      Provider<PlatformFeatureFlags> featureFlagsProvider,
      Provider<UserMuseAccountRepository> museAccountRepoProvider,
      Provider<CommandExecutor> commandExecutorProvider,
      Provider<String> aiThreadIdProvider) {
    return new TodayViewModel_Factory(
        userPreferencesRepoProvider,
        programListingRepoProvider,
        programUserStorageProvider,
        userGreeterProvider,
        reachabilityObservableProvider,
        accessTokenProvider,
        featureFlagsProvider,
        museAccountRepoProvider,
        commandExecutorProvider,
        aiThreadIdProvider);
  }

  /**
   * Parameter names differ a little from the field names, for example programListingRepository and
   * accessTokenAccessor, but they line up by position with the providers resolved in get().
   */
  public static TodayViewModel newInstance(
      UserPreferencesRepository userPreferencesRepo,
      ProgramListingRepository programListingRepository,
      ProgramUserStorage programUserStorage,
      UserGreeter userGreeter,
      Observable<InternetReachability> reachabilityObservable,
      AuthTokenAccessor accessTokenAccessor,
      PlatformFeatureFlags featureFlags,
      UserMuseAccountRepository museAccountRepo,
      CommandExecutor commandExecutor,
      String aiThreadId) {
    return new TodayViewModel(
        userPreferencesRepo,
        programListingRepository,
        programUserStorage,
        userGreeter,
        reachabilityObservable,
        accessTokenAccessor,
        featureFlags,
        museAccountRepo,
        commandExecutor,
        aiThreadId);
  }
}
