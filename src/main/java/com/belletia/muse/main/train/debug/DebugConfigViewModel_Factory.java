/*
 * Builds DebugConfigViewModel objects for Dagger injection from two Providers, one for the user
 * preferences repository and one for SimulatedMuseController. get() resolves both and passes them
 * to newInstance, which calls the view model constructor.
 */
package com.belletia.muse.main.train.debug;

import com.belletia.muse.djinni.SimulatedMuseController;
import com.belletia.muse.user.preferences.UserPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DebugConfigViewModel_Factory implements Factory<DebugConfigViewModel> {
  private final Provider<UserPreferencesRepository> prefsRepoProvider;

  private final Provider<SimulatedMuseController> simulatedMuseControllerProvider;

  public DebugConfigViewModel_Factory(
      Provider<UserPreferencesRepository> prefsRepoProvider,
      Provider<SimulatedMuseController> simulatedMuseControllerProvider) {
    this.prefsRepoProvider = prefsRepoProvider;
    this.simulatedMuseControllerProvider = simulatedMuseControllerProvider;
  }

  @Override
  public DebugConfigViewModel get() {
    // The preferences provider is asked first, then the controller provider. If the first throws,
    // the controller is never requested.
    return newInstance(prefsRepoProvider.get(), simulatedMuseControllerProvider.get());
  }

  public static DebugConfigViewModel_Factory create(
      Provider<UserPreferencesRepository> prefsRepoProvider,
      Provider<SimulatedMuseController> simulatedMuseControllerProvider) {
    return new DebugConfigViewModel_Factory(prefsRepoProvider, simulatedMuseControllerProvider);
  }

  public static DebugConfigViewModel newInstance(UserPreferencesRepository prefsRepo,
      SimulatedMuseController simulatedMuseController) {
    return new DebugConfigViewModel(prefsRepo, simulatedMuseController);
  }
}
