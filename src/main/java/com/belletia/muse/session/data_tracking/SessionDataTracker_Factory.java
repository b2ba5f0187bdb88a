/*
 * Builds a SessionDataTracker for Dagger from three providers: busymind data tracker, sleep data
 * tracker and brain health data tracker. get() reads every provider again and hands the values to
 * newInstance, which calls the constructor; create() wraps the providers in a new factory.
 */
package com.belletia.muse.session.data_tracking;

import com.belletia.muse.session.data_tracking.neurofeedback.BrainHealthDataTracker;
import com.belletia.muse.session.data_tracking.neurofeedback.BusymindDataTracker;
import com.belletia.muse.session.data_tracking.neurofeedback.SleepDataTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionDataTracker_Factory implements Factory<SessionDataTracker> {
  private final Provider<BusymindDataTracker> busymindDataTrackerProvider;

  private final Provider<SleepDataTracker> sleepDataTrackerProvider;

  private final Provider<BrainHealthDataTracker> brainHealthDataTrackerProvider;

  public SessionDataTracker_Factory(Provider<BusymindDataTracker> busymindDataTrackerProvider,
      Provider<SleepDataTracker> sleepDataTrackerProvider,
      Provider<BrainHealthDataTracker> brainHealthDataTrackerProvider) {
    this.busymindDataTrackerProvider = busymindDataTrackerProvider;
    this.sleepDataTrackerProvider = sleepDataTrackerProvider;
    this.brainHealthDataTrackerProvider = brainHealthDataTrackerProvider;
  }

  @Override
  public SessionDataTracker get() {
    return newInstance(busymindDataTrackerProvider.get(), sleepDataTrackerProvider.get(), brainHealthDataTrackerProvider.get());
  }

  public static SessionDataTracker_Factory create(
      Provider<BusymindDataTracker> busymindDataTrackerProvider,
      Provider<SleepDataTracker> sleepDataTrackerProvider,
      Provider<BrainHealthDataTracker> brainHealthDataTrackerProvider) {
    return new SessionDataTracker_Factory(busymindDataTrackerProvider, sleepDataTrackerProvider, brainHealthDataTrackerProvider);
  }

  public static SessionDataTracker newInstance(BusymindDataTracker busymindDataTracker,
      SleepDataTracker sleepDataTracker, BrainHealthDataTracker brainHealthDataTracker) {
    return new SessionDataTracker(busymindDataTracker, sleepDataTracker, brainHealthDataTracker);
  }
}
