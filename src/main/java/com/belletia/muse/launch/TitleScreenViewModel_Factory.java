/*
 * Dagger factory that builds a TitleScreenViewModel from three providers: the legacy
 * user-selection view model, the user manager and the remembered users. create only stores the
 * providers. get resolves all three on each call, in constructor order, and hands them to
 * newInstance. newInstance calls the constructor directly, so it can also be used without any
 * providers.
 */
package com.belletia.muse.launch;

import com.belletia.muse.djinni.UserSelectionViewModel;
import com.belletia.muse.user.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TitleScreenViewModel_Factory implements Factory<TitleScreenViewModel> {
  private final Provider<UserSelectionViewModel> legacyViewModelProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<RememberedUsers> rememberedUsersManagerProvider;

  public TitleScreenViewModel_Factory(
      Provider<UserSelectionViewModel> legacyViewModelProvider,
      Provider<UserManager> userManagerProvider,
      Provider<RememberedUsers> rememberedUsersManagerProvider) {
    this.legacyViewModelProvider = legacyViewModelProvider;
    this.userManagerProvider = userManagerProvider;
    this.rememberedUsersManagerProvider = rememberedUsersManagerProvider;
  }

  @Override
  public TitleScreenViewModel get() {
    // Providers are resolved left to right in the same order as the constructor parameters. Each
    // call yields a new view model built from whatever the providers return at that moment.
    return newInstance(legacyViewModelProvider.get(), userManagerProvider.get(), rememberedUsersManagerProvider.get());
  }

  public static TitleScreenViewModel_Factory create(
      Provider<UserSelectionViewModel> legacyViewModelProvider,
      Provider<UserManager> userManagerProvider,
      Provider<RememberedUsers> rememberedUsersManagerProvider) {
    return new TitleScreenViewModel_Factory(legacyViewModelProvider, userManagerProvider, rememberedUsersManagerProvider);
  }

  // Argument order must match the TitleScreenViewModel constructor exactly, because the values are
  // passed straight through.
  public static TitleScreenViewModel newInstance(UserSelectionViewModel legacyViewModel,
      UserManager userManager, RememberedUsers rememberedUsersManager) {
    return new TitleScreenViewModel(legacyViewModel, userManager, rememberedUsersManager);
  }
}
