/*
 * Supplies a Reachability for injection from DjinniServicesModule.provideReachability. Each get()
 * calls the module; a null from the module fails here with NullPointerException.
 */
package com.belletia.muse.app.services;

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

  public static DjinniServicesModule_ProvideReachabilityFactory create(
      DjinniServicesModule module) {
    return new DjinniServicesModule_ProvideReachabilityFactory(module);
  }

  public static Reachability provideReachability(DjinniServicesModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideReachability());
  }
}
