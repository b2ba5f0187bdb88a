/*
 * Supplies a PlatformMainOperationQueue for injection from DjinniServicesModule.provideMainOpQueue.
 * Each get() calls the module; a null from the module fails here with NullPointerException.
 */
package com.belletia.muse.app.services;

import com.valsaza.libmuse.internal.PlatformMainOperationQueue;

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
    return Preconditions.checkNotNullFromProvides(instance.provideMainOpQueue());
  }
}
