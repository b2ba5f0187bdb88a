/*
 * Supplies a PlatformLifecycleNotifier for injection from
 * DjinniServicesModule.provideLifecycleNotifier. Each get() calls the module; a null from the
 * module fails here with NullPointerException.
 */
package com.belletia.muse.app.services;

import com.belletia.muse.djinni.PlatformLifecycleNotifier;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DjinniServicesModule_ProvideLifecycleNotifierFactory implements Factory<PlatformLifecycleNotifier> {
  private final DjinniServicesModule module;

  public DjinniServicesModule_ProvideLifecycleNotifierFactory(DjinniServicesModule module) {
    this.module = module;
  }

  @Override
  public PlatformLifecycleNotifier get() {
    return provideLifecycleNotifier(module);
  }

  public static DjinniServicesModule_ProvideLifecycleNotifierFactory create(
      DjinniServicesModule module) {
    return new DjinniServicesModule_ProvideLifecycleNotifierFactory(module);
  }

  public static PlatformLifecycleNotifier provideLifecycleNotifier(DjinniServicesModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLifecycleNotifier());
  }
}
