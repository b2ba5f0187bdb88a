/*
 * Builds a ModuleRepository for Dagger from eleven providers: journey repo, meditation repo, module
 * api, storage, file decompressor, file downloader, directory, device, reachability, context and
 * asset filename parser. get() reads every provider again and hands the values to newInstance,
 * which calls the constructor; create() wraps the providers in a new factory.
 */
package com.belletia.muse.user.content.modules;

import android.content.Context;

import com.belletia.muse.app.services.Device;
import com.belletia.muse.app.services.Reachability;
import com.belletia.muse.user.content.AssetFilenameParser;
import com.belletia.muse.user.content.FileDownloader;
import com.belletia.muse.user.content.journeys.JourneyContentRepository;
import com.belletia.muse.user.content.meditations.MeditationContentRepository;

import dagger.internal.Factory;

import java.io.File;

import javax.inject.Provider;

/**
 * A Dagger factory for ModuleRepository whose eleven providers are kept in the order of its
 * constructor, which newInstance relies on.
 */
public final class ModuleRepository_Factory implements Factory<ModuleRepository> {
  /**
   * The journey and meditation repositories are dependencies, so building a ModuleRepository also
   * requests both of them from their providers.
   */
  private final Provider<JourneyContentRepository> journeyRepoProvider;

  private final Provider<MeditationContentRepository> meditationRepoProvider;

  private final Provider<ModuleApi> moduleApiProvider;

  private final Provider<ModuleContentStorage> storageProvider;

  /**
   * Named fileDecompressor but typed ProgramModuleDecompressor, unlike the FileDecompressor that
   * JourneyContentRepository takes.
   */
  private final Provider<ProgramModuleDecompressor> fileDecompressorProvider;

  private final Provider<FileDownloader> fileDownloaderProvider;

  /**
   * The only File provider here, so it can only fill the directory parameter.
   */
  private final Provider<File> directoryProvider;

  private final Provider<Device> deviceProvider;

  private final Provider<Reachability> reachabilityProvider;

  /**
   * An Android Context, handed straight to the constructor.
   */
  private final Provider<Context> contextProvider;

  private final Provider<AssetFilenameParser> assetFilenameParserProvider;

  public ModuleRepository_Factory(Provider<JourneyContentRepository> journeyRepoProvider,
      Provider<MeditationContentRepository> meditationRepoProvider,
      Provider<ModuleApi> moduleApiProvider, Provider<ModuleContentStorage> storageProvider,
      Provider<ProgramModuleDecompressor> fileDecompressorProvider,
      Provider<FileDownloader> fileDownloaderProvider, Provider<File> directoryProvider,
      Provider<Device> deviceProvider, Provider<Reachability> reachabilityProvider,
      Provider<Context> contextProvider,
      Provider<AssetFilenameParser> assetFilenameParserProvider) {
    // Only stores the providers; nothing is resolved when the factory is constructed.
    this.journeyRepoProvider = journeyRepoProvider;
    this.meditationRepoProvider = meditationRepoProvider;
    this.moduleApiProvider = moduleApiProvider;
    this.storageProvider = storageProvider;
    this.fileDecompressorProvider = fileDecompressorProvider;
    this.fileDownloaderProvider = fileDownloaderProvider;
    this.directoryProvider = directoryProvider;
    this.deviceProvider = deviceProvider;
    this.reachabilityProvider = reachabilityProvider;
    this.contextProvider = contextProvider;
    this.assetFilenameParserProvider = assetFilenameParserProvider;
  }

  /**
   * Each call reads all eleven providers, including both content repositories, and builds a new
   * ModuleRepository.
   */
  @Override
  public ModuleRepository get() {
    return newInstance(journeyRepoProvider.get(), meditationRepoProvider.get(), moduleApiProvider.get(), storageProvider.get(), fileDecompressorProvider.get(), fileDownloaderProvider.get(), directoryProvider.get(), deviceProvider.get(), reachabilityProvider.get(), contextProvider.get(), assetFilenameParserProvider.get());
  }

  /**
   * Only wraps the providers; no dependency is resolved until get().
   */
  public static ModuleRepository_Factory create(
      Provider<JourneyContentRepository> journeyRepoProvider,
      Provider<MeditationContentRepository> meditationRepoProvider,
      Provider<ModuleApi> moduleApiProvider, Provider<ModuleContentStorage> storageProvider,
      Provider<ProgramModuleDecompressor> fileDecompressorProvider,
      Provider<FileDownloader> fileDownloaderProvider, Provider<File> directoryProvider,
      Provider<Device> deviceProvider, Provider<Reachability> reachabilityProvider,
      Provider<Context> contextProvider,
      Provider<AssetFilenameParser> assetFilenameParserProvider) {
    return new ModuleRepository_Factory(journeyRepoProvider, meditationRepoProvider, moduleApiProvider, storageProvider, fileDecompressorProvider, fileDownloaderProvider, directoryProvider, deviceProvider, reachabilityProvider, contextProvider, assetFilenameParserProvider);
  }

  /**
   * Builds the repository directly from ready values, passing them positionally in constructor
   * order.
   */
  public static ModuleRepository newInstance(JourneyContentRepository journeyRepo,
      MeditationContentRepository meditationRepo, ModuleApi moduleApi, ModuleContentStorage storage,
      ProgramModuleDecompressor fileDecompressor, FileDownloader fileDownloader, File directory,
      Device device, Reachability reachability, Context context,
      AssetFilenameParser assetFilenameParser) {
    return new ModuleRepository(journeyRepo, meditationRepo, moduleApi, storage, fileDecompressor, fileDownloader, directory, device, reachability, context, assetFilenameParser);
  }
}
