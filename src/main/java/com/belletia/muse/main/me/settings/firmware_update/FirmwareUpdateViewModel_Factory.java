/*
 * Supplies FirmwareUpdateViewModel objects for Dagger from three providers: a device selector, a
 * reachability service and the firmware update API. get resolves all three and passes them to
 * newInstance, which does nothing but call the constructor. create builds a factory around the
 * three providers. No state is kept beyond the providers themselves, so every get returns a new
 * view model.
 */
package com.belletia.muse.main.me.settings.firmware_update;

import com.belletia.muse.app.services.Reachability;
import com.belletia.muse.djinni.MuseDeviceSelector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirmwareUpdateViewModel_Factory implements Factory<FirmwareUpdateViewModel> {
  private final Provider<MuseDeviceSelector> museDeviceSelectorProvider;

  private final Provider<Reachability> reachabilityProvider;

  private final Provider<FirmwareUpdateApi> firmwareUpdateApiProvider;

  public FirmwareUpdateViewModel_Factory(
      Provider<MuseDeviceSelector> museDeviceSelectorProvider,
      Provider<Reachability> reachabilityProvider,
      Provider<FirmwareUpdateApi> firmwareUpdateApiProvider) {
    this.museDeviceSelectorProvider = museDeviceSelectorProvider;
    this.reachabilityProvider = reachabilityProvider;
    this.firmwareUpdateApiProvider = firmwareUpdateApiProvider;
  }

  @Override
  public FirmwareUpdateViewModel get() {
    // The providers are queried left to right in constructor order: device selector, then
    // reachability, then the firmware update API.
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
