/*
 * Supplies a PlatformLogger from the module's no-argument provideLogger, forwarding each get() to
 * the static helper.
 */
package com.belletia.muse.services;

import com.belletia.muse.djinni.PlatformLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DjinniServicesModule_ProvideLoggerFactory implements Factory<PlatformLogger> {
  private final DjinniServicesModule module;

  public DjinniServicesModule_ProvideLoggerFactory(DjinniServicesModule module) {
    this.module = module;
  }

  @Override
  public PlatformLogger get() {
    return provideLogger(module);
  }

  public static DjinniServicesModule_ProvideLoggerFactory create(DjinniServicesModule module) {
    return new DjinniServicesModule_ProvideLoggerFactory(module);
  }

  public static PlatformLogger provideLogger(DjinniServicesModule instance) {
    // The module is called on every invocation, and a null return is turned into a
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideLogger(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
