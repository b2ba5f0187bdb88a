/*
 * Builds a MeditationContentRepository for Dagger from five providers: meditation content storage,
 * meditation files dir, reachability, file downloader and asset filename parser. get() reads every
 * provider again and hands the values to newInstance, which calls the constructor; create() wraps
 * the providers in a new factory.
 */
package com.belletia.muse.user.content.meditations;

import com.belletia.muse.app.services.Reachability;
import com.belletia.muse.user.content.AssetFilenameParser;
import com.belletia.muse.user.content.FileDownloader;

import dagger.internal.Factory;

import java.io.File;

import javax.inject.Provider;

public final class MeditationContentRepository_Factory implements Factory<MeditationContentRepository> {
  private final Provider<MeditationContentStorage> meditationContentStorageProvider;

  private final Provider<File> meditationFilesDirProvider;

  private final Provider<Reachability> reachabilityProvider;

  private final Provider<FileDownloader> fileDownloaderProvider;

  private final Provider<AssetFilenameParser> assetFilenameParserProvider;

  public MeditationContentRepository_Factory(
      Provider<MeditationContentStorage> meditationContentStorageProvider,
      Provider<File> meditationFilesDirProvider, Provider<Reachability> reachabilityProvider,
      Provider<FileDownloader> fileDownloaderProvider,
      Provider<AssetFilenameParser> assetFilenameParserProvider) {
    this.meditationContentStorageProvider = meditationContentStorageProvider;
    this.meditationFilesDirProvider = meditationFilesDirProvider;
    this.reachabilityProvider = reachabilityProvider;
    this.fileDownloaderProvider = fileDownloaderProvider;
    this.assetFilenameParserProvider = assetFilenameParserProvider;
  }

  @Override
  public MeditationContentRepository get() {
    return newInstance(meditationContentStorageProvider.get(), meditationFilesDirProvider.get(), reachabilityProvider.get(), fileDownloaderProvider.get(), assetFilenameParserProvider.get());
  }

  public static MeditationContentRepository_Factory create(
      Provider<MeditationContentStorage> meditationContentStorageProvider,
      Provider<File> meditationFilesDirProvider, Provider<Reachability> reachabilityProvider,
      Provider<FileDownloader> fileDownloaderProvider,
      Provider<AssetFilenameParser> assetFilenameParserProvider) {
    return new MeditationContentRepository_Factory(meditationContentStorageProvider, meditationFilesDirProvider, reachabilityProvider, fileDownloaderProvider, assetFilenameParserProvider);
  }

  public static MeditationContentRepository newInstance(
      MeditationContentStorage meditationContentStorage, File meditationFilesDir,
      Reachability reachability, FileDownloader fileDownloader,
      AssetFilenameParser assetFilenameParser) {
    return new MeditationContentRepository(meditationContentStorage, meditationFilesDir, reachability, fileDownloader, assetFilenameParser);
  }
}
