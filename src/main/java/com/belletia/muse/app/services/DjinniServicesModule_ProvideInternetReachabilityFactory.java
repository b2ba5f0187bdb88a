/*
 * Supplies a PlatformInternetReachability for injection from
 * DjinniServicesModule.provideInternetReachability, given reachability. Each get() resolves the
 * provider again and calls the module; a null from the module fails here with NullPointerException.
 */
package com.belletia.muse.app.services;

import com.belletia.muse.djinni.PlatformInternetReachability;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DjinniServicesModule_ProvideInternetReachabilityFactory implements Factory<PlatformInternetReachability> {
  private final DjinniServicesModule module;

  /**
   * Only the Provider is stored. The Reachability is fetched from it on every get(), so the
   * factory itself keeps no reachability instance.
   */
  private final Provider<Reachability> reachabilityProvider;

  public DjinniServicesModule_ProvideInternetReachabilityFactory(DjinniServicesModule module,
      Provider<Reachability> reachabilityProvider) {
    this.module = module;
    this.reachabilityProvider = reachabilityProvider;
  }

  @Override
  public PlatformInternetReachability get() {
    // Each call resolves the reachability and then invokes the module, so two get() calls make two
    // module calls; nothing here caches the result.
    return provideInternetReachability(module, reachabilityProvider.get());
  }

  public static DjinniServicesModule_ProvideInternetReachabilityFactory create(
      DjinniServicesModule module, Provider<Reachability> reachabilityProvider) {
    return new DjinniServicesModule_ProvideInternetReachabilityFactory(module, reachabilityProvider);
  }

  /**
   * Takes the same path as get() but with the reachability already supplied, so callers can skip
   * the provider; only a null from the module is rejected, as NullPointerException.
   */
  public static PlatformInternetReachability provideInternetReachability(
      DjinniServicesModule instance, Reachability reachability) {
    return Preconditions.checkNotNullFromProvides(instance.provideInternetReachability(reachability));
  }
}
