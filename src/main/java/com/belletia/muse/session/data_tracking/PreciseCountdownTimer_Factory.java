/*
 * Supplies PreciseCountdownTimer objects, which take no dependencies. Every get() or newInstance()
 * call constructs a fresh timer.
 */
package com.belletia.muse.session.data_tracking;

import dagger.internal.Factory;

public final class PreciseCountdownTimer_Factory implements Factory<PreciseCountdownTimer> {
  @Override
  public PreciseCountdownTimer get() {
    return newInstance();
  }

  public static PreciseCountdownTimer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PreciseCountdownTimer newInstance() {
    return new PreciseCountdownTimer();
  }

  /**
   * The JVM initializes this holder class once, on the first create() call, so all callers share
   * one stateless factory.
   */
  private static final class InstanceHolder {
    private static final PreciseCountdownTimer_Factory INSTANCE = new PreciseCountdownTimer_Factory();
  }
}
