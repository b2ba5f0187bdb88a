/*
 * Supplies dependency-free MuseDataObservableFactory objects; each get returns a new one.
 */
package com.belletia.muse.muse;

import dagger.internal.Factory;

public final class MuseDataObservableFactory_Factory implements Factory<MuseDataObservableFactory> {
  @Override
  public MuseDataObservableFactory get() {
    return newInstance();
  }

  public static MuseDataObservableFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MuseDataObservableFactory newInstance() {
    return new MuseDataObservableFactory();
  }

  /**
   * Initialised on first use of create, so every create call returns this one shared factory,
   * which holds no state.
   */
  private static final class InstanceHolder {
    private static final MuseDataObservableFactory_Factory INSTANCE = new MuseDataObservableFactory_Factory();
  }
}
