/*
 * Builds WebViewSessionAdapter objects for Dagger injection from eleven Providers. They cover
 * neurofeedback processing and audio, session file writing and annotation, the session manager,
 * the Muse connector, data tracking, progress saving, the busymind monitor, the tracking config
 * and a maximum tracking duration monitor. create and the constructor only keep the providers.
 * get() resolves all eleven on each call and passes them to newInstance in a fixed positional
 * order that matches the WebViewSessionAdapter constructor. The annotator dependency is the type
 * built by DrawFrameSessionFileAnnotator_Factory, which needs a SessionFileWriter of its own.
 */
package com.belletia.muse.main.webview;

import com.belletia.muse.muse.BusymindMonitor;
import com.belletia.muse.muse.MuseConnector;
import com.belletia.muse.session.SessionManager;
import com.belletia.muse.session.data_tracking.DataTrackingConfig;
import com.belletia.muse.session.data_tracking.MaxDataTrackingDurationMonitor;
import com.belletia.muse.session.data_tracking.SessionDataTracker;
import com.belletia.muse.session.data_tracking.SessionFileWriter;
import com.belletia.muse.session.data_tracking.SessionProgressSaver;
import com.belletia.muse.session.realtime_neurofeedback.NfbAudioPlayer;
import com.belletia.muse.session.realtime_neurofeedback.NfbProcessor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebViewSessionAdapter_Factory implements Factory<WebViewSessionAdapter> {
  private final Provider<NfbProcessor> nfbProcessorProvider;

  /**
   * The adapter takes a SessionFileWriter directly, and the annotator it receives was also built
   * from one. Whether they are the same writer is decided by the binding, not here.
   */
  private final Provider<SessionFileWriter> sessionFileWriterProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<MuseConnector> museConnectorProvider;

  private final Provider<SessionDataTracker> dataTrackerProvider;

  private final Provider<SessionProgressSaver> progressSaverProvider;

  /**
   * Provides a finished annotator. The adapter does not build one from the writer it receives.
   */
  private final Provider<DrawFrameSessionFileAnnotator> drawFrameSessionFileAnnotatorProvider;

  private final Provider<NfbAudioPlayer> nfbAudioPlayerProvider;

  private final Provider<BusymindMonitor> busymindMonitorProvider;

  /**
   * Supplies a DataTrackingConfig object directly. The Manager factory, by contrast, receives a
   * UserDataTrackingConfigFactory.
   */
  private final Provider<DataTrackingConfig> configProvider;

  private final Provider<MaxDataTrackingDurationMonitor> maxDataTrackingDurationMonitorProvider;

  /**
   * Stores the eleven providers in parameter order without touching them, so building this factory
   * has no side effects on the session services.
   */
  public WebViewSessionAdapter_Factory(
      Provider<NfbProcessor> nfbProcessorProvider,
      Provider<SessionFileWriter> sessionFileWriterProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<MuseConnector> museConnectorProvider,
      Provider<SessionDataTracker> dataTrackerProvider,
      Provider<SessionProgressSaver> progressSaverProvider,
      Provider<DrawFrameSessionFileAnnotator> drawFrameSessionFileAnnotatorProvider,
      Provider<NfbAudioPlayer> nfbAudioPlayerProvider,
      Provider<BusymindMonitor> busymindMonitorProvider,
      Provider<DataTrackingConfig> configProvider,
      Provider<MaxDataTrackingDurationMonitor> maxDataTrackingDurationMonitorProvider) {
    this.nfbProcessorProvider = nfbProcessorProvider;
    this.sessionFileWriterProvider = sessionFileWriterProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.museConnectorProvider = museConnectorProvider;
    this.dataTrackerProvider = dataTrackerProvider;
    this.progressSaverProvider = progressSaverProvider;
    this.drawFrameSessionFileAnnotatorProvider = drawFrameSessionFileAnnotatorProvider;
    this.nfbAudioPlayerProvider = nfbAudioPlayerProvider;
    this.busymindMonitorProvider = busymindMonitorProvider;
    this.configProvider = configProvider;
    this.maxDataTrackingDurationMonitorProvider = maxDataTrackingDurationMonitorProvider;
  }

  @Override
  public WebViewSessionAdapter get() {
    // Resolves the providers in the order listed. The order only matters when providers have side
    // effects or throw, since a failure stops the remaining ones from being asked.
    return newInstance(
        nfbProcessorProvider.get(),
        sessionFileWriterProvider.get(),
        sessionManagerProvider.get(),
        museConnectorProvider.get(),
        dataTrackerProvider.get(),
        progressSaverProvider.get(),
        drawFrameSessionFileAnnotatorProvider.get(),
        nfbAudioPlayerProvider.get(),
        busymindMonitorProvider.get(),
        configProvider.get(),
        maxDataTrackingDurationMonitorProvider.get());
  }

  public static WebViewSessionAdapter_Factory create(
      Provider<NfbProcessor> nfbProcessorProvider,
      Provider<SessionFileWriter> sessionFileWriterProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<MuseConnector> museConnectorProvider,
      Provider<SessionDataTracker> dataTrackerProvider,
      Provider<SessionProgressSaver> progressSaverProvider,
      Provider<DrawFrameSessionFileAnnotator> drawFrameSessionFileAnnotatorProvider,
      Provider<NfbAudioPlayer> nfbAudioPlayerProvider,
      Provider<BusymindMonitor> busymindMonitorProvider,
      Provider<DataTrackingConfig> configProvider,
      Provider<MaxDataTrackingDurationMonitor> maxDataTrackingDurationMonitorProvider) {
    return new WebViewSessionAdapter_Factory(
        nfbProcessorProvider,
        sessionFileWriterProvider,
        sessionManagerProvider,
        museConnectorProvider,
        dataTrackerProvider,
        progressSaverProvider,
        drawFrameSessionFileAnnotatorProvider,
        nfbAudioPlayerProvider,
        busymindMonitorProvider,
        configProvider,
        maxDataTrackingDurationMonitorProvider);
  }

  /**
   * The fifth parameter is named dataTrackerFactory but typed SessionDataTracker, and it receives
   * the value from dataTrackerProvider. Arguments are matched by position, not by name.
   */
  public static WebViewSessionAdapter newInstance(NfbProcessor nfbProcessor,
      SessionFileWriter sessionFileWriter, SessionManager sessionManager,
      MuseConnector museConnector, SessionDataTracker dataTrackerFactory,
      SessionProgressSaver progressSaver, DrawFrameSessionFileAnnotator annotator,
      NfbAudioPlayer nfbAudioPlayer, BusymindMonitor busymindMonitor,
      DataTrackingConfig dataTrackingConfig, MaxDataTrackingDurationMonitor maxDataTrackingDurationMonitor) {
    // Passes the eleven arguments through unchanged and in the same order they were received.
    return new WebViewSessionAdapter(nfbProcessor, sessionFileWriter, sessionManager, museConnector, dataTrackerFactory, progressSaver,
        annotator, nfbAudioPlayer, busymindMonitor, dataTrackingConfig, maxDataTrackingDurationMonitor);
  }
}
