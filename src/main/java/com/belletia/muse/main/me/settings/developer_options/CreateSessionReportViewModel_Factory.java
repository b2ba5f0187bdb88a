/*
 * Supplies CreateSessionReportViewModel objects through Dagger by pairing a provider for the
 * remote session synchronizer with one for the type converter. get resolves both and forwards them
 * to newInstance. create is the static entry point that wraps two providers in a new factory, and
 * newInstance can be called alone when both dependencies are already at hand.
 */
package com.belletia.muse.main.me.settings.developer_options;

import com.belletia.muse.user.session.reports.TypeConverter;
import com.belletia.muse.user.session.reports.UserRemoteSessionSynchronizer;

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
    // Java evaluates arguments left to right, so on each call the synchronizer provider is asked
    // before the converter provider.
    return newInstance(sessionSynchronizerProvider.get(), converterProvider.get());
  }

  public static CreateSessionReportViewModel_Factory create(
      Provider<UserRemoteSessionSynchronizer> sessionSynchronizerProvider,
      Provider<TypeConverter> converterProvider) {
    return new CreateSessionReportViewModel_Factory(sessionSynchronizerProvider, converterProvider);
  }

  public static CreateSessionReportViewModel newInstance(
      UserRemoteSessionSynchronizer sessionSynchronizer, TypeConverter converter) {
    return new CreateSessionReportViewModel(sessionSynchronizer, converter);
  }
}
