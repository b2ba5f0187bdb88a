/*
 * Supplies a PlatformOperationQueueFactory from the module's no-argument provideOpQueueFactory;
 * get() forwards to the static helper.
 */
package com.belletia.muse.services;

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
    // Each call reaches the module again and nothing is cached in this class; a null return throws
    // NullPointerException with the message shown instead of reaching the injection site.
    return Preconditions.checkNotNull(instance.provideOpQueueFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
