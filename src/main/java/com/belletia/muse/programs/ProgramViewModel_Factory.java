/*
 * Assembles ProgramViewModel for dependency injection from four providers: program listings, fmod
 * content, an internet reachability subject and per-user program storage. Each get() resolves all
 * four in the order the constructor expects and passes them to newInstance. Every call therefore
 * yields a new view model built from whatever the providers return at that moment.
 */
package com.belletia.muse.programs;

import com.belletia.muse.djinni.InternetReachability;
import com.belletia.muse.user.fmod_content.FmodContentRepository;
import com.belletia.muse.user.programs.ProgramListingRepository;
import com.belletia.muse.user.programs.ProgramUserStorage;

import dagger.internal.Factory;

import io.reactivex.subjects.BehaviorSubject;

import javax.inject.Provider;

public final class ProgramViewModel_Factory implements Factory<ProgramViewModel> {
  private final Provider<ProgramListingRepository> programListingRepositoryProvider;

  private final Provider<FmodContentRepository> fmodContentRepoProvider;

  /**
   * The reachability dependency is an RxJava BehaviorSubject, which replays its latest
   * InternetReachability value to each new subscriber, so the view model sees the current
   * connectivity state as soon as it subscribes.
   */
  private final Provider<BehaviorSubject<InternetReachability>> reachabilityProvider;

  private final Provider<ProgramUserStorage> programStorageProvider;

  public ProgramViewModel_Factory(
      Provider<ProgramListingRepository> programListingRepositoryProvider,
      Provider<FmodContentRepository> fmodContentRepoProvider,
      Provider<BehaviorSubject<InternetReachability>> reachabilityProvider,
      Provider<ProgramUserStorage> programStorageProvider) {
    this.programListingRepositoryProvider = programListingRepositoryProvider;
    this.fmodContentRepoProvider = fmodContentRepoProvider;
    this.reachabilityProvider = reachabilityProvider;
    this.programStorageProvider = programStorageProvider;
  }

  @Override
  public ProgramViewModel get() {
    // The arguments are positional, so any change here must keep the order listing, content,
    // reachability, storage to match newInstance and the constructor.
    return newInstance(programListingRepositoryProvider.get(), fmodContentRepoProvider.get(), reachabilityProvider.get(), programStorageProvider.get());
  }

  public static ProgramViewModel_Factory create(
      Provider<ProgramListingRepository> programListingRepositoryProvider,
      Provider<FmodContentRepository> fmodContentRepoProvider,
      Provider<BehaviorSubject<InternetReachability>> reachabilityProvider,
      Provider<ProgramUserStorage> programStorageProvider) {
    return new ProgramViewModel_Factory(programListingRepositoryProvider, fmodContentRepoProvider, reachabilityProvider, programStorageProvider);
  }

  public static ProgramViewModel newInstance(ProgramListingRepository programListingRepository,
      FmodContentRepository fmodContentRepo,
      BehaviorSubject<InternetReachability> reachability, ProgramUserStorage programStorage) {
    return new ProgramViewModel(programListingRepository, fmodContentRepo, reachability, programStorage);
  }
}
