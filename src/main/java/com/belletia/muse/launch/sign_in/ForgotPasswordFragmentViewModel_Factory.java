/*
 * Dagger factory for ForgotPasswordFragmentViewModel. It pairs the legacy forgot-password view
 * model with the reachability service. get resolves both providers at call time and passes the
 * results to newInstance, which calls the constructor. create stores the providers without
 * resolving them.
 */
package com.belletia.muse.launch.sign_in;

import com.belletia.muse.app.services.Reachability;
import com.belletia.muse.djinni.SignInForgotPasswordViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ForgotPasswordFragmentViewModel_Factory implements Factory<ForgotPasswordFragmentViewModel> {
  private final Provider<SignInForgotPasswordViewModel> legacyViewModelProvider;

  private final Provider<Reachability> reachabilityProvider;

  public ForgotPasswordFragmentViewModel_Factory(
      Provider<SignInForgotPasswordViewModel> legacyViewModelProvider,
      Provider<Reachability> reachabilityProvider) {
    this.legacyViewModelProvider = legacyViewModelProvider;
    this.reachabilityProvider = reachabilityProvider;
  }

  @Override
  public ForgotPasswordFragmentViewModel get() {
    // Both dependencies are requested anew on every get, so each fragment view model gets whatever
    // instances the providers supply at that time.
    return newInstance(legacyViewModelProvider.get(), reachabilityProvider.get());
  }

  public static ForgotPasswordFragmentViewModel_Factory create(
      Provider<SignInForgotPasswordViewModel> legacyViewModelProvider,
      Provider<Reachability> reachabilityProvider) {
    return new ForgotPasswordFragmentViewModel_Factory(legacyViewModelProvider, reachabilityProvider);
  }

  public static ForgotPasswordFragmentViewModel newInstance(
      SignInForgotPasswordViewModel legacyViewModel, Reachability reachability) {
    // Passes the legacy view model first and reachability second, matching the constructor's
    // parameter order.
    return new ForgotPasswordFragmentViewModel(legacyViewModel, reachability);
  }
}
