/*
 * Produces CreateSessionReportViewModel for Dagger from a UserRemoteSessionSynchronizer and a
 * TypeConverter, passed in the order the view model's constructor takes them. create stores the
 * two providers, get resolves both on each call and hands the results to newInstance, which only
 * calls the constructor.
 */
package com.belletia.muse.me.settings.developer_options;

import com.belletia.muse.user.session.TypeConverter;
import com.belletia.muse.user.session.UserRemoteSessionSynchronizer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateSessionReportViewModel_Factory implements Factory<CreateSessionReportViewModel> {
  private final Provider<UserRemoteSessionSynchronizer> sessionSynchronizerProvider;

  private final Provider<TypeConverter> converterProvider;

  public CreateSessionReportViewModel_Factory(
      Provider<UserRemoteSessionSynchronizer> sessionSynchronizerProvider,
      Provider<TypeConverter> converterProvider) {
    this.sessionSynchronizerProvider = sessionSynchronizerProvider;
    this.converterProvider = converterProvider;
  }

  @Override
  public CreateSessionReportViewModel get() {
    // Both providers are asked on every get, so each call returns a new view model, sharing
    // dependencies only if the providers are scoped to do so.
    return newInstance(sessionSynchronizerProvider.get(), converterProvider.get());
  }

  public static CreateSessionReportViewModel_Factory create(
      Provider<UserRemoteSessionSynchronizer> sessionSynchronizerProvider,
      Provider<TypeConverter> converterProvider) {
    return new CreateSessionReportViewModel_Factory(sessionSynchronizerProvider, converterProvider);
  }

  /**
   * Callers that already hold both dependencies can use this directly and skip the providers.
   */
  public static CreateSessionReportViewModel newInstance(
      UserRemoteSessionSynchronizer sessionSynchronizer, TypeConverter converter) {
    return new CreateSessionReportViewModel(sessionSynchronizer, converter);
  }
}
