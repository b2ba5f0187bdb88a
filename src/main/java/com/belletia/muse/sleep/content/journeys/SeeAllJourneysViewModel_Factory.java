/*
 * Builds SeeAllJourneysViewModel for injection from just two providers, the FMOD content
 * repository and the internet reachability subject. get() resolves both and delegates to
 * newInstance, and create is a static equivalent of the constructor.
 */
package com.belletia.muse.sleep.content.journeys;

import com.belletia.muse.djinni.InternetReachability;
import com.belletia.muse.user.fmod_content.FmodContentRepository;

import dagger.internal.Factory;

import io.reactivex.subjects.BehaviorSubject;

import javax.inject.Provider;

public final class SeeAllJourneysViewModel_Factory implements Factory<SeeAllJourneysViewModel> {
  private final Provider<FmodContentRepository> fmodContentRepoProvider;

  private final Provider<BehaviorSubject<InternetReachability>> internetReachabilityProvider;

  public SeeAllJourneysViewModel_Factory(
      Provider<FmodContentRepository> fmodContentRepoProvider,
      Provider<BehaviorSubject<InternetReachability>> internetReachabilityProvider) {
    this.fmodContentRepoProvider = fmodContentRepoProvider;
    this.internetReachabilityProvider = internetReachabilityProvider;
  }

  @Override
  public SeeAllJourneysViewModel get() {
    // The content repository is resolved before the reachability subject, and a new view model is
    // returned on every call.
    return newInstance(fmodContentRepoProvider.get(), internetReachabilityProvider.get());
  }

  public static SeeAllJourneysViewModel_Factory create(
      Provider<FmodContentRepository> fmodContentRepoProvider,
      Provider<BehaviorSubject<InternetReachability>> internetReachabilityProvider) {
    return new SeeAllJourneysViewModel_Factory(fmodContentRepoProvider, internetReachabilityProvider);
  }

  public static SeeAllJourneysViewModel newInstance(FmodContentRepository fmodContentRepo,
      BehaviorSubject<InternetReachability> internetReachability) {
    // The subject itself is handed over, so once the view model subscribes it gets the latest
    // reachability item at once if one has been emitted.
    return new SeeAllJourneysViewModel(fmodContentRepo, internetReachability);
  }
}
