/*
 * Builds FmodContentRepository objects for dependency injection by resolving eight providers and
 * passing the results to the repository constructor. These are storage, an API, a decompressor, a
 * downloader, a directory, a reachability stream, a device and a tag-filter preference. create
 * only wraps the providers and resolves none of them. get resolves all eight, and newInstance
 * skips providers for callers that already hold the objects.
 */
package com.belletia.muse.user.fmod_content;

import com.f2prateek.rx.preferences2.Preference;
import com.belletia.muse.djinni.InternetReachability;
import com.belletia.muse.services.Device;

import dagger.internal.Factory;

import io.reactivex.subjects.BehaviorSubject;

import java.io.File;
import java.util.List;

import javax.inject.Provider;

public final class FmodContentRepository_Factory implements Factory<FmodContentRepository> {
  private final Provider<FmodStorage> fmodStorageProvider;

  private final Provider<FmodContentApi> fmodContentApiProvider;

  private final Provider<FileDecompressor> fileDecompressorProvider;

  private final Provider<FileDownloader> fileDownloaderProvider;

  /**
   * The File is resolved at each get(), so the repository sees whatever directory the provider
   * returns at that moment.
   */
  private final Provider<File> directoryProvider;

  /**
   * The subject itself is passed on, not its current value, so the repository can read the latest
   * reachability and follow later changes.
   */
  private final Provider<BehaviorSubject<InternetReachability>> reachabilityProvider;

  private final Provider<Device> deviceProvider;

  /**
   * The Preference object is handed over rather than its stored list, so the repository can read
   * or change the saved tag filters later.
   */
  private final Provider<Preference<List<String>>> contentTagFiltersProvider;

  public FmodContentRepository_Factory(
      Provider<FmodStorage> fmodStorageProvider,
      Provider<FmodContentApi> fmodContentApiProvider,
      Provider<FileDecompressor> fileDecompressorProvider,
      Provider<FileDownloader> fileDownloaderProvider,
      Provider<File> directoryProvider,
      Provider<BehaviorSubject<InternetReachability>> reachabilityProvider,
      Provider<Device> deviceProvider,
      Provider<Preference<List<String>>> contentTagFiltersProvider) {
    this.fmodStorageProvider = fmodStorageProvider;
    this.fmodContentApiProvider = fmodContentApiProvider;
    this.fileDecompressorProvider = fileDecompressorProvider;
    this.fileDownloaderProvider = fileDownloaderProvider;
    this.directoryProvider = directoryProvider;
    this.reachabilityProvider = reachabilityProvider;
    this.deviceProvider = deviceProvider;
    this.contentTagFiltersProvider = contentTagFiltersProvider;
  }

  @Override
  public FmodContentRepository get() {
    // Calls every provider in the constructor's argument order and builds a new repository each
    // time, because nothing here caches the result.
    return newInstance(
        fmodStorageProvider.get(),
        fmodContentApiProvider.get(),
        fileDecompressorProvider.get(),
        fileDownloaderProvider.get(),
        directoryProvider.get(),
        reachabilityProvider.get(),
        deviceProvider.get(),
        contentTagFiltersProvider.get());
  }

  /**
   * Only stores the providers and calls none of them, so dependencies that are not yet ready are
   * not touched until get().
   */
  public static FmodContentRepository_Factory create(
      Provider<FmodStorage> fmodStorageProvider,
      Provider<FmodContentApi> fmodContentApiProvider,
      Provider<FileDecompressor> fileDecompressorProvider,
      Provider<FileDownloader> fileDownloaderProvider,
      Provider<File> directoryProvider,
      Provider<BehaviorSubject<InternetReachability>> reachabilityProvider,
      Provider<Device> deviceProvider,
      Provider<Preference<List<String>>> contentTagFiltersProvider) {
    return new FmodContentRepository_Factory(
        fmodStorageProvider,
        fmodContentApiProvider,
        fileDecompressorProvider,
        fileDownloaderProvider,
        directoryProvider,
        reachabilityProvider,
        deviceProvider,
        contentTagFiltersProvider);
  }

  /**
   * Arguments are forwarded in the same order the constructor declares them. Changing the
   * constructor's parameter list means updating this signature, get() and create together.
   */
  public static FmodContentRepository newInstance(
      FmodStorage fmodStorage,
      FmodContentApi fmodContentApi,
      FileDecompressor fileDecompressor,
      FileDownloader fileDownloader,
      File directory,
      BehaviorSubject<InternetReachability> reachability,
      Device device,
      Preference<List<String>> contentTagFilters) {
    return new FmodContentRepository(
        fmodStorage,
        fmodContentApi,
        fileDecompressor,
        fileDownloader,
        directory,
        reachability,
        device,
        contentTagFilters);
  }
}
