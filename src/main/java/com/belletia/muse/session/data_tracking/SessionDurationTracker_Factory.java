/*
 * Builds a SessionDurationTracker for Dagger from one provider, the precise timer. get() reads the
 * provider again and hands the value to newInstance, which calls the constructor; create() wraps
 * the provider in a new factory.
 */
package com.belletia.muse.session.data_tracking;

import com.belletia.muse.session.realtime_neurofeedback.PreciseTimer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionDurationTracker_Factory implements Factory<SessionDurationTracker> {
  private final Provider<PreciseTimer> preciseTimerProvider;

  public SessionDurationTracker_Factory(Provider<PreciseTimer> preciseTimerProvider) {
    this.preciseTimerProvider = preciseTimerProvider;
  }

  @Override
  public SessionDurationTracker get() {
    return newInstance(preciseTimerProvider.get());
  }

  public static SessionDurationTracker_Factory create(Provider<PreciseTimer> preciseTimerProvider) {
    return new SessionDurationTracker_Factory(preciseTimerProvider);
  }

  public static SessionDurationTracker newInstance(PreciseTimer preciseTimer) {
    return new SessionDurationTracker(preciseTimer);
  }
}
