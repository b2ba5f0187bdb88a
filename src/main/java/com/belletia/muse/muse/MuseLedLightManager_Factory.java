/*
 * Supplies MuseLedLightManager instances that each wrap the MuseConnector resolved from the stored
 * provider at get time.
 */
package com.belletia.muse.muse;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MuseLedLightManager_Factory implements Factory<MuseLedLightManager> {
  private final Provider<MuseConnector> museConnectorProvider;

  public MuseLedLightManager_Factory(Provider<MuseConnector> museConnectorProvider) {
    this.museConnectorProvider = museConnectorProvider;
  }

  /**
   * The connector provider is asked on every call, so whether LED managers share one connector
   * depends on that provider's binding.
   */
  @Override
  public MuseLedLightManager get() {
    return newInstance(museConnectorProvider.get());
  }

  public static MuseLedLightManager_Factory create(Provider<MuseConnector> museConnectorProvider) {
    return new MuseLedLightManager_Factory(museConnectorProvider);
  }

  public static MuseLedLightManager newInstance(MuseConnector museConnector) {
    return new MuseLedLightManager(museConnector);
  }
}
