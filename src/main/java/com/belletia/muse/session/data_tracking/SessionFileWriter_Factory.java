/*
 * Builds a SessionFileWriter for Dagger from ten providers: sqc disconnection monitor, mp
 * disconnection monitor, bad signal monitor, legacy file writer, data tracker, busymind, data
 * tracking config, nfb processor, session progress saver and muse. get() reads every provider again
 * and hands the values to newInstance, which calls the constructor; create() wraps the providers in
 * a new factory.
 */
package com.belletia.muse.session.data_tracking;

import com.belletia.muse.muse.BusymindMonitor;
import com.belletia.muse.session.muse.MuseBadSignalMonitor;
import com.belletia.muse.session.muse.MuseDisconnectionMonitor;
import com.belletia.muse.session.realtime_neurofeedback.NfbProcessor;
import com.valsaza.libmuse.Muse;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new SessionFileWriter, since no field keeps one. Because Factory extends
 * Provider, this class can be passed wherever a Provider of the writer is expected.
 */
public final class SessionFileWriter_Factory implements Factory<SessionFileWriter> {
  /**
   * This field and the next share the type MuseDisconnectionMonitor, so only their position tells
   * the SQC monitor from the MP one. Swapping them in the constructor, create, get or newInstance
   * still compiles, so keep the SQC monitor first everywhere.
   */
  private final Provider<MuseDisconnectionMonitor> sqcDisconnectionMonitorProvider;

  private final Provider<MuseDisconnectionMonitor> mpDisconnectionMonitorProvider;

  private final Provider<MuseBadSignalMonitor> badSignalMonitorProvider;

  /**
   * Spelled with its full package because its simple name, SessionFileWriter, is already taken by
   * the class this factory builds.
   */
  private final Provider<com.belletia.muse.djinni.SessionFileWriter> legacyFileWriterProvider;

  private final Provider<SessionDataTracker> dataTrackerProvider;

  private final Provider<BusymindMonitor> busymindProvider;

  private final Provider<DataTrackingConfig> dataTrackingConfigProvider;

  private final Provider<NfbProcessor> nfbProcessorProvider;

  private final Provider<SessionProgressSaver> sessionProgressSaverProvider;

  private final Provider<Muse> museProvider;

  /**
   * Only stores the ten providers; none is called here, so nothing is built until get().
   */
  public SessionFileWriter_Factory(
      Provider<MuseDisconnectionMonitor> sqcDisconnectionMonitorProvider,
      Provider<MuseDisconnectionMonitor> mpDisconnectionMonitorProvider,
      Provider<MuseBadSignalMonitor> badSignalMonitorProvider,
      Provider<com.belletia.muse.djinni.SessionFileWriter> legacyFileWriterProvider,
      Provider<SessionDataTracker> dataTrackerProvider, Provider<BusymindMonitor> busymindProvider,
      Provider<DataTrackingConfig> dataTrackingConfigProvider,
      Provider<NfbProcessor> nfbProcessorProvider,
      Provider<SessionProgressSaver> sessionProgressSaverProvider, Provider<Muse> museProvider) {
    this.sqcDisconnectionMonitorProvider = sqcDisconnectionMonitorProvider;
    this.mpDisconnectionMonitorProvider = mpDisconnectionMonitorProvider;
    this.badSignalMonitorProvider = badSignalMonitorProvider;
    this.legacyFileWriterProvider = legacyFileWriterProvider;
    this.dataTrackerProvider = dataTrackerProvider;
    this.busymindProvider = busymindProvider;
    this.dataTrackingConfigProvider = dataTrackingConfigProvider;
    this.nfbProcessorProvider = nfbProcessorProvider;
    this.sessionProgressSaverProvider = sessionProgressSaverProvider;
    this.museProvider = museProvider;
  }

  @Override
  public SessionFileWriter get() {
    // The ten values are fetched left to right in declaration order. If one provider throws, the
    // providers after it are not called and no writer is built.
    return newInstance(sqcDisconnectionMonitorProvider.get(), mpDisconnectionMonitorProvider.get(), badSignalMonitorProvider.get(), legacyFileWriterProvider.get(), dataTrackerProvider.get(), busymindProvider.get(), dataTrackingConfigProvider.get(), nfbProcessorProvider.get(), sessionProgressSaverProvider.get(), museProvider.get());
  }

  public static SessionFileWriter_Factory create(
      Provider<MuseDisconnectionMonitor> sqcDisconnectionMonitorProvider,
      Provider<MuseDisconnectionMonitor> mpDisconnectionMonitorProvider,
      Provider<MuseBadSignalMonitor> badSignalMonitorProvider,
      Provider<com.belletia.muse.djinni.SessionFileWriter> legacyFileWriterProvider,
      Provider<SessionDataTracker> dataTrackerProvider, Provider<BusymindMonitor> busymindProvider,
      Provider<DataTrackingConfig> dataTrackingConfigProvider,
      Provider<NfbProcessor> nfbProcessorProvider,
      Provider<SessionProgressSaver> sessionProgressSaverProvider, Provider<Muse> museProvider) {
    // Builds a new factory on each call, with the same argument order as the constructor, so any
    // reordering must be made in both places.
    return new SessionFileWriter_Factory(sqcDisconnectionMonitorProvider, mpDisconnectionMonitorProvider, badSignalMonitorProvider, legacyFileWriterProvider, dataTrackerProvider, busymindProvider, dataTrackingConfigProvider, nfbProcessorProvider, sessionProgressSaverProvider, museProvider);
  }

  /**
   * Hands the values on unchanged, with no null check, in the constructor's order: the SQC monitor
   * first, then the MP monitor, then the rest in the order of the fields above.
   */
  public static SessionFileWriter newInstance(MuseDisconnectionMonitor sqcDisconnectionMonitor,
      MuseDisconnectionMonitor mpDisconnectionMonitor, MuseBadSignalMonitor badSignalMonitor,
      com.belletia.muse.djinni.SessionFileWriter legacyFileWriter, SessionDataTracker dataTracker,
      BusymindMonitor busymind, DataTrackingConfig dataTrackingConfig, NfbProcessor nfbProcessor,
      SessionProgressSaver sessionProgressSaver, Muse muse) {
    return new SessionFileWriter(sqcDisconnectionMonitor, mpDisconnectionMonitor, badSignalMonitor, legacyFileWriter, dataTracker, busymind, dataTrackingConfig, nfbProcessor, sessionProgressSaver, muse);
  }
}
