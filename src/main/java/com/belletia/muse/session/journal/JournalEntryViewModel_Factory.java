/*
 * Builds a JournalEntryViewModel for Dagger from one provider, the synchronizer. get() reads the
 * provider again and hands the value to newInstance, which calls the constructor; create() wraps
 * the provider in a new factory.
 */
package com.belletia.muse.session.journal;

import com.belletia.muse.user.session.reports.UserRemoteSessionSynchronizer;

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
