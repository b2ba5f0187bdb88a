/*
 * Creates FirmwareUpdateViewModel instances for Dagger from three providers: the device selector,
 * the reachability service and the firmware update API. create() wraps the providers in a factory,
 * and each get() resolves all three and hands them to newInstance, which calls the constructor
 * with the arguments in that fixed order.
 */
package com.belletia.muse.me.settings.firmware_update;

import com.belletia.muse.djinni.MuseDeviceSelector;
import com.belletia.muse.services.Reachability;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirmwareUpdateViewModel_Factory implements Factory<FirmwareUpdateViewModel> {
  private final Provider<MuseDeviceSelector> museDeviceSelectorProvider;

  private final Provider<Reachability> reachabilityProvider;

  private final Provider<FirmwareUpdateApi> firmwareUpdateApiProvider;

  public FirmwareUpdateViewModel_Factory(Provider<MuseDeviceSelector> museDeviceSelectorProvider,
      Provider<Reachability> reachabilityProvider,
      Provider<FirmwareUpdateApi> firmwareUpdateApiProvider) {
    this.museDeviceSelectorProvider = museDeviceSelectorProvider;
    this.reachabilityProvider = reachabilityProvider;
    this.firmwareUpdateApiProvider = firmwareUpdateApiProvider;
  }

  @Override
  public FirmwareUpdateViewModel get() {
    // Providers are resolved left to right on every call, and nothing is cached here, so each
    // get() builds a new view model.
    return newInstance(museDeviceSelectorProvider.get(), reachabilityProvider.get(), firmwareUpdateApiProvider.get());
  }

  public static FirmwareUpdateViewModel_Factory create(
      Provider<MuseDeviceSelector> museDeviceSelectorProvider,
      Provider<Reachability> reachabilityProvider,
      Provider<FirmwareUpdateApi> firmwareUpdateApiProvider) {
    return new FirmwareUpdateViewModel_Factory(museDeviceSelectorProvider, reachabilityProvider, firmwareUpdateApiProvider);
  }

  public static FirmwareUpdateViewModel newInstance(MuseDeviceSelector museDeviceSelector,
      Reachability reachability, FirmwareUpdateApi firmwareUpdateApi) {
    return new FirmwareUpdateViewModel(museDeviceSelector, reachability, firmwareUpdateApi);
  }
}
