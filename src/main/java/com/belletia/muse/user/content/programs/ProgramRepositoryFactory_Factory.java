/*
 * Builds a ProgramRepositoryFactory for Dagger from six providers: storage, program api,
 * reachability, context, module repository and program user storage. get() reads every provider
 * again and hands the values to newInstance, which calls the constructor; create() wraps the
 * providers in a new factory.
 */
package com.belletia.muse.user.content.programs;

import android.content.Context;

import com.belletia.muse.app.services.Reachability;
import com.belletia.muse.user.content.modules.ModuleRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies a new ProgramRepositoryFactory on each get(), drawing six dependencies from providers
 * that are stored at construction and called only inside get(). The storage, program api,
 * reachability and context it takes have the same types that ProgramListingRepository_Factory
 * takes. Its output type is what that factory's programRepoFactory provider must yield.
 */
public final class ProgramRepositoryFactory_Factory implements Factory<ProgramRepositoryFactory> {
  private final Provider<ProgramContentStorage> storageProvider;

  private final Provider<ProgramApi> programApiProvider;

  private final Provider<Reachability> reachabilityProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ModuleRepository> moduleRepositoryProvider;

  /**
   * Typed as the ProgramUserStorage interface type. Which implementation arrives depends on the
   * binding behind this provider.
   */
  private final Provider<ProgramUserStorage> programUserStorageProvider;

  public ProgramRepositoryFactory_Factory(Provider<ProgramContentStorage> storageProvider,
      Provider<ProgramApi> programApiProvider, Provider<Reachability> reachabilityProvider,
      Provider<Context> contextProvider, Provider<ModuleRepository> moduleRepositoryProvider,
      Provider<ProgramUserStorage> programUserStorageProvider) {
    this.storageProvider = storageProvider;
    this.programApiProvider = programApiProvider;
    this.reachabilityProvider = reachabilityProvider;
    this.contextProvider = contextProvider;
    this.moduleRepositoryProvider = moduleRepositoryProvider;
    this.programUserStorageProvider = programUserStorageProvider;
  }

  @Override
  public ProgramRepositoryFactory get() {
    // Providers are called left to right, storage first and program user storage last. An
    // exception from one stops the rest, and no instance is returned.
    return newInstance(storageProvider.get(), programApiProvider.get(), reachabilityProvider.get(), contextProvider.get(), moduleRepositoryProvider.get(), programUserStorageProvider.get());
  }

  public static ProgramRepositoryFactory_Factory create(
      Provider<ProgramContentStorage> storageProvider, Provider<ProgramApi> programApiProvider,
      Provider<Reachability> reachabilityProvider, Provider<Context> contextProvider,
      Provider<ModuleRepository> moduleRepositoryProvider,
      Provider<ProgramUserStorage> programUserStorageProvider) {
    return new ProgramRepositoryFactory_Factory(storageProvider, programApiProvider, reachabilityProvider, contextProvider, moduleRepositoryProvider, programUserStorageProvider);
  }

  /**
   * Each parameter has its own type, so a swapped argument fails to compile.
   */
  public static ProgramRepositoryFactory newInstance(ProgramContentStorage storage,
      ProgramApi programApi, Reachability reachability, Context context,
      ModuleRepository moduleRepository, ProgramUserStorage programUserStorage) {
    return new ProgramRepositoryFactory(storage, programApi, reachability, context, moduleRepository, programUserStorage);
  }
}
