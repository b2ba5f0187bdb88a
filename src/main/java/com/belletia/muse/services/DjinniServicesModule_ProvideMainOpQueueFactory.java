/*
 * Supplies a PlatformMainOperationQueue from the module's no-argument provideMainOpQueue; get()
 * delegates to the static helper, which does the call.
 */
package com.belletia.muse.services;

import com.belletia.muse.djinni.PlatformMainOperationQueue;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DjinniServicesModule_ProvideMainOpQueueFactory implements Factory<PlatformMainOperationQueue> {
  private final DjinniServicesModule module;

  public DjinniServicesModule_ProvideMainOpQueueFactory(DjinniServicesModule module) {
    this.module = module;
  }

  @Override
  public PlatformMainOperationQueue get() {
    return provideMainOpQueue(module);
  }

  public static DjinniServicesModule_ProvideMainOpQueueFactory create(DjinniServicesModule module) {
    return new DjinniServicesModule_ProvideMainOpQueueFactory(module);
  }

  public static PlatformMainOperationQueue provideMainOpQueue(DjinniServicesModule instance) {
    // Nothing is stored between calls, so repeated get() calls each invoke the module; a null
    // result throws NullPointerException.
    return Preconditions.checkNotNull(instance.provideMainOpQueue(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
