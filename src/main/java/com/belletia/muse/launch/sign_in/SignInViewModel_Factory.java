/*
 * Dagger factory for the sign-in screen's SignInViewModel. It combines four dependencies: the
 * legacy djinni sign-in view model, the legacy user-selection view model, the user manager and the
 * remembered users. create stores the four providers. get resolves them in constructor order and
 * calls newInstance, which passes them to the constructor. The legacy type shares its simple name
 * with the class this factory produces.
 */
package com.belletia.muse.launch.sign_in;

import com.belletia.muse.djinni.UserSelectionViewModel;
import com.belletia.muse.launch.RememberedUsers;
import com.belletia.muse.user.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SignInViewModel_Factory implements Factory<SignInViewModel> {
  // The package-qualified name is needed because the unqualified SignInViewModel here refers to
  // the class in this package that the factory builds, not to the legacy djinni type.
  private final Provider<com.belletia.muse.djinni.SignInViewModel> legacySignInViewModelProvider;

  private final Provider<UserSelectionViewModel> legacyUserSelectionViewModelProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<RememberedUsers> rememberedUsersProvider;

  public SignInViewModel_Factory(
      Provider<com.belletia.muse.djinni.SignInViewModel> legacySignInViewModelProvider,
      Provider<UserSelectionViewModel> legacyUserSelectionViewModelProvider,
      Provider<UserManager> userManagerProvider,
      Provider<RememberedUsers> rememberedUsersProvider) {
    this.legacySignInViewModelProvider = legacySignInViewModelProvider;
    this.legacyUserSelectionViewModelProvider = legacyUserSelectionViewModelProvider;
    this.userManagerProvider = userManagerProvider;
    this.rememberedUsersProvider = rememberedUsersProvider;
  }

  @Override
  public SignInViewModel get() {
    // All four providers are resolved on each call in constructor order, so a new SignInViewModel
    // is built every time get runs.
    return newInstance(legacySignInViewModelProvider.get(), legacyUserSelectionViewModelProvider.get(), userManagerProvider.get(), rememberedUsersProvider.get());
  }

  public static SignInViewModel_Factory create(
      Provider<com.belletia.muse.djinni.SignInViewModel> legacySignInViewModelProvider,
      Provider<UserSelectionViewModel> legacyUserSelectionViewModelProvider,
      Provider<UserManager> userManagerProvider,
      Provider<RememberedUsers> rememberedUsersProvider) {
    return new SignInViewModel_Factory(legacySignInViewModelProvider, legacyUserSelectionViewModelProvider, userManagerProvider, rememberedUsersProvider);
  }

  // The first parameter is the legacy djinni type and the return type is the local class of the
  // same simple name. Swapping them would not compile, because the two types differ.
  public static SignInViewModel newInstance(
      com.belletia.muse.djinni.SignInViewModel legacySignInViewModel,
      UserSelectionViewModel legacyUserSelectionViewModel, UserManager userManager,
      RememberedUsers rememberedUsers) {
    return new SignInViewModel(legacySignInViewModel, legacyUserSelectionViewModel, userManager, rememberedUsers);
  }
}
