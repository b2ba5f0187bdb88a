/*
 * Builds GuidanceContentRepository for dependency injection from seven providers: storage, the
 * content API, a file downloader, a directory, a reachability subject, the device and a tag-filter
 * preference. create captures the providers, get resolves all of them and hands the values to
 * newInstance, and newInstance calls the constructor directly, so code that already holds the
 * values can skip the providers. No state is kept beyond the providers themselves.
 */
package com.belletia.muse.user.guidance_content;

import com.f2prateek.rx.preferences2.Preference;
import com.belletia.muse.djinni.InternetReachability;
import com.belletia.muse.services.Device;
import com.belletia.muse.user.fmod_content.FileDownloader;

import dagger.internal.Factory;

import io.reactivex.subjects.BehaviorSubject;

import java.io.File;
import java.util.List;

import javax.inject.Provider;

public final class GuidanceContentRepository_Factory implements Factory<GuidanceContentRepository> {
  private final Provider<GuidanceStorage> guidanceStorageProvider;
  private final Provider<GuidanceContentApi> guidanceContentApiProvider;
  private final Provider<FileDownloader> fileDownloaderProvider;
  private final Provider<File> directoryProvider;
  /**
   * Supplies a BehaviorSubject, which replays its latest InternetReachability value to each new
   * subscriber.
   */
  private final Provider<BehaviorSubject<InternetReachability>> reachabilityProvider;
  private final Provider<Device> deviceProvider;
  /**
   * Supplies the content tag filters as an rx preference holding a list of strings.
   */
  private final Provider<Preference<List<String>>> contentTagFiltersProvider;

  public GuidanceContentRepository_Factory(
      Provider<GuidanceStorage> guidanceStorageProvider,
      Provider<GuidanceContentApi> guidanceContentApiProvider,
      Provider<FileDownloader> fileDownloaderProvider,
      Provider<File> directoryProvider,
      Provider<BehaviorSubject<InternetReachability>> reachabilityProvider,
      Provider<Device> deviceProvider,
      Provider<Preference<List<String>>> contentTagFiltersProvider) {
    this.guidanceStorageProvider = guidanceStorageProvider;
    this.guidanceContentApiProvider = guidanceContentApiProvider;
    this.fileDownloaderProvider = fileDownloaderProvider;
    this.directoryProvider = directoryProvider;
    this.reachabilityProvider = reachabilityProvider;
    this.deviceProvider = deviceProvider;
    this.contentTagFiltersProvider = contentTagFiltersProvider;
  }

  @Override
  public GuidanceContentRepository get() {
    // Each provider is resolved on every call and in field order, and nothing is cached, so
    // repeated calls build separate repositories and may get different dependency instances
    // depending on each provider's scope.
    return newInstance(
        guidanceStorageProvider.get(),
        guidanceContentApiProvider.get(),
        fileDownloaderProvider.get(),
        directoryProvider.get(),
        reachabilityProvider.get(),
        deviceProvider.get(),
        contentTagFiltersProvider.get());
  }

  public static GuidanceContentRepository_Factory create(
      Provider<GuidanceStorage> guidanceStorageProvider,
      Provider<GuidanceContentApi> guidanceContentApiProvider,
      Provider<FileDownloader> fileDownloaderProvider,
      Provider<File> directoryProvider,
      Provider<BehaviorSubject<InternetReachability>> reachabilityProvider,
      Provider<Device> deviceProvider,
      Provider<Preference<List<String>>> contentTagFiltersProvider) {
    return new GuidanceContentRepository_Factory(
        guidanceStorageProvider,
        guidanceContentApiProvider,
        fileDownloaderProvider,
        directoryProvider,
        reachabilityProvider,
        deviceProvider,
        contentTagFiltersProvider);
  }

  public static GuidanceContentRepository newInstance(
      GuidanceStorage guidanceStorage,
      GuidanceContentApi guidanceContentApi,
      FileDownloader fileDownloader,
      File directory,
      BehaviorSubject<InternetReachability> reachability,
      Device device,
      Preference<List<String>> contentTagFilters) {
    // Arguments go to the constructor positionally in the same order as this method's parameters,
    // so adding a dependency means updating the fields, the constructor, create, get and this call
    // together.
    return new GuidanceContentRepository(
        guidanceStorage, guidanceContentApi, fileDownloader, directory,
        reachability, device, contentTagFilters);
  }
}
