/*
 * Supplies a Reachability, the type that DjinniServicesModule_ProvideInternetReachabilityFactory
 * takes through its provider, from the module's no-argument provideReachability.
 */
package com.belletia.muse.services;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DjinniServicesModule_ProvideReachabilityFactory implements Factory<Reachability> {
  private final DjinniServicesModule module;

  public DjinniServicesModule_ProvideReachabilityFactory(DjinniServicesModule module) {
    this.module = module;
  }

  @Override
  public Reachability get() {
    return provideReachability(module);
  }

  public static DjinniServicesModule_ProvideReachabilityFactory create(DjinniServicesModule module) {
    return new DjinniServicesModule_ProvideReachabilityFactory(module);
  }

  public static Reachability provideReachability(DjinniServicesModule instance) {
    // The module is called on every get() and nothing here caches the result; a null return throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideReachability(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
