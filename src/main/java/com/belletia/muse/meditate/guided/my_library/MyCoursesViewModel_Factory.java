/*
 * Produces MyCoursesViewModel instances for Dagger from the GuidanceContentRepository held behind
 * downloadedMeditationsProvider.
 */
package com.belletia.muse.meditate.guided.my_library;

import com.belletia.muse.user.guidance_content.GuidanceContentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyCoursesViewModel_Factory implements Factory<MyCoursesViewModel> {
  private final Provider<GuidanceContentRepository> downloadedMeditationsProvider;

  public MyCoursesViewModel_Factory(
      Provider<GuidanceContentRepository> downloadedMeditationsProvider) {
    // Only the provider is kept, and no repository is fetched until get is called.
    this.downloadedMeditationsProvider = downloadedMeditationsProvider;
  }

  @Override
  public MyCoursesViewModel get() {
    // Resolves the provider on every call and builds a new view model from the result through
    // newInstance.
    return newInstance(downloadedMeditationsProvider.get());
  }

  public static MyCoursesViewModel_Factory create(
      Provider<GuidanceContentRepository> downloadedMeditationsProvider) {
    return new MyCoursesViewModel_Factory(downloadedMeditationsProvider);
  }

  public static MyCoursesViewModel newInstance(GuidanceContentRepository downloadedMeditations) {
    return new MyCoursesViewModel(downloadedMeditations);
  }
}
