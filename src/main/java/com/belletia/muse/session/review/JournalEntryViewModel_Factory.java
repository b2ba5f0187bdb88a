/*
 * Creates JournalEntryViewModel instances for Dagger: get pulls a synchronizer from the provider
 * on each call and passes it to newInstance, which builds a new view model every time, while
 * create wraps a provider in a factory.
 */
package com.belletia.muse.session.review;

import com.belletia.muse.user.session.UserRemoteSessionSynchronizer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JournalEntryViewModel_Factory implements Factory<JournalEntryViewModel> {
  private final Provider<UserRemoteSessionSynchronizer> synchronizerProvider;

  public JournalEntryViewModel_Factory(
      Provider<UserRemoteSessionSynchronizer> synchronizerProvider) {
    this.synchronizerProvider = synchronizerProvider;
  }

  @Override
  public JournalEntryViewModel get() {
    return newInstance(synchronizerProvider.get());
  }

  public static JournalEntryViewModel_Factory create(
      Provider<UserRemoteSessionSynchronizer> synchronizerProvider) {
    return new JournalEntryViewModel_Factory(synchronizerProvider);
  }

  public static JournalEntryViewModel newInstance(UserRemoteSessionSynchronizer synchronizer) {
    return new JournalEntryViewModel(synchronizer);
  }
}
