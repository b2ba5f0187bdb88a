/*
 * Supplies PlatformLocalNotifications by handing a Context from contextProvider to the module's
 * provideLocalNotifications. get() resolves the Context at call time, and the static helper
 * performs the module call plus the null check.
 */
package com.belletia.muse.services;

import android.content.Context;

import com.belletia.muse.djinni.PlatformLocalNotifications;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DjinniServicesModule_ProvideLocalNotificationsFactory implements Factory<PlatformLocalNotifications> {
  private final DjinniServicesModule module;

  private final Provider<Context> contextProvider;

  public DjinniServicesModule_ProvideLocalNotificationsFactory(DjinniServicesModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PlatformLocalNotifications get() {
    return provideLocalNotifications(module, contextProvider.get());
  }

  public static DjinniServicesModule_ProvideLocalNotificationsFactory create(
      DjinniServicesModule module, Provider<Context> contextProvider) {
    return new DjinniServicesModule_ProvideLocalNotificationsFactory(module, contextProvider);
  }

  /**
   * Public and static, so callers holding a module and a Context can obtain the object without a
   * Provider; it throws NullPointerException if the module returns null.
   */
  public static PlatformLocalNotifications provideLocalNotifications(DjinniServicesModule instance,
      Context context) {
    return Preconditions.checkNotNull(instance.provideLocalNotifications(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
