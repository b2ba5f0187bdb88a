/*
 * Hands out a BehaviorSubject of InternetReachability for injection, taken from
 * UserManagerModule.providesReachability given a UserManager. As an RxJava BehaviorSubject, the
 * returned object replays its latest value to each new subscriber.
 */
package com.belletia.muse.user;

import com.belletia.muse.djinni.InternetReachability;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.BehaviorSubject;

import javax.inject.Provider;

public final class UserManagerModule_ProvidesReachabilityFactory implements Factory<BehaviorSubject<InternetReachability>> {
  private final UserManagerModule module;

  private final Provider<UserManager> userManagerProvider;

  public UserManagerModule_ProvidesReachabilityFactory(UserManagerModule module,
      Provider<UserManager> userManagerProvider) {
    this.module = module;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public BehaviorSubject<InternetReachability> get() {
    // Whether repeated get() calls yield the same subject depends on the module and the
    // UserManager; this factory keeps no copy.
    return providesReachability(module, userManagerProvider.get());
  }

  public static UserManagerModule_ProvidesReachabilityFactory create(UserManagerModule module,
      Provider<UserManager> userManagerProvider) {
    return new UserManagerModule_ProvidesReachabilityFactory(module, userManagerProvider);
  }

  public static BehaviorSubject<InternetReachability> providesReachability(
      UserManagerModule instance, UserManager userManager) {
    // A null subject is rejected with NullPointerException.
    return Preconditions.checkNotNull(
        instance.providesReachability(userManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
