/*
 * Supplies GuidedCoursesViewModel to Dagger, built from providers of the guided content API
 * client, the GuidanceContentRepository, the MuseDeviceSelector and the UserPreferencesRepository.
 * The constructor and create store the providers without resolving them. get resolves them in
 * field order and passes the results to newInstance, which calls the view model constructor with
 * the same argument order.
 */
package com.belletia.muse.meditate.guided.courses;

import com.belletia.muse.djinni.MuseDeviceSelector;
import com.belletia.muse.meditate.guided.GuidedContentApiClient;
import com.belletia.muse.user.guidance_content.GuidanceContentRepository;
import com.belletia.muse.user.preferences.UserPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GuidedCoursesViewModel_Factory implements Factory<GuidedCoursesViewModel> {
  private final Provider<GuidedContentApiClient> apiClientProvider;

  private final Provider<GuidanceContentRepository> guidanceContentRepoProvider;

  private final Provider<MuseDeviceSelector> museDeviceSelectorProvider;

  private final Provider<UserPreferencesRepository> userPrefsRepoProvider;

  public GuidedCoursesViewModel_Factory(Provider<GuidedContentApiClient> apiClientProvider,
      Provider<GuidanceContentRepository> guidanceContentRepoProvider,
      Provider<MuseDeviceSelector> museDeviceSelectorProvider,
      Provider<UserPreferencesRepository> userPrefsRepoProvider) {
    this.apiClientProvider = apiClientProvider;
    this.guidanceContentRepoProvider = guidanceContentRepoProvider;
    this.museDeviceSelectorProvider = museDeviceSelectorProvider;
    this.userPrefsRepoProvider = userPrefsRepoProvider;
  }

  @Override
  public GuidedCoursesViewModel get() {
    // Every call resolves all four providers again and returns a distinct view model instance.
    return newInstance(apiClientProvider.get(), guidanceContentRepoProvider.get(), museDeviceSelectorProvider.get(), userPrefsRepoProvider.get());
  }

  public static GuidedCoursesViewModel_Factory create(
      Provider<GuidedContentApiClient> apiClientProvider,
      Provider<GuidanceContentRepository> guidanceContentRepoProvider,
      Provider<MuseDeviceSelector> museDeviceSelectorProvider,
      Provider<UserPreferencesRepository> userPrefsRepoProvider) {
    return new GuidedCoursesViewModel_Factory(apiClientProvider, guidanceContentRepoProvider, museDeviceSelectorProvider, userPrefsRepoProvider);
  }

  /**
   * Builds the view model directly from resolved dependencies, without any provider. Each
   * parameter has a different type, so the compiler rejects arguments passed in the wrong order.
   */
  public static GuidedCoursesViewModel newInstance(GuidedContentApiClient apiClient,
      GuidanceContentRepository guidanceContentRepo, MuseDeviceSelector museDeviceSelector,
      UserPreferencesRepository userPrefsRepo) {
    return new GuidedCoursesViewModel(apiClient, guidanceContentRepo, museDeviceSelector, userPrefsRepo);
  }
}
