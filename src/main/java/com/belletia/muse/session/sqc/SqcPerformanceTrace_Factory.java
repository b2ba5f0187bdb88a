/*
 * Supplies SqcPerformanceTrace objects by holding three Providers. On each get(), it resolves them
 * and hands the values to newInstance, which calls the trace's constructor.
 */
package com.belletia.muse.session.sqc;

import com.belletia.muse.session.data_tracking.DataTrackingConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SqcPerformanceTrace_Factory implements Factory<SqcPerformanceTrace> {
  private final Provider<Boolean> lenientSqcEnabledProvider;

  private final Provider<DataTrackingConfig> configProvider;

  private final Provider<String> userIdProvider;

  public SqcPerformanceTrace_Factory(Provider<Boolean> lenientSqcEnabledProvider,
      Provider<DataTrackingConfig> configProvider, Provider<String> userIdProvider) {
    this.lenientSqcEnabledProvider = lenientSqcEnabledProvider;
    this.configProvider = configProvider;
    this.userIdProvider = userIdProvider;
  }

  @Override
  public SqcPerformanceTrace get() {
    // The Boolean from lenientSqcEnabledProvider is unboxed when passed to newInstance, so a
    // Provider that returns null makes this call throw NullPointerException.
    return newInstance(lenientSqcEnabledProvider.get(), configProvider.get(), userIdProvider.get());
  }

  /**
   * Returns a new factory exactly as the constructor does; neither resolves a Provider.
   */
  public static SqcPerformanceTrace_Factory create(Provider<Boolean> lenientSqcEnabledProvider,
      Provider<DataTrackingConfig> configProvider, Provider<String> userIdProvider) {
    return new SqcPerformanceTrace_Factory(lenientSqcEnabledProvider, configProvider, userIdProvider);
  }

  public static SqcPerformanceTrace newInstance(boolean isLenientSqcEnabled,
      DataTrackingConfig config, String dataTrackingUserId) {
    return new SqcPerformanceTrace(isLenientSqcEnabled, config, dataTrackingUserId);
  }
}
