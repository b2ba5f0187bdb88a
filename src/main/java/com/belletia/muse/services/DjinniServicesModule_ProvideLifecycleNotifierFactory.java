/*
 * Supplies a PlatformLifecycleNotifier from the module's no-argument provideLifecycleNotifier;
 * get() forwards straight to the static helper.
 */
package com.belletia.muse.services;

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
    // Every call reaches the module anew, so any sharing of one notifier must come from the module
    // or the graph's scoping; a null result throws NullPointerException.
    return Preconditions.checkNotNull(instance.provideLifecycleNotifier(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
