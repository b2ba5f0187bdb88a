/*
 * Builds a JourneyContentRepository for Dagger from seven providers: journey content storage,
 * journey files dir, reachability, current device, file decompressor, file downloader and asset
 * filename parser. get() reads every provider again and hands the values to newInstance, which
 * calls the constructor; create() wraps the providers in a new factory.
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

public final class JourneyContentRepository_Factory implements Factory<JourneyContentRepository> {
  private final Provider<JourneyContentStorage> journeyContentStorageProvider;

  private final Provider<File> journeyFilesDirProvider;

  private final Provider<Reachability> reachabilityProvider;

  private final Provider<Device> currentDeviceProvider;

  private final Provider<FileDecompressor> fileDecompressorProvider;

  private final Provider<FileDownloader> fileDownloaderProvider;

  private final Provider<AssetFilenameParser> assetFilenameParserProvider;

  public JourneyContentRepository_Factory(
      Provider<JourneyContentStorage> journeyContentStorageProvider,
      Provider<File> journeyFilesDirProvider, Provider<Reachability> reachabilityProvider,
      Provider<Device> currentDeviceProvider, Provider<FileDecompressor> fileDecompressorProvider,
      Provider<FileDownloader> fileDownloaderProvider,
      Provider<AssetFilenameParser> assetFilenameParserProvider) {
    this.journeyContentStorageProvider = journeyContentStorageProvider;
    this.journeyFilesDirProvider = journeyFilesDirProvider;
    this.reachabilityProvider = reachabilityProvider;
    this.currentDeviceProvider = currentDeviceProvider;
    this.fileDecompressorProvider = fileDecompressorProvider;
    this.fileDownloaderProvider = fileDownloaderProvider;
    this.assetFilenameParserProvider = assetFilenameParserProvider;
  }

  @Override
  public JourneyContentRepository get() {
    return newInstance(journeyContentStorageProvider.get(), journeyFilesDirProvider.get(), reachabilityProvider.get(), currentDeviceProvider.get(), fileDecompressorProvider.get(), fileDownloaderProvider.get(), assetFilenameParserProvider.get());
  }

  public static JourneyContentRepository_Factory create(
      Provider<JourneyContentStorage> journeyContentStorageProvider,
      Provider<File> journeyFilesDirProvider, Provider<Reachability> reachabilityProvider,
      Provider<Device> currentDeviceProvider, Provider<FileDecompressor> fileDecompressorProvider,
      Provider<FileDownloader> fileDownloaderProvider,
      Provider<AssetFilenameParser> assetFilenameParserProvider) {
    return new JourneyContentRepository_Factory(journeyContentStorageProvider, journeyFilesDirProvider, reachabilityProvider, currentDeviceProvider, fileDecompressorProvider, fileDownloaderProvider, assetFilenameParserProvider);
  }

  public static JourneyContentRepository newInstance(JourneyContentStorage journeyContentStorage,
      File journeyFilesDir, Reachability reachability, Device currentDevice,
      FileDecompressor fileDecompressor, FileDownloader fileDownloader,
      AssetFilenameParser assetFilenameParser) {
    return new JourneyContentRepository(journeyContentStorage, journeyFilesDir, reachability, currentDevice, fileDecompressor, fileDownloader, assetFilenameParser);
  }
}
