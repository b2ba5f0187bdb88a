/*
 * Builds SignUpWithEmailViewModel instances for Dagger. The factory holds three providers, and
 * each get call takes one value from each and passes them to newInstance, which calls the
 * constructor directly. The static create method and the public constructor wire up the same
 * providers. Code that already holds the dependencies can call newInstance and skip the providers.
 */
package com.belletia.muse.launch.sign_up;

import com.belletia.muse.djinni.SignUpViewModel;
import com.belletia.muse.launch.RememberedUsers;
import com.belletia.muse.user.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignUpWithEmailViewModel_Factory implements Factory<SignUpWithEmailViewModel> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<SignUpViewModel> legacyViewModelProvider;

  private final Provider<RememberedUsers> rememberedUsersProvider;

  public SignUpWithEmailViewModel_Factory(Provider<UserManager> userManagerProvider,
      Provider<SignUpViewModel> legacyViewModelProvider,
      Provider<RememberedUsers> rememberedUsersProvider) {
    this.userManagerProvider = userManagerProvider;
    this.legacyViewModelProvider = legacyViewModelProvider;
    this.rememberedUsersProvider = rememberedUsersProvider;
  }

  @Override
  public SignUpWithEmailViewModel get() {
    // Providers are read on every call, not once at construction, so each get builds a new view
    // model from whatever the bindings return at that moment.
    return newInstance(userManagerProvider.get(), legacyViewModelProvider.get(), rememberedUsersProvider.get());
  }

  public static SignUpWithEmailViewModel_Factory create(
      Provider<UserManager> userManagerProvider, Provider<SignUpViewModel> legacyViewModelProvider,
      Provider<RememberedUsers> rememberedUsersProvider) {
    return new SignUpWithEmailViewModel_Factory(userManagerProvider, legacyViewModelProvider, rememberedUsersProvider);
  }

  public static SignUpWithEmailViewModel newInstance(UserManager userManager,
      SignUpViewModel legacyViewModel, RememberedUsers rememberedUsers) {
    return new SignUpWithEmailViewModel(userManager, legacyViewModel, rememberedUsers);
  }
}
