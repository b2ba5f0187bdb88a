/*
 * Produces a BehaviorSubject of InternetReachability for injection by giving UserModule a
 * PlatformInternetReachability. get() resolves the platform object and calls
 * provideReachabilityBehaviorSubject through the static helper, which rejects null.
 * UserManagerModule_ProvidesReachabilityFactory yields the same type from a UserManager instead,
 * so which one a consumer receives depends on how the two modules are bound.
 */
package com.belletia.muse.user;

import com.belletia.muse.djinni.InternetReachability;
import com.belletia.muse.djinni.PlatformInternetReachability;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.BehaviorSubject;

import javax.inject.Provider;

public final class UserModule_ProvideReachabilityBehaviorSubjectFactory implements Factory<BehaviorSubject<InternetReachability>> {
  private final UserModule module;

  private final Provider<PlatformInternetReachability> internetReachabilityProvider;

  public UserModule_ProvideReachabilityBehaviorSubjectFactory(UserModule module,
      Provider<PlatformInternetReachability> internetReachabilityProvider) {
    this.module = module;
    this.internetReachabilityProvider = internetReachabilityProvider;
  }

  @Override
  public BehaviorSubject<InternetReachability> get() {
    // Nothing is cached here, so whether consumers share a single subject depends on the module or
    // its binding.
    return provideReachabilityBehaviorSubject(module, internetReachabilityProvider.get());
  }

  public static UserModule_ProvideReachabilityBehaviorSubjectFactory create(UserModule module,
      Provider<PlatformInternetReachability> internetReachabilityProvider) {
    return new UserModule_ProvideReachabilityBehaviorSubjectFactory(module, internetReachabilityProvider);
  }

  public static BehaviorSubject<InternetReachability> provideReachabilityBehaviorSubject(
      UserModule instance, PlatformInternetReachability internetReachability) {
    // A null subject becomes a NullPointerException.
    return Preconditions.checkNotNull(
        instance.provideReachabilityBehaviorSubject(internetReachability), "Cannot return null from a non-@Nullable @Provides method");
  }
}
