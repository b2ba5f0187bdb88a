/*
 * Creates MyCollectionsViewModel objects for Dagger, each one built around the
 * GuidanceContentRepository that downloadedMeditationsProvider yields when get runs.
 */
package com.belletia.muse.meditate.guided.my_library;

import com.belletia.muse.user.guidance_content.GuidanceContentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyCollectionsViewModel_Factory implements Factory<MyCollectionsViewModel> {
  private final Provider<GuidanceContentRepository> downloadedMeditationsProvider;

  public MyCollectionsViewModel_Factory(
      Provider<GuidanceContentRepository> downloadedMeditationsProvider) {
    this.downloadedMeditationsProvider = downloadedMeditationsProvider;
  }

  @Override
  public MyCollectionsViewModel get() {
    // The provider is resolved on every call, so each get returns a new view model rather than a
    // cached one.
    return newInstance(downloadedMeditationsProvider.get());
  }

  public static MyCollectionsViewModel_Factory create(
      Provider<GuidanceContentRepository> downloadedMeditationsProvider) {
    return new MyCollectionsViewModel_Factory(downloadedMeditationsProvider);
  }

  /**
   * Builds the view model from an already resolved repository. get delegates here, so both paths
   * construct it the same way.
   */
  public static MyCollectionsViewModel newInstance(GuidanceContentRepository downloadedMeditations) {
    return new MyCollectionsViewModel(downloadedMeditations);
  }
}
