/*
 * Builds and holds the object graph for one session. Builder collects three session modules and an
 * application component, then SessionComponentImpl turns them into one Provider per binding inside
 * initialize, in dependency order. Most bindings are wrapped in DoubleCheck.provider, so each
 * component instance creates one object per binding on first request and hands that same object to
 * every accessor and dependent. Objects owned by the wider application are reached through small
 * adapter providers that ask the application component again on every get. The accessor methods
 * are the only way out of the graph; apart from getSessionJobFactory, each one just calls get on a
 * stored provider.
 */
package com.belletia.muse.session;

import android.content.Context;

import androidx.work.WorkManager;

import com.valsaza.libmuse.ConnectionState;
import com.valsaza.libmuse.Muse;
import com.valsaza.libmuse.MuseDataPacket;
import com.valsaza.libmuse.internal.BusymindPacket;
import com.valsaza.libmuse.internal.PlatformMainOperationQueue;
import com.belletia.muse.app.ApplicationComponent;
import com.belletia.muse.djinni.BadSignalMonitor;
import com.belletia.muse.djinni.DisconnectionMonitor;
import com.belletia.muse.djinni.LegacySession;
import com.belletia.muse.djinni.MuseDataStatusMonitor;
import com.belletia.muse.djinni.MuseDeviceSelector;
import com.belletia.muse.djinni.NfbAudio;
import com.belletia.muse.djinni.OscMessageSender;
import com.belletia.muse.djinni.PlatformFeatureFlags;
import com.belletia.muse.djinni.SessionFileWriter;
import com.belletia.muse.main.webview.DrawFrameSessionFileAnnotator;
import com.belletia.muse.main.webview.DrawFrameSessionFileAnnotator_Factory;
import com.belletia.muse.main.webview.WebViewSessionAdapter;
import com.belletia.muse.main.webview.WebViewSessionAdapter_Factory;
import com.belletia.muse.muse.BusymindMonitor;
import com.belletia.muse.muse.BusymindSignalQualityProcessor;
import com.belletia.muse.muse.MuseBatteryPercentageMonitor;
import com.belletia.muse.muse.MuseConnector;
import com.belletia.muse.muse.MuseDataObservableFactory;
import com.belletia.muse.session.data_tracking.ChallengeCompletionMonitor;
import com.belletia.muse.session.data_tracking.ChallengeCompletionMonitor_Factory;
import com.belletia.muse.session.data_tracking.DataTrackingConfig;
import com.belletia.muse.session.data_tracking.MaxDataTrackingDurationMonitor;
import com.belletia.muse.session.data_tracking.MaxDataTrackingDurationMonitor_Factory;
import com.belletia.muse.session.data_tracking.ProcessSessionProgressJobFactory;
import com.belletia.muse.session.data_tracking.ProcessSessionProgressJobFactory_Factory;
import com.belletia.muse.session.data_tracking.SessionDataTracker;
import com.belletia.muse.session.data_tracking.SessionDataTracker_Factory;
import com.belletia.muse.session.data_tracking.SessionDurationTracker;
import com.belletia.muse.session.data_tracking.SessionDurationTracker_Factory;
import com.belletia.muse.session.data_tracking.SessionFileWriter_Factory;
import com.belletia.muse.session.data_tracking.SessionProgressSaver;
import com.belletia.muse.session.data_tracking.SessionProgressSaver_Factory;
import com.belletia.muse.session.data_tracking.neurofeedback.BrainHealthDataTracker;
import com.belletia.muse.session.data_tracking.neurofeedback.BusymindDataTracker;
import com.belletia.muse.session.data_tracking.neurofeedback.BusymindDataTracker_Factory;
import com.belletia.muse.session.data_tracking.neurofeedback.MuseTimestampedDataMonitor;
import com.belletia.muse.session.data_tracking.neurofeedback.MuseTimestampedDataMonitor_Factory;
import com.belletia.muse.session.data_tracking.neurofeedback.SleepDataTracker;
import com.belletia.muse.session.data_tracking.neurofeedback.TfliteFactory;
import com.belletia.muse.session.data_tracking.neurofeedback.TfliteFactory_Factory;
import com.belletia.muse.session.muse.AlertRecoveryAnalytics;
import com.belletia.muse.session.muse.AlertRecoveryAnalytics_Factory;
import com.belletia.muse.session.muse.MuseBadSignalMonitor;
import com.belletia.muse.session.muse.MuseDeadBatteryMonitor;
import com.belletia.muse.session.muse.MuseDeadBatteryMonitor_Factory;
import com.belletia.muse.session.muse.MuseDisconnectionMonitor;
import com.belletia.muse.session.muse.MuseSignalAlertNotification;
import com.belletia.muse.session.muse.MuseSignalAlertNotification_Factory;
import com.belletia.muse.session.muse.SessionMuseDisconnectionCounter;
import com.belletia.muse.session.muse.SessionMuseDisconnectionCounter_Factory;
import com.belletia.muse.session.muse.SessionMuseModule;
import com.belletia.muse.session.muse.SessionMuseModule_ProvideAccObservableFactory;
import com.belletia.muse.session.muse.SessionMuseModule_ProvideBadSignalMonitorFactory;
import com.belletia.muse.session.muse.SessionMuseModule_ProvideConnectionStateObservableFactory;
import com.belletia.muse.session.muse.SessionMuseModule_ProvideEegObservableFactory;
import com.belletia.muse.session.muse.SessionMuseModule_ProvideMeditationPlayerLegacyDisconnectionMonitorFactory;
import com.belletia.muse.session.muse.SessionMuseModule_ProvideMuseBadSignalMonitorFactory;
import com.belletia.muse.session.muse.SessionMuseModule_ProvideMuseDataStatusMonitorFactory;
import com.belletia.muse.session.muse.SessionMuseModule_ProvideMuseFactory;
import com.belletia.muse.session.muse.SessionMuseModule_ProvideMuseMeditationPlayerDisconnectionMonitorFactory;
import com.belletia.muse.session.muse.SessionMuseModule_ProvideMuseSqcDisconnectionMonitorFactory;
import com.belletia.muse.session.muse.SessionMuseModule_ProvideNfbRxFactory;
import com.belletia.muse.session.muse.SessionMuseModule_ProvideSqcLegacyDisconnectionMonitorFactory;
import com.belletia.muse.session.muse.SessionPacketLossCounter;
import com.belletia.muse.session.muse.SessionPacketLossCounter_Factory;
import com.belletia.muse.session.realtime_neurofeedback.NfbAudioPlayer;
import com.belletia.muse.session.realtime_neurofeedback.NfbAudioPlayer_Factory;
import com.belletia.muse.session.realtime_neurofeedback.NfbMessageMonitor;
import com.belletia.muse.session.realtime_neurofeedback.NfbMessageMonitor_Factory;
import com.belletia.muse.session.realtime_neurofeedback.NfbProcessor;
import com.belletia.muse.session.realtime_neurofeedback.OscMessageSender_Factory;
import com.belletia.muse.session.realtime_neurofeedback.PreciseCountdownTimer;
import com.belletia.muse.session.realtime_neurofeedback.PreciseCountdownTimer_Factory;
import com.belletia.muse.session.realtime_neurofeedback.PreciseTimer_Factory;
import com.belletia.muse.session.realtime_neurofeedback.SessionJourneyUserStorageSynchronizer;
import com.belletia.muse.session.realtime_neurofeedback.SessionJourneyUserStorageSynchronizer_Factory;
import com.belletia.muse.user.content.journeys.JourneyUserStorage;
import com.belletia.muse.user.preferences.UserPreferencesRepository;
import com.belletia.muse.user.session.challenges.UserChallengesRepository;
import com.belletia.muse.user.session.reports.UserRemoteSessionSynchronizer;
import com.belletia.muse.user.session.reports.UserSessionRepository;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import javax.inject.Provider;

/**
 * The private constructor means this outer class is never instantiated; components are made only
 * through builder() and Builder.build().
 */
public final class DaggerSessionComponent {
  private DaggerSessionComponent() {
  }

  /**
   * Returns a fresh Builder on each call; builders share nothing, so two builds produce two
   * independent session graphs, each with its own cached objects.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * One instance is one session scope. initialize creates every provider at once, but the objects
   * behind DoubleCheck-wrapped providers are created only when something first calls get, so a
   * session builds only the parts its callers or their dependencies ask for.
   */
  private static final class SessionComponentImpl implements SessionComponent {
    private final SessionComponentImpl sessionComponentImpl = this;

    /**
     * Each provider field is assigned exactly once, inside initialize, and then read by later
     * providers and by the accessors; a field read before initialize had run would still be null.
     */
    private Provider<LegacySession> provideLegacySessionProvider;

    private Provider<BusymindMonitor> getRxBusymindProvider;

    /**
     * Packet stream derived in the muse module from the application-wide BusymindMonitor; cached,
     * so every tracker in this session sees the same Observable object.
     */
    private Provider<Observable<BusymindPacket>> provideNfbRxProvider;

    private Provider<MuseDataObservableFactory> getMuseDataObservableFactoryProvider;

    /**
     * Connection-state stream shared by BusymindDataTracker, MuseTimestampedDataMonitor and
     * MuseBadSignalMonitor; caching it gives all three the same Observable.
     */
    private Provider<Observable<ConnectionState>> provideConnectionStateObservableProvider;

    private Provider<Context> getContextProvider;

    private Provider<TfliteFactory> tfliteFactoryProvider;

    private Provider<DataTrackingConfig> provideDataTrackingConfigProvider;

    private Provider<BusymindDataTracker> busymindDataTrackerProvider;

    private Provider<Flowable<MuseDataPacket>> provideEegObservableProvider;

    private Provider<Flowable<MuseDataPacket>> provideAccObservableProvider;

    private Provider<MuseTimestampedDataMonitor> museTimestampedDataMonitorProvider;

    private Provider<PlatformFeatureFlags> getFeatureFlagsProvider;

    private Provider<SleepDataTracker> provideSleepDataTrackerProvider;

    private Provider<BrainHealthDataTracker> provideBrainHealthDataTrackerProvider;

    private Provider<SessionDataTracker> sessionDataTrackerProvider;

    private Provider<SessionDurationTracker> sessionDurationTrackerProvider;

    private Provider<NfbAudio> provideNfbAudioProvider;

    private Provider<PreciseCountdownTimer> preciseCountdownTimerProvider;

    /**
     * These three flags come from SessionModule and, within this component, are passed only to
     * NfbAudioPlayer; each is computed once per session.
     */
    private Provider<Boolean> provideRequestAudioFocusProvider;

    private Provider<Boolean> providePlayEndingBellProvider;

    private Provider<Boolean> provideFadeAudioProvider;

    private Provider<NfbProcessor> provideNfbProcessorProvider;

    private Provider<Integer> provideSessionLengthSecondsProvider;

    private Provider<Muse> provideMuseProvider;

    private Provider<JourneyUserStorage> provideJourneyUserStorageProvider;

    private Provider<UserPreferencesRepository> provideUserPreferencesRepoProvider;

    private Provider<SessionJourneyUserStorageSynchronizer> sessionJourneyUserStorageSynchronizerProvider;

    private Provider<NfbAudioPlayer> nfbAudioPlayerProvider;

    private Provider<MuseDataStatusMonitor> provideMuseDataStatusMonitorProvider;

    private Provider<MuseDeviceSelector> getMuseSelectorProvider;

    private Provider<BusymindSignalQualityProcessor> getBusymindSignalQualityProcessorProvider;

    /**
     * Not cached by this component: the flag is read from the application component whenever this
     * provider's get is called.
     */
    private Provider<Boolean> getLenientSqcEnabledProvider;

    private Provider<BadSignalMonitor> provideBadSignalMonitorProvider;

    private Provider<MuseBadSignalMonitor> provideMuseBadSignalMonitorProvider;

    private Provider<MuseConnector> getMuseDiscovererProvider;

    private Provider<NfbMessageMonitor> nfbMessageMonitorProvider;

    private Provider<MuseBatteryPercentageMonitor> getMuseBatteryPercentageMonitorProvider;

    private Provider<MuseDeadBatteryMonitor> museDeadBatteryMonitorProvider;

    private Provider<PlatformMainOperationQueue> getMainOpQueueProvider;

    /**
     * Two legacy and Muse monitor pairs are kept: one for the meditation player and one for
     * signal-quality checking. Each Muse monitor wraps its own legacy monitor, and both legacy
     * monitors are built from the same main operation queue and data status monitor.
     */
    private Provider<DisconnectionMonitor> provideMeditationPlayerLegacyDisconnectionMonitorProvider;

    private Provider<MuseDisconnectionMonitor> provideMuseMeditationPlayerDisconnectionMonitorProvider;

    private Provider<DisconnectionMonitor> provideSqcLegacyDisconnectionMonitorProvider;

    private Provider<MuseDisconnectionMonitor> provideMuseSqcDisconnectionMonitorProvider;

    /**
     * Writer from the djinni package, a different type from the data_tracking SessionFileWriter
     * below, which receives this one as an input.
     */
    private Provider<SessionFileWriter> provideLegacySessionFileWriterProvider;

    private Provider<UserSessionRepository> provideUserSessionsRepoProvider;

    /**
     * Unlike most fields, this provider is not wrapped in DoubleCheck, so nothing here caches its
     * object; SessionProgressSaver receives the provider itself.
     */
    private Provider<ProcessSessionProgressJobFactory> processSessionProgressJobFactoryProvider;

    private Provider<UserRemoteSessionSynchronizer> provideUserRemoteSessionSynchronizerProvider;

    private Provider<WorkManager> getWorkManagerProvider;

    private Provider<SessionProgressSaver> sessionProgressSaverProvider;

    private Provider<com.belletia.muse.session.data_tracking.SessionFileWriter> sessionFileWriterProvider;

    /**
     * Application-wide sender from the djinni package; the session-level OscMessageSender below is
     * a different type that is given this one.
     */
    private Provider<OscMessageSender> getOscMessageSenderProvider;

    private Provider<com.belletia.muse.session.realtime_neurofeedback.OscMessageSender> oscMessageSenderProvider;

    private Provider<MuseSignalAlertNotification> museSignalAlertNotificationProvider;

    private Provider<UserChallengesRepository> provideUserChallengesRepoProvider;

    private Provider<ChallengeCompletionMonitor> challengeCompletionMonitorProvider;

    private Provider<SessionMuseDisconnectionCounter> sessionMuseDisconnectionCounterProvider;

    private Provider<AlertRecoveryAnalytics> alertRecoveryAnalyticsProvider;

    private Provider<SessionPacketLossCounter> sessionPacketLossCounterProvider;

    /**
     * Comes from the application component, not a session module; within this component only
     * WebViewSessionAdapter receives it.
     */
    private Provider<SessionManager> getSessionManagerProvider;

    private Provider<DrawFrameSessionFileAnnotator> drawFrameSessionFileAnnotatorProvider;

    private Provider<MaxDataTrackingDurationMonitor> maxDataTrackingDurationMonitorProvider;

    private Provider<WebViewSessionAdapter> webViewSessionAdapterProvider;

    /**
     * Module parameters are not stored as fields; they live on only inside the factories that
     * initialize builds from them.
     */
    private SessionComponentImpl(SessionModule sessionModuleParam,
        SessionUserModule sessionUserModuleParam, SessionMuseModule sessionMuseModuleParam,
        ApplicationComponent applicationComponentParam) {

      initialize(sessionModuleParam, sessionUserModuleParam, sessionMuseModuleParam, applicationComponentParam);

    }

    /**
     * Every statement passes only providers assigned on earlier statements. Moving a line above
     * one of its inputs would hand the factory a null provider, so new bindings must go after
     * everything they consume.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SessionModule sessionModuleParam,
        final SessionUserModule sessionUserModuleParam,
        final SessionMuseModule sessionMuseModuleParam,
        final ApplicationComponent applicationComponentParam) {

      // DoubleCheck.provider makes the first get build the LegacySession and every later get, from
      // any thread, return that same object.
      this.provideLegacySessionProvider = DoubleCheck.provider(SessionModule_ProvideLegacySessionFactory.create(sessionModuleParam));

      // Adapters over the application component are stored as they are, without DoubleCheck, so
      // they return whatever the application component returns at the time of each call.
      this.getRxBusymindProvider = new GetRxBusymindProvider(applicationComponentParam);

      this.provideNfbRxProvider = DoubleCheck.provider(SessionMuseModule_ProvideNfbRxFactory.create(sessionMuseModuleParam, getRxBusymindProvider));

      this.getMuseDataObservableFactoryProvider = new GetMuseDataObservableFactoryProvider(applicationComponentParam);

      this.provideConnectionStateObservableProvider = DoubleCheck.provider(SessionMuseModule_ProvideConnectionStateObservableFactory.create(sessionMuseModuleParam, getMuseDataObservableFactoryProvider));

      this.getContextProvider = new GetContextProvider(applicationComponentParam);

      // A single TfliteFactory is shared by BusymindDataTracker, the sleep tracker and
      // NfbProcessor.
      this.tfliteFactoryProvider = DoubleCheck.provider(TfliteFactory_Factory.create(getContextProvider));

      // DataTrackingConfig is passed widely: to the trackers, audio player, message monitor, job
      // factory, progress saver, file writer, challenge monitor, alert analytics and webview
      // adapter, all of which get this one cached instance.
      this.provideDataTrackingConfigProvider = DoubleCheck.provider(SessionModule_ProvideDataTrackingConfigFactory.create(sessionModuleParam));

      // Busymind tracker combines the packet stream, connection state, the shared tflite factory
      // and the config, so those four providers must exist before this line.
      this.busymindDataTrackerProvider = DoubleCheck.provider(BusymindDataTracker_Factory.create(provideNfbRxProvider, provideConnectionStateObservableProvider, tfliteFactoryProvider, provideDataTrackingConfigProvider));

      // EEG and accelerometer streams come from the same observable factory as connection state;
      // caching them means each consumer gets the same Flowable object.
      this.provideEegObservableProvider = DoubleCheck.provider(SessionMuseModule_ProvideEegObservableFactory.create(sessionMuseModuleParam, getMuseDataObservableFactoryProvider));

      this.provideAccObservableProvider = DoubleCheck.provider(SessionMuseModule_ProvideAccObservableFactory.create(sessionMuseModuleParam, getMuseDataObservableFactoryProvider));

      this.museTimestampedDataMonitorProvider = DoubleCheck.provider(MuseTimestampedDataMonitor_Factory.create(provideConnectionStateObservableProvider, provideEegObservableProvider, provideAccObservableProvider));

      this.getFeatureFlagsProvider = new GetFeatureFlagsProvider(applicationComponentParam);

      // The sleep tracker builds on the timestamped EEG and accelerometer monitor and also takes
      // the platform feature flags.
      this.provideSleepDataTrackerProvider = DoubleCheck.provider(SessionModule_ProvideSleepDataTrackerFactory.create(sessionModuleParam, museTimestampedDataMonitorProvider, tfliteFactoryProvider, getFeatureFlagsProvider));

      // The only session-module binding left without DoubleCheck: each get goes back to
      // SessionModule's factory instead of returning a cached object, and SessionDataTracker
      // receives this provider.
      this.provideBrainHealthDataTrackerProvider = SessionModule_ProvideBrainHealthDataTrackerFactory.create(sessionModuleParam, provideEegObservableProvider);

      // SessionDataTracker bundles the busymind, sleep and brain-health trackers and is later
      // given to NfbMessageMonitor, the dead-battery monitor, the job factory, the file writer,
      // the alert notification and the webview adapter.
      this.sessionDataTrackerProvider = DoubleCheck.provider(SessionDataTracker_Factory.create(busymindDataTrackerProvider, provideSleepDataTrackerProvider, provideBrainHealthDataTrackerProvider));

      // PreciseTimer_Factory.create() is called separately here and again for the countdown timer,
      // and neither result is wrapped in DoubleCheck, so this component does not share one timer
      // between the duration tracker and the countdown timer.
      this.sessionDurationTrackerProvider = DoubleCheck.provider(SessionDurationTracker_Factory.create(PreciseTimer_Factory.create()));

      this.provideNfbAudioProvider = DoubleCheck.provider(SessionModule_ProvideNfbAudioFactory.create(sessionModuleParam));

      this.preciseCountdownTimerProvider = DoubleCheck.provider(PreciseCountdownTimer_Factory.create(PreciseTimer_Factory.create()));

      this.provideRequestAudioFocusProvider = DoubleCheck.provider(SessionModule_ProvideRequestAudioFocusFactory.create(sessionModuleParam));

      this.providePlayEndingBellProvider = DoubleCheck.provider(SessionModule_ProvidePlayEndingBellFactory.create(sessionModuleParam));

      this.provideFadeAudioProvider = DoubleCheck.provider(SessionModule_ProvideFadeAudioFactory.create(sessionModuleParam));

      // NfbProcessor reads the application BusymindMonitor directly rather than the session packet
      // stream, and shares the tflite factory with the trackers.
      this.provideNfbProcessorProvider = DoubleCheck.provider(SessionModule_ProvideNfbProcessorFactory.create(sessionModuleParam, getRxBusymindProvider, tfliteFactoryProvider));

      this.provideSessionLengthSecondsProvider = DoubleCheck.provider(SessionModule_ProvideSessionLengthSecondsFactory.create(sessionModuleParam));

      this.provideMuseProvider = DoubleCheck.provider(SessionMuseModule_ProvideMuseFactory.create(sessionMuseModuleParam));

      this.provideJourneyUserStorageProvider = DoubleCheck.provider(SessionUserModule_ProvideJourneyUserStorageFactory.create(sessionUserModuleParam));

      this.provideUserPreferencesRepoProvider = DoubleCheck.provider(SessionUserModule_ProvideUserPreferencesRepoFactory.create(sessionUserModuleParam));

      this.sessionJourneyUserStorageSynchronizerProvider = DoubleCheck.provider(SessionJourneyUserStorageSynchronizer_Factory.create(provideJourneyUserStorageProvider, provideDataTrackingConfigProvider, provideUserPreferencesRepoProvider, getContextProvider));

      // NfbAudioPlayer receives twelve providers, the largest set of inputs in this graph,
      // including the session Muse, the journey storage synchronizer, NfbProcessor and the session
      // length.
      this.nfbAudioPlayerProvider = DoubleCheck.provider(NfbAudioPlayer_Factory.create(provideNfbAudioProvider, preciseCountdownTimerProvider, getContextProvider, provideRequestAudioFocusProvider, providePlayEndingBellProvider, provideFadeAudioProvider, provideNfbProcessorProvider, provideSessionLengthSecondsProvider, provideMuseProvider, sessionJourneyUserStorageSynchronizerProvider, getMuseDataObservableFactoryProvider, provideDataTrackingConfigProvider));

      this.getMuseSelectorProvider = new GetMuseSelectorProvider(applicationComponentParam);

      // Data status monitor is built from the application device selector; it feeds the bad-signal
      // monitor and both legacy disconnection monitors.
      this.provideMuseDataStatusMonitorProvider = DoubleCheck.provider(SessionMuseModule_ProvideMuseDataStatusMonitorFactory.create(sessionMuseModuleParam, getMuseSelectorProvider));

      // Start of the bad-signal chain: this monitor, the signal quality processor, the lenient-SQC
      // flag and connection state are combined into MuseBadSignalMonitor two statements below.
      this.provideBadSignalMonitorProvider = DoubleCheck.provider(SessionMuseModule_ProvideBadSignalMonitorFactory.create(sessionMuseModuleParam, provideMuseDataStatusMonitorProvider));

      this.getBusymindSignalQualityProcessorProvider = new GetBusymindSignalQualityProcessorProvider(applicationComponentParam);

      this.getLenientSqcEnabledProvider = new GetLenientSqcEnabledProvider(applicationComponentParam);

      this.provideMuseBadSignalMonitorProvider = DoubleCheck.provider(SessionMuseModule_ProvideMuseBadSignalMonitorFactory.create(sessionMuseModuleParam, provideBadSignalMonitorProvider, getBusymindSignalQualityProcessorProvider, getLenientSqcEnabledProvider, provideConnectionStateObservableProvider));

      this.getMuseDiscovererProvider = new GetMuseDiscovererProvider(applicationComponentParam);

      // NfbMessageMonitor combines bad-signal state, the MuseConnector, NfbProcessor, config and
      // the session data tracker.
      this.nfbMessageMonitorProvider = DoubleCheck.provider(NfbMessageMonitor_Factory.create(provideMuseBadSignalMonitorProvider, getMuseDiscovererProvider, provideNfbProcessorProvider, provideDataTrackingConfigProvider, sessionDataTrackerProvider));

      this.getMuseBatteryPercentageMonitorProvider = new GetMuseBatteryPercentageMonitorProvider(applicationComponentParam);

      // Dead-battery monitor uses the device selector and the application battery monitor together
      // with the session data tracker.
      this.museDeadBatteryMonitorProvider = DoubleCheck.provider(MuseDeadBatteryMonitor_Factory.create(getMuseSelectorProvider, getMuseBatteryPercentageMonitorProvider, sessionDataTrackerProvider));

      this.getMainOpQueueProvider = new GetMainOpQueueProvider(applicationComponentParam);

      // Each legacy monitor is built from the main operation queue and the data status monitor,
      // then wrapped by its Muse counterpart on the following statement.
      this.provideMeditationPlayerLegacyDisconnectionMonitorProvider = DoubleCheck.provider(SessionMuseModule_ProvideMeditationPlayerLegacyDisconnectionMonitorFactory.create(sessionMuseModuleParam, getMainOpQueueProvider, provideMuseDataStatusMonitorProvider));

      this.provideMuseMeditationPlayerDisconnectionMonitorProvider = DoubleCheck.provider(SessionMuseModule_ProvideMuseMeditationPlayerDisconnectionMonitorFactory.create(sessionMuseModuleParam, provideMeditationPlayerLegacyDisconnectionMonitorProvider));

      this.provideSqcLegacyDisconnectionMonitorProvider = DoubleCheck.provider(SessionMuseModule_ProvideSqcLegacyDisconnectionMonitorFactory.create(sessionMuseModuleParam, getMainOpQueueProvider, provideMuseDataStatusMonitorProvider));

      this.provideMuseSqcDisconnectionMonitorProvider = DoubleCheck.provider(SessionMuseModule_ProvideMuseSqcDisconnectionMonitorFactory.create(sessionMuseModuleParam, provideSqcLegacyDisconnectionMonitorProvider));

      this.provideLegacySessionFileWriterProvider = DoubleCheck.provider(SessionModule_ProvideLegacySessionFileWriterFactory.create(sessionModuleParam));

      this.provideUserSessionsRepoProvider = DoubleCheck.provider(SessionUserModule_ProvideUserSessionsRepoFactory.create(sessionUserModuleParam));

      // No DoubleCheck here; getSessionJobFactory builds the same type by hand from the same four
      // cached inputs.
      this.processSessionProgressJobFactoryProvider = ProcessSessionProgressJobFactory_Factory.create(sessionDurationTrackerProvider, sessionDataTrackerProvider, provideDataTrackingConfigProvider, provideUserSessionsRepoProvider);

      this.provideUserRemoteSessionSynchronizerProvider = DoubleCheck.provider(SessionUserModule_ProvideUserRemoteSessionSynchronizerFactory.create(sessionUserModuleParam));

      this.getWorkManagerProvider = new GetWorkManagerProvider(applicationComponentParam);

      // Progress saver receives the uncached job factory provider together with the remote session
      // synchronizer, config, feature flags and WorkManager.
      this.sessionProgressSaverProvider = DoubleCheck.provider(SessionProgressSaver_Factory.create(processSessionProgressJobFactoryProvider, provideUserRemoteSessionSynchronizerProvider, provideDataTrackingConfigProvider, getFeatureFlagsProvider, getWorkManagerProvider));

      // Within this component, the file writer is the only consumer of the legacy session file
      // writer, and, besides the accessor, the only consumer of the SQC disconnection monitor.
      this.sessionFileWriterProvider = DoubleCheck.provider(SessionFileWriter_Factory.create(provideMuseSqcDisconnectionMonitorProvider, provideMuseMeditationPlayerDisconnectionMonitorProvider, provideMuseBadSignalMonitorProvider, provideLegacySessionFileWriterProvider, sessionDataTrackerProvider, getRxBusymindProvider, provideDataTrackingConfigProvider, provideNfbProcessorProvider, sessionProgressSaverProvider, provideMuseProvider));

      this.getOscMessageSenderProvider = new GetOscMessageSenderProvider(applicationComponentParam);

      // Session-level sender built on the application sender, NfbProcessor and BusymindMonitor.
      this.oscMessageSenderProvider = DoubleCheck.provider(OscMessageSender_Factory.create(getOscMessageSenderProvider, provideNfbProcessorProvider, getRxBusymindProvider));

      // Alert notification listens to the meditation-player disconnection monitor and the
      // bad-signal monitor, not the SQC one.
      this.museSignalAlertNotificationProvider = DoubleCheck.provider(MuseSignalAlertNotification_Factory.create(sessionDataTrackerProvider, getContextProvider, provideMuseMeditationPlayerDisconnectionMonitorProvider, provideMuseBadSignalMonitorProvider));

      this.provideUserChallengesRepoProvider = DoubleCheck.provider(SessionUserModule_ProvideUserChallengesRepoFactory.create(sessionUserModuleParam));

      // Challenge monitor combines the user challenges repository, the user sessions repository
      // and config.
      this.challengeCompletionMonitorProvider = DoubleCheck.provider(ChallengeCompletionMonitor_Factory.create(provideUserChallengesRepoProvider, provideUserSessionsRepoProvider, provideDataTrackingConfigProvider));

      // The disconnection counter reads the MuseConnector, the same application object
      // NfbMessageMonitor and the webview adapter use.
      this.sessionMuseDisconnectionCounterProvider = DoubleCheck.provider(SessionMuseDisconnectionCounter_Factory.create(getMuseDiscovererProvider));

      this.alertRecoveryAnalyticsProvider = DoubleCheck.provider(AlertRecoveryAnalytics_Factory.create(provideDataTrackingConfigProvider));

      // Packet-loss counter takes the session Muse plus the application observable factory.
      this.sessionPacketLossCounterProvider = DoubleCheck.provider(SessionPacketLossCounter_Factory.create(provideMuseProvider, getMuseDataObservableFactoryProvider));

      this.getSessionManagerProvider = new GetSessionManagerProvider(applicationComponentParam);

      // The annotator receives the same cached file writer as the webview adapter, so both act on
      // one writer instance per session.
      this.drawFrameSessionFileAnnotatorProvider = DoubleCheck.provider(DrawFrameSessionFileAnnotator_Factory.create(sessionFileWriterProvider));

      // Shares the cached duration tracker with the job factory, and reads user preferences.
      this.maxDataTrackingDurationMonitorProvider = DoubleCheck.provider(MaxDataTrackingDurationMonitor_Factory.create(sessionDurationTrackerProvider, provideUserPreferencesRepoProvider));

      // Built last because it consumes the annotator, audio player and max-duration monitor
      // assigned just above, plus SessionManager.
      this.webViewSessionAdapterProvider = DoubleCheck.provider(WebViewSessionAdapter_Factory.create(provideNfbProcessorProvider, sessionFileWriterProvider, getSessionManagerProvider, getMuseDiscovererProvider, sessionDataTrackerProvider, sessionProgressSaverProvider, drawFrameSessionFileAnnotatorProvider, nfbAudioPlayerProvider, getRxBusymindProvider, provideDataTrackingConfigProvider, maxDataTrackingDurationMonitorProvider));
    }

    /**
     * Each accessor returns its provider's get; for DoubleCheck-backed bindings the first call
     * creates the object and later calls return that same instance.
     */
    @Override
    public LegacySession getLegacySession() {
      return provideLegacySessionProvider.get();
    }

    @Override
    public SessionDataTracker getDataTracker() {
      return sessionDataTrackerProvider.get();
    }

    @Override
    public SessionDurationTracker getDurationTracker() {
      return sessionDurationTrackerProvider.get();
    }

    @Override
    public NfbAudioPlayer getNfbAudioPlayer() {
      return nfbAudioPlayerProvider.get();
    }

    @Override
    public NfbMessageMonitor getNfbMessageMonitor() {
      return nfbMessageMonitorProvider.get();
    }

    @Override
    public MuseDeadBatteryMonitor getDeadBatteryMonitor() {
      return museDeadBatteryMonitorProvider.get();
    }

    /**
     * Both this method and sqcDisconnectionMonitor return MuseDisconnectionMonitor; they are told
     * apart only by method name, and each returns its own separately built monitor.
     */
    @Override
    public MuseDisconnectionMonitor meditationPlayerDisconnectionMonitor() {
      return provideMuseMeditationPlayerDisconnectionMonitorProvider.get();
    }

    @Override
    public MuseDisconnectionMonitor sqcDisconnectionMonitor() {
      return provideMuseSqcDisconnectionMonitorProvider.get();
    }

    @Override
    public MuseBadSignalMonitor badSignalMonitor() {
      return provideMuseBadSignalMonitorProvider.get();
    }

    @Override
    public MuseDataStatusMonitor getDataStatusMonitor() {
      return provideMuseDataStatusMonitorProvider.get();
    }

    /**
     * Fully qualified because the djinni SessionFileWriter is imported under the short name.
     */
    @Override
    public com.belletia.muse.session.data_tracking.SessionFileWriter getSessionFileWriter() {
      return sessionFileWriterProvider.get();
    }

    /**
     * Fully qualified because the djinni OscMessageSender is imported under the short name; this
     * returns the session-level sender.
     */
    @Override
    public com.belletia.muse.session.realtime_neurofeedback.OscMessageSender getOscMessageSender() {
      return oscMessageSenderProvider.get();
    }

    @Override
    public MuseSignalAlertNotification getSignalAlertNotification() {
      return museSignalAlertNotificationProvider.get();
    }

    @Override
    public SessionJourneyUserStorageSynchronizer getStorageSynchronizer() {
      return sessionJourneyUserStorageSynchronizerProvider.get();
    }

    @Override
    public ChallengeCompletionMonitor getChallengeCompletionMonitor() {
      return challengeCompletionMonitorProvider.get();
    }

    @Override
    public SessionMuseDisconnectionCounter getMuseDisconnectionCounter() {
      return sessionMuseDisconnectionCounterProvider.get();
    }

    @Override
    public AlertRecoveryAnalytics getAlertRecoveryAnalytics() {
      return alertRecoveryAnalyticsProvider.get();
    }

    @Override
    public NfbProcessor getNfbProcessor() {
      return provideNfbProcessorProvider.get();
    }

    @Override
    public SessionPacketLossCounter getPacketLossCounter() {
      return sessionPacketLossCounterProvider.get();
    }

    @Override
    public WebViewSessionAdapter getWebviewSessionAdapter() {
      return webViewSessionAdapterProvider.get();
    }

    @Override
    public SessionProgressSaver getProgressSaver() {
      return sessionProgressSaverProvider.get();
    }

    @Override
    public MaxDataTrackingDurationMonitor getMaxDataTrackingDurationMonitor() {
      return maxDataTrackingDurationMonitorProvider.get();
    }

    /**
     * The same cached Muse that the audio player, file writer and packet-loss counter receive.
     */
    @Override
    public Muse getMuse() {
      return provideMuseProvider.get();
    }

    /**
     * Unlike the other accessors, creates a new ProcessSessionProgressJobFactory on every call
     * instead of using its provider; the four arguments are cached, so separate factories still
     * share the duration tracker, data tracker, config and sessions repository.
     */
    @Override
    public ProcessSessionProgressJobFactory getSessionJobFactory() {
      return new ProcessSessionProgressJobFactory(sessionDurationTrackerProvider.get(), sessionDataTrackerProvider.get(), provideDataTrackingConfigProvider.get(), provideUserSessionsRepoProvider.get());
    }

    /**
     * Each adapter below exposes one application-level object as a Provider. None caches: every
     * get calls the application component's getter again, and checkNotNullFromComponent throws
     * NullPointerException if that getter returns null, rather than letting null into session
     * objects.
     */
    private static final class GetRxBusymindProvider implements Provider<BusymindMonitor> {
      private final ApplicationComponent applicationComponent;

      GetRxBusymindProvider(final ApplicationComponent applicationComponentParam) {

        this.applicationComponent = applicationComponentParam;

      }

      @Override
      public BusymindMonitor get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.getRxBusymind());
      }
    }

    /**
     * Serves the connection-state, EEG and accelerometer streams, the audio player and the
     * packet-loss counter.
     */
    private static final class GetMuseDataObservableFactoryProvider implements
        Provider<MuseDataObservableFactory> {
      private final ApplicationComponent applicationComponent;

      GetMuseDataObservableFactoryProvider(final ApplicationComponent applicationComponentParam) {

        this.applicationComponent = applicationComponentParam;

      }

      @Override
      public MuseDataObservableFactory get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.getMuseDataObservableFactory());
      }
    }

    /**
     * Context reaches the tflite factory, the journey storage synchronizer, the audio player and
     * the alert notification through this adapter.
     */
    private static final class GetContextProvider implements Provider<Context> {
      private final ApplicationComponent applicationComponent;

      GetContextProvider(final ApplicationComponent applicationComponentParam) {

        this.applicationComponent = applicationComponentParam;

      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.getContext());
      }
    }

    private static final class GetFeatureFlagsProvider implements Provider<PlatformFeatureFlags> {
      private final ApplicationComponent applicationComponent;

      GetFeatureFlagsProvider(final ApplicationComponent applicationComponentParam) {

        this.applicationComponent = applicationComponentParam;

      }

      @Override
      public PlatformFeatureFlags get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.getFeatureFlags());
      }
    }

    private static final class GetMuseSelectorProvider implements Provider<MuseDeviceSelector> {
      private final ApplicationComponent applicationComponent;

      GetMuseSelectorProvider(final ApplicationComponent applicationComponentParam) {

        this.applicationComponent = applicationComponentParam;

      }

      @Override
      public MuseDeviceSelector get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.getMuseSelector());
      }
    }

    private static final class GetBusymindSignalQualityProcessorProvider implements
        Provider<BusymindSignalQualityProcessor> {
      private final ApplicationComponent applicationComponent;

      GetBusymindSignalQualityProcessorProvider(
          final ApplicationComponent applicationComponentParam) {

        this.applicationComponent = applicationComponentParam;

      }

      @Override
      public BusymindSignalQualityProcessor get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.getBusymindSignalQualityProcessor());
      }
    }

    /**
     * Unlike the other adapters, passes the application component's value straight through without
     * a not-null check.
     */
    private static final class GetLenientSqcEnabledProvider implements Provider<Boolean> {
      private final ApplicationComponent applicationComponent;

      GetLenientSqcEnabledProvider(final ApplicationComponent applicationComponentParam) {

        this.applicationComponent = applicationComponentParam;

      }

      @Override
      public Boolean get() {
        return applicationComponent.getLenientSqcEnabled();
      }
    }

    /**
     * The MuseConnector is reached through the application component's getMuseDiscoverer method.
     */
    private static final class GetMuseDiscovererProvider implements Provider<MuseConnector> {
      private final ApplicationComponent applicationComponent;

      GetMuseDiscovererProvider(final ApplicationComponent applicationComponentParam) {

        this.applicationComponent = applicationComponentParam;

      }

      @Override
      public MuseConnector get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.getMuseDiscoverer());
      }
    }

    private static final class GetMuseBatteryPercentageMonitorProvider implements
        Provider<MuseBatteryPercentageMonitor> {
      private final ApplicationComponent applicationComponent;

      GetMuseBatteryPercentageMonitorProvider(
          final ApplicationComponent applicationComponentParam) {

        this.applicationComponent = applicationComponentParam;

      }

      @Override
      public MuseBatteryPercentageMonitor get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.getMuseBatteryPercentageMonitor());
      }
    }

    /**
     * The main operation queue is passed to both legacy disconnection monitors.
     */
    private static final class GetMainOpQueueProvider implements
        Provider<PlatformMainOperationQueue> {
      private final ApplicationComponent applicationComponent;

      GetMainOpQueueProvider(final ApplicationComponent applicationComponentParam) {

        this.applicationComponent = applicationComponentParam;

      }

      @Override
      public PlatformMainOperationQueue get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.getMainOpQueue());
      }
    }

    /**
     * Within this component, WorkManager goes only to the progress saver.
     */
    private static final class GetWorkManagerProvider implements Provider<WorkManager> {
      private final ApplicationComponent applicationComponent;

      GetWorkManagerProvider(final ApplicationComponent applicationComponentParam) {

        this.applicationComponent = applicationComponentParam;

      }

      @Override
      public WorkManager get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.getWorkManager());
      }
    }

    private static final class GetOscMessageSenderProvider implements Provider<OscMessageSender> {
      private final ApplicationComponent applicationComponent;

      GetOscMessageSenderProvider(final ApplicationComponent applicationComponentParam) {

        this.applicationComponent = applicationComponentParam;

      }

      @Override
      public OscMessageSender get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.getOscMessageSender());
      }
    }

    private static final class GetSessionManagerProvider implements Provider<SessionManager> {
      private final ApplicationComponent applicationComponent;

      GetSessionManagerProvider(final ApplicationComponent applicationComponentParam) {

        this.applicationComponent = applicationComponentParam;

      }

      @Override
      public SessionManager get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.getSessionManager());
      }
    }
  }

  /**
   * Collects the four required inputs. The builder keeps its references after build, so calling
   * build twice gives two sessions with separate cached objects but the same module and
   * application component instances.
   */
  public static final class Builder {
    private SessionModule sessionModule;

    private SessionUserModule sessionUserModule;

    private SessionMuseModule sessionMuseModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * checkNotNull throws NullPointerException at once, so a null argument is reported at the
     * setter call, not later at build; calling a setter again replaces the earlier value.
     */
    public Builder sessionModule(SessionModule sessionModule) {
      this.sessionModule = Preconditions.checkNotNull(sessionModule);
      return this;
    }

    public Builder sessionUserModule(SessionUserModule sessionUserModule) {
      this.sessionUserModule = Preconditions.checkNotNull(sessionUserModule);
      return this;
    }

    public Builder sessionMuseModule(SessionMuseModule sessionMuseModule) {
      this.sessionMuseModule = Preconditions.checkNotNull(sessionMuseModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public SessionComponent build() {
      // Checks run in this fixed order and throw IllegalStateException naming the class, so if
      // several inputs are missing the error names the first one in this list.
      Preconditions.checkBuilderRequirement(sessionModule, SessionModule.class);
      Preconditions.checkBuilderRequirement(sessionUserModule, SessionUserModule.class);
      Preconditions.checkBuilderRequirement(sessionMuseModule, SessionMuseModule.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      // The new component runs initialize in its constructor, so every provider is in place before
      // the caller receives it.
      return new SessionComponentImpl(sessionModule, sessionUserModule, sessionMuseModule, applicationComponent);
    }
  }
}
