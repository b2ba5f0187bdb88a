/*
 * Builds a SessionMuseDisconnectionCounter for Dagger from one provider, the muse connector. get()
 * reads the provider again and hands the value to newInstance, which calls the constructor;
 * create() wraps the provider in a new factory.
 */
package com.belletia.muse.session.muse;

import com.belletia.muse.muse.MuseConnector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionMuseDisconnectionCounter_Factory implements Factory<SessionMuseDisconnectionCounter> {
  private final Provider<MuseConnector> museConnectorProvider;

  public SessionMuseDisconnectionCounter_Factory(Provider<MuseConnector> museConnectorProvider) {
    this.museConnectorProvider = museConnectorProvider;
  }

  @Override
  public SessionMuseDisconnectionCounter get() {
    return newInstance(museConnectorProvider.get());
  }

  public static SessionMuseDisconnectionCounter_Factory create(
      Provider<MuseConnector> museConnectorProvider) {
    return new SessionMuseDisconnectionCounter_Factory(museConnectorProvider);
  }

  public static SessionMuseDisconnectionCounter newInstance(MuseConnector museConnector) {
    return new SessionMuseDisconnectionCounter(museConnector);
  }
}
