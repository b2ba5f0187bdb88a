/*
 * Builds UserMetricsFactory from a single TypeConverter provider. get() reads the provider on each
 * call and constructs a new UserMetricsFactory, and create() only stores the provider.
 */
package com.belletia.muse.user.session.metrics;

import com.belletia.muse.user.session.reports.TypeConverter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserMetricsFactory_Factory implements Factory<UserMetricsFactory> {
  private final Provider<TypeConverter> typeConverterProvider;

  public UserMetricsFactory_Factory(Provider<TypeConverter> typeConverterProvider) {
    this.typeConverterProvider = typeConverterProvider;
  }

  @Override
  public UserMetricsFactory get() {
    // Each call makes a new UserMetricsFactory. Any reuse depends on how the TypeConverter
    // provider and this binding are scoped.
    return newInstance(typeConverterProvider.get());
  }

  public static UserMetricsFactory_Factory create(Provider<TypeConverter> typeConverterProvider) {
    return new UserMetricsFactory_Factory(typeConverterProvider);
  }

  public static UserMetricsFactory newInstance(TypeConverter typeConverter) {
    return new UserMetricsFactory(typeConverter);
  }
}
