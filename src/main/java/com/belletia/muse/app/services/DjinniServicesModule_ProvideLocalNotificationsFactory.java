/*
 * Builds the PlatformLocalNotifications implementation for the Dagger graph by passing a Context
 * from its provider into DjinniServicesModule.provideLocalNotifications. Each get() resolves the
 * Context again and caches nothing. The static create and provideLocalNotifications methods give
 * the same path without a factory instance.
 */
package com.belletia.muse.app.services;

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
    // The Context provider is queried on every call, so the scope of that provider decides which
    // Context is used.
    return provideLocalNotifications(module, contextProvider.get());
  }

  public static DjinniServicesModule_ProvideLocalNotificationsFactory create(
      DjinniServicesModule module, Provider<Context> contextProvider) {
    return new DjinniServicesModule_ProvideLocalNotificationsFactory(module, contextProvider);
  }

  public static PlatformLocalNotifications provideLocalNotifications(DjinniServicesModule instance,
      Context context) {
    // A null from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideLocalNotifications(context));
  }
}
