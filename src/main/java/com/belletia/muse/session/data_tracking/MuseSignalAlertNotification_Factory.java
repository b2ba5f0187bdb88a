/*
 * Builds a MuseSignalAlertNotification from the session data tracker and an Android Context,
 * fetching both from providers on every get. create is the static entry point used for wiring, and
 * newInstance is the one used for direct construction.
 */
package com.belletia.muse.session.data_tracking;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class MuseSignalAlertNotification_Factory implements Factory<MuseSignalAlertNotification> {
  private final Provider<SessionDataTracker> dataTrackerProvider;

  // In DaggerSessionComponent this is the unscoped ApplicationComponent adapter. Each get re-reads
  // the application Context and throws if it is null.
  private final Provider<Context> contextProvider;

  public MuseSignalAlertNotification_Factory(Provider<SessionDataTracker> dataTrackerProvider,
      Provider<Context> contextProvider) {
    this.dataTrackerProvider = dataTrackerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public MuseSignalAlertNotification get() {
    return newInstance(dataTrackerProvider.get(), contextProvider.get());
  }

  public static MuseSignalAlertNotification_Factory create(
      Provider<SessionDataTracker> dataTrackerProvider, Provider<Context> contextProvider) {
    return new MuseSignalAlertNotification_Factory(dataTrackerProvider, contextProvider);
  }

  public static MuseSignalAlertNotification newInstance(SessionDataTracker dataTracker,
      Context context) {
    return new MuseSignalAlertNotification(dataTracker, context);
  }
}
