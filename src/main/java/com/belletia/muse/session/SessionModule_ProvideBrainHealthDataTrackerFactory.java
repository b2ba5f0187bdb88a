/*
 * Supplies a BrainHealthDataTracker for injection from SessionModule.provideBrainHealthDataTracker,
 * given eeg observable. Each get() resolves the provider again and calls the module; a null from
 * the module is passed on unchecked.
 */
package com.belletia.muse.session;

import com.belletia.muse.session.data_tracking.neurofeedback.BrainHealthDataTracker;
import com.valsaza.libmuse.MuseDataPacket;

import dagger.internal.Factory;

import io.reactivex.Flowable;

import javax.inject.Provider;

public final class SessionModule_ProvideBrainHealthDataTrackerFactory implements Factory<BrainHealthDataTracker> {
  private final SessionModule module;

  private final Provider<Flowable<MuseDataPacket>> eegObservableProvider;

  public SessionModule_ProvideBrainHealthDataTrackerFactory(SessionModule module,
      Provider<Flowable<MuseDataPacket>> eegObservableProvider) {
    this.module = module;
    this.eegObservableProvider = eegObservableProvider;
  }

  @Override
  public BrainHealthDataTracker get() {
    return provideBrainHealthDataTracker(module, eegObservableProvider.get());
  }

  public static SessionModule_ProvideBrainHealthDataTrackerFactory create(SessionModule module,
      Provider<Flowable<MuseDataPacket>> eegObservableProvider) {
    return new SessionModule_ProvideBrainHealthDataTrackerFactory(module, eegObservableProvider);
  }

  public static BrainHealthDataTracker provideBrainHealthDataTracker(SessionModule instance,
      Flowable<MuseDataPacket> eegObservable) {
    return instance.provideBrainHealthDataTracker(eegObservable);
  }
}
