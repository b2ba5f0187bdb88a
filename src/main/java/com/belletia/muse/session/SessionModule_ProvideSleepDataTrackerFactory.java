/*
 * Supplies a SleepDataTracker for injection from SessionModule.provideSleepDataTracker, given muse
 * timestamped data monitor, tflite factory and feature flags. Each get() resolves the providers
 * again and calls the module; a null from the module is passed on unchecked.
 */
package com.belletia.muse.session;

import com.belletia.muse.djinni.PlatformFeatureFlags;
import com.belletia.muse.session.data_tracking.neurofeedback.MuseTimestampedDataMonitor;
import com.belletia.muse.session.data_tracking.neurofeedback.SleepDataTracker;
import com.belletia.muse.session.data_tracking.neurofeedback.TfliteFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Caches nothing, so each get() returns what the module produces for that call.
 */
public final class SessionModule_ProvideSleepDataTrackerFactory implements Factory<SleepDataTracker> {
  private final SessionModule module;

  /**
   * The three dependency providers are read only inside get(), never at construction.
   */
  private final Provider<MuseTimestampedDataMonitor> museTimestampedDataMonitorProvider;

  private final Provider<TfliteFactory> tfliteFactoryProvider;

  private final Provider<PlatformFeatureFlags> featureFlagsProvider;

  /**
   * No null checks on the module or providers; a null only fails when get() calls through it.
   */
  public SessionModule_ProvideSleepDataTrackerFactory(SessionModule module,
      Provider<MuseTimestampedDataMonitor> museTimestampedDataMonitorProvider,
      Provider<TfliteFactory> tfliteFactoryProvider,
      Provider<PlatformFeatureFlags> featureFlagsProvider) {
    this.module = module;
    this.museTimestampedDataMonitorProvider = museTimestampedDataMonitorProvider;
    this.tfliteFactoryProvider = tfliteFactoryProvider;
    this.featureFlagsProvider = featureFlagsProvider;
  }

  @Override
  public SleepDataTracker get() {
    // Arguments resolve left to right: timestamped data monitor, then tflite factory, then feature
    // flags; an exception from one stops the later ones and the module is not called.
    return provideSleepDataTracker(module, museTimestampedDataMonitorProvider.get(), tfliteFactoryProvider.get(), featureFlagsProvider.get());
  }

  /**
   * Does the same as the constructor, as a static entry point.
   */
  public static SessionModule_ProvideSleepDataTrackerFactory create(SessionModule module,
      Provider<MuseTimestampedDataMonitor> museTimestampedDataMonitorProvider,
      Provider<TfliteFactory> tfliteFactoryProvider,
      Provider<PlatformFeatureFlags> featureFlagsProvider) {
    return new SessionModule_ProvideSleepDataTrackerFactory(module, museTimestampedDataMonitorProvider, tfliteFactoryProvider, featureFlagsProvider);
  }

  /**
   * Static entry for callers that already hold all three values; it forwards them to the module in
   * the same order and adds no check of its own.
   */
  public static SleepDataTracker provideSleepDataTracker(SessionModule instance,
      MuseTimestampedDataMonitor museTimestampedDataMonitor, TfliteFactory tfliteFactory,
      PlatformFeatureFlags featureFlags) {
    return instance.provideSleepDataTracker(museTimestampedDataMonitor, tfliteFactory, featureFlags);
  }
}
