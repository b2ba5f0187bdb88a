/*
 * Supplies PlatformBundledContent by calling the module's provideBundledContent with a Context
 * taken from contextProvider. get() resolves the Context at call time and forwards it to the
 * static helper, where the null check happens; create() and the constructor are interchangeable
 * ways to build the factory.
 */
package com.belletia.muse.services;

import android.content.Context;

import com.belletia.muse.djinni.PlatformBundledContent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DjinniServicesModule_ProvideBundledContentFactory implements Factory<PlatformBundledContent> {
  private final DjinniServicesModule module;

  private final Provider<Context> contextProvider;

  public DjinniServicesModule_ProvideBundledContentFactory(DjinniServicesModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PlatformBundledContent get() {
    return provideBundledContent(module, contextProvider.get());
  }

  public static DjinniServicesModule_ProvideBundledContentFactory create(
      DjinniServicesModule module, Provider<Context> contextProvider) {
    return new DjinniServicesModule_ProvideBundledContentFactory(module, contextProvider);
  }

  public static PlatformBundledContent provideBundledContent(DjinniServicesModule instance,
      Context context) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideBundledContent(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
