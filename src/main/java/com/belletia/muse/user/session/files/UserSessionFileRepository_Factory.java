/*
 * Builds a UserSessionFileRepository for Dagger from seven providers: storage, session files dir,
 * file uploader, reachability, file compressor, user pref repo and feature flags. get() reads every
 * provider again and hands the values to newInstance, which calls the constructor; create() wraps
 * the providers in a new factory.
 */
package com.belletia.muse.user.session.files;

import com.belletia.muse.djinni.InternetReachability;
import com.belletia.muse.djinni.PlatformFeatureFlags;
import com.belletia.muse.user.preferences.UserPreferencesRepository;

import dagger.internal.Factory;

import io.reactivex.Observable;

import java.io.File;

import javax.inject.Provider;

/**
 * Keeps seven providers and never a built repository, so each get() builds a new
 * UserSessionFileRepository.
 */
public final class UserSessionFileRepository_Factory implements Factory<UserSessionFileRepository> {
  private final Provider<UserSessionIdStorage> storageProvider;

  /**
   * Provides a File for the session files directory; the factory only passes the File object on
   * and neither creates nor checks the directory.
   */
  private final Provider<File> sessionFilesDirProvider;

  /**
   * A concrete class whose own factory builds it from storage, auth and a user id.
   */
  private final Provider<FirebaseFileUploader> fileUploaderProvider;

  /**
   * Provides an Observable of InternetReachability, so the repository receives the stream itself
   * rather than a single reading.
   */
  private final Provider<Observable<InternetReachability>> reachabilityProvider;

  /**
   * A concrete class whose own factory in this package constructs a new instance on each get().
   */
  private final Provider<GzipFileCompressor> fileCompressorProvider;

  private final Provider<UserPreferencesRepository> userPrefRepoProvider;

  private final Provider<PlatformFeatureFlags> featureFlagsProvider;

  /**
   * Stores each provider without checks; the parameter order must match create() and newInstance,
   * which pass values positionally.
   */
  public UserSessionFileRepository_Factory(Provider<UserSessionIdStorage> storageProvider,
      Provider<File> sessionFilesDirProvider, Provider<FirebaseFileUploader> fileUploaderProvider,
      Provider<Observable<InternetReachability>> reachabilityProvider,
      Provider<GzipFileCompressor> fileCompressorProvider,
      Provider<UserPreferencesRepository> userPrefRepoProvider,
      Provider<PlatformFeatureFlags> featureFlagsProvider) {
    this.storageProvider = storageProvider;
    this.sessionFilesDirProvider = sessionFilesDirProvider;
    this.fileUploaderProvider = fileUploaderProvider;
    this.reachabilityProvider = reachabilityProvider;
    this.fileCompressorProvider = fileCompressorProvider;
    this.userPrefRepoProvider = userPrefRepoProvider;
    this.featureFlagsProvider = featureFlagsProvider;
  }

  /**
   * Resolves the providers left to right, storage first and feature flags last, before the
   * constructor runs; a provider that throws stops the build.
   */
  @Override
  public UserSessionFileRepository get() {
    return newInstance(storageProvider.get(), sessionFilesDirProvider.get(), fileUploaderProvider.get(), reachabilityProvider.get(), fileCompressorProvider.get(), userPrefRepoProvider.get(), featureFlagsProvider.get());
  }

  /**
   * Static wrapper with the constructor's parameters, returning a new factory on each call.
   */
  public static UserSessionFileRepository_Factory create(
      Provider<UserSessionIdStorage> storageProvider, Provider<File> sessionFilesDirProvider,
      Provider<FirebaseFileUploader> fileUploaderProvider,
      Provider<Observable<InternetReachability>> reachabilityProvider,
      Provider<GzipFileCompressor> fileCompressorProvider,
      Provider<UserPreferencesRepository> userPrefRepoProvider,
      Provider<PlatformFeatureFlags> featureFlagsProvider) {
    return new UserSessionFileRepository_Factory(storageProvider, sessionFilesDirProvider, fileUploaderProvider, reachabilityProvider, fileCompressorProvider, userPrefRepoProvider, featureFlagsProvider);
  }

  /**
   * Builds from already resolved values and is the only place in this class that calls the
   * repository constructor.
   */
  public static UserSessionFileRepository newInstance(UserSessionIdStorage storage,
      File sessionFilesDir, FirebaseFileUploader fileUploader,
      Observable<InternetReachability> reachability, GzipFileCompressor fileCompressor,
      UserPreferencesRepository userPrefRepo, PlatformFeatureFlags featureFlags) {
    return new UserSessionFileRepository(storage, sessionFilesDir, fileUploader, reachability, fileCompressor, userPrefRepo, featureFlags);
  }
}
