/*
 * Builds LaunchViewModel instances for Dagger. The factory holds one Provider per constructor
 * dependency. get() pulls a value from each provider and passes both to newInstance, which calls
 * the constructor directly. create() is the static entry point that wraps the two providers.
 */
package com.belletia.muse.launch;

import com.belletia.muse.djinni.UserSelectionViewModel;
import com.belletia.muse.user.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LaunchViewModel_Factory implements Factory<LaunchViewModel> {
  private final Provider<UserSelectionViewModel> legacyViewModelProvider;

  private final Provider<UserManager> userManagerProvider;

  public LaunchViewModel_Factory(Provider<UserSelectionViewModel> legacyViewModelProvider,
      Provider<UserManager> userManagerProvider) {
    this.legacyViewModelProvider = legacyViewModelProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public LaunchViewModel get() {
    // Each call builds a new LaunchViewModel. Whether the two dependencies are shared between
    // calls depends on how the providers themselves are scoped.
    return newInstance(legacyViewModelProvider.get(), userManagerProvider.get());
  }

  public static LaunchViewModel_Factory create(
      Provider<UserSelectionViewModel> legacyViewModelProvider,
      Provider<UserManager> userManagerProvider) {
    return new LaunchViewModel_Factory(legacyViewModelProvider, userManagerProvider);
  }

  public static LaunchViewModel newInstance(UserSelectionViewModel legacyViewModel,
      UserManager userManager) {
    return new LaunchViewModel(legacyViewModel, userManager);
  }
}
