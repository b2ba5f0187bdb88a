/*
 * Dagger factory that assembles a UserSessionFileRepository from seven dependencies: id storage,
 * the session files directory, an uploader, a reachability subject, a stream of session lists, a
 * compressor and a wifi-only sync flag stream. Each get() resolves all seven providers once and
 * passes the values to newInstance, which calls the repository constructor in the same order. The
 * factory keeps no state beyond the providers, so whether the repository shares its streams or
 * storage with other objects depends only on what the providers return.
 */
package com.belletia.muse.user.session_file;

import com.belletia.muse.djinni.InternetReachability;
import com.belletia.muse.user.session.UserSession;

import dagger.internal.Factory;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import java.io.File;
import java.util.List;

import javax.inject.Provider;

public final class UserSessionFileRepository_Factory implements Factory<UserSessionFileRepository> {
  private final Provider<UserSessionIdStorage> storageProvider;

  private final Provider<File> sessionFilesDirProvider;

  private final Provider<FileUploader> fileUploaderProvider;

  /**
   * A BehaviorSubject, so a repository subscribing to it gets the latest reachability value at
   * once and then every later one.
   */
  private final Provider<BehaviorSubject<InternetReachability>> reachabilityProvider;

  /**
   * Supplies the whole list of sessions as one Flowable item rather than one session per item.
   */
  private final Provider<Flowable<List<UserSession>>> userSessionsProvider;

  private final Provider<FileCompressor> fileCompressorProvider;

  /**
   * Wifi-only setting as an Observable, so changes after construction reach the repository as new
   * values.
   */
  private final Provider<Observable<Boolean>> isSyncWifiOnlyProvider;

  public UserSessionFileRepository_Factory(Provider<UserSessionIdStorage> storageProvider,
      Provider<File> sessionFilesDirProvider, Provider<FileUploader> fileUploaderProvider,
      Provider<BehaviorSubject<InternetReachability>> reachabilityProvider,
      Provider<Flowable<List<UserSession>>> userSessionsProvider,
      Provider<FileCompressor> fileCompressorProvider,
      Provider<Observable<Boolean>> isSyncWifiOnlyProvider) {
    this.storageProvider = storageProvider;
    this.sessionFilesDirProvider = sessionFilesDirProvider;
    this.fileUploaderProvider = fileUploaderProvider;
    this.reachabilityProvider = reachabilityProvider;
    this.userSessionsProvider = userSessionsProvider;
    this.fileCompressorProvider = fileCompressorProvider;
    this.isSyncWifiOnlyProvider = isSyncWifiOnlyProvider;
  }

  @Override
  public UserSessionFileRepository get() {
    // The seven values are resolved left to right, in the same order as the constructor's
    // parameters; reordering here without changing newInstance would pass values into the wrong
    // parameters.
    return newInstance(storageProvider.get(), sessionFilesDirProvider.get(), fileUploaderProvider.get(), reachabilityProvider.get(), userSessionsProvider.get(), fileCompressorProvider.get(), isSyncWifiOnlyProvider.get());
  }

  public static UserSessionFileRepository_Factory create(
      Provider<UserSessionIdStorage> storageProvider,
      Provider<File> sessionFilesDirProvider, Provider<FileUploader> fileUploaderProvider,
      Provider<BehaviorSubject<InternetReachability>> reachabilityProvider,
      Provider<Flowable<List<UserSession>>> userSessionsProvider,
      Provider<FileCompressor> fileCompressorProvider,
      Provider<Observable<Boolean>> isSyncWifiOnlyProvider) {
    return new UserSessionFileRepository_Factory(storageProvider, sessionFilesDirProvider, fileUploaderProvider, reachabilityProvider, userSessionsProvider, fileCompressorProvider, isSyncWifiOnlyProvider);
  }

  public static UserSessionFileRepository newInstance(UserSessionIdStorage storage,
      File sessionFilesDir, FileUploader fileUploader,
      BehaviorSubject<InternetReachability> reachability,
      Flowable<List<UserSession>> userSessions, FileCompressor fileCompressor,
      Observable<Boolean> isSyncWifiOnly) {
    // Builds the repository directly, bypassing the providers, as the other factories in this
    // package do.
    return new UserSessionFileRepository(storage, sessionFilesDir, fileUploader, reachability, userSessions, fileCompressor, isSyncWifiOnly);
  }
}
