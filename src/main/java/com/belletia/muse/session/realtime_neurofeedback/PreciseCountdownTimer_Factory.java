/*
 * Builds a PreciseCountdownTimer for Dagger from one provider, the precise timer. get() reads the
 * provider again and hands the value to newInstance, which calls the constructor; create() wraps
 * the provider in a new factory.
 */
package com.belletia.muse.session.realtime_neurofeedback;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreciseCountdownTimer_Factory implements Factory<PreciseCountdownTimer> {
  private final Provider<PreciseTimer> preciseTimerProvider;

  public PreciseCountdownTimer_Factory(Provider<PreciseTimer> preciseTimerProvider) {
    this.preciseTimerProvider = preciseTimerProvider;
  }

  @Override
  public PreciseCountdownTimer get() {
    return newInstance(preciseTimerProvider.get());
  }

  public static PreciseCountdownTimer_Factory create(Provider<PreciseTimer> preciseTimerProvider) {
    return new PreciseCountdownTimer_Factory(preciseTimerProvider);
  }

  public static PreciseCountdownTimer newInstance(PreciseTimer preciseTimer) {
    return new PreciseCountdownTimer(preciseTimer);
  }
}
