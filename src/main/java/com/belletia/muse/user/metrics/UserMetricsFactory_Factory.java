/*
 * Supplies UserMetricsFactory instances through Dagger's Factory interface, each built around the
 * TypeConverter the provider returns when get() is called. create wraps a provider for use in the
 * graph, while newInstance takes a converter directly and bypasses providers.
 */
package com.belletia.muse.user.metrics;

import com.belletia.muse.user.session.TypeConverter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserMetricsFactory_Factory implements Factory<UserMetricsFactory> {
  private final Provider<TypeConverter> typeConverterProvider;

  public UserMetricsFactory_Factory(Provider<TypeConverter> typeConverterProvider) {
    this.typeConverterProvider = typeConverterProvider;
  }

  @Override
  public UserMetricsFactory get() {
    return newInstance(typeConverterProvider.get());
  }

  public static UserMetricsFactory_Factory create(Provider<TypeConverter> typeConverterProvider) {
    return new UserMetricsFactory_Factory(typeConverterProvider);
  }

  public static UserMetricsFactory newInstance(TypeConverter typeConverter) {
    return new UserMetricsFactory(typeConverter);
  }
}
