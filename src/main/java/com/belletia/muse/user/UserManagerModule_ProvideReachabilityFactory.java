/*
 * Supplies an Observable<InternetReachability> for injection from
 * UserManagerModule.provideReachability, given user manager. Each get() resolves the provider again
 * and calls the module; a null from the module fails here with NullPointerException.
 */
package com.belletia.muse.user;

import com.belletia.muse.djinni.InternetReachability;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class UserManagerModule_ProvideReachabilityFactory implements Factory<Observable<InternetReachability>> {
  private final UserManagerModule module;

  private final Provider<UserManager> userManagerProvider;

  public UserManagerModule_ProvideReachabilityFactory(UserManagerModule module,
      Provider<UserManager> userManagerProvider) {
    this.module = module;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public Observable<InternetReachability> get() {
    return provideReachability(module, userManagerProvider.get());
  }

  public static UserManagerModule_ProvideReachabilityFactory create(UserManagerModule module,
      Provider<UserManager> userManagerProvider) {
    return new UserManagerModule_ProvideReachabilityFactory(module, userManagerProvider);
  }

  public static Observable<InternetReachability> provideReachability(UserManagerModule instance,
      UserManager userManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideReachability(userManager));
  }
}
