/*
 * Builds a MaxDataTrackingDurationMonitor for Dagger from two providers: duration tracker and user
 * prefs. get() reads every provider again and hands the values to newInstance, which calls the
 * constructor; create() wraps the providers in a new factory.
 */
package com.belletia.muse.session.data_tracking;

import com.belletia.muse.user.preferences.UserPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MaxDataTrackingDurationMonitor_Factory implements Factory<MaxDataTrackingDurationMonitor> {
  private final Provider<SessionDurationTracker> durationTrackerProvider;

  private final Provider<UserPreferencesRepository> userPrefsProvider;

  public MaxDataTrackingDurationMonitor_Factory(
      Provider<SessionDurationTracker> durationTrackerProvider,
      Provider<UserPreferencesRepository> userPrefsProvider) {
    this.durationTrackerProvider = durationTrackerProvider;
    this.userPrefsProvider = userPrefsProvider;
  }

  @Override
  public MaxDataTrackingDurationMonitor get() {
    return newInstance(durationTrackerProvider.get(), userPrefsProvider.get());
  }

  public static MaxDataTrackingDurationMonitor_Factory create(
      Provider<SessionDurationTracker> durationTrackerProvider,
      Provider<UserPreferencesRepository> userPrefsProvider) {
    return new MaxDataTrackingDurationMonitor_Factory(durationTrackerProvider, userPrefsProvider);
  }

  public static MaxDataTrackingDurationMonitor newInstance(SessionDurationTracker durationTracker,
      UserPreferencesRepository userPrefs) {
    return new MaxDataTrackingDurationMonitor(durationTracker, userPrefs);
  }
}
