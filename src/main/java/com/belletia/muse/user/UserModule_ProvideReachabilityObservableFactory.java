/*
 * Supplies an Observable<InternetReachability> for injection from
 * UserModule.provideReachabilityObservable, given internet reachability. Each get() resolves the
 * provider again and calls the module; a null from the module fails here with NullPointerException.
 */
package com.belletia.muse.user;

import com.belletia.muse.djinni.InternetReachability;
import com.belletia.muse.djinni.PlatformInternetReachability;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

/**
 * Adapts UserModule.provideReachabilityObservable to Dagger's Factory interface so a component can
 * build the reachability stream on demand. get() pulls a PlatformInternetReachability from the
 * held provider and passes it, with the module, to the static provideReachabilityObservable, which
 * can also be called directly without a factory instance.
 */
public final class UserModule_ProvideReachabilityObservableFactory implements Factory<Observable<InternetReachability>> {
  private final UserModule module;

  private final Provider<PlatformInternetReachability> internetReachabilityProvider;

  public UserModule_ProvideReachabilityObservableFactory(UserModule module,
      Provider<PlatformInternetReachability> internetReachabilityProvider) {
    this.module = module;
    this.internetReachabilityProvider = internetReachabilityProvider;
  }

  @Override
  public Observable<InternetReachability> get() {
    // Nothing is cached here, so two get() calls return whatever two separate module calls return.
    return provideReachabilityObservable(module, internetReachabilityProvider.get());
  }

  public static UserModule_ProvideReachabilityObservableFactory create(UserModule module,
      Provider<PlatformInternetReachability> internetReachabilityProvider) {
    return new UserModule_ProvideReachabilityObservableFactory(module, internetReachabilityProvider);
  }

  /**
   * Callers that already hold a PlatformInternetReachability can use this static form without
   * building a factory or a provider.
   */
  public static Observable<InternetReachability> provideReachabilityObservable(UserModule instance,
      PlatformInternetReachability internetReachability) {
    return Preconditions.checkNotNullFromProvides(instance.provideReachabilityObservable(internetReachability));
  }
}
