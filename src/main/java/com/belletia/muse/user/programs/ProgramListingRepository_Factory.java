/*
 * Builds a ProgramListingRepository from six dependencies: program content storage, the program
 * API, reachability, an Android Context, a ProgramRepositoryFactory and the content tag filter
 * preference. The constructor and create() only store the providers, and nothing is resolved until
 * get(). get() calls each provider in turn and passes the results to newInstance. newInstance can
 * also be called directly with ready objects, which skips the providers.
 */
package com.belletia.muse.user.programs;

import android.content.Context;

import com.f2prateek.rx.preferences2.Preference;
import com.belletia.muse.services.Reachability;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class ProgramListingRepository_Factory implements Factory<ProgramListingRepository> {
  private final Provider<ProgramContentStorage> storageProvider;

  private final Provider<ProgramApi> programApiProvider;

  private final Provider<Reachability> reachabilityProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ProgramRepositoryFactory> programRepoFactoryProvider;

  /**
   * This has the same Preference of List of String type as the content tag filter preference
   * supplied in the preferences package.
   */
  private final Provider<Preference<List<String>>> contentTagFiltersProvider;

  public ProgramListingRepository_Factory(Provider<ProgramContentStorage> storageProvider,
      Provider<ProgramApi> programApiProvider, Provider<Reachability> reachabilityProvider,
      Provider<Context> contextProvider,
      Provider<ProgramRepositoryFactory> programRepoFactoryProvider,
      Provider<Preference<List<String>>> contentTagFiltersProvider) {
    this.storageProvider = storageProvider;
    this.programApiProvider = programApiProvider;
    this.reachabilityProvider = reachabilityProvider;
    this.contextProvider = contextProvider;
    this.programRepoFactoryProvider = programRepoFactoryProvider;
    this.contentTagFiltersProvider = contentTagFiltersProvider;
  }

  @Override
  public ProgramListingRepository get() {
    // Providers are called in parameter order on every get(), so each call builds a new
    // repository. If a provider fails, construction stops before newInstance runs.
    return newInstance(storageProvider.get(), programApiProvider.get(), reachabilityProvider.get(), contextProvider.get(), programRepoFactoryProvider.get(), contentTagFiltersProvider.get());
  }

  public static ProgramListingRepository_Factory create(
      Provider<ProgramContentStorage> storageProvider, Provider<ProgramApi> programApiProvider,
      Provider<Reachability> reachabilityProvider, Provider<Context> contextProvider,
      Provider<ProgramRepositoryFactory> programRepoFactoryProvider,
      Provider<Preference<List<String>>> contentTagFiltersProvider) {
    return new ProgramListingRepository_Factory(storageProvider, programApiProvider, reachabilityProvider, contextProvider, programRepoFactoryProvider, contentTagFiltersProvider);
  }

  /**
   * The last parameter carries the resolved Preference value, not a Provider, and it is passed to
   * the constructor unchanged.
   */
  public static ProgramListingRepository newInstance(ProgramContentStorage storage,
      ProgramApi programApi, Reachability reachability, Context context,
      ProgramRepositoryFactory programRepoFactory,
      Preference<List<String>> contentTagFiltersProvider) {
    return new ProgramListingRepository(storage, programApi, reachability, context, programRepoFactory, contentTagFiltersProvider);
  }
}
