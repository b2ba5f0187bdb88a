/*
 * Constructs SleepDataTracker objects for Dagger by resolving a TfliteFactory,
 * PlatformFeatureFlags and a MuseDataTracker and passing them to the SleepDataTracker constructor.
 * No module is involved: get() delegates to the static newInstance, which is the only place here
 * where the constructor is called.
 */
package com.belletia.muse.session.data_tracking;

import com.belletia.muse.djinni.PlatformFeatureFlags;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SleepDataTracker_Factory implements Factory<SleepDataTracker> {
  private final Provider<TfliteFactory> tfliteFactoryProvider;

  private final Provider<PlatformFeatureFlags> featureFlagsProvider;

  private final Provider<MuseDataTracker> museDataTrackerProvider;

  public SleepDataTracker_Factory(
      Provider<TfliteFactory> tfliteFactoryProvider,
      Provider<PlatformFeatureFlags> featureFlagsProvider,
      Provider<MuseDataTracker> museDataTrackerProvider) {
    this.tfliteFactoryProvider = tfliteFactoryProvider;
    this.featureFlagsProvider = featureFlagsProvider;
    this.museDataTrackerProvider = museDataTrackerProvider;
  }

  @Override
  public SleepDataTracker get() {
    // All three providers are resolved on every call, so each get() yields a new SleepDataTracker;
    // the argument order must match the constructor's parameter order.
    return newInstance(
        tfliteFactoryProvider.get(), featureFlagsProvider.get(), museDataTrackerProvider.get());
  }

  public static SleepDataTracker_Factory create(
      Provider<TfliteFactory> tfliteFactoryProvider,
      Provider<PlatformFeatureFlags> featureFlagsProvider,
      Provider<MuseDataTracker> museDataTrackerProvider) {
    return new SleepDataTracker_Factory(
        tfliteFactoryProvider, featureFlagsProvider, museDataTrackerProvider);
  }

  public static SleepDataTracker newInstance(
      TfliteFactory tfliteFactory,
      PlatformFeatureFlags featureFlags,
      MuseDataTracker museDataTracker) {
    return new SleepDataTracker(tfliteFactory, featureFlags, museDataTracker);
  }
}
