/*
 * Supplies MusePresetViewModel objects for Dagger by combining a device selector provider with a
 * preset setter provider. get resolves both in that order and passes them to newInstance, which
 * only calls the constructor. create wraps the two providers in a new factory.
 */
package com.belletia.muse.main.me.settings.developer_options;

import com.belletia.muse.djinni.MuseDeviceSelector;
import com.belletia.muse.muse.MusePresetSetter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MusePresetViewModel_Factory implements Factory<MusePresetViewModel> {
  private final Provider<MuseDeviceSelector> museDeviceSelectorProvider;

  private final Provider<MusePresetSetter> presetSetterProvider;

  public MusePresetViewModel_Factory(Provider<MuseDeviceSelector> museDeviceSelectorProvider,
      Provider<MusePresetSetter> presetSetterProvider) {
    this.museDeviceSelectorProvider = museDeviceSelectorProvider;
    this.presetSetterProvider = presetSetterProvider;
  }

  @Override
  public MusePresetViewModel get() {
    return newInstance(museDeviceSelectorProvider.get(), presetSetterProvider.get());
  }

  public static MusePresetViewModel_Factory create(
      Provider<MuseDeviceSelector> museDeviceSelectorProvider,
      Provider<MusePresetSetter> presetSetterProvider) {
    return new MusePresetViewModel_Factory(museDeviceSelectorProvider, presetSetterProvider);
  }

  public static MusePresetViewModel newInstance(MuseDeviceSelector museDeviceSelector,
      MusePresetSetter presetSetter) {
    // The argument order must match the constructor: the device selector first, then the preset
    // setter, which is the same order get uses.
    return new MusePresetViewModel(museDeviceSelector, presetSetter);
  }
}
