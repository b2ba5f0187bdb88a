/*
 * Produces a MuseDataTracker around the Muse object obtained from its provider. get asks the
 * provider each time, while newInstance bypasses providers entirely.
 */
package com.belletia.muse.session.data_tracking;

import com.valsaza.libmuse.Muse;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class MuseDataTracker_Factory implements Factory<MuseDataTracker> {
  private final Provider<Muse> museProvider;

  public MuseDataTracker_Factory(Provider<Muse> museProvider) {
    this.museProvider = museProvider;
  }

  // DaggerSessionComponent calls this through DoubleCheck, so the Muse provider is queried only
  // once per component.
  @Override
  public MuseDataTracker get() {
    return newInstance(museProvider.get());
  }

  public static MuseDataTracker_Factory create(Provider<Muse> museProvider) {
    return new MuseDataTracker_Factory(museProvider);
  }

  public static MuseDataTracker newInstance(Muse muse) {
    return new MuseDataTracker(muse);
  }
}
