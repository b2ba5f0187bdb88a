/*
 * Builds a MuseSignalAlertNotification for Dagger from four providers: data tracker, context,
 * disconnection monitor and bad signal monitor. get() reads every provider again and hands the
 * values to newInstance, which calls the constructor; create() wraps the providers in a new
 * factory.
 */
package com.belletia.muse.session.muse;

import android.content.Context;

import com.belletia.muse.session.data_tracking.SessionDataTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger calls get() whenever a MuseSignalAlertNotification is needed. This class caches nothing,
 * so two calls build two notifications, each from whatever the four providers hand back at that
 * moment.
 */
public final class MuseSignalAlertNotification_Factory implements Factory<MuseSignalAlertNotification> {
  private final Provider<SessionDataTracker> dataTrackerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<MuseDisconnectionMonitor> disconnectionMonitorProvider;

  private final Provider<MuseBadSignalMonitor> badSignalMonitorProvider;

  /**
   * The constructor only stores the providers and reads none of them. A provider that cannot yet
   * supply a value therefore fails only when a notification is first requested, not when this
   * factory is wired.
   */
  public MuseSignalAlertNotification_Factory(Provider<SessionDataTracker> dataTrackerProvider,
      Provider<Context> contextProvider,
      Provider<MuseDisconnectionMonitor> disconnectionMonitorProvider,
      Provider<MuseBadSignalMonitor> badSignalMonitorProvider) {
    this.dataTrackerProvider = dataTrackerProvider;
    this.contextProvider = contextProvider;
    this.disconnectionMonitorProvider = disconnectionMonitorProvider;
    this.badSignalMonitorProvider = badSignalMonitorProvider;
  }

  @Override
  public MuseSignalAlertNotification get() {
    // Java evaluates arguments left to right, so the providers are asked in this order: data
    // tracker, context, disconnection monitor, bad signal monitor. If one of them throws, the
    // later ones are never called and no notification is built.
    return newInstance(dataTrackerProvider.get(), contextProvider.get(), disconnectionMonitorProvider.get(), badSignalMonitorProvider.get());
  }

  public static MuseSignalAlertNotification_Factory create(
      Provider<SessionDataTracker> dataTrackerProvider, Provider<Context> contextProvider,
      Provider<MuseDisconnectionMonitor> disconnectionMonitorProvider,
      Provider<MuseBadSignalMonitor> badSignalMonitorProvider) {
    return new MuseSignalAlertNotification_Factory(dataTrackerProvider, contextProvider, disconnectionMonitorProvider, badSignalMonitorProvider);
  }

  /**
   * Nothing here checks for null, so a null from any provider reaches the constructor as is. For
   * example, SessionMuseModule_ProvideMuseBadSignalMonitorFactory returns its module value
   * unchecked; if it backs the bad signal provider, a null can arrive by that route.
   */
  public static MuseSignalAlertNotification newInstance(SessionDataTracker dataTracker,
      Context context, MuseDisconnectionMonitor disconnectionMonitor,
      MuseBadSignalMonitor badSignalMonitor) {
    return new MuseSignalAlertNotification(dataTracker, context, disconnectionMonitor, badSignalMonitor);
  }
}
