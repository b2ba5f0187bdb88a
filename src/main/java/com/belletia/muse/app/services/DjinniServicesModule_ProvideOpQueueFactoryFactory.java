/*
 * Supplies a PlatformOperationQueueFactory for injection from
 * DjinniServicesModule.provideOpQueueFactory. Each get() calls the module; a null from the module
 * fails here with NullPointerException.
 */
package com.belletia.muse.app.services;

import com.belletia.muse.djinni.PlatformOperationQueueFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DjinniServicesModule_ProvideOpQueueFactoryFactory implements Factory<PlatformOperationQueueFactory> {
  private final DjinniServicesModule module;

  public DjinniServicesModule_ProvideOpQueueFactoryFactory(DjinniServicesModule module) {
    this.module = module;
  }

  @Override
  public PlatformOperationQueueFactory get() {
    return provideOpQueueFactory(module);
  }

  public static DjinniServicesModule_ProvideOpQueueFactoryFactory create(
      DjinniServicesModule module) {
    return new DjinniServicesModule_ProvideOpQueueFactoryFactory(module);
  }

  public static PlatformOperationQueueFactory provideOpQueueFactory(DjinniServicesModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideOpQueueFactory());
  }
}
