/*
 * Builds a JourneyContentRepository for Dagger from seven providers: storage, directory,
 * reachability, device, file decompressor, file downloader and asset filename parser. get() reads
 * every provider again and hands the values to newInstance, which calls the constructor; create()
 * wraps the providers in a new factory.
 */
package com.belletia.muse.user.content.journeys;

import com.belletia.muse.app.services.Device;
import com.belletia.muse.app.services.Reachability;
import com.belletia.muse.user.content.AssetFilenameParser;
import com.belletia.muse.user.content.FileDecompressor;
import com.belletia.muse.user.content.FileDownloader;

import dagger.internal.Factory;

import java.io.File;

import javax.inject.Provider;

/**
 * A Dagger factory whose providers are in the same order as JourneyContentRepository's constructor
 * parameters, which newInstance relies on.
 */
public final class JourneyContentRepository_Factory implements Factory<JourneyContentRepository> {
  /**
   * Supplies the storage that getJourney, getJourneys and checkFilesExist read from.
   */
  private final Provider<JourneyContentStorage> storageProvider;

  /**
   * Fills the directory parameter, which the constructor marks with the journey DirectoryName
   * qualifier. It is the only File provider here.
   */
  private final Provider<File> directoryProvider;

  private final Provider<Reachability> reachabilityProvider;

  private final Provider<Device> deviceProvider;

  private final Provider<FileDecompressor> fileDecompressorProvider;

  private final Provider<FileDownloader> fileDownloaderProvider;

  private final Provider<AssetFilenameParser> assetFilenameParserProvider;

  public JourneyContentRepository_Factory(Provider<JourneyContentStorage> storageProvider,
      Provider<File> directoryProvider, Provider<Reachability> reachabilityProvider,
      Provider<Device> deviceProvider, Provider<FileDecompressor> fileDecompressorProvider,
      Provider<FileDownloader> fileDownloaderProvider,
      Provider<AssetFilenameParser> assetFilenameParserProvider) {
    // Only stores the providers; none is read until get() runs.
    this.storageProvider = storageProvider;
    this.directoryProvider = directoryProvider;
    this.reachabilityProvider = reachabilityProvider;
    this.deviceProvider = deviceProvider;
    this.fileDecompressorProvider = fileDecompressorProvider;
    this.fileDownloaderProvider = fileDownloaderProvider;
    this.assetFilenameParserProvider = assetFilenameParserProvider;
  }

  /**
   * Each call reads all seven providers and constructs a new JourneyContentRepository from
   * whatever they return at that moment.
   */
  @Override
  public JourneyContentRepository get() {
    return newInstance(storageProvider.get(), directoryProvider.get(), reachabilityProvider.get(), deviceProvider.get(), fileDecompressorProvider.get(), fileDownloaderProvider.get(), assetFilenameParserProvider.get());
  }

  /**
   * A static entry point that only wraps the providers; none is read here.
   */
  public static JourneyContentRepository_Factory create(
      Provider<JourneyContentStorage> storageProvider, Provider<File> directoryProvider,
      Provider<Reachability> reachabilityProvider, Provider<Device> deviceProvider,
      Provider<FileDecompressor> fileDecompressorProvider,
      Provider<FileDownloader> fileDownloaderProvider,
      Provider<AssetFilenameParser> assetFilenameParserProvider) {
    return new JourneyContentRepository_Factory(storageProvider, directoryProvider, reachabilityProvider, deviceProvider, fileDecompressorProvider, fileDownloaderProvider, assetFilenameParserProvider);
  }

  /**
   * Passes the arguments positionally, so their order must match the constructor's parameter list.
   */
  public static JourneyContentRepository newInstance(JourneyContentStorage storage, File directory,
      Reachability reachability, Device device, FileDecompressor fileDecompressor,
      FileDownloader fileDownloader, AssetFilenameParser assetFilenameParser) {
    return new JourneyContentRepository(storage, directory, reachability, device, fileDecompressor, fileDownloader, assetFilenameParser);
  }
}
