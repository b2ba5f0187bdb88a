/*
 * Builds a ProgramListingRepository for Dagger from seven providers: storage, program api,
 * reachability, context, program repo factory, user tags pref and user muse account repo. get()
 * reads every provider again and hands the values to newInstance, which calls the constructor;
 * create() wraps the providers in a new factory.
 */
package com.belletia.muse.user.content.programs;

import android.content.Context;

import com.belletia.muse.app.services.Reachability;
import com.belletia.muse.user.muse_account.UserMuseAccountRepository;
import com.f2prateek.rx.preferences2.Preference;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

/**
 * Supplies a new ProgramListingRepository on each get(), calling its seven providers only at that
 * moment and caching none of the results. One dependency is a ProgramRepositoryFactory, the type
 * that ProgramRepositoryFactory_Factory in this package builds. The user tags preference has the
 * same type that UserMuseAccountRepository_Factory takes, so both repositories can receive
 * whatever that binding yields.
 */
public final class ProgramListingRepository_Factory implements Factory<ProgramListingRepository> {
  private final Provider<ProgramContentStorage> storageProvider;

  private final Provider<ProgramApi> programApiProvider;

  private final Provider<Reachability> reachabilityProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ProgramRepositoryFactory> programRepoFactoryProvider;

  private final Provider<Preference<List<String>>> userTagsPrefProvider;

  private final Provider<UserMuseAccountRepository> userMuseAccountRepoProvider;

  /**
   * Only stores the providers without calling them, so building the factory never builds any
   * dependency.
   */
  public ProgramListingRepository_Factory(Provider<ProgramContentStorage> storageProvider,
      Provider<ProgramApi> programApiProvider, Provider<Reachability> reachabilityProvider,
      Provider<Context> contextProvider,
      Provider<ProgramRepositoryFactory> programRepoFactoryProvider,
      Provider<Preference<List<String>>> userTagsPrefProvider,
      Provider<UserMuseAccountRepository> userMuseAccountRepoProvider) {
    this.storageProvider = storageProvider;
    this.programApiProvider = programApiProvider;
    this.reachabilityProvider = reachabilityProvider;
    this.contextProvider = contextProvider;
    this.programRepoFactoryProvider = programRepoFactoryProvider;
    this.userTagsPrefProvider = userTagsPrefProvider;
    this.userMuseAccountRepoProvider = userMuseAccountRepoProvider;
  }

  @Override
  public ProgramListingRepository get() {
    // The seven provider calls run left to right in declaration order, storage first and the
    // account repository last. If any provider throws, the later ones are not called and no
    // repository is built.
    return newInstance(storageProvider.get(), programApiProvider.get(), reachabilityProvider.get(), contextProvider.get(), programRepoFactoryProvider.get(), userTagsPrefProvider.get(), userMuseAccountRepoProvider.get());
  }

  public static ProgramListingRepository_Factory create(
      Provider<ProgramContentStorage> storageProvider, Provider<ProgramApi> programApiProvider,
      Provider<Reachability> reachabilityProvider, Provider<Context> contextProvider,
      Provider<ProgramRepositoryFactory> programRepoFactoryProvider,
      Provider<Preference<List<String>>> userTagsPrefProvider,
      Provider<UserMuseAccountRepository> userMuseAccountRepoProvider) {
    return new ProgramListingRepository_Factory(storageProvider, programApiProvider, reachabilityProvider, contextProvider, programRepoFactoryProvider, userTagsPrefProvider, userMuseAccountRepoProvider);
  }

  /**
   * Every parameter type is distinct, so reordering the arguments is a compile error. The
   * constructor receives them in exactly this order.
   */
  public static ProgramListingRepository newInstance(ProgramContentStorage storage,
      ProgramApi programApi, Reachability reachability, Context context,
      ProgramRepositoryFactory programRepoFactory, Preference<List<String>> userTagsPref,
      UserMuseAccountRepository userMuseAccountRepo) {
    return new ProgramListingRepository(storage, programApi, reachability, context, programRepoFactory, userTagsPref, userMuseAccountRepo);
  }
}
