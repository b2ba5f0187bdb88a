/*
 * Builds a PreciseTimer for Dagger. The class takes no constructor arguments, so create() hands out
 * one shared factory from a holder class and each get() calls the constructor anew.
 */
package com.belletia.muse.session.realtime_neurofeedback;

import dagger.internal.Factory;

public final class PreciseTimer_Factory implements Factory<PreciseTimer> {
  @Override
  public PreciseTimer get() {
    return newInstance();
  }

  public static PreciseTimer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PreciseTimer newInstance() {
    return new PreciseTimer();
  }

  private static final class InstanceHolder {
    private static final PreciseTimer_Factory INSTANCE = new PreciseTimer_Factory();
  }
}
