/*
 * Builds a ProgramRepositoryFactory, which ProgramListingRepository_Factory also takes as a
 * dependency. It needs nine inputs: content storage, the program API, a module decompressor, a
 * file downloader, a directory, a Device, reachability, a Context and the content tag filter
 * preference. The instance stores only providers. get() resolves all nine in declaration order and
 * hands them to newInstance, which calls the constructor. Because create() and the constructor
 * resolve nothing, building the graph does no work, and any provider failure surfaces only when
 * get() is called.
 */
package com.belletia.muse.user.programs;

import android.content.Context;

import com.f2prateek.rx.preferences2.Preference;
import com.belletia.muse.services.Device;
import com.belletia.muse.services.Reachability;
import com.belletia.muse.user.fmod_content.FileDownloader;

import dagger.internal.Factory;

import java.io.File;
import java.util.List;

import javax.inject.Provider;

public final class ProgramRepositoryFactory_Factory implements Factory<ProgramRepositoryFactory> {
  private final Provider<ProgramContentStorage> storageProvider;

  private final Provider<ProgramApi> programApiProvider;

  private final Provider<ProgramModuleDecompressor> fileDecompressorProvider;

  private final Provider<FileDownloader> fileDownloaderProvider;

  /**
   * A plain java.io.File is injected here, so which directory it is depends entirely on the
   * binding that supplies File.
   */
  private final Provider<File> directoryProvider;

  private final Provider<Device> deviceProvider;

  private final Provider<Reachability> reachabilityProvider;

  private final Provider<Context> contextProvider;

  /**
   * This shares its type with the tag filter preference given to ProgramListingRepository, and no
   * qualifier separates the two, so both come from the same binding for Preference of List of
   * String.
   */
  private final Provider<Preference<List<String>>> contentTagFiltersProvider;

  public ProgramRepositoryFactory_Factory(Provider<ProgramContentStorage> storageProvider,
      Provider<ProgramApi> programApiProvider,
      Provider<ProgramModuleDecompressor> fileDecompressorProvider,
      Provider<FileDownloader> fileDownloaderProvider, Provider<File> directoryProvider,
      Provider<Device> deviceProvider, Provider<Reachability> reachabilityProvider,
      Provider<Context> contextProvider, Provider<Preference<List<String>>> contentTagFiltersProvider) {
    this.storageProvider = storageProvider;
    this.programApiProvider = programApiProvider;
    this.fileDecompressorProvider = fileDecompressorProvider;
    this.fileDownloaderProvider = fileDownloaderProvider;
    this.directoryProvider = directoryProvider;
    this.deviceProvider = deviceProvider;
    this.reachabilityProvider = reachabilityProvider;
    this.contextProvider = contextProvider;
    this.contentTagFiltersProvider = contentTagFiltersProvider;
  }

  @Override
  public ProgramRepositoryFactory get() {
    // Each call resolves every provider again and returns a new ProgramRepositoryFactory. Sharing
    // one instance would have to come from scoping outside this class.
    return newInstance(storageProvider.get(), programApiProvider.get(), fileDecompressorProvider.get(), fileDownloaderProvider.get(), directoryProvider.get(), deviceProvider.get(), reachabilityProvider.get(), contextProvider.get(), contentTagFiltersProvider.get());
  }

  public static ProgramRepositoryFactory_Factory create(
      Provider<ProgramContentStorage> storageProvider, Provider<ProgramApi> programApiProvider,
      Provider<ProgramModuleDecompressor> fileDecompressorProvider,
      Provider<FileDownloader> fileDownloaderProvider, Provider<File> directoryProvider,
      Provider<Device> deviceProvider, Provider<Reachability> reachabilityProvider,
      Provider<Context> contextProvider,
      Provider<Preference<List<String>>> contentTagFiltersProvider) {
    return new ProgramRepositoryFactory_Factory(storageProvider, programApiProvider, fileDecompressorProvider, fileDownloaderProvider, directoryProvider, deviceProvider, reachabilityProvider, contextProvider, contentTagFiltersProvider);
  }

  /**
   * This static entry point skips the providers. It takes already-built objects in the same order
   * the constructor expects.
   */
  public static ProgramRepositoryFactory newInstance(ProgramContentStorage storage,
      ProgramApi programApi, ProgramModuleDecompressor fileDecompressor,
      FileDownloader fileDownloader, File directory, Device device, Reachability reachability,
      Context context, Preference<List<String>> contentTagFiltersProvider) {
    return new ProgramRepositoryFactory(storage, programApi, fileDecompressor, fileDownloader, directory, device, reachability, context, contentTagFiltersProvider);
  }
}
