/*
 * Builds an AlertRecoveryAnalytics for Dagger from one provider, the data tracking config. get()
 * reads the provider again and hands the value to newInstance, which calls the constructor;
 * create() wraps the provider in a new factory.
 */
package com.belletia.muse.session.muse;

import com.belletia.muse.session.data_tracking.DataTrackingConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlertRecoveryAnalytics_Factory implements Factory<AlertRecoveryAnalytics> {
  private final Provider<DataTrackingConfig> dataTrackingConfigProvider;

  public AlertRecoveryAnalytics_Factory(Provider<DataTrackingConfig> dataTrackingConfigProvider) {
    this.dataTrackingConfigProvider = dataTrackingConfigProvider;
  }

  @Override
  public AlertRecoveryAnalytics get() {
    return newInstance(dataTrackingConfigProvider.get());
  }

  public static AlertRecoveryAnalytics_Factory create(
      Provider<DataTrackingConfig> dataTrackingConfigProvider) {
    return new AlertRecoveryAnalytics_Factory(dataTrackingConfigProvider);
  }

  public static AlertRecoveryAnalytics newInstance(DataTrackingConfig dataTrackingConfig) {
    return new AlertRecoveryAnalytics(dataTrackingConfig);
  }
}
