/*
 * Supplies MuseConnector instances, each built around the MuseDataObservableFactory obtained from
 * the stored provider at the moment get is called.
 */
package com.belletia.muse.muse;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MuseConnector_Factory implements Factory<MuseConnector> {
  private final Provider<MuseDataObservableFactory> museDataObservableFactoryProvider;

  public MuseConnector_Factory(
      Provider<MuseDataObservableFactory> museDataObservableFactoryProvider) {
    this.museDataObservableFactoryProvider = museDataObservableFactoryProvider;
  }

  @Override
  public MuseConnector get() {
    return newInstance(museDataObservableFactoryProvider.get());
  }

  /**
   * Only stores the provider; no connector or observable factory is created until get runs, which
   * keeps building the dependency graph lazy.
   */
  public static MuseConnector_Factory create(
      Provider<MuseDataObservableFactory> museDataObservableFactoryProvider) {
    return new MuseConnector_Factory(museDataObservableFactoryProvider);
  }

  public static MuseConnector newInstance(MuseDataObservableFactory museDataObservableFactory) {
    return new MuseConnector(museDataObservableFactory);
  }
}
