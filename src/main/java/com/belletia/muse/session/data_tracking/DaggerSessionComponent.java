/*
 * Wires the session object graph. The Builder collects a SessionModule, a SessionUserModule and an
 * ApplicationComponent, and build passes them to initialize, which creates one provider per
 * dependency and links each factory to the providers it needs. Most providers are wrapped in
 * DoubleCheck, so each object is created lazily on its first get and then reused for the life of
 * this component. That is why getDataTracker, getNfbAudioPlayer and the other accessors all see
 * the same SessionDataTracker. Values the application owns, such as Context and feature flags, are
 * instead fetched from the ApplicationComponent on every call through the small adapter providers
 * at the bottom.
 */
package com.belletia.muse.session.data_tracking;

import android.content.Context;

import com.valsaza.libmuse.Muse;
import com.valsaza.libmuse.internal.Busymind;
import com.belletia.muse.app.ApplicationComponent;
import com.belletia.muse.djinni.BadSignalMonitor;
import com.belletia.muse.djinni.BusymindDataTracker;
import com.belletia.muse.djinni.DisconnectionMonitor;
import com.belletia.muse.djinni.LegacySession;
import com.belletia.muse.djinni.MuseDataStatusMonitor;
import com.belletia.muse.djinni.MuseDeviceSelector;
import com.belletia.muse.djinni.MuseSignalQualityMonitor;
import com.belletia.muse.djinni.NfbAudio;
import com.belletia.muse.djinni.PlatformFeatureFlags;
import com.belletia.muse.djinni.PlatformMainOperationQueue;
import com.belletia.muse.user.fmod_content.JourneyUserStorage;
import com.belletia.muse.user.session.UserRemoteSessionSynchronizer;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class DaggerSessionComponent implements SessionComponent {
  // This field and the other get*Provider fields are unscoped adapters. Each get calls the
  // ApplicationComponent again and rejects a null result.
  private Provider<Context> getContextProvider;

  private Provider<PlatformFeatureFlags> getFeatureFlagsProvider;

  private Provider<PlatformMainOperationQueue> getMainOpQueueProvider;

  private Provider<com.belletia.muse.djinni.OscMessageSender> getOscMessageSenderProvider;

  private Provider<MuseDeviceSelector> getMuseSelectorProvider;

  // Holds the meditation-player pair of disconnection monitors. The SQC pair lives in separate
  // fields, so the two pairs are distinct instances even though they are built from the same
  // inputs.
  private Provider<MuseDisconnectionMonitor> provideMeditationPlayerMuseDisconnectionMonitorProvider;

  private Provider<DisconnectionMonitor> provideMeditationPlayerLegacyDisconnectionMonitorProvider;

  private Provider<MuseSignalQualityMonitor> provideMuseSignalQualityMonitorProvider;

  private Provider<LegacySession> provideLegacySessionProvider;

  private Provider<Busymind> provideBusymindProvider;

  private Provider<BusymindDataTracker> provideBusymindDataTrackerProvider;

  private Provider<MuseDataTracker> museDataTrackerProvider;

  private Provider<TfliteFactory> tfliteFactoryProvider;

  private Provider<SleepDataTracker> sleepDataTrackerProvider;

  private Provider<UserRemoteSessionSynchronizer> provideUserRemoteSessionSynchronizerProvider;

  private Provider<MuseDataStatusMonitor> provideMuseDataStatusMonitorProvider;

  private Provider<BadSignalMonitor> provideBadSignalMonitorProvider;

  private Provider<MuseBadSignalMonitor> museBadSignalMonitorProvider;

  // These boxed Integer and Boolean values come from SessionModule and are memoized just like the
  // object providers.
  private Provider<Integer> provideSessionLengthSecondsProvider;

  private Provider<Boolean> provideRequestAudioFocusProvider;

  private Provider<DataTrackingConfig> provideDataTrackingConfigProvider;

  private Provider<NfbProcessor> provideNfbProcessorProvider;

  // A single shared tracker: NfbAudioPlayer, MuseBatteryMonitor, SessionFileWriter and
  // MuseSignalAlertNotification are all handed this same provider.
  private Provider<SessionDataTracker> sessionDataTrackerProvider;

  private Provider<NfbAudio> provideNfbAudioProvider;

  private Provider<Muse> provideMuseProvider;

  private Provider<PreciseCountdownTimer> preciseCountdownTimerProvider;

  private Provider<NfbAudioPlayer> nfbAudioPlayerProvider;

  private Provider<MuseBatteryMonitor> museBatteryMonitorProvider;

  private Provider<MuseDisconnectionMonitor> provideMuseSqcDisconnectionMonitorProvider;

  private Provider<DisconnectionMonitor> provideSqcLegacyDisconnectionMonitorProvider;

  // This is the djinni writer that the session-package SessionFileWriter factory receives, which
  // is why the type name is fully qualified.
  private Provider<com.belletia.muse.djinni.SessionFileWriter> provideLegacySessionFileWriterProvider;

  private Provider<SessionFileWriter> sessionFileWriterProvider;

  private Provider<OscMessageSender> oscMessageSenderProvider;

  private Provider<MuseSignalAlertNotification> museSignalAlertNotificationProvider;

  private Provider<JourneyUserStorage> provideJourneyUserStorageProvider;

  private Provider<SessionJourneyUserStorageSynchronizer> sessionJourneyUserStorageSynchronizerProvider;

  // Private, so instances come only from Builder.build, which has already checked that none of the
  // three arguments is null.
  private DaggerSessionComponent(SessionModule sessionModuleParam,
      SessionUserModule sessionUserModuleParam, ApplicationComponent applicationComponentParam) {
    initialize(sessionModuleParam, sessionUserModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Order matters because each create call captures the current value of the provider fields
  // passed to it. A provider must be assigned before any line that hands it on. For example,
  // moving the provideBusymindProvider assignment below the signal quality monitor line would give
  // that factory a null provider, which fails on first get.
  private void initialize(final SessionModule sessionModuleParam,
      final SessionUserModule sessionUserModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // DoubleCheck.provider memoizes: the first get runs the wrapped factory under a lock, and
    // later calls return the cached object, giving one instance per component.
    this.provideLegacySessionProvider = DoubleCheck.provider(SessionModule_ProvideLegacySessionFactory.create(sessionModuleParam));
    this.provideBusymindProvider = DoubleCheck.provider(SessionModule_ProvideBusymindFactory.create(sessionModuleParam));
    this.provideMuseSignalQualityMonitorProvider = DoubleCheck.provider(SessionModule_ProvideMuseSignalQualityMonitorFactory.create(sessionModuleParam, provideBusymindProvider));
    this.provideBusymindDataTrackerProvider = DoubleCheck.provider(SessionModule_ProvideBusymindDataTrackerFactory.create(sessionModuleParam));
    // Application-level inputs are not wrapped in DoubleCheck, so they are read from the
    // ApplicationComponent again on each request.
    this.getContextProvider = new ApplicationComponentContextProvider(applicationComponentParam);
    this.tfliteFactoryProvider = DoubleCheck.provider(TfliteFactory_Factory.create(getContextProvider));
    this.getFeatureFlagsProvider = new ApplicationComponentFeatureFlagsProvider(applicationComponentParam);
    this.provideMuseProvider = DoubleCheck.provider(SessionModule_ProvideMuseFactory.create(sessionModuleParam));
    this.museDataTrackerProvider = DoubleCheck.provider(MuseDataTracker_Factory.create(provideMuseProvider));
    // Sleep tracking and the NFB processor created further down both read tfliteFactoryProvider,
    // so they share one TfliteFactory.
    this.sleepDataTrackerProvider = DoubleCheck.provider(SleepDataTracker_Factory.create(tfliteFactoryProvider, getFeatureFlagsProvider, museDataTrackerProvider));
    this.provideUserRemoteSessionSynchronizerProvider = DoubleCheck.provider(SessionUserModule_ProvideUserRemoteSessionSynchronizerFactory.create(sessionUserModuleParam));
    this.getMainOpQueueProvider = new ApplicationComponentMainOpQueueProvider(applicationComponentParam);
    this.getMuseSelectorProvider = new ApplicationComponentMuseSelectorProvider(applicationComponentParam);
    this.provideMuseDataStatusMonitorProvider = DoubleCheck.provider(SessionModule_ProvideMuseDataStatusMonitorFactory.create(sessionModuleParam, getMuseSelectorProvider));
    // The meditation-player and SQC legacy monitors take identical arguments but go through
    // different SessionModule methods and separate DoubleCheck wrappers. Each therefore keeps its
    // own instance.
    this.provideMeditationPlayerLegacyDisconnectionMonitorProvider = DoubleCheck.provider(SessionModule_ProvideMeditationPlayerLegacyDisconnectionMonitorFactory.create(sessionModuleParam, getMainOpQueueProvider, provideMuseDataStatusMonitorProvider));
    this.provideMeditationPlayerMuseDisconnectionMonitorProvider = DoubleCheck.provider(SessionModule_ProvideMuseMeditationPlayerDisconnectionMonitorFactory.create(sessionModuleParam, provideMeditationPlayerLegacyDisconnectionMonitorProvider));
    this.provideBadSignalMonitorProvider = DoubleCheck.provider(SessionModule_ProvideBadSignalMonitorFactory.create(sessionModuleParam, provideMuseDataStatusMonitorProvider));
    this.museBadSignalMonitorProvider = DoubleCheck.provider(MuseBadSignalMonitor_Factory.create(provideBadSignalMonitorProvider));
    // The first get on this tracker also creates, if they do not exist yet, the busymind tracker,
    // the sleep tracker, the remote synchronizer, the meditation-player disconnection monitor, the
    // bad signal monitor and Busymind.
    this.sessionDataTrackerProvider = DoubleCheck.provider(SessionDataTracker_Factory.create(provideBusymindDataTrackerProvider, sleepDataTrackerProvider, provideUserRemoteSessionSynchronizerProvider, provideMeditationPlayerMuseDisconnectionMonitorProvider, museBadSignalMonitorProvider, provideBusymindProvider));
    this.provideNfbAudioProvider = DoubleCheck.provider(SessionModule_ProvideNfbAudioFactory.create(sessionModuleParam));
    this.preciseCountdownTimerProvider = DoubleCheck.provider(PreciseCountdownTimer_Factory.create());
    this.provideRequestAudioFocusProvider = DoubleCheck.provider(SessionModule_ProvideRequestAudioFocusFactory.create(sessionModuleParam));
    this.provideDataTrackingConfigProvider = DoubleCheck.provider(SessionModule_ProvideDataTrackingConfigFactory.create(sessionModuleParam));
    this.provideNfbProcessorProvider = DoubleCheck.provider(SessionModule_ProvideNfbProcessorFactory.create(sessionModuleParam, provideBusymindProvider, tfliteFactoryProvider, provideDataTrackingConfigProvider));
    this.provideSessionLengthSecondsProvider = DoubleCheck.provider(SessionModule_ProvideSessionLengthSecondsFactory.create(sessionModuleParam));
    // NfbAudioPlayer needs sessionDataTrackerProvider, so that field must already be assigned
    // above. The battery monitor on the next line has the same requirement.
    this.nfbAudioPlayerProvider = DoubleCheck.provider(NfbAudioPlayer_Factory.create(provideNfbAudioProvider, preciseCountdownTimerProvider, getContextProvider, provideRequestAudioFocusProvider, provideNfbProcessorProvider, sessionDataTrackerProvider, provideSessionLengthSecondsProvider, getMuseSelectorProvider));
    this.museBatteryMonitorProvider = DoubleCheck.provider(MuseBatteryMonitor_Factory.create(getMuseSelectorProvider, sessionDataTrackerProvider));
    this.provideSqcLegacyDisconnectionMonitorProvider = DoubleCheck.provider(SessionModule_ProvideSqcLegacyDisconnectionMonitorFactory.create(sessionModuleParam, getMainOpQueueProvider, provideMuseDataStatusMonitorProvider));
    this.provideMuseSqcDisconnectionMonitorProvider = DoubleCheck.provider(SessionModule_ProvideMuseSqcDisconnectionMonitorFactory.create(sessionModuleParam, provideSqcLegacyDisconnectionMonitorProvider));
    this.provideLegacySessionFileWriterProvider = DoubleCheck.provider(SessionModule_ProvideLegacySessionFileWriterFactory.create(sessionModuleParam));
    // The file writer takes both disconnection monitors, the data tracker and the audio player, so
    // obtaining it instantiates most of the graph.
    this.sessionFileWriterProvider = DoubleCheck.provider(SessionFileWriter_Factory.create(provideMuseSqcDisconnectionMonitorProvider, provideMeditationPlayerMuseDisconnectionMonitorProvider, museBadSignalMonitorProvider, provideLegacySessionFileWriterProvider, sessionDataTrackerProvider, provideBusymindProvider, provideDataTrackingConfigProvider, nfbAudioPlayerProvider));
    this.getOscMessageSenderProvider = new ApplicationComponentOscMessageSenderProvider(applicationComponentParam);
    this.oscMessageSenderProvider = DoubleCheck.provider(OscMessageSender_Factory.create(getOscMessageSenderProvider, provideNfbProcessorProvider));
    this.museSignalAlertNotificationProvider = DoubleCheck.provider(MuseSignalAlertNotification_Factory.create(sessionDataTrackerProvider, getContextProvider));
    this.provideJourneyUserStorageProvider = DoubleCheck.provider(SessionUserModule_ProvideJourneyUserStorageFactory.create(sessionUserModuleParam));
    this.sessionJourneyUserStorageSynchronizerProvider = DoubleCheck.provider(SessionJourneyUserStorageSynchronizer_Factory.create(provideJourneyUserStorageProvider, provideDataTrackingConfigProvider));
  }

  // The accessors below return the memoized instance, so repeated calls and every dependent share
  // one object per component.
  @Override
  public LegacySession getLegacySession() {
    return provideLegacySessionProvider.get();
  }

  @Override
  public MuseSignalQualityMonitor getMuseSignalQualityMonitor() {
    return provideMuseSignalQualityMonitorProvider.get();
  }

  @Override
  public SessionDataTracker getDataTracker() {
    return sessionDataTrackerProvider.get();
  }

  @Override
  public NfbAudioPlayer getNfbAudioPlayer() {
    return nfbAudioPlayerProvider.get();
  }

  @Override
  public MuseBatteryMonitor getBatteryMonitor() {
    return museBatteryMonitorProvider.get();
  }

  // Returns the SQC monitor, not the meditation-player monitor that the data tracker and file
  // writer receive.
  @Override
  public MuseDisconnectionMonitor sqcDisconnectionMonitor() {
    return provideMuseSqcDisconnectionMonitorProvider.get();
  }

  @Override
  public MuseDataStatusMonitor getDataStatusMonitor() {
    return provideMuseDataStatusMonitorProvider.get();
  }

  @Override
  public Busymind getBusymind() {
    return provideBusymindProvider.get();
  }

  @Override
  public SessionFileWriter getSessionFileWriter() {
    return sessionFileWriterProvider.get();
  }

  @Override
  public OscMessageSender getOscMessageSender() {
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

  // All three inputs are required. Each setter rejects null at once with a NullPointerException,
  // and calling a setter twice keeps the last value.
  public static final class Builder {
    private SessionModule sessionModule;

    private SessionUserModule sessionUserModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder sessionModule(SessionModule sessionModule) {
      this.sessionModule = Preconditions.checkNotNull(sessionModule);
      return this;
    }

    public Builder sessionUserModule(SessionUserModule sessionUserModule) {
      this.sessionUserModule = Preconditions.checkNotNull(sessionUserModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException naming the missing module when its
     * setter was never called, so a component is never built with a null module.
     */
    public SessionComponent build() {
      Preconditions.checkBuilderRequirement(sessionModule, SessionModule.class);
      Preconditions.checkBuilderRequirement(sessionUserModule, SessionUserModule.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerSessionComponent(sessionModule, sessionUserModule, applicationComponent);
    }
  }

  // Adapts a component method to Provider. checkNotNull turns a null from getContext into a
  // NullPointerException carrying the given message, rather than passing null into a factory.
  private static class ApplicationComponentContextProvider implements Provider<Context> {
    private final ApplicationComponent applicationComponent;

    ApplicationComponentContextProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNull(applicationComponent.getContext(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Same adapter pattern as the context provider: feature flags are re-read on every get, and a
  // null value throws.
  private static class ApplicationComponentFeatureFlagsProvider implements Provider<PlatformFeatureFlags> {
    private final ApplicationComponent applicationComponent;

    ApplicationComponentFeatureFlagsProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public PlatformFeatureFlags get() {
      return Preconditions.checkNotNull(applicationComponent.getFeatureFlags(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationComponentMainOpQueueProvider implements Provider<PlatformMainOperationQueue> {
    private final ApplicationComponent applicationComponent;

    ApplicationComponentMainOpQueueProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public PlatformMainOperationQueue get() {
      return Preconditions.checkNotNull(applicationComponent.getMainOpQueue(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationComponentMuseSelectorProvider implements Provider<MuseDeviceSelector> {
    private final ApplicationComponent applicationComponent;

    ApplicationComponentMuseSelectorProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public MuseDeviceSelector get() {
      return Preconditions.checkNotNull(applicationComponent.getMuseSelector(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Supplies the djinni OscMessageSender, which the session-level OscMessageSender factory
  // combines with the NFB processor.
  private static class ApplicationComponentOscMessageSenderProvider implements Provider<com.belletia.muse.djinni.OscMessageSender> {
    private final ApplicationComponent applicationComponent;

    ApplicationComponentOscMessageSenderProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public com.belletia.muse.djinni.OscMessageSender get() {
      return Preconditions.checkNotNull(applicationComponent.getOscMessageSender(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
