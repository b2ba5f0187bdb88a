/*
 * Builds DownloadMeditationViewModel instances for Dagger from a GuidanceContentRepository that it
 * fetches through the stored Provider. create wraps the provider without resolving it. get
 * resolves the provider and builds the view model, and newInstance is the plain constructor call
 * that get delegates to.
 */
package com.belletia.muse.meditate.guided;

import com.belletia.muse.user.guidance_content.GuidanceContentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadMeditationViewModel_Factory implements Factory<DownloadMeditationViewModel> {
  private final Provider<GuidanceContentRepository> downloadedMeditationsProvider;

  public DownloadMeditationViewModel_Factory(
      Provider<GuidanceContentRepository> downloadedMeditationsProvider) {
    this.downloadedMeditationsProvider = downloadedMeditationsProvider;
  }

  @Override
  public DownloadMeditationViewModel get() {
    // The provider is asked again on every call, so each get returns a new view model.
    return newInstance(downloadedMeditationsProvider.get());
  }

  public static DownloadMeditationViewModel_Factory create(
      Provider<GuidanceContentRepository> downloadedMeditationsProvider) {
    return new DownloadMeditationViewModel_Factory(downloadedMeditationsProvider);
  }

  public static DownloadMeditationViewModel newInstance(
      GuidanceContentRepository downloadedMeditations) {
    return new DownloadMeditationViewModel(downloadedMeditations);
  }
}
