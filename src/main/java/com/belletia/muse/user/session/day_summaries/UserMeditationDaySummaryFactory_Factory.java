/*
 * Builds a UserMeditationDaySummaryFactory for Dagger from one provider, the converter. get() reads
 * the provider again and hands the value to newInstance, which calls the constructor; create()
 * wraps the provider in a new factory.
 */
package com.belletia.muse.user.session.day_summaries;

import com.belletia.muse.user.session.reports.TypeConverter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserMeditationDaySummaryFactory_Factory implements Factory<UserMeditationDaySummaryFactory> {
  private final Provider<TypeConverter> converterProvider;

  public UserMeditationDaySummaryFactory_Factory(Provider<TypeConverter> converterProvider) {
    this.converterProvider = converterProvider;
  }

  @Override
  public UserMeditationDaySummaryFactory get() {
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
