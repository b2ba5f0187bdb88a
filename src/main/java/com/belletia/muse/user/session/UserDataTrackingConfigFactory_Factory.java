/*
 * Builds a UserDataTrackingConfigFactory for Dagger from six providers: context, muse device
 * selector, muse account repo, meditation content repo, user preferences repo and journey content
 * repo. get() reads every provider again and hands the values to newInstance, which calls the
 * constructor; create() wraps the providers in a new factory.
 */
package com.belletia.muse.user.session;

import android.content.Context;

import com.belletia.muse.djinni.MuseDeviceSelector;
import com.belletia.muse.user.content.journeys.JourneyContentRepository;
import com.belletia.muse.user.content.meditations.MeditationContentRepository;
import com.belletia.muse.user.muse_account.UserMuseAccountRepository;
import com.belletia.muse.user.preferences.UserPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds only providers and never a built UserDataTrackingConfigFactory, so each get() constructs a
 * new one unless a caller keeps the result.
 */
public final class UserDataTrackingConfigFactory_Factory implements Factory<UserDataTrackingConfigFactory> {
  /**
   * Read only inside get(), so the Context used is whatever this provider supplies at that call,
   * not one fixed when the factory was made.
   */
  private final Provider<Context> contextProvider;

  private final Provider<MuseDeviceSelector> museDeviceSelectorProvider;

  private final Provider<UserMuseAccountRepository> museAccountRepoProvider;

  private final Provider<MeditationContentRepository> meditationContentRepoProvider;

  private final Provider<UserPreferencesRepository> userPreferencesRepoProvider;

  private final Provider<JourneyContentRepository> journeyContentRepoProvider;

  /**
   * Stores the six providers without resolving any of them; nothing is read until get(), and a
   * null provider is not caught here but fails with NullPointerException only when get() calls it.
   */
  public UserDataTrackingConfigFactory_Factory(Provider<Context> contextProvider,
      Provider<MuseDeviceSelector> museDeviceSelectorProvider,
      Provider<UserMuseAccountRepository> museAccountRepoProvider,
      Provider<MeditationContentRepository> meditationContentRepoProvider,
      Provider<UserPreferencesRepository> userPreferencesRepoProvider,
      Provider<JourneyContentRepository> journeyContentRepoProvider) {
    this.contextProvider = contextProvider;
    this.museDeviceSelectorProvider = museDeviceSelectorProvider;
    this.museAccountRepoProvider = museAccountRepoProvider;
    this.meditationContentRepoProvider = meditationContentRepoProvider;
    this.userPreferencesRepoProvider = userPreferencesRepoProvider;
    this.journeyContentRepoProvider = journeyContentRepoProvider;
  }

  @Override
  public UserDataTrackingConfigFactory get() {
    // Java evaluates arguments left to right, so context is resolved first and the journey content
    // repo last; if one provider throws, the later ones are never read and no object is built.
    return newInstance(contextProvider.get(), museDeviceSelectorProvider.get(), museAccountRepoProvider.get(), meditationContentRepoProvider.get(), userPreferencesRepoProvider.get(), journeyContentRepoProvider.get());
  }

  /**
   * Same effect as calling the constructor with the six providers in the same order.
   */
  public static UserDataTrackingConfigFactory_Factory create(Provider<Context> contextProvider,
      Provider<MuseDeviceSelector> museDeviceSelectorProvider,
      Provider<UserMuseAccountRepository> museAccountRepoProvider,
      Provider<MeditationContentRepository> meditationContentRepoProvider,
      Provider<UserPreferencesRepository> userPreferencesRepoProvider,
      Provider<JourneyContentRepository> journeyContentRepoProvider) {
    return new UserDataTrackingConfigFactory_Factory(contextProvider, museDeviceSelectorProvider, museAccountRepoProvider, meditationContentRepoProvider, userPreferencesRepoProvider, journeyContentRepoProvider);
  }

  /**
   * Takes already resolved values rather than providers and forwards them unchanged, in parameter
   * order, to the constructor; none is checked for null here, so a null value reaches the
   * constructor as is.
   */
  public static UserDataTrackingConfigFactory newInstance(Context context,
      MuseDeviceSelector museDeviceSelector, UserMuseAccountRepository museAccountRepo,
      MeditationContentRepository meditationContentRepo,
      UserPreferencesRepository userPreferencesRepo, JourneyContentRepository journeyContentRepo) {
    return new UserDataTrackingConfigFactory(context, museDeviceSelector, museAccountRepo, meditationContentRepo, userPreferencesRepo, journeyContentRepo);
  }
}
