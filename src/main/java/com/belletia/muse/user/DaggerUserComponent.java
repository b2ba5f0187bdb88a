/*
 * Builds and holds the per-user object graph. A Builder collects a UserModule, a
 * UserSharedPreferencesModule and an ApplicationComponent, and build() passes them to
 * UserComponentImpl, whose constructor wires one Provider field per dependency by running
 * initialize and then initialize2. Wiring constructs no repositories: each object is created on
 * the first get() of its provider, and most providers are wrapped in DoubleCheck, so that first
 * instance is cached for the life of the component. Application-wide services such as the Context,
 * the three Retrofit clients, auth token access and the Firebase handles come from the
 * ApplicationComponent through small adapter providers that ask the parent on every call. The
 * UserComponent accessor methods each call get() on one field, so the first call for, say, program
 * listings builds the whole chain beneath it at once.
 */
package com.belletia.muse.user;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.storage.FirebaseStorage;
import com.belletia.muse.app.ApplicationComponent;
import com.belletia.muse.app.services.Device;
import com.belletia.muse.app.services.FeatureFlags;
import com.belletia.muse.app.services.Reachability;
import com.belletia.muse.app.services.cloud.AuthTokenAccessor;
import com.belletia.muse.djinni.InternetReachability;
import com.belletia.muse.djinni.LegacyUser;
import com.belletia.muse.djinni.MuseDeviceSelector;
import com.belletia.muse.djinni.PlatformFeatureFlags;
import com.belletia.muse.djinni.PlatformFilesystem;
import com.belletia.muse.djinni.PlatformInternetReachability;
import com.belletia.muse.main.webview.WebViewSessionAdapter;
import com.belletia.muse.main.webview.WebViewSessionAdapter_Manager_Factory;
import com.belletia.muse.muse.MuseConnector;
import com.belletia.muse.session.SessionManager;
import com.belletia.muse.user.content.AssetFilenameParser;
import com.belletia.muse.user.content.AssetFilenameParser_Factory;
import com.belletia.muse.user.content.FileDecompressor;
import com.belletia.muse.user.content.FileDecompressor_Factory;
import com.belletia.muse.user.content.FileDownloader;
import com.belletia.muse.user.content.FileDownloader_Factory;
import com.belletia.muse.user.content.journeys.FirestoreJourneyUserStorage;
import com.belletia.muse.user.content.journeys.FirestoreJourneyUserStorage_Factory;
import com.belletia.muse.user.content.journeys.JourneyContentRepository;
import com.belletia.muse.user.content.journeys.JourneyContentRepository_Factory;
import com.belletia.muse.user.content.journeys.JourneyContentStorage;
import com.belletia.muse.user.content.journeys.JourneyUserStorage;
import com.belletia.muse.user.content.journeys.RealmJourneyContentStorage;
import com.belletia.muse.user.content.journeys.RealmJourneyContentStorage_Factory;
import com.belletia.muse.user.content.legacy_journeys_item.JourneysItemFileMigrator;
import com.belletia.muse.user.content.legacy_journeys_item.JourneysItemFileMigrator_Factory;
import com.belletia.muse.user.content.legacy_journeys_item.RealmJourneysItemStorage;
import com.belletia.muse.user.content.legacy_journeys_item.RealmJourneysItemStorage_Factory;
import com.belletia.muse.user.content.meditations.MeditationContentRepository;
import com.belletia.muse.user.content.meditations.MeditationContentRepository_Factory;
import com.belletia.muse.user.content.meditations.MeditationContentStorage;
import com.belletia.muse.user.content.meditations.MeditationFileMigrator;
import com.belletia.muse.user.content.meditations.MeditationFileMigrator_Factory;
import com.belletia.muse.user.content.meditations.RealmMeditationStorage;
import com.belletia.muse.user.content.meditations.RealmMeditationStorage_Factory;
import com.belletia.muse.user.content.modules.ModuleApi;
import com.belletia.muse.user.content.modules.ModuleContentStorage;
import com.belletia.muse.user.content.modules.ModuleRepository;
import com.belletia.muse.user.content.modules.ModuleRepository_Factory;
import com.belletia.muse.user.content.modules.ProgramModuleDecompressor;
import com.belletia.muse.user.content.modules.RealmModuleContentStorage;
import com.belletia.muse.user.content.modules.RealmModuleContentStorage_Factory;
import com.belletia.muse.user.content.playlists.PlaylistDocumentMigrator;
import com.belletia.muse.user.content.playlists.PlaylistDocumentMigrator_Factory;
import com.belletia.muse.user.content.playlists.PlaylistRepository;
import com.belletia.muse.user.content.playlists.PlaylistRepository_Factory;
import com.belletia.muse.user.content.programs.FirestoreProgramUserStorage;
import com.belletia.muse.user.content.programs.FirestoreProgramUserStorage_Factory;
import com.belletia.muse.user.content.programs.ProgramApi;
import com.belletia.muse.user.content.programs.ProgramContentStorage;
import com.belletia.muse.user.content.programs.ProgramListingRepository;
import com.belletia.muse.user.content.programs.ProgramListingRepository_Factory;
import com.belletia.muse.user.content.programs.ProgramRepositoryFactory;
import com.belletia.muse.user.content.programs.ProgramRepositoryFactory_Factory;
import com.belletia.muse.user.content.programs.ProgramUserStorage;
import com.belletia.muse.user.content.programs.RealmProgramContentStorage;
import com.belletia.muse.user.content.programs.RealmProgramContentStorage_Factory;
import com.belletia.muse.user.firebase_auth.FirebaseAuthenticator;
import com.belletia.muse.user.firebase_auth.FirebaseAuthenticator_Factory;
import com.belletia.muse.user.muse_account.BillingPeriod;
import com.belletia.muse.user.muse_account.MuseAccountApi;
import com.belletia.muse.user.muse_account.SignInMethod;
import com.belletia.muse.user.muse_account.SubscriptionState;
import com.belletia.muse.user.muse_account.UserMuseAccountRepository;
import com.belletia.muse.user.muse_account.UserMuseAccountRepository_Factory;
import com.belletia.muse.user.practice_reminder.PracticeReminderAlarmScheduler;
import com.belletia.muse.user.practice_reminder.PracticeReminderAlarmScheduler_Factory;
import com.belletia.muse.user.preferences.FirestoreMigrator;
import com.belletia.muse.user.preferences.FirestoreMigrator_Factory;
import com.belletia.muse.user.preferences.GlobalPreferencesRepository;
import com.belletia.muse.user.preferences.GlobalPreferencesRepository_Factory;
import com.belletia.muse.user.preferences.UserFeatureFlags;
import com.belletia.muse.user.preferences.UserFeatureFlags_Factory;
import com.belletia.muse.user.preferences.UserMuseNotchFrequencySetter;
import com.belletia.muse.user.preferences.UserMuseNotchFrequencySetter_Factory;
import com.belletia.muse.user.preferences.UserMusePreferences;
import com.belletia.muse.user.preferences.UserMusePreferences_Factory;
import com.belletia.muse.user.preferences.UserPreferencesRepository;
import com.belletia.muse.user.preferences.UserPreferencesRepository_Factory;
import com.belletia.muse.user.preferences.UserSharedPreferencesModule;
import com.belletia.muse.user.preferences.UserSharedPreferencesModule_ProvideAnyHeadbandForPresleepEnabledPrefFactory;
import com.belletia.muse.user.preferences.UserSharedPreferencesModule_ProvideBluetoothConnectionsObservableFactory;
import com.belletia.muse.user.preferences.UserSharedPreferencesModule_ProvideCurrentChallengeFactory;
import com.belletia.muse.user.preferences.UserSharedPreferencesModule_ProvideDaySummariesLastUpdatedEpochSecondsFactory;
import com.belletia.muse.user.preferences.UserSharedPreferencesModule_ProvideEmailObservableFactory;
import com.belletia.muse.user.preferences.UserSharedPreferencesModule_ProvideLatestMilestoneFactory;
import com.belletia.muse.user.preferences.UserSharedPreferencesModule_ProvideMaxSessionLengthOneMinEnabledFactory;
import com.belletia.muse.user.preferences.UserSharedPreferencesModule_ProvideMetricsLastUpdatedSecondsSinceEpochFactory;
import com.belletia.muse.user.preferences.UserSharedPreferencesModule_ProvideSeenGiftCampaignPopoverPrefObservableFactory;
import com.belletia.muse.user.preferences.UserSharedPreferencesModule_ProvideSeenIgnoreBatteryOptimizationFactory;
import com.belletia.muse.user.preferences.UserSharedPreferencesModule_ProvideSeenJourneyIntroTooltipPrefObservableFactory;
import com.belletia.muse.user.preferences.UserSharedPreferencesModule_ProvideSeenMuseDeviceDisconnectedOnGuidedPrefObservableFactory;
import com.belletia.muse.user.preferences.UserSharedPreferencesModule_ProvideSeenMuseScoreInformationTooltipPrefObservableFactory;
import com.belletia.muse.user.preferences.UserSharedPreferencesModule_ProvideSeenNotificationPermissionPrefObservableFactory;
import com.belletia.muse.user.preferences.UserSharedPreferencesModule_ProvideSeenSocialShareableTooltipPrefObservableFactory;
import com.belletia.muse.user.preferences.UserSharedPreferencesModule_ProvideSeenTwoMeditationTypesPrefObservableFactory;
import com.belletia.muse.user.preferences.UserSharedPreferencesModule_ProvideSelectedTabFactory;
import com.belletia.muse.user.preferences.UserSharedPreferencesModule_ProvideSignInMethodsObservableFactory;
import com.belletia.muse.user.preferences.UserSharedPreferencesModule_ProvideStoringRefreshFromCloudObservableFactory;
import com.belletia.muse.user.preferences.UserSharedPreferencesModule_ProvideSubscriptionBillingPeriodObservableFactory;
import com.belletia.muse.user.preferences.UserSharedPreferencesModule_ProvideSubscriptionStateObservableFactory;
import com.belletia.muse.user.preferences.UserSharedPreferencesModule_ProvideTimeoutRealmMigrationFactory;
import com.belletia.muse.user.preferences.UserSharedPreferencesModule_ProvideUserDobFactory;
import com.belletia.muse.user.preferences.UserSharedPreferencesModule_ProvideUserEmailFactory;
import com.belletia.muse.user.preferences.UserSharedPreferencesModule_ProvideUserFirstNameFactory;
import com.belletia.muse.user.preferences.UserSharedPreferencesModule_ProvideUserGoalLastUpdatedEpochSecondsFactory;
import com.belletia.muse.user.preferences.UserSharedPreferencesModule_ProvideUserLastNameFactory;
import com.belletia.muse.user.preferences.UserSharedPreferencesModule_ProvideUserTagsObservableFactory;
import com.belletia.muse.user.session.UserDataTrackingConfigFactory;
import com.belletia.muse.user.session.UserDataTrackingConfigFactory_Factory;
import com.belletia.muse.user.session.challenges.Challenge;
import com.belletia.muse.user.session.challenges.ChallengesApi;
import com.belletia.muse.user.session.challenges.UserChallengesRepository;
import com.belletia.muse.user.session.challenges.UserChallengesRepository_Factory;
import com.belletia.muse.user.session.day_summaries.SummariesApi;
import com.belletia.muse.user.session.day_summaries.UserMeditationDayRealmStorage;
import com.belletia.muse.user.session.day_summaries.UserMeditationDayRealmStorage_Factory;
import com.belletia.muse.user.session.day_summaries.UserMeditationDayStorage;
import com.belletia.muse.user.session.day_summaries.UserMeditationDaySummaryFactory;
import com.belletia.muse.user.session.day_summaries.UserMeditationDaySummaryFactory_Factory;
import com.belletia.muse.user.session.day_summaries.UserMeditationDaySummaryRepository;
import com.belletia.muse.user.session.day_summaries.UserMeditationDaySummaryRepository_Factory;
import com.belletia.muse.user.session.files.FirebaseFileUploader;
import com.belletia.muse.user.session.files.FirebaseFileUploader_Factory;
import com.belletia.muse.user.session.files.GzipFileCompressor;
import com.belletia.muse.user.session.files.GzipFileCompressor_Factory;
import com.belletia.muse.user.session.files.UserSessionFileRepository;
import com.belletia.muse.user.session.files.UserSessionFileRepository_Factory;
import com.belletia.muse.user.session.files.UserSessionIdRealmStorage;
import com.belletia.muse.user.session.files.UserSessionIdRealmStorage_Factory;
import com.belletia.muse.user.session.files.UserSessionIdStorage;
import com.belletia.muse.user.session.goals.GoalsApi;
import com.belletia.muse.user.session.goals.UserGoalRepository;
import com.belletia.muse.user.session.goals.UserGoalRepository_Factory;
import com.belletia.muse.user.session.goals.UserGoalSharedPreferencesStorage;
import com.belletia.muse.user.session.goals.UserGoalSharedPreferencesStorage_Factory;
import com.belletia.muse.user.session.goals.UserGoalStorage;
import com.belletia.muse.user.session.health.UserHealthRepository;
import com.belletia.muse.user.session.health.UserHealthRepository_Factory;
import com.belletia.muse.user.session.metrics.MetricsApi;
import com.belletia.muse.user.session.metrics.UserMetricsFactory;
import com.belletia.muse.user.session.metrics.UserMetricsFactory_Factory;
import com.belletia.muse.user.session.metrics.UserMetricsRepository;
import com.belletia.muse.user.session.metrics.UserMetricsRepository_Factory;
import com.belletia.muse.user.session.metrics.UserMetricsSharedPreferencesStorage;
import com.belletia.muse.user.session.metrics.UserMetricsSharedPreferencesStorage_Factory;
import com.belletia.muse.user.session.milestones.Milestone;
import com.belletia.muse.user.session.milestones.MilestonesApi;
import com.belletia.muse.user.session.milestones.UserMilestonesRepository;
import com.belletia.muse.user.session.milestones.UserMilestonesRepository_Factory;
import com.belletia.muse.user.session.reports.RemoteSessionSynchronizerStorage;
import com.belletia.muse.user.session.reports.SessionRepositoryStorage;
import com.belletia.muse.user.session.reports.SessionsApi;
import com.belletia.muse.user.session.reports.TypeConverter_Factory;
import com.belletia.muse.user.session.reports.UserRemoteSessionSynchronizer;
import com.belletia.muse.user.session.reports.UserRemoteSessionSynchronizer_Factory;
import com.belletia.muse.user.session.reports.UserSessionFactory;
import com.belletia.muse.user.session.reports.UserSessionFactory_Factory;
import com.belletia.muse.user.session.reports.UserSessionRealmStorage;
import com.belletia.muse.user.session.reports.UserSessionRealmStorage_Factory;
import com.belletia.muse.user.session.reports.UserSessionRepository;
import com.belletia.muse.user.session.reports.UserSessionRepository_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.Observable;
import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Set;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Entry point for the user graph. It holds no state and its constructor is private, so builder()
 * is the only way in. Each builder().build() sequence yields a separate component whose cached
 * objects are not shared with any other build, so two components for the same user would hold two
 * session repositories and two Realm instances.
 */
public final class DaggerUserComponent {
  private DaggerUserComponent() {}

  /**
   * Returns a new, empty Builder on each call. The module and both parents start unset, so all
   * three setters must be called before build() or it throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Holds one Provider field per dependency of UserComponent. Every field is assigned exactly
   * once, inside the constructor through initialize and initialize2, and never reassigned. After
   * construction each accessor is a single get() on one of these fields.
   */
  private static final class UserComponentImpl implements UserComponent {
    private final UserComponentImpl userComponentImpl = this;

    /**
     * Cached decompressor whose only consumer is the journey content repository.
     */
    private Provider<FileDecompressor> fileDecompressorProvider;

    /**
     * Application fetched from the parent component; its only use is building the per-user
     * SharedPreferences.
     */
    private Provider<Application> getApplicationProvider;

    /**
     * RxSharedPreferences owned by the ApplicationComponent, separate from the per-user store
     * below. The user email, first name and last name preferences and the three preferences read
     * by FirestoreMigrator are backed by it, so their values live outside the per-user
     * SharedPreferences.
     */
    private Provider<RxSharedPreferences> getLegacyRxSharedPreferencesProvider;

    /**
     * Platform filesystem from the parent. The module derives the meditation, legacy meditation,
     * journey, program and session directories from it, and JourneysItemFileMigrator also receives
     * it directly.
     */
    private Provider<PlatformFilesystem> getFilesystemProvider;

    private Provider<Context> getContextProvider;

    /**
     * Retrofit client from the parent behind the sessions, metrics, goals, day summaries,
     * challenges and milestones APIs.
     */
    private Provider<Retrofit> getMuseRetrofitProvider;

    /**
     * Auth token source from the parent, handed to the network-backed repositories, the file
     * downloader and the Firebase authenticator.
     */
    private Provider<AuthTokenAccessor> getAuthTokenAccessorProvider;

    /**
     * Platform-level reachability from the parent. It feeds the repositories directly and is also
     * the input for the Observable held in provideReachabilityObservableProvider.
     */
    private Provider<PlatformInternetReachability> getInternetReachabilityProvider;

    /**
     * Per-user RxSharedPreferences wrapping the SharedPreferences from
     * provideSharedPreferencesProvider. Most per-user preferences, including the sync timestamps
     * and the subscription state, are read through this wrapper.
     */
    private Provider<RxSharedPreferences> provideUserRxSharedPreferencesProvider;

    /**
     * Second Retrofit client from the parent; the module and program APIs are created from it
     * rather than from the main client.
     */
    private Provider<Retrofit> getMeditationStudioRetrofitProvider;

    /**
     * One cached downloader shared by the meditation, journey and module content repositories, so
     * all three download through the same auth token accessor.
     */
    private Provider<FileDownloader> fileDownloaderProvider;

    /**
     * One cached filename parser shared by the meditation, journey and module content repositories
     * and the meditation file migrator.
     */
    private Provider<AssetFilenameParser> assetFilenameParserProvider;

    /**
     * Boolean lifecycle stream from the parent; the remote session synchronizer is its only
     * consumer.
     */
    private Provider<Observable<Boolean>> getApplicationLifecycleStateProvider;

    /**
     * PlatformFeatureFlags from the parent, used only by the session file repository. It is a
     * different type from the FeatureFlags held in getAllFeatureFlagsProvider.
     */
    private Provider<PlatformFeatureFlags> getFeatureFlagsProvider;

    /**
     * Third Retrofit client from the parent; the only API created from it is the MuseAccountApi in
     * provideMeTokenApiProvider.
     */
    private Provider<Retrofit> getMuseAccountRetrofitProvider;

    /**
     * Device connector from the parent, consumed only by the notch frequency setter.
     */
    private Provider<MuseConnector> getMuseDiscovererProvider;

    /**
     * Current Device from the parent, consumed by the journey content repository, the module
     * repository and the analytics profile updater.
     */
    private Provider<Device> getCurrentDeviceProvider;

    private Provider<MuseDeviceSelector> getMuseSelectorProvider;

    private Provider<SessionManager> getSessionManagerProvider;

    private Provider<FirebaseStorage> getFirebaseStorageProvider;

    private Provider<FirestoreJourneyUserStorage> firestoreJourneyUserStorageProvider;

    private Provider<FirebaseAuth> getFirebaseAuthProvider;

    /**
     * FeatureFlags from the parent, used by UserFeatureFlags and the analytics profile updater.
     */
    private Provider<FeatureFlags> getAllFeatureFlagsProvider;

    /**
     * Reachability service from the parent, a separate type from PlatformInternetReachability. The
     * content repositories, program repositories, user preferences and analytics use this one.
     */
    private Provider<Reachability> getReachabilityProvider;

    private Provider<AnalyticsUserProfileUpdater> analyticsUserProfileUpdaterProvider;

    private Provider<FirebaseAuthenticator> firebaseAuthenticatorProvider;

    private Provider<FirebaseFileUploader> firebaseFileUploaderProvider;

    private Provider<FirestoreMigrator> firestoreMigratorProvider;

    private Provider<FirestoreProgramUserStorage> firestoreProgramUserStorageProvider;

    private Provider<GlobalPreferencesRepository> globalPreferencesRepositoryProvider;

    private Provider<GzipFileCompressor> gzipFileCompressorProvider;

    private Provider<JourneyContentRepository> journeyContentRepositoryProvider;

    private Provider<JourneysItemFileMigrator> journeysItemFileMigratorProvider;

    private Provider<WebViewSessionAdapter.Manager> managerProvider;

    private Provider<MeditationContentRepository> meditationContentRepositoryProvider;

    private Provider<MeditationFileMigrator> meditationFileMigratorProvider;

    private Provider<ModuleRepository> moduleRepositoryProvider;

    private Provider<PlaylistDocumentMigrator> playlistDocumentMigratorProvider;

    private Provider<PlaylistRepository> playlistRepositoryProvider;

    private Provider<PracticeReminderAlarmScheduler> practiceReminderAlarmSchedulerProvider;

    private Provider<ProgramListingRepository> programListingRepositoryProvider;

    private Provider<ProgramRepositoryFactory> programRepositoryFactoryProvider;

    private Provider<Preference<Boolean>> provideAnyHeadbandForPresleepEnabledPrefProvider;

    private Provider<Preference<Set<String>>> provideBluetoothConnectionsObservableProvider;

    private Provider<Preference<Challenge>> provideCurrentChallengeProvider;

    private Provider<Preference<Long>> provideDaySummariesLastUpdatedEpochSecondsProvider;

    private Provider<Preference<String>> provideEmailObservableProvider;

    /**
     * Playlists collection derived from the per-user document reference; both PlaylistRepository
     * and PlaylistDocumentMigrator receive this same cached reference.
     */
    private Provider<CollectionReference> provideFirestorePlaylistsProvider;

    /**
     * FirebaseFirestore from UserModule; both the per-user and the global document references are
     * derived from it.
     */
    private Provider<FirebaseFirestore> provideFirestoreProvider;

    /**
     * Per-user Firestore document read by the preferences repository, the program and journey user
     * storages, FirestoreMigrator and the playlists collection.
     */
    private Provider<DocumentReference> provideFirestoreReferenceProvider;

    /**
     * Global Firestore document, used only by GlobalPreferencesRepository.
     */
    private Provider<DocumentReference> provideGlobalFirestoreReferenceProvider;

    private Provider<File> provideJourneyFilesDirProvider;

    private Provider<Preference<Milestone>> provideLatestMilestoneProvider;

    /**
     * Legacy meditation directory. MeditationFileMigrator reads from here and writes into the
     * directory from provideMeditationFilesDirProvider.
     */
    private Provider<File> provideLegacyMeditationFilesDirProvider;

    /**
     * WeakReference to the legacy user, cached so every getLegacyUser call returns the same
     * reference object.
     */
    private Provider<WeakReference<LegacyUser>> provideLegacyUserProvider;

    private Provider<Preference<Boolean>> provideMaxSessionLengthOneMinEnabledProvider;

    /**
     * MuseAccountApi built from the account Retrofit; shared by FirebaseAuthenticator and
     * UserMuseAccountRepository.
     */
    private Provider<MuseAccountApi> provideMeTokenApiProvider;

    private Provider<File> provideMeditationFilesDirProvider;

    private Provider<MetricsApi> provideMetricsApiProvider;

    private Provider<Preference<Long>> provideMetricsLastUpdatedSecondsSinceEpochProvider;

    private Provider<File> provideProgramFilesDirProvider;

    private Provider<ProgramModuleDecompressor> provideProgramModuleDecompressorProvider;

    /**
     * Observable of reachability derived from the platform reachability, cached so the remote
     * synchronizer, the Firebase authenticator, the session file repository and getReachability
     * all share one Observable object.
     */
    private Provider<Observable<InternetReachability>> provideReachabilityObservableProvider;

    private Provider<RealmConfiguration> provideRealmConfigurationProvider;

    /**
     * Single cached Realm shared by every Realm-backed storage in this component and returned by
     * getRealm.
     */
    private Provider<Realm> provideRealmProvider;

    private Provider<Preference<Boolean>> provideSeenGiftCampaignPopoverPrefObservableProvider;

    private Provider<Preference<Boolean>> provideSeenIgnoreBatteryOptimizationProvider;

    private Provider<Preference<Boolean>> provideSeenJourneyIntroTooltipPrefObservableProvider;

    private Provider<Preference<Boolean>> provideSeenMuseDeviceDisconnectedOnGuidedPrefObservableProvider;

    private Provider<Preference<Boolean>> provideSeenMuseScoreInformationTooltipPrefObservableProvider;

    private Provider<Preference<Boolean>> provideSeenNotificationPermissionPrefObservableProvider;

    private Provider<Preference<Boolean>> provideSeenSocialShareableTooltipPrefObservableProvider;

    private Provider<Preference<Boolean>> provideSeenTwoMeditationTypesPrefObservableProvider;

    private Provider<Preference<String>> provideSelectedTabProvider;

    private Provider<File> provideSessionFilesDirProvider;

    private Provider<SessionsApi> provideSessionsApiProvider;

    /**
     * Per-user SharedPreferences created from the Application. Besides backing the Rx wrapper, it
     * is passed raw to the Realm provider and to the metrics and goal storages.
     */
    private Provider<SharedPreferences> provideSharedPreferencesProvider;

    private Provider<Preference<List<SignInMethod>>> provideSignInMethodsObservableProvider;

    private Provider<Preference<Boolean>> provideStoringRefreshFromCloudObservableProvider;

    private Provider<Preference<BillingPeriod>> provideSubscriptionBillingPeriodObservableProvider;

    private Provider<Preference<SubscriptionState>> provideSubscriptionStateObservableProvider;

    private Provider<SummariesApi> provideSummariesApiProvider;

    /**
     * Flag read by the Realm provider when it opens Realm and also exposed through
     * UserPreferencesRepository.
     */
    private Provider<Preference<Boolean>> provideTimeoutRealmMigrationProvider;

    private Provider<Preference<String>> provideUserDobProvider;

    private Provider<Preference<String>> provideUserEmailProvider;

    private Provider<Preference<String>> provideUserFirstNameProvider;

    private Provider<Preference<Long>> provideUserGoalLastUpdatedEpochSecondsProvider;

    private Provider<UserGoalStorage> provideUserGoalStorageProvider;

    /**
     * User id from UserModule, cached so the same string is returned for the component's lifetime.
     * It is consumed by the remote synchronizer, the authenticator, the file uploader, the
     * journeys migrator and analytics.
     */
    private Provider<String> provideUserIdProvider;

    private Provider<Preference<String>> provideUserLastNameProvider;

    private Provider<Preference<List<String>>> provideUserTagsObservableProvider;

    private Provider<ChallengesApi> providesChallengesApiProvider;

    private Provider<GoalsApi> providesGoalsApiProvider;

    private Provider<JourneyContentStorage> providesJourneyContentStorageProvider;

    private Provider<JourneyUserStorage> providesJourneyUserStorageProvider;

    private Provider<MeditationContentStorage> providesMeditationContentStorageProvider;

    private Provider<MilestonesApi> providesMilestonesApiProvider;

    private Provider<ModuleApi> providesModuleApiProvider;

    private Provider<ModuleContentStorage> providesModuleStorageProvider;

    private Provider<ProgramApi> providesProgramApiProvider;

    private Provider<ProgramContentStorage> providesProgramStorageProvider;

    private Provider<ProgramUserStorage> providesProgramUserStorageProvider;

    private Provider<RemoteSessionSynchronizerStorage> providesRemoteSessionSynchronizerStorageProvider;

    private Provider<UserSessionIdStorage> providesSessionIdStorageProvider;

    private Provider<UserMeditationDayStorage> providesUserMeditationDayStorageProvider;

    private Provider<SessionRepositoryStorage> providesUserSessionStorageProvider;

    private Provider<RealmJourneyContentStorage> realmJourneyContentStorageProvider;

    private Provider<RealmJourneysItemStorage> realmJourneysItemStorageProvider;

    private Provider<RealmMeditationStorage> realmMeditationStorageProvider;

    private Provider<RealmModuleContentStorage> realmModuleContentStorageProvider;

    private Provider<RealmProgramContentStorage> realmProgramContentStorageProvider;

    private Provider<UserChallengesRepository> userChallengesRepositoryProvider;

    private Provider<UserDataTrackingConfigFactory> userDataTrackingConfigFactoryProvider;

    private Provider<UserFeatureFlags> userFeatureFlagsProvider;

    private Provider<UserGoalRepository> userGoalRepositoryProvider;

    private Provider<UserGoalSharedPreferencesStorage> userGoalSharedPreferencesStorageProvider;

    private Provider<UserGreeter> userGreeterProvider;

    private Provider<UserHealthRepository> userHealthRepositoryProvider;

    /**
     * Not cached: each get() builds a new storage. Its only consumer is the DoubleCheck-wrapped
     * providesUserMeditationDayStorageProvider, so in practice one instance is built per
     * component.
     */
    private Provider<UserMeditationDayRealmStorage> userMeditationDayRealmStorageProvider;

    private Provider<UserMeditationDaySummaryFactory> userMeditationDaySummaryFactoryProvider;

    private Provider<UserMeditationDaySummaryRepository> userMeditationDaySummaryRepositoryProvider;

    private Provider<UserMetricsFactory> userMetricsFactoryProvider;

    private Provider<UserMetricsRepository> userMetricsRepositoryProvider;

    private Provider<UserMetricsSharedPreferencesStorage> userMetricsSharedPreferencesStorageProvider;

    private Provider<UserMilestonesRepository> userMilestonesRepositoryProvider;

    private Provider<UserMuseAccountRepository> userMuseAccountRepositoryProvider;

    private Provider<UserMuseNotchFrequencySetter> userMuseNotchFrequencySetterProvider;

    private Provider<UserMusePreferences> userMusePreferencesProvider;

    private Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

    private Provider<UserRemoteSessionSynchronizer> userRemoteSessionSynchronizerProvider;

    private Provider<UserSessionFactory> userSessionFactoryProvider;

    private Provider<UserSessionFileRepository> userSessionFileRepositoryProvider;

    /**
     * Not cached, like the day storage above; providesSessionIdStorageProvider is its only
     * consumer and caches the result.
     */
    private Provider<UserSessionIdRealmStorage> userSessionIdRealmStorageProvider;

    private Provider<UserSessionRealmStorage> userSessionRealmStorageProvider;

    private Provider<UserSessionRepository> userSessionRepositoryProvider;

    /**
     * Takes the three inputs already null-checked by Builder.build and wires all providers. No
     * repository exists when the constructor returns; construction is deferred to the first get()
     * of each provider.
     */
    private UserComponentImpl(
        UserModule userModuleParam,
        UserSharedPreferencesModule userSharedPreferencesModuleParam,
        ApplicationComponent applicationComponentParam) {
      // Must run first: initialize2 passes fields that only initialize assigns, among them the
      // session repository, user preferences, authenticator, content repository and module
      // repository providers. Swapping the two calls would hand nulls to those factories.
      initialize(userModuleParam, userSharedPreferencesModuleParam, applicationComponentParam);
      initialize2(userModuleParam, userSharedPreferencesModuleParam, applicationComponentParam);
    }

    /**
     * Wires the first part of the graph. Each factory captures the Provider value held by a field
     * at the moment it is called, so every field must be assigned before any line that passes it
     * on. A still-null field would be stored silently and fail with a NullPointerException only at
     * the first downstream get(). Nothing is instantiated here; DoubleCheck and the factories just
     * record how to build.
     */
    @SuppressWarnings("unchecked")
    private void initialize(
        final UserModule userModuleParam,
        final UserSharedPreferencesModule userSharedPreferencesModuleParam,
        final ApplicationComponent applicationComponentParam) {
      // Assigned first because the per-user SharedPreferences factory below needs it.
      this.getApplicationProvider = new GetApplicationProvider(applicationComponentParam);
      this.provideSharedPreferencesProvider =
          DoubleCheck.provider(
              UserModule_ProvideSharedPreferencesFactory.create(
                  userModuleParam, getApplicationProvider));
      // Every per-user preference provider below wraps this cached instance, so all of them
      // observe the same underlying preferences file.
      this.provideUserRxSharedPreferencesProvider =
          DoubleCheck.provider(
              UserModule_ProvideUserRxSharedPreferencesFactory.create(
                  userModuleParam, provideSharedPreferencesProvider));
      // Set up before the Realm provider, which takes this preference as one of its inputs.
      this.provideTimeoutRealmMigrationProvider =
          DoubleCheck.provider(
              UserSharedPreferencesModule_ProvideTimeoutRealmMigrationFactory.create(
                  userSharedPreferencesModuleParam, provideUserRxSharedPreferencesProvider));
      this.getContextProvider = new GetContextProvider(applicationComponentParam);
      this.provideRealmConfigurationProvider =
          DoubleCheck.provider(
              UserModule_ProvideRealmConfigurationFactory.create(userModuleParam));
      // Combines the context, the configuration, the raw SharedPreferences and the timeout
      // migration flag. DoubleCheck means Realm is opened at most once per component, even if
      // several threads call get() at the same time for the first time.
      this.provideRealmProvider =
          DoubleCheck.provider(
              UserModule_ProvideRealmFactory.create(
                  userModuleParam,
                  getContextProvider,
                  provideRealmConfigurationProvider,
                  provideSharedPreferencesProvider,
                  provideTimeoutRealmMigrationProvider));
      // One cached Realm session storage from which both the session repository storage and the
      // remote synchronizer storage are derived.
      this.userSessionRealmStorageProvider =
          DoubleCheck.provider(UserSessionRealmStorage_Factory.create(provideRealmProvider));
      this.providesUserSessionStorageProvider =
          DoubleCheck.provider(
              UserModule_ProvidesUserSessionStorageFactory.create(
                  userModuleParam, userSessionRealmStorageProvider));
      // The parent adapters are not wrapped in DoubleCheck, so every get() asks the
      // ApplicationComponent again. Caching of the Retrofit client therefore depends on the
      // parent.
      this.getMuseRetrofitProvider = new GetMuseRetrofitProvider(applicationComponentParam);
      this.provideSessionsApiProvider =
          DoubleCheck.provider(
              UserModule_ProvideSessionsApiFactory.create(userModuleParam, getMuseRetrofitProvider));
      this.getAuthTokenAccessorProvider = new GetAuthTokenAccessorProvider(applicationComponentParam);
      this.getInternetReachabilityProvider = new GetInternetReachabilityProvider(applicationComponentParam);
      // Factory with no inputs, shared by the session repository and the remote synchronizer so
      // both convert sessions through the same instance.
      this.userSessionFactoryProvider =
          DoubleCheck.provider(UserSessionFactory_Factory.create());
      this.provideStoringRefreshFromCloudObservableProvider =
          DoubleCheck.provider(
              UserSharedPreferencesModule_ProvideStoringRefreshFromCloudObservableFactory.create(
                  userSharedPreferencesModuleParam, provideUserRxSharedPreferencesProvider));
      // Central session store. The metrics, goals, day summaries, health and practice reminder
      // repositories all take this provider, so it has to be assigned before any of them.
      this.userSessionRepositoryProvider =
          DoubleCheck.provider(
              UserSessionRepository_Factory.create(
                  providesUserSessionStorageProvider,
                  provideSessionsApiProvider,
                  getAuthTokenAccessorProvider,
                  getInternetReachabilityProvider,
                  userSessionFactoryProvider,
                  provideStoringRefreshFromCloudObservableProvider));
      // Built from the same cached UserSessionRealmStorage as the session repository storage.
      this.providesRemoteSessionSynchronizerStorageProvider =
          DoubleCheck.provider(
              UserModule_ProvidesRemoteSessionSynchronizerStorageFactory.create(
                  userModuleParam, userSessionRealmStorageProvider));
      this.provideUserIdProvider =
          DoubleCheck.provider(UserModule_ProvideUserIdFactory.create(userModuleParam));
      this.provideLegacyUserProvider =
          DoubleCheck.provider(UserModule_ProvideLegacyUserFactory.create(userModuleParam));
      // Derived once from the platform reachability; later subscribers reuse the same Observable.
      this.provideReachabilityObservableProvider =
          DoubleCheck.provider(
              UserModule_ProvideReachabilityObservableFactory.create(
                  userModuleParam, getInternetReachabilityProvider));
      this.getApplicationLifecycleStateProvider = new GetApplicationLifecycleStateProvider(applicationComponentParam);
      // Combines the synchronizer storage, the sessions API, the token, the user id, the session
      // factory, reachability and the app lifecycle stream.
      this.userRemoteSessionSynchronizerProvider =
          DoubleCheck.provider(
              UserRemoteSessionSynchronizer_Factory.create(
                  providesRemoteSessionSynchronizerStorageProvider,
                  provideSessionsApiProvider,
                  getAuthTokenAccessorProvider,
                  provideUserIdProvider,
                  userSessionFactoryProvider,
                  provideReachabilityObservableProvider,
                  getApplicationLifecycleStateProvider));
      this.getLegacyRxSharedPreferencesProvider =
          new GetLegacyRxSharedPreferencesProvider(applicationComponentParam);
      // Email, first name and last name come from the parent's legacy preferences, while date of
      // birth and the remaining user fields come from the per-user store. Moving one of these
      // between stores changes where its value is persisted.
      this.provideUserEmailProvider =
          DoubleCheck.provider(
              UserSharedPreferencesModule_ProvideUserEmailFactory.create(
                  userSharedPreferencesModuleParam, getLegacyRxSharedPreferencesProvider));
      this.provideUserFirstNameProvider =
          DoubleCheck.provider(
              UserSharedPreferencesModule_ProvideUserFirstNameFactory.create(
                  userSharedPreferencesModuleParam, getLegacyRxSharedPreferencesProvider));
      this.provideUserLastNameProvider =
          DoubleCheck.provider(
              UserSharedPreferencesModule_ProvideUserLastNameFactory.create(
                  userSharedPreferencesModuleParam, getLegacyRxSharedPreferencesProvider));
      this.provideUserDobProvider =
          DoubleCheck.provider(
              UserSharedPreferencesModule_ProvideUserDobFactory.create(
                  userSharedPreferencesModuleParam, provideUserRxSharedPreferencesProvider));
      // Per-user preferences whose only consumer is UserPreferencesRepository.
      this.provideSelectedTabProvider =
          DoubleCheck.provider(
              UserSharedPreferencesModule_ProvideSelectedTabFactory.create(
                  userSharedPreferencesModuleParam, provideUserRxSharedPreferencesProvider));
      this.provideMaxSessionLengthOneMinEnabledProvider =
          DoubleCheck.provider(
              UserSharedPreferencesModule_ProvideMaxSessionLengthOneMinEnabledFactory.create(
                  userSharedPreferencesModuleParam, provideUserRxSharedPreferencesProvider));
      this.provideSeenSocialShareableTooltipPrefObservableProvider =
          DoubleCheck.provider(
              UserSharedPreferencesModule_ProvideSeenSocialShareableTooltipPrefObservableFactory.create(
                  userSharedPreferencesModuleParam, provideUserRxSharedPreferencesProvider));
      this.provideSeenMuseScoreInformationTooltipPrefObservableProvider =
          DoubleCheck.provider(
              UserSharedPreferencesModule_ProvideSeenMuseScoreInformationTooltipPrefObservableFactory.create(
                  userSharedPreferencesModuleParam, provideUserRxSharedPreferencesProvider));
      this.provideSeenJourneyIntroTooltipPrefObservableProvider =
          DoubleCheck.provider(
              UserSharedPreferencesModule_ProvideSeenJourneyIntroTooltipPrefObservableFactory.create(
                  userSharedPreferencesModuleParam, provideUserRxSharedPreferencesProvider));
      this.provideSeenNotificationPermissionPrefObservableProvider =
          DoubleCheck.provider(
              UserSharedPreferencesModule_ProvideSeenNotificationPermissionPrefObservableFactory.create(
                  userSharedPreferencesModuleParam, provideUserRxSharedPreferencesProvider));
      this.provideSeenIgnoreBatteryOptimizationProvider =
          DoubleCheck.provider(
              UserSharedPreferencesModule_ProvideSeenIgnoreBatteryOptimizationFactory.create(
                  userSharedPreferencesModuleParam, provideUserRxSharedPreferencesProvider));
      this.provideAnyHeadbandForPresleepEnabledPrefProvider =
          DoubleCheck.provider(
              UserSharedPreferencesModule_ProvideAnyHeadbandForPresleepEnabledPrefFactory.create(
                  userSharedPreferencesModuleParam, provideUserRxSharedPreferencesProvider));
      // Firestore instance from the module with no other inputs; the root of the per-user
      // reference here and the global reference in initialize2.
      this.provideFirestoreProvider =
          DoubleCheck.provider(UserModule_ProvideFirestoreFactory.create(userModuleParam));
      this.provideFirestoreReferenceProvider =
          DoubleCheck.provider(
              UserModule_ProvideFirestoreReferenceFactory.create(
                  userModuleParam, provideFirestoreProvider));
      this.getFirebaseAuthProvider = new GetFirebaseAuthProvider(applicationComponentParam);
      this.getMuseAccountRetrofitProvider = new GetMuseAccountRetrofitProvider(applicationComponentParam);
      this.provideMeTokenApiProvider =
          DoubleCheck.provider(
              UserModule_ProvideMeTokenApiFactory.create(
                  userModuleParam, getMuseAccountRetrofitProvider));
      // Authenticator built from the token accessor, FirebaseAuth, the account API, the user id
      // and the reachability Observable. UserPreferencesRepository below, and FirestoreMigrator
      // and GlobalPreferencesRepository later, need it assigned first.
      this.firebaseAuthenticatorProvider =
          DoubleCheck.provider(
              FirebaseAuthenticator_Factory.create(
                  getAuthTokenAccessorProvider,
                  getFirebaseAuthProvider,
                  provideMeTokenApiProvider,
                  provideUserIdProvider,
                  provideReachabilityObservableProvider));
      this.getReachabilityProvider = new GetReachabilityProvider(applicationComponentParam);
      // Takes 16 providers: 13 preferences from both stores, the per-user Firestore document, the
      // authenticator and the Reachability service. Several later objects, including the session
      // file repository, UserGreeter, analytics, feature flags and data tracking, read from this
      // repository.
      this.userPreferencesRepositoryProvider =
          DoubleCheck.provider(
              UserPreferencesRepository_Factory.create(
                  provideSeenSocialShareableTooltipPrefObservableProvider,
                  provideSeenMuseScoreInformationTooltipPrefObservableProvider,
                  provideSeenJourneyIntroTooltipPrefObservableProvider,
                  provideAnyHeadbandForPresleepEnabledPrefProvider,
                  provideUserEmailProvider,
                  provideUserFirstNameProvider,
                  provideUserLastNameProvider,
                  provideUserDobProvider,
                  provideSelectedTabProvider,
                  provideTimeoutRealmMigrationProvider,
                  provideMaxSessionLengthOneMinEnabledProvider,
                  provideSeenNotificationPermissionPrefObservableProvider,
                  provideSeenIgnoreBatteryOptimizationProvider,
                  provideFirestoreReferenceProvider,
                  firebaseAuthenticatorProvider,
                  getReachabilityProvider));
      this.provideMetricsApiProvider =
          DoubleCheck.provider(
              UserModule_ProvideMetricsApiFactory.create(userModuleParam, getMuseRetrofitProvider));
      // Receives both the raw SharedPreferences and its Rx wrapper, which wrap the same
      // preferences file.
      this.userMetricsSharedPreferencesStorageProvider =
          DoubleCheck.provider(
              UserMetricsSharedPreferencesStorage_Factory.create(
                  provideSharedPreferencesProvider, provideUserRxSharedPreferencesProvider));
      // TypeConverter_Factory.create() is passed without DoubleCheck, so each dependant creates
      // its own converter. The metrics factory and the day summary factory below therefore hold
      // separate converters.
      this.userMetricsFactoryProvider =
          DoubleCheck.provider(UserMetricsFactory_Factory.create(TypeConverter_Factory.create()));
      this.provideMetricsLastUpdatedSecondsSinceEpochProvider =
          DoubleCheck.provider(
              UserSharedPreferencesModule_ProvideMetricsLastUpdatedSecondsSinceEpochFactory.create(
                  userSharedPreferencesModuleParam, provideUserRxSharedPreferencesProvider));
      // Follows the same shape as the goals and day summary repositories: an API, the token,
      // reachability, local storage, a last-updated timestamp preference and the session
      // repository.
      this.userMetricsRepositoryProvider =
          DoubleCheck.provider(
              UserMetricsRepository_Factory.create(
                  provideMetricsApiProvider,
                  getAuthTokenAccessorProvider,
                  getInternetReachabilityProvider,
                  userMetricsSharedPreferencesStorageProvider,
                  userMetricsFactoryProvider,
                  provideMetricsLastUpdatedSecondsSinceEpochProvider,
                  userSessionRepositoryProvider));
      this.providesGoalsApiProvider =
          DoubleCheck.provider(
              UserModule_ProvidesGoalsApiFactory.create(userModuleParam, getMuseRetrofitProvider));
      this.userGoalSharedPreferencesStorageProvider =
          DoubleCheck.provider(
              UserGoalSharedPreferencesStorage_Factory.create(
                  provideSharedPreferencesProvider, provideUserRxSharedPreferencesProvider));
      // Exposes the SharedPreferences-backed goal storage through the UserGoalStorage interface
      // that the goal repository depends on.
      this.provideUserGoalStorageProvider =
          DoubleCheck.provider(
              UserModule_ProvideUserGoalStorageFactory.create(
                  userModuleParam, userGoalSharedPreferencesStorageProvider));
      this.provideUserGoalLastUpdatedEpochSecondsProvider =
          DoubleCheck.provider(
              UserSharedPreferencesModule_ProvideUserGoalLastUpdatedEpochSecondsFactory.create(
                  userSharedPreferencesModuleParam, provideUserRxSharedPreferencesProvider));
      this.userGoalRepositoryProvider =
          DoubleCheck.provider(
              UserGoalRepository_Factory.create(
                  providesGoalsApiProvider,
                  getAuthTokenAccessorProvider,
                  getInternetReachabilityProvider,
                  provideUserGoalStorageProvider,
                  provideUserGoalLastUpdatedEpochSecondsProvider,
                  userSessionRepositoryProvider));
      this.userMeditationDayRealmStorageProvider =
          UserMeditationDayRealmStorage_Factory.create(provideRealmProvider);
      // Caching happens here rather than on the unscoped Realm storage, so one day storage is
      // built per component.
      this.providesUserMeditationDayStorageProvider =
          DoubleCheck.provider(
              UserModule_ProvidesUserMeditationDayStorageFactory.create(
                  userModuleParam, userMeditationDayRealmStorageProvider));
      this.provideSummariesApiProvider =
          DoubleCheck.provider(
              UserModule_ProvideSummariesApiFactory.create(
                  userModuleParam, getMuseRetrofitProvider));
      this.userMeditationDaySummaryFactoryProvider =
          DoubleCheck.provider(
              UserMeditationDaySummaryFactory_Factory.create(TypeConverter_Factory.create()));
      this.provideDaySummariesLastUpdatedEpochSecondsProvider =
          DoubleCheck.provider(
              UserSharedPreferencesModule_ProvideDaySummariesLastUpdatedEpochSecondsFactory.create(
                  userSharedPreferencesModuleParam, provideUserRxSharedPreferencesProvider));
      this.userMeditationDaySummaryRepositoryProvider =
          DoubleCheck.provider(
              UserMeditationDaySummaryRepository_Factory.create(
                  providesUserMeditationDayStorageProvider,
                  provideSummariesApiProvider,
                  getAuthTokenAccessorProvider,
                  getInternetReachabilityProvider,
                  userMeditationDaySummaryFactoryProvider,
                  provideDaySummariesLastUpdatedEpochSecondsProvider,
                  userSessionRepositoryProvider));
      this.realmMeditationStorageProvider =
          DoubleCheck.provider(RealmMeditationStorage_Factory.create(provideRealmProvider));
      this.providesMeditationContentStorageProvider =
          DoubleCheck.provider(
              UserModule_ProvidesMeditationContentStorageFactory.create(
                  userModuleParam, realmMeditationStorageProvider));
      this.getFilesystemProvider = new GetFilesystemProvider(applicationComponentParam);
      // Current meditation directory from the filesystem; MeditationFileMigrator targets this same
      // cached File.
      this.provideMeditationFilesDirProvider =
          DoubleCheck.provider(
              UserModule_ProvideMeditationFilesDirFactory.create(
                  userModuleParam, getFilesystemProvider));
      // The downloader's only input is the token accessor; it does not take the user id.
      this.fileDownloaderProvider =
          DoubleCheck.provider(FileDownloader_Factory.create(getAuthTokenAccessorProvider));
      this.assetFilenameParserProvider =
          DoubleCheck.provider(AssetFilenameParser_Factory.create());
      // Combines Realm meditation storage, the meditation directory, reachability, the shared
      // downloader and the filename parser.
      this.meditationContentRepositoryProvider =
          DoubleCheck.provider(
              MeditationContentRepository_Factory.create(
                  providesMeditationContentStorageProvider,
                  provideMeditationFilesDirProvider,
                  getReachabilityProvider,
                  fileDownloaderProvider,
                  assetFilenameParserProvider));
      this.realmJourneyContentStorageProvider =
          DoubleCheck.provider(RealmJourneyContentStorage_Factory.create(provideRealmProvider));
      this.providesJourneyContentStorageProvider =
          DoubleCheck.provider(
              UserModule_ProvidesJourneyContentStorageFactory.create(
                  userModuleParam, realmJourneyContentStorageProvider));
      this.provideJourneyFilesDirProvider =
          DoubleCheck.provider(
              UserModule_ProvideJourneyFilesDirFactory.create(userModuleParam, getFilesystemProvider));
      this.getCurrentDeviceProvider = new GetCurrentDeviceProvider(applicationComponentParam);
      this.fileDecompressorProvider =
          DoubleCheck.provider(FileDecompressor_Factory.create());
      // Like the meditation repository, but it also takes the current Device and the decompressor.
      this.journeyContentRepositoryProvider =
          DoubleCheck.provider(
              JourneyContentRepository_Factory.create(
                  providesJourneyContentStorageProvider,
                  provideJourneyFilesDirProvider,
                  getReachabilityProvider,
                  getCurrentDeviceProvider,
                  fileDecompressorProvider,
                  fileDownloaderProvider,
                  assetFilenameParserProvider));
      this.getMeditationStudioRetrofitProvider = new GetMeditationStudioRetrofitProvider(applicationComponentParam);
      this.providesModuleApiProvider =
          DoubleCheck.provider(
              UserModule_ProvidesModuleApiFactory.create(
                  userModuleParam, getMeditationStudioRetrofitProvider));
      this.realmModuleContentStorageProvider =
          DoubleCheck.provider(RealmModuleContentStorage_Factory.create(provideRealmProvider));
      this.providesModuleStorageProvider =
          DoubleCheck.provider(
              UserModule_ProvidesModuleStorageFactory.create(
                  userModuleParam, realmModuleContentStorageProvider));
      // Decompressor from UserModule with no inputs.
      this.provideProgramModuleDecompressorProvider =
          DoubleCheck.provider(
              UserModule_ProvideProgramModuleDecompressorFactory.create(userModuleParam));
      this.provideProgramFilesDirProvider =
          DoubleCheck.provider(
              UserModule_ProvideProgramFilesDirFactory.create(userModuleParam, getFilesystemProvider));
      // Depends on the journey and meditation content repositories, so its first get() also builds
      // both if they do not exist yet. ProgramRepositoryFactory, PlaylistRepository and the
      // WebView manager in turn depend on this repository.
      this.moduleRepositoryProvider =
          DoubleCheck.provider(
              ModuleRepository_Factory.create(
                  journeyContentRepositoryProvider,
                  meditationContentRepositoryProvider,
                  providesModuleApiProvider,
                  providesModuleStorageProvider,
                  provideProgramModuleDecompressorProvider,
                  fileDownloaderProvider,
                  provideProgramFilesDirProvider,
                  getCurrentDeviceProvider,
                  getReachabilityProvider,
                  getContextProvider,
                  assetFilenameParserProvider));
      // Subscription state, billing period, email, sign-in methods and tags preferences, all from
      // the per-user store, feed UserMuseAccountRepository. The email preference here is separate
      // from the legacy-store email used by UserPreferencesRepository.
      this.provideSubscriptionStateObservableProvider =
          DoubleCheck.provider(
              UserSharedPreferencesModule_ProvideSubscriptionStateObservableFactory.create(
                  userSharedPreferencesModuleParam, provideUserRxSharedPreferencesProvider));
      this.provideSubscriptionBillingPeriodObservableProvider =
          DoubleCheck.provider(
              UserSharedPreferencesModule_ProvideSubscriptionBillingPeriodObservableFactory.create(
                  userSharedPreferencesModuleParam, provideUserRxSharedPreferencesProvider));
      this.provideEmailObservableProvider =
          DoubleCheck.provider(
              UserSharedPreferencesModule_ProvideEmailObservableFactory.create(
                  userSharedPreferencesModuleParam, provideUserRxSharedPreferencesProvider));
      this.provideSignInMethodsObservableProvider =
          DoubleCheck.provider(
              UserSharedPreferencesModule_ProvideSignInMethodsObservableFactory.create(
                  userSharedPreferencesModuleParam, provideUserRxSharedPreferencesProvider));
      this.provideUserTagsObservableProvider =
          DoubleCheck.provider(
              UserSharedPreferencesModule_ProvideUserTagsObservableFactory.create(
                  userSharedPreferencesModuleParam, provideUserRxSharedPreferencesProvider));
      // Also read by ProgramListingRepository and UserDataTrackingConfigFactory.
      this.userMuseAccountRepositoryProvider =
          DoubleCheck.provider(
              UserMuseAccountRepository_Factory.create(
                  getAuthTokenAccessorProvider,
                  provideMeTokenApiProvider,
                  getInternetReachabilityProvider,
                  provideSubscriptionStateObservableProvider,
                  provideSubscriptionBillingPeriodObservableProvider,
                  provideEmailObservableProvider,
                  provideSignInMethodsObservableProvider,
                  provideUserTagsObservableProvider));
      this.userSessionIdRealmStorageProvider =
          UserSessionIdRealmStorage_Factory.create(provideRealmProvider);
      this.providesSessionIdStorageProvider =
          DoubleCheck.provider(
              UserModule_ProvidesSessionIdStorageFactory.create(
                  userModuleParam, userSessionIdRealmStorageProvider));
      this.provideSessionFilesDirProvider =
          DoubleCheck.provider(
              UserModule_ProvideSessionFilesDirFactory.create(userModuleParam, getFilesystemProvider));
      this.getFirebaseStorageProvider = new GetFirebaseStorageProvider(applicationComponentParam);
      // Uploader built from FirebaseStorage, FirebaseAuth and the user id.
      this.firebaseFileUploaderProvider =
          DoubleCheck.provider(
              FirebaseFileUploader_Factory.create(
                  getFirebaseStorageProvider, getFirebaseAuthProvider, provideUserIdProvider));
      this.gzipFileCompressorProvider =
          DoubleCheck.provider(GzipFileCompressor_Factory.create());
      this.getFeatureFlagsProvider = new GetFeatureFlagsProvider(applicationComponentParam);
      // Needs the user preferences repository and the platform feature flags besides the session
      // id storage, directory, uploader, reachability Observable and compressor.
      this.userSessionFileRepositoryProvider =
          DoubleCheck.provider(
              UserSessionFileRepository_Factory.create(
                  providesSessionIdStorageProvider,
                  provideSessionFilesDirProvider,
                  firebaseFileUploaderProvider,
                  provideReachabilityObservableProvider,
                  gzipFileCompressorProvider,
                  userPreferencesRepositoryProvider,
                  getFeatureFlagsProvider));
      this.realmProgramContentStorageProvider =
          DoubleCheck.provider(RealmProgramContentStorage_Factory.create(provideRealmProvider));
      this.providesProgramStorageProvider =
          DoubleCheck.provider(
              UserModule_ProvidesProgramStorageFactory.create(
                  userModuleParam, realmProgramContentStorageProvider));
      this.providesProgramApiProvider =
          DoubleCheck.provider(
              UserModule_ProvidesProgramApiFactory.create(
                  userModuleParam, getMeditationStudioRetrofitProvider));
      // Firestore-backed program user storage on the per-user document, exposed below through the
      // ProgramUserStorage interface.
      this.firestoreProgramUserStorageProvider =
          DoubleCheck.provider(
              FirestoreProgramUserStorage_Factory.create(provideFirestoreReferenceProvider));
      this.providesProgramUserStorageProvider =
          DoubleCheck.provider(
              UserModule_ProvidesProgramUserStorageFactory.create(
                  userModuleParam, firestoreProgramUserStorageProvider));
      // Takes the module repository as well as program storage, the API, reachability, the context
      // and user storage.
      this.programRepositoryFactoryProvider =
          DoubleCheck.provider(
              ProgramRepositoryFactory_Factory.create(
                  providesProgramStorageProvider,
                  providesProgramApiProvider,
                  getReachabilityProvider,
                  getContextProvider,
                  moduleRepositoryProvider,
                  providesProgramUserStorageProvider));
      // Builds on the factory above, the user tags preference and the account repository. Its
      // first get() can therefore construct most of the content and account graph.
      this.programListingRepositoryProvider =
          DoubleCheck.provider(
              ProgramListingRepository_Factory.create(
                  providesProgramStorageProvider,
                  providesProgramApiProvider,
                  getReachabilityProvider,
                  getContextProvider,
                  programRepositoryFactoryProvider,
                  provideUserTagsObservableProvider,
                  userMuseAccountRepositoryProvider));
    }

    /**
     * Wires the remaining providers. Every field it reads from initialize is already assigned,
     * because the constructor calls it second; within this method the same rule applies, so
     * analytics must precede feature flags and data tracking must precede the WebView manager.
     */
    @SuppressWarnings("unchecked")
    private void initialize2(
        final UserModule userModuleParam,
        final UserSharedPreferencesModule userSharedPreferencesModuleParam,
        final ApplicationComponent applicationComponentParam) {
      // Its only input is the session repository.
      this.userHealthRepositoryProvider =
          DoubleCheck.provider(UserHealthRepository_Factory.create(userSessionRepositoryProvider));
      // Its only input is the user preferences repository.
      this.userGreeterProvider =
          DoubleCheck.provider(UserGreeter_Factory.create(userPreferencesRepositoryProvider));
      this.provideBluetoothConnectionsObservableProvider =
          DoubleCheck.provider(
              UserSharedPreferencesModule_ProvideBluetoothConnectionsObservableFactory.create(
                  userSharedPreferencesModuleParam, provideUserRxSharedPreferencesProvider));
      this.getMuseSelectorProvider = new GetMuseSelectorProvider(applicationComponentParam);
      this.userMusePreferencesProvider =
          DoubleCheck.provider(
              UserMusePreferences_Factory.create(
                  provideBluetoothConnectionsObservableProvider, getMuseSelectorProvider));
      // Uses the same per-user Firestore document as the program user storage.
      this.firestoreJourneyUserStorageProvider =
          DoubleCheck.provider(
              FirestoreJourneyUserStorage_Factory.create(provideFirestoreReferenceProvider));
      this.providesJourneyUserStorageProvider =
          DoubleCheck.provider(
              UserModule_ProvidesJourneyUserStorageFactory.create(
                  userModuleParam, firestoreJourneyUserStorageProvider));
      // Legacy journeys item storage on the shared Realm; its only consumer is the migrator below.
      this.realmJourneysItemStorageProvider =
          DoubleCheck.provider(RealmJourneysItemStorage_Factory.create(provideRealmProvider));
      // Migrator combining the user id, the legacy Realm storage, the journey content repository
      // and the filesystem.
      this.journeysItemFileMigratorProvider =
          DoubleCheck.provider(
              JourneysItemFileMigrator_Factory.create(
                  provideUserIdProvider,
                  realmJourneysItemStorageProvider,
                  journeyContentRepositoryProvider,
                  getFilesystemProvider));
      this.provideLegacyMeditationFilesDirProvider =
          DoubleCheck.provider(
              UserModule_ProvideLegacyMeditationFilesDirFactory.create(
                  userModuleParam, getFilesystemProvider));
      // Moves content from the legacy meditation directory to the current one, using the
      // meditation repository and the filename parser.
      this.meditationFileMigratorProvider =
          DoubleCheck.provider(
              MeditationFileMigrator_Factory.create(
                  provideLegacyMeditationFilesDirProvider,
                  provideMeditationFilesDirProvider,
                  meditationContentRepositoryProvider,
                  assetFilenameParserProvider));
      // These three preferences come from the parent's legacy store and are consumed only by
      // FirestoreMigrator.
      this.provideSeenGiftCampaignPopoverPrefObservableProvider =
          DoubleCheck.provider(
              UserSharedPreferencesModule_ProvideSeenGiftCampaignPopoverPrefObservableFactory.create(
                  userSharedPreferencesModuleParam, getLegacyRxSharedPreferencesProvider));
      this.provideSeenTwoMeditationTypesPrefObservableProvider =
          DoubleCheck.provider(
              UserSharedPreferencesModule_ProvideSeenTwoMeditationTypesPrefObservableFactory.create(
                  userSharedPreferencesModuleParam, getLegacyRxSharedPreferencesProvider));
      this.provideSeenMuseDeviceDisconnectedOnGuidedPrefObservableProvider =
          DoubleCheck.provider(
              UserSharedPreferencesModule_ProvideSeenMuseDeviceDisconnectedOnGuidedPrefObservableFactory.create(
                  userSharedPreferencesModuleParam, getLegacyRxSharedPreferencesProvider));
      // Reads the three legacy preferences and writes through the per-user document using the
      // authenticator.
      this.firestoreMigratorProvider =
          DoubleCheck.provider(
              FirestoreMigrator_Factory.create(
                  provideSeenGiftCampaignPopoverPrefObservableProvider,
                  provideSeenTwoMeditationTypesPrefObservableProvider,
                  provideSeenMuseDeviceDisconnectedOnGuidedPrefObservableProvider,
                  provideFirestoreReferenceProvider,
                  firebaseAuthenticatorProvider));
      this.providesChallengesApiProvider =
          DoubleCheck.provider(
              UserModule_ProvidesChallengesApiFactory.create(
                  userModuleParam, getMuseRetrofitProvider));
      this.provideCurrentChallengeProvider =
          DoubleCheck.provider(
              UserSharedPreferencesModule_ProvideCurrentChallengeFactory.create(
                  userSharedPreferencesModuleParam, provideUserRxSharedPreferencesProvider));
      // Challenges and milestones follow the same shape: token accessor, API from the main
      // Retrofit, a cached preference holding the current or latest item, and platform
      // reachability.
      this.userChallengesRepositoryProvider =
          DoubleCheck.provider(
              UserChallengesRepository_Factory.create(
                  getAuthTokenAccessorProvider,
                  providesChallengesApiProvider,
                  provideCurrentChallengeProvider,
                  getInternetReachabilityProvider));
      this.providesMilestonesApiProvider =
          DoubleCheck.provider(
              UserModule_ProvidesMilestonesApiFactory.create(
                  userModuleParam, getMuseRetrofitProvider));
      this.provideLatestMilestoneProvider =
          DoubleCheck.provider(
              UserSharedPreferencesModule_ProvideLatestMilestoneFactory.create(
                  userSharedPreferencesModuleParam, provideUserRxSharedPreferencesProvider));
      this.userMilestonesRepositoryProvider =
          DoubleCheck.provider(
              UserMilestonesRepository_Factory.create(
                  getAuthTokenAccessorProvider,
                  providesMilestonesApiProvider,
                  provideLatestMilestoneProvider,
                  getInternetReachabilityProvider));
      // Global document derived from the same Firestore instance as the per-user one.
      this.provideGlobalFirestoreReferenceProvider =
          DoubleCheck.provider(
              UserModule_ProvideGlobalFirestoreReferenceFactory.create(
                  userModuleParam, provideFirestoreProvider));
      this.globalPreferencesRepositoryProvider =
          DoubleCheck.provider(
              GlobalPreferencesRepository_Factory.create(
                  provideGlobalFirestoreReferenceProvider, firebaseAuthenticatorProvider));
      this.provideFirestorePlaylistsProvider =
          DoubleCheck.provider(
              UserModule_ProvideFirestorePlaylistsFactory.create(
                  userModuleParam, provideFirestoreReferenceProvider));
      // Playlists collection plus the module repository; creating it first builds the module
      // repository chain.
      this.playlistRepositoryProvider =
          DoubleCheck.provider(
              PlaylistRepository_Factory.create(
                  provideFirestorePlaylistsProvider, moduleRepositoryProvider));
      this.getMuseDiscovererProvider = new GetMuseDiscovererProvider(applicationComponentParam);
      this.userMuseNotchFrequencySetterProvider =
          DoubleCheck.provider(
              UserMuseNotchFrequencySetter_Factory.create(
                  userPreferencesRepositoryProvider, getMuseDiscovererProvider));
      this.getAllFeatureFlagsProvider = new GetAllFeatureFlagsProvider(applicationComponentParam);
      // Must be assigned before UserFeatureFlags, which takes it as an input.
      this.analyticsUserProfileUpdaterProvider =
          DoubleCheck.provider(
              AnalyticsUserProfileUpdater_Factory.create(
                  getContextProvider,
                  getAllFeatureFlagsProvider,
                  getCurrentDeviceProvider,
                  getReachabilityProvider,
                  provideUserIdProvider,
                  userPreferencesRepositoryProvider));
      // Takes the context, the user preferences and the session repository.
      this.practiceReminderAlarmSchedulerProvider =
          DoubleCheck.provider(
              PracticeReminderAlarmScheduler_Factory.create(
                  getContextProvider, userPreferencesRepositoryProvider, userSessionRepositoryProvider));
      this.userFeatureFlagsProvider =
          DoubleCheck.provider(
              UserFeatureFlags_Factory.create(
                  userPreferencesRepositoryProvider,
                  getAllFeatureFlagsProvider,
                  analyticsUserProfileUpdaterProvider));
      // Reads from the muse selector, the account, meditation, preference and journey
      // repositories. It must be assigned before the WebView manager below.
      this.userDataTrackingConfigFactoryProvider =
          DoubleCheck.provider(
              UserDataTrackingConfigFactory_Factory.create(
                  getContextProvider,
                  getMuseSelectorProvider,
                  userMuseAccountRepositoryProvider,
                  meditationContentRepositoryProvider,
                  userPreferencesRepositoryProvider,
                  journeyContentRepositoryProvider));
      this.getSessionManagerProvider = new GetSessionManagerProvider(applicationComponentParam);
      // Takes the parent's SessionManager, the module repository and the data tracking factory.
      this.managerProvider =
          DoubleCheck.provider(
              WebViewSessionAdapter_Manager_Factory.create(
                  getSessionManagerProvider,
                  moduleRepositoryProvider,
                  userDataTrackingConfigFactoryProvider));
      // Shares the playlists collection with PlaylistRepository and reads both content
      // repositories.
      this.playlistDocumentMigratorProvider =
          DoubleCheck.provider(
              PlaylistDocumentMigrator_Factory.create(
                  provideFirestorePlaylistsProvider,
                  journeyContentRepositoryProvider,
                  meditationContentRepositoryProvider));
    }

    /**
     * The user id is cached, so every call returns the same string.
     */
    @Override
    public String getUserId() {
      return provideUserIdProvider.get();
    }

    /**
     * Returns the same cached WeakReference each time; the referent itself can be cleared by the
     * garbage collector, so callers must check its get() for null.
     */
    @Override
    public WeakReference<LegacyUser> getLegacyUser() {
      return provideLegacyUserProvider.get();
    }

    /**
     * The first call builds the session repository and its chain, including opening Realm; later
     * calls return that instance.
     */
    @Override
    public UserSessionRepository getSessions() {
      return userSessionRepositoryProvider.get();
    }

    /**
     * Shares the Realm session storage, sessions API and session factory with getSessions.
     */
    @Override
    public UserRemoteSessionSynchronizer getRemoteSessionSynchronizer() {
      return userRemoteSessionSynchronizerProvider.get();
    }

    @Override
    public UserPreferencesRepository getUserPrefs() {
      return userPreferencesRepositoryProvider.get();
    }

    @Override
    public UserMetricsRepository getMetrics() {
      return userMetricsRepositoryProvider.get();
    }

    @Override
    public UserGoalRepository getGoals() {
      return userGoalRepositoryProvider.get();
    }

    @Override
    public UserMeditationDaySummaryRepository getMeditationDaySummaries() {
      return userMeditationDaySummaryRepositoryProvider.get();
    }

    /**
     * The first call builds the Realm meditation storage, the downloader and the filename parser
     * if they do not yet exist.
     */
    @Override
    public MeditationContentRepository getMeditationContent() {
      return meditationContentRepositoryProvider.get();
    }

    @Override
    public JourneyContentRepository getJourneyContent() {
      return journeyContentRepositoryProvider.get();
    }

    /**
     * The first call also builds the journey and meditation content repositories, since the module
     * repository depends on both.
     */
    @Override
    public ModuleRepository getModuleRepo() {
      return moduleRepositoryProvider.get();
    }

    @Override
    public UserMuseAccountRepository getMuseAccount() {
      return userMuseAccountRepositoryProvider.get();
    }

    @Override
    public UserSessionFileRepository getSessionFiles() {
      return userSessionFileRepositoryProvider.get();
    }

    /**
     * Returns the listing repository; the first call can build the program factory, the module
     * repository and the account repository beneath it.
     */
    @Override
    public ProgramListingRepository getProgramListings() {
      return programListingRepositoryProvider.get();
    }

    @Override
    public UserHealthRepository getHealthRepository() {
      return userHealthRepositoryProvider.get();
    }

    @Override
    public UserGreeter getUserGreeter() {
      return userGreeterProvider.get();
    }

    /**
     * Returns the single cached Realm that all Realm-backed storages of this component hold.
     */
    @Override
    public Realm getRealm() {
      return provideRealmProvider.get();
    }

    /**
     * Same Observable that the synchronizer, authenticator and session file repository received.
     */
    @Override
    public Observable<InternetReachability> getReachability() {
      return provideReachabilityObservableProvider.get();
    }

    @Override
    public UserMusePreferences getUserMusePreferences() {
      return userMusePreferencesProvider.get();
    }

    /**
     * Interface view of the Firestore program user storage, which is the same instance
     * ProgramRepositoryFactory receives.
     */
    @Override
    public ProgramUserStorage getProgramUserStorage() {
      return providesProgramUserStorageProvider.get();
    }

    @Override
    public JourneyUserStorage getJourneyUserStorage() {
      return providesJourneyUserStorageProvider.get();
    }

    @Override
    public FirebaseAuthenticator getFirebaseAuthenticator() {
      return firebaseAuthenticatorProvider.get();
    }

    /**
     * Each migrator accessor returns a cached instance, so repeated calls hand back the same
     * migrator.
     */
    @Override
    public JourneysItemFileMigrator getJourneyMigrator() {
      return journeysItemFileMigratorProvider.get();
    }

    @Override
    public MeditationFileMigrator getMeditationMigrator() {
      return meditationFileMigratorProvider.get();
    }

    @Override
    public FirestoreMigrator getFirestoreMigrator() {
      return firestoreMigratorProvider.get();
    }

    @Override
    public UserChallengesRepository getChallenges() {
      return userChallengesRepositoryProvider.get();
    }

    @Override
    public UserMilestonesRepository getMilestones() {
      return userMilestonesRepositoryProvider.get();
    }

    @Override
    public GlobalPreferencesRepository getGlobalPrefs() {
      return globalPreferencesRepositoryProvider.get();
    }

    @Override
    public PlaylistRepository getPlaylists() {
      return playlistRepositoryProvider.get();
    }

    @Override
    public UserMuseNotchFrequencySetter getNotchFrequencySetter() {
      return userMuseNotchFrequencySetterProvider.get();
    }

    @Override
    public AnalyticsUserProfileUpdater getAnalyticsUserProfileUpdater() {
      return analyticsUserProfileUpdaterProvider.get();
    }

    @Override
    public PracticeReminderAlarmScheduler getPracticeReminderAlarmScheduler() {
      return practiceReminderAlarmSchedulerProvider.get();
    }

    @Override
    public UserFeatureFlags getUserFeatureFlags() {
      return userFeatureFlagsProvider.get();
    }

    @Override
    public UserDataTrackingConfigFactory getDataTrackingConfigFactory() {
      return userDataTrackingConfigFactoryProvider.get();
    }

    /**
     * The first call pulls the parent's SessionManager plus the module repository and the data
     * tracking factory.
     */
    @Override
    public WebViewSessionAdapter.Manager getWebViewSessionAdapterManager() {
      return managerProvider.get();
    }

    @Override
    public PlaylistDocumentMigrator getPlaylistMigrator() {
      return playlistDocumentMigratorProvider.get();
    }

    /**
     * Adapter that forwards get() to the parent component on every call without caching.
     * Preconditions.checkNotNullFromComponent throws a NullPointerException if the parent returns
     * null, so a missing parent binding surfaces at first use rather than at build time.
     */
    private static final class GetApplicationProvider implements Provider<Application> {
      private final ApplicationComponent applicationComponent;

      GetApplicationProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public Application get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.getApplication());
      }
    }

    /**
     * Forwards to the parent's legacy RxSharedPreferences with the same null check.
     */
    private static final class GetLegacyRxSharedPreferencesProvider implements Provider<RxSharedPreferences> {
      private final ApplicationComponent applicationComponent;

      GetLegacyRxSharedPreferencesProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public RxSharedPreferences get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.getLegacyRxSharedPreferences());
      }
    }

    /**
     * Forwards to the parent's filesystem; each directory provider caches its own File, so later
     * changes in the parent do not reach them once they have been read.
     */
    private static final class GetFilesystemProvider implements Provider<PlatformFilesystem> {
      private final ApplicationComponent applicationComponent;

      GetFilesystemProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public PlatformFilesystem get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.getFilesystem());
      }
    }

    /**
     * Forwards to the parent's Context on every call.
     */
    private static final class GetContextProvider implements Provider<Context> {
      private final ApplicationComponent applicationComponent;

      GetContextProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.getContext());
      }
    }

    /**
     * Forwards to the parent's main Retrofit; each API provider built from it caches its API after
     * the first call.
     */
    private static final class GetMuseRetrofitProvider implements Provider<Retrofit> {
      private final ApplicationComponent applicationComponent;

      GetMuseRetrofitProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public Retrofit get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.getMuseRetrofit());
      }
    }

    /**
     * Forwards to the parent's token accessor; the many holders of this provider each call get()
     * separately.
     */
    private static final class GetAuthTokenAccessorProvider implements Provider<AuthTokenAccessor> {
      private final ApplicationComponent applicationComponent;

      GetAuthTokenAccessorProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public AuthTokenAccessor get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.getAuthTokenAccessor());
      }
    }

    /**
     * Forwards to the parent's platform reachability, which also seeds the derived Observable.
     */
    private static final class GetInternetReachabilityProvider implements Provider<PlatformInternetReachability> {
      private final ApplicationComponent applicationComponent;

      GetInternetReachabilityProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public PlatformInternetReachability get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.getInternetReachability());
      }
    }

    /**
     * Forwards to the parent's lifecycle stream for the remote synchronizer.
     */
    private static final class GetApplicationLifecycleStateProvider implements Provider<Observable<Boolean>> {
      private final ApplicationComponent applicationComponent;

      GetApplicationLifecycleStateProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public Observable<Boolean> get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.getApplicationLifecycleState());
      }
    }

    /**
     * Forwards to the Retrofit used for the module and program APIs.
     */
    private static final class GetMeditationStudioRetrofitProvider implements Provider<Retrofit> {
      private final ApplicationComponent applicationComponent;

      GetMeditationStudioRetrofitProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public Retrofit get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.getMeditationStudioRetrofit());
      }
    }

    /**
     * Forwards to the parent's PlatformFeatureFlags for the session file repository.
     */
    private static final class GetFeatureFlagsProvider implements Provider<PlatformFeatureFlags> {
      private final ApplicationComponent applicationComponent;

      GetFeatureFlagsProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public PlatformFeatureFlags get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.getFeatureFlags());
      }
    }

    /**
     * Forwards to the account Retrofit behind MuseAccountApi.
     */
    private static final class GetMuseAccountRetrofitProvider implements Provider<Retrofit> {
      private final ApplicationComponent applicationComponent;

      GetMuseAccountRetrofitProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public Retrofit get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.getMuseAccountRetrofit());
      }
    }

    /**
     * Forwards to the parent's current Device.
     */
    private static final class GetCurrentDeviceProvider implements Provider<Device> {
      private final ApplicationComponent applicationComponent;

      GetCurrentDeviceProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public Device get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.getCurrentDevice());
      }
    }

    /**
     * Forwards to the parent's device connector for the notch frequency setter.
     */
    private static final class GetMuseDiscovererProvider implements Provider<MuseConnector> {
      private final ApplicationComponent applicationComponent;

      GetMuseDiscovererProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public MuseConnector get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.getMuseDiscoverer());
      }
    }

    /**
     * Forwards to the parent's FirebaseStorage for the file uploader.
     */
    private static final class GetFirebaseStorageProvider implements Provider<FirebaseStorage> {
      private final ApplicationComponent applicationComponent;

      GetFirebaseStorageProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public FirebaseStorage get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.getFirebaseStorage());
      }
    }

    /**
     * Forwards to the parent's Reachability service.
     */
    private static final class GetReachabilityProvider implements Provider<Reachability> {
      private final ApplicationComponent applicationComponent;

      GetReachabilityProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public Reachability get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.getReachability());
      }
    }

    /**
     * Forwards to the parent's FirebaseAuth, shared by the authenticator and the uploader.
     */
    private static final class GetFirebaseAuthProvider implements Provider<FirebaseAuth> {
      private final ApplicationComponent applicationComponent;

      GetFirebaseAuthProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public FirebaseAuth get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.getFirebaseAuth());
      }
    }

    /**
     * Forwards to the parent's SessionManager for the WebView manager.
     */
    private static final class GetSessionManagerProvider implements Provider<SessionManager> {
      private final ApplicationComponent applicationComponent;

      GetSessionManagerProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public SessionManager get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.getSessionManager());
      }
    }

    /**
     * Forwards to the parent's device selector for preferences and data tracking.
     */
    private static final class GetMuseSelectorProvider implements Provider<MuseDeviceSelector> {
      private final ApplicationComponent applicationComponent;

      GetMuseSelectorProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public MuseDeviceSelector get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.getMuseSelector());
      }
    }

    /**
     * Forwards to the parent's full FeatureFlags for user flags and analytics.
     */
    private static final class GetAllFeatureFlagsProvider implements Provider<FeatureFlags> {
      private final ApplicationComponent applicationComponent;

      GetAllFeatureFlagsProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public FeatureFlags get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.getAllFeatureFlags());
      }
    }
  }

  /**
   * Collects the three required inputs. Setters may be called in any order and again before build;
   * a later call replaces the earlier value.
   */
  public static final class Builder {
    private UserModule userModule;

    private UserSharedPreferencesModule userSharedPreferencesModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Rejects null at once with a NullPointerException, so a null cannot be detected late in
     * build().
     */
    public Builder userModule(UserModule userModule) {
      this.userModule = Preconditions.checkNotNull(userModule);
      return this;
    }

    public Builder userSharedPreferencesModule(UserSharedPreferencesModule userSharedPreferencesModule) {
      this.userSharedPreferencesModule = Preconditions.checkNotNull(userSharedPreferencesModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * Fails with an IllegalStateException naming the first missing input, checked in the order
     * below. Each successful call creates a new UserComponentImpl with its own cached objects,
     * even when the same modules are reused.
     */
    public UserComponent build() {
      Preconditions.checkBuilderRequirement(userModule, UserModule.class);
      Preconditions.checkBuilderRequirement(userSharedPreferencesModule, UserSharedPreferencesModule.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new UserComponentImpl(userModule, userSharedPreferencesModule, applicationComponent);
    }
  }
}
