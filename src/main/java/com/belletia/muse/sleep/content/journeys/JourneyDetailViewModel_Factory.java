/*
 * Creates JourneyDetailViewModel instances for injection from four providers: FMOD content, device
 * selector, user preferences and Muse account. Unlike the journey list factory beside it, it takes
 * no reachability subject. get() resolves the providers on demand and passes them to newInstance,
 * while create only wraps the constructor.
 */
package com.belletia.muse.sleep.content.journeys;

import com.belletia.muse.djinni.MuseDeviceSelector;
import com.belletia.muse.user.fmod_content.FmodContentRepository;
import com.belletia.muse.user.muse_account.UserMuseAccountRepository;
import com.belletia.muse.user.preferences.UserPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JourneyDetailViewModel_Factory implements Factory<JourneyDetailViewModel> {
  private final Provider<FmodContentRepository> fmodContentRepoProvider;

  private final Provider<MuseDeviceSelector> museDeviceSelectorProvider;

  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  private final Provider<UserMuseAccountRepository> museAccountRepoProvider;

  public JourneyDetailViewModel_Factory(Provider<FmodContentRepository> fmodContentRepoProvider,
      Provider<MuseDeviceSelector> museDeviceSelectorProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<UserMuseAccountRepository> museAccountRepoProvider) {
    // The factory keeps providers rather than values, so each get() receives whatever the bindings
    // supply at that moment.
    this.fmodContentRepoProvider = fmodContentRepoProvider;
    this.museDeviceSelectorProvider = museDeviceSelectorProvider;
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
    this.museAccountRepoProvider = museAccountRepoProvider;
  }

  @Override
  public JourneyDetailViewModel get() {
    // No caching here: every call calls get() on all four providers in order and constructs a new
    // JourneyDetailViewModel.
    return newInstance(fmodContentRepoProvider.get(), museDeviceSelectorProvider.get(), userPreferencesRepositoryProvider.get(), museAccountRepoProvider.get());
  }

  public static JourneyDetailViewModel_Factory create(
      Provider<FmodContentRepository> fmodContentRepoProvider,
      Provider<MuseDeviceSelector> museDeviceSelectorProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<UserMuseAccountRepository> museAccountRepoProvider) {
    return new JourneyDetailViewModel_Factory(fmodContentRepoProvider, museDeviceSelectorProvider, userPreferencesRepositoryProvider, museAccountRepoProvider);
  }

  public static JourneyDetailViewModel newInstance(FmodContentRepository fmodContentRepo,
      MuseDeviceSelector museDeviceSelector, UserPreferencesRepository userPreferencesRepository,
      UserMuseAccountRepository museAccountRepo) {
    // newInstance is static, so a caller already holding real instances can build the view model
    // without any providers.
    return new JourneyDetailViewModel(fmodContentRepo, museDeviceSelector, userPreferencesRepository, museAccountRepo);
  }
}
