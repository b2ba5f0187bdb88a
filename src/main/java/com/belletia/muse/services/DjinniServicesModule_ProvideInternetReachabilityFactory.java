/*
 * Turns a Reachability into a PlatformInternetReachability via the module's
 * provideInternetReachability. get() requests the Reachability from reachabilityProvider, then the
 * static helper calls the module and enforces a non-null result.
 */
package com.belletia.muse.services;

import com.belletia.muse.djinni.PlatformInternetReachability;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DjinniServicesModule_ProvideInternetReachabilityFactory implements Factory<PlatformInternetReachability> {
  private final DjinniServicesModule module;

  /**
   * A Reachability is also what DjinniServicesModule_ProvideReachabilityFactory in this package
   * returns, so that factory's output fits this Provider; this class sees only the Provider.
   */
  private final Provider<Reachability> reachabilityProvider;

  public DjinniServicesModule_ProvideInternetReachabilityFactory(DjinniServicesModule module,
      Provider<Reachability> reachabilityProvider) {
    this.module = module;
    this.reachabilityProvider = reachabilityProvider;
  }

  @Override
  public PlatformInternetReachability get() {
    return provideInternetReachability(module, reachabilityProvider.get());
  }

  public static DjinniServicesModule_ProvideInternetReachabilityFactory create(
      DjinniServicesModule module, Provider<Reachability> reachabilityProvider) {
    return new DjinniServicesModule_ProvideInternetReachabilityFactory(module, reachabilityProvider);
  }

  public static PlatformInternetReachability provideInternetReachability(
      DjinniServicesModule instance, Reachability reachability) {
    return Preconditions.checkNotNull(instance.provideInternetReachability(reachability), "Cannot return null from a non-@Nullable @Provides method");
  }
}
