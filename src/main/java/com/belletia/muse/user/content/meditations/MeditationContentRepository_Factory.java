/*
 * Builds a MeditationContentRepository for Dagger from five providers: storage, directory,
 * reachability, file downloader and asset filename parser. get() reads every provider again and
 * hands the values to newInstance, which calls the constructor; create() wraps the providers in a
 * new factory.
 */
package com.belletia.muse.user.content.meditations;

import com.belletia.muse.app.services.Reachability;
import com.belletia.muse.user.content.AssetFilenameParser;
import com.belletia.muse.user.content.FileDownloader;

import dagger.internal.Factory;

import java.io.File;

import javax.inject.Provider;

/**
 * A Dagger factory with no device or decompressor providers, matching the five constructor
 * parameters of MeditationContentRepository.
 */
public final class MeditationContentRepository_Factory implements Factory<MeditationContentRepository> {
  private final Provider<MeditationContentStorage> storageProvider;

  /**
   * Fills the directory parameter, which the constructor marks with the meditation DirectoryName
   * qualifier.
   */
  private final Provider<File> directoryProvider;

  private final Provider<Reachability> reachabilityProvider;

  private final Provider<FileDownloader> fileDownloaderProvider;

  private final Provider<AssetFilenameParser> assetFilenameParserProvider;

  public MeditationContentRepository_Factory(Provider<MeditationContentStorage> storageProvider,
      Provider<File> directoryProvider, Provider<Reachability> reachabilityProvider,
      Provider<FileDownloader> fileDownloaderProvider,
      Provider<AssetFilenameParser> assetFilenameParserProvider) {
    // Stores the providers without reading them.
    this.storageProvider = storageProvider;
    this.directoryProvider = directoryProvider;
    this.reachabilityProvider = reachabilityProvider;
    this.fileDownloaderProvider = fileDownloaderProvider;
    this.assetFilenameParserProvider = assetFilenameParserProvider;
  }

  /**
   * Each call reads all five providers and builds a new repository from their current values.
   */
  @Override
  public MeditationContentRepository get() {
    return newInstance(storageProvider.get(), directoryProvider.get(), reachabilityProvider.get(), fileDownloaderProvider.get(), assetFilenameParserProvider.get());
  }

  /**
   * Wraps the providers in a new factory; no provider is read here.
   */
  public static MeditationContentRepository_Factory create(
      Provider<MeditationContentStorage> storageProvider, Provider<File> directoryProvider,
      Provider<Reachability> reachabilityProvider, Provider<FileDownloader> fileDownloaderProvider,
      Provider<AssetFilenameParser> assetFilenameParserProvider) {
    return new MeditationContentRepository_Factory(storageProvider, directoryProvider, reachabilityProvider, fileDownloaderProvider, assetFilenameParserProvider);
  }

  /**
   * Passes the arguments positionally, in constructor order.
   */
  public static MeditationContentRepository newInstance(MeditationContentStorage storage,
      File directory, Reachability reachability, FileDownloader fileDownloader,
      AssetFilenameParser assetFilenameParser) {
    return new MeditationContentRepository(storage, directory, reachability, fileDownloader, assetFilenameParser);
  }
}
