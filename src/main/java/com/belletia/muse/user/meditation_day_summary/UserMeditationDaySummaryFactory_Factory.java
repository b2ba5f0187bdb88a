/*
 * Supplies UserMeditationDaySummaryFactory instances, each wrapping the TypeConverter that the
 * stored provider returns at the moment get() runs.
 */
package com.belletia.muse.user.meditation_day_summary;

import com.belletia.muse.user.session.TypeConverter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserMeditationDaySummaryFactory_Factory implements Factory<UserMeditationDaySummaryFactory> {
  private final Provider<TypeConverter> converterProvider;

  public UserMeditationDaySummaryFactory_Factory(Provider<TypeConverter> converterProvider) {
    this.converterProvider = converterProvider;
  }

  @Override
  public UserMeditationDaySummaryFactory get() {
    // Nothing is cached here: each get() asks the provider again and constructs a new factory.
    return newInstance(converterProvider.get());
  }

  public static UserMeditationDaySummaryFactory_Factory create(
      Provider<TypeConverter> converterProvider) {
    return new UserMeditationDaySummaryFactory_Factory(converterProvider);
  }

  public static UserMeditationDaySummaryFactory newInstance(TypeConverter converter) {
    return new UserMeditationDaySummaryFactory(converter);
  }
}
