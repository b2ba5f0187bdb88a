/*
 * Supplies DebugConfigViewModel instances for dependency injection. The constructor stores one
 * provider for the user preferences repository and one for the djinni-package
 * DebugConfigViewModel. Each get() pulls a value from both providers and hands them to
 * newInstance. The static create and newInstance let callers build the factory or the view model
 * directly, without going through get().
 */
package com.belletia.muse.meditate.debug;

import com.belletia.muse.user.preferences.UserPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DebugConfigViewModel_Factory implements Factory<DebugConfigViewModel> {
  private final Provider<UserPreferencesRepository> prefsRepoProvider;

  private final Provider<com.belletia.muse.djinni.DebugConfigViewModel> legacyViewModelProvider;

  public DebugConfigViewModel_Factory(
      Provider<UserPreferencesRepository> prefsRepoProvider,
      Provider<com.belletia.muse.djinni.DebugConfigViewModel> legacyViewModelProvider) {
    this.prefsRepoProvider = prefsRepoProvider;
    this.legacyViewModelProvider = legacyViewModelProvider;
  }

  @Override
  public DebugConfigViewModel get() {
    // Both providers are asked on every call, so each get() builds a new view model; whether the
    // two dependencies are shared depends on how the providers are scoped.
    return newInstance(prefsRepoProvider.get(), legacyViewModelProvider.get());
  }

  public static DebugConfigViewModel_Factory create(
      Provider<UserPreferencesRepository> prefsRepoProvider,
      Provider<com.belletia.muse.djinni.DebugConfigViewModel> legacyViewModelProvider) {
    return new DebugConfigViewModel_Factory(prefsRepoProvider, legacyViewModelProvider);
  }

  public static DebugConfigViewModel newInstance(UserPreferencesRepository prefsRepository,
      com.belletia.muse.djinni.DebugConfigViewModel legacyViewModel) {
    return new DebugConfigViewModel(prefsRepository, legacyViewModel);
  }
}
