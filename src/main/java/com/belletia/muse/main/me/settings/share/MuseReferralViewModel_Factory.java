/*
 * Supplies MuseReferralViewModel objects for Dagger from a provider of a plain String user id,
 * which is passed to the constructor on each get.
 */
package com.belletia.muse.main.me.settings.share;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MuseReferralViewModel_Factory implements Factory<MuseReferralViewModel> {
  private final Provider<String> userIdProvider;

  public MuseReferralViewModel_Factory(Provider<String> userIdProvider) {
    this.userIdProvider = userIdProvider;
  }

  @Override
  public MuseReferralViewModel get() {
    // Each view model receives the id the provider returns at the moment get runs.
    return newInstance(userIdProvider.get());
  }

  public static MuseReferralViewModel_Factory create(Provider<String> userIdProvider) {
    return new MuseReferralViewModel_Factory(userIdProvider);
  }

  public static MuseReferralViewModel newInstance(String userId) {
    return new MuseReferralViewModel(userId);
  }
}
