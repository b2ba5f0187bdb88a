/*
 * Builds the application's object graph by wiring module factories into Provider fields, then
 * hands objects out through accessor and inject methods. The Builder collects up to eight modules
 * and creates defaults for all but ApplicationModule. build() passes them to
 * ApplicationComponentImpl, whose constructor runs initialize and then initialize2 to assign every
 * provider in dependency order. Providers wrapped in DoubleCheck create their object on the first
 * get() and return that same object afterwards, so device, user, session, cloud and platform
 * services are shared for the component's lifetime, while view model, per-user and per-session
 * providers call their factory again on each get(). Screens get view models through one shared
 * ViewModelFactory backed by a map of 55 class-keyed providers, and SessionService is injected
 * through a small subcomponent that reads the parent's providers.
 */
package com.belletia.muse.app;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.work.WorkManager;

import com.valsaza.libmuse.internal.Busymind;
import com.valsaza.libmuse.internal.PlatformMainOperationQueue;
import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.google.common.collect.ImmutableMap;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.storage.FirebaseStorage;
import com.belletia.muse.app.services.Device;
import com.belletia.muse.app.services.DjinniServicesModule;
import com.belletia.muse.app.services.DjinniServicesModule_ProvideAppLoaderFactory;
import com.belletia.muse.app.services.DjinniServicesModule_ProvideAudioSessionFactory;
import com.belletia.muse.app.services.DjinniServicesModule_ProvideAuth0AuthenticatorFactory;
import com.belletia.muse.app.services.DjinniServicesModule_ProvideAuth0Factory;
import com.belletia.muse.app.services.DjinniServicesModule_ProvideAuthTokenAccessorFactory;
import com.belletia.muse.app.services.DjinniServicesModule_ProvideBundledContentFactory;
import com.belletia.muse.app.services.DjinniServicesModule_ProvideDeviceFactory;
import com.belletia.muse.app.services.DjinniServicesModule_ProvideFeatureFlagsFactory;
import com.belletia.muse.app.services.DjinniServicesModule_ProvideFilesystemFactory;
import com.belletia.muse.app.services.DjinniServicesModule_ProvideInternetReachabilityFactory;
import com.belletia.muse.app.services.DjinniServicesModule_ProvideLifecycleNotifierFactory;
import com.belletia.muse.app.services.DjinniServicesModule_ProvideLoggerFactory;
import com.belletia.muse.app.services.DjinniServicesModule_ProvideMainOpQueueFactory;
import com.belletia.muse.app.services.DjinniServicesModule_ProvideMuseFileWriterFactoryFactory;
import com.belletia.muse.app.services.DjinniServicesModule_ProvideMuseManagerFactory;
import com.belletia.muse.app.services.DjinniServicesModule_ProvideOpQueueFactoryFactory;
import com.belletia.muse.app.services.DjinniServicesModule_ProvidePlatformAppLoaderFactory;
import com.belletia.muse.app.services.DjinniServicesModule_ProvidePlatformFeatureFlagsFactory;
import com.belletia.muse.app.services.DjinniServicesModule_ProvideReachabilityFactory;
import com.belletia.muse.app.services.DjinniServicesModule_ProvideSecureStorageFactory;
import com.belletia.muse.app.services.DjinniServicesModule_ProvideStorageFactory;
import com.belletia.muse.app.services.DjinniServicesModule_ProvideUserManagerFactory;
import com.belletia.muse.app.services.FeatureFlags;
import com.belletia.muse.app.services.Reachability;
import com.belletia.muse.app.services.UrlPrefStorage;
import com.belletia.muse.app.services.UrlPrefStorage_Factory;
import com.belletia.muse.app.services.authentication.Auth0Authenticator;
import com.belletia.muse.app.services.cloud.Auth0AuthTokenAccessor;
import com.belletia.muse.app.services.cloud.Auth0AuthTokenAccessor_Factory;
import com.belletia.muse.app.services.cloud.AuthTokenAccessor;
import com.belletia.muse.app.services.cloud.CloudModule;
import com.belletia.muse.app.services.cloud.CloudModule_ProvideAmbassadorRetrofitFactory;
import com.belletia.muse.app.services.cloud.CloudModule_ProvideAuthTokenAccessorFactory;
import com.belletia.muse.app.services.cloud.CloudModule_ProvideClientFactory;
import com.belletia.muse.app.services.cloud.CloudModule_ProvideFirebaseAuthFactory;
import com.belletia.muse.app.services.cloud.CloudModule_ProvideFirebaseStorageFactory;
import com.belletia.muse.app.services.cloud.CloudModule_ProvideMeditationStudioRetrofitFactory;
import com.belletia.muse.app.services.cloud.CloudModule_ProvideMuseAccountRetrofitFactory;
import com.belletia.muse.app.services.cloud.CloudModule_ProvideMuseRetrofitFactory;
import com.belletia.muse.app.services.cloud.CloudModule_ProvideTokenRenewalAuthenticatorFactory;
import com.belletia.muse.app.services.cloud.CloudModule_ProvidesFirmwareUpdateApiFactory;
import com.belletia.muse.app.services.cloud.CloudModule_ProvidesSocialShareableApiFactory;
import com.belletia.muse.app.services.cloud.TokenRenewalAuthenticator;
import com.belletia.muse.djinni.DisconnectionMonitor;
import com.belletia.muse.djinni.InternetReachability;
import com.belletia.muse.djinni.MuseCharacteristicsManager;
import com.belletia.muse.djinni.MuseDataStatusMonitor;
import com.belletia.muse.djinni.MuseDeviceSelector;
import com.belletia.muse.djinni.OscMessageSender;
import com.belletia.muse.djinni.PlatformAppLoader;
import com.belletia.muse.djinni.PlatformAudioSession;
import com.belletia.muse.djinni.PlatformAuth0;
import com.belletia.muse.djinni.PlatformAuthTokensAccessor;
import com.belletia.muse.djinni.PlatformBundledContent;
import com.belletia.muse.djinni.PlatformDevice;
import com.belletia.muse.djinni.PlatformFeatureFlags;
import com.belletia.muse.djinni.PlatformFilesystem;
import com.belletia.muse.djinni.PlatformInternetReachability;
import com.belletia.muse.djinni.PlatformLifecycleNotifier;
import com.belletia.muse.djinni.PlatformLogger;
import com.belletia.muse.djinni.PlatformMuseFileWriterFactory;
import com.belletia.muse.djinni.PlatformOperationQueueFactory;
import com.belletia.muse.djinni.PlatformSecureStorage;
import com.belletia.muse.djinni.PlatformStorage;
import com.belletia.muse.djinni.PlatformUserManager;
import com.belletia.muse.djinni.SettingsOscViewModel;
import com.belletia.muse.djinni.SettingsViewModel;
import com.belletia.muse.djinni.SignInForgotPasswordViewModel;
import com.belletia.muse.djinni.SignInViewModel;
import com.belletia.muse.djinni.SignUpViewModel;
import com.belletia.muse.djinni.SimulatedMuseController;
import com.belletia.muse.djinni.SqcAudioPlayer;
import com.belletia.muse.djinni.UserSelectionViewModel;
import com.belletia.muse.launch.RememberedUsers;
import com.belletia.muse.launch.RememberedUsers_Factory;
import com.belletia.muse.launch.TitleScreenViewModel;
import com.belletia.muse.launch.TitleScreenViewModel_Factory;
import com.belletia.muse.launch.sign_in.ForgotPasswordFragmentViewModel;
import com.belletia.muse.launch.sign_in.ForgotPasswordFragmentViewModel_Factory;
import com.belletia.muse.launch.sign_in.SignInViewModel_Factory;
import com.belletia.muse.launch.sign_up.SignUpWithEmailViewModel;
import com.belletia.muse.launch.sign_up.SignUpWithEmailViewModel_Factory;
import com.belletia.muse.main.MainViewModel;
import com.belletia.muse.main.MainViewModel_Factory;
import com.belletia.muse.main.health.HealthViewModel;
import com.belletia.muse.main.health.HealthViewModel_Factory;
import com.belletia.muse.main.me.challenges.ChallengesViewModel;
import com.belletia.muse.main.me.challenges.ChallengesViewModel_Factory;
import com.belletia.muse.main.me.main.MeViewModel;
import com.belletia.muse.main.me.main.MeViewModel_Factory;
import com.belletia.muse.main.me.milestones.MilestonesViewModel;
import com.belletia.muse.main.me.milestones.MilestonesViewModel_Factory;
import com.belletia.muse.main.me.sessions.MeSessionsViewModel;
import com.belletia.muse.main.me.sessions.MeSessionsViewModel_Factory;
import com.belletia.muse.main.me.settings.SettingsNameViewModel;
import com.belletia.muse.main.me.settings.SettingsNameViewModel_Factory;
import com.belletia.muse.main.me.settings.SettingsViewModel_Factory;
import com.belletia.muse.main.me.settings.account.AccountInformationViewModel;
import com.belletia.muse.main.me.settings.account.AccountInformationViewModel_Factory;
import com.belletia.muse.main.me.settings.developer_options.CreateSessionReportViewModel;
import com.belletia.muse.main.me.settings.developer_options.CreateSessionReportViewModel_Factory;
import com.belletia.muse.main.me.settings.developer_options.LargeFileUploadViewModel;
import com.belletia.muse.main.me.settings.developer_options.LargeFileUploadViewModel_Factory;
import com.belletia.muse.main.me.settings.developer_options.MusePresetViewModel;
import com.belletia.muse.main.me.settings.developer_options.MusePresetViewModel_Factory;
import com.belletia.muse.main.me.settings.developer_options.OscOutputViewModel;
import com.belletia.muse.main.me.settings.developer_options.OscOutputViewModel_Factory;
import com.belletia.muse.main.me.settings.developer_options.cms_url.CmsUrlViewModel;
import com.belletia.muse.main.me.settings.developer_options.cms_url.CmsUrlViewModel_Factory;
import com.belletia.muse.main.me.settings.firmware_update.FirmwareUpdateApi;
import com.belletia.muse.main.me.settings.firmware_update.FirmwareUpdateViewModel;
import com.belletia.muse.main.me.settings.firmware_update.FirmwareUpdateViewModel_Factory;
import com.belletia.muse.main.me.settings.practice_reminder.PracticeRemindersViewModel;
import com.belletia.muse.main.me.settings.practice_reminder.PracticeRemindersViewModel_Factory;
import com.belletia.muse.main.me.settings.share.MuseReferralViewModel;
import com.belletia.muse.main.me.settings.share.MuseReferralViewModel_Factory;
import com.belletia.muse.main.me.trends.TrendsViewModel;
import com.belletia.muse.main.me.trends.TrendsViewModel_Factory;
import com.belletia.muse.main.me.weekly_goals.NextWeekGoalViewModel;
import com.belletia.muse.main.me.weekly_goals.NextWeekGoalViewModel_Factory;
import com.belletia.muse.main.me.weekly_goals.WeeklyGoalsViewModel;
import com.belletia.muse.main.me.weekly_goals.WeeklyGoalsViewModel_Factory;
import com.belletia.muse.main.onboarding.OnboardingLoadingViewModel;
import com.belletia.muse.main.onboarding.OnboardingLoadingViewModel_Factory;
import com.belletia.muse.main.onboarding.OnboardingModule;
import com.belletia.muse.main.onboarding.OnboardingModule_ProvideLegacyDisconnectionMonitorFactory;
import com.belletia.muse.main.onboarding.OnboardingModule_ProvideMuseDataStatusMonitorFactory;
import com.belletia.muse.main.onboarding.OnboardingModule_ProvideMuseMeditationPlayerDisconnectionMonitorFactory;
import com.belletia.muse.main.onboarding.OnboardingNameAndDobViewModel;
import com.belletia.muse.main.onboarding.OnboardingNameAndDobViewModel_Factory;
import com.belletia.muse.main.onboarding.OnboardingViewModel;
import com.belletia.muse.main.onboarding.OnboardingViewModel_Factory;
import com.belletia.muse.main.programs.library.DownloadedContentViewModel;
import com.belletia.muse.main.programs.library.DownloadedContentViewModel_Factory;
import com.belletia.muse.main.programs.library.PlaylistViewModel;
import com.belletia.muse.main.programs.library.PlaylistViewModel_Factory;
import com.belletia.muse.main.programs.module.JourneyDetailViewModel;
import com.belletia.muse.main.programs.module.JourneyDetailViewModel_Factory;
import com.belletia.muse.main.programs.module.ModuleViewModel;
import com.belletia.muse.main.programs.module.ModuleViewModel_Factory;
import com.belletia.muse.main.programs.module.ModuleWebViewModel;
import com.belletia.muse.main.programs.module.ModuleWebViewModel_Factory;
import com.belletia.muse.main.programs.module.SessionDurationViewModel;
import com.belletia.muse.main.programs.module.SessionDurationViewModel_Factory;
import com.belletia.muse.main.programs.program.ProgramViewModel;
import com.belletia.muse.main.programs.program.ProgramViewModel_Factory;
import com.belletia.muse.main.programs.vertical_listing.ProgramListingViewModel;
import com.belletia.muse.main.programs.vertical_listing.ProgramListingViewModel_Factory;
import com.belletia.muse.main.sleep.SleepViewModel;
import com.belletia.muse.main.sleep.SleepViewModel_Factory;
import com.belletia.muse.main.subscription.MusePaywallViewModel;
import com.belletia.muse.main.subscription.MusePaywallViewModel_Factory;
import com.belletia.muse.main.today.TodayViewModel;
import com.belletia.muse.main.today.TodayViewModel_Factory;
import com.belletia.muse.main.train.TrainViewModel;
import com.belletia.muse.main.train.TrainViewModel_Factory;
import com.belletia.muse.main.train.debug.DebugConfigViewModel;
import com.belletia.muse.main.train.debug.DebugConfigViewModel_Factory;
import com.belletia.muse.main.webview.CommandExecutor;
import com.belletia.muse.main.webview.CommandExecutor_Factory;
import com.belletia.muse.main.webview.WebViewSessionAdapter;
import com.belletia.muse.main.webview.ai.MuseAiViewModel;
import com.belletia.muse.main.webview.ai.MuseAiViewModel_Factory;
import com.belletia.muse.muse.BusymindMonitor;
import com.belletia.muse.muse.BusymindMonitor_Factory;
import com.belletia.muse.muse.BusymindSignalQualityProcessor;
import com.belletia.muse.muse.BusymindSignalQualityProcessor_Factory;
import com.belletia.muse.muse.MuseBatteryPercentageMonitor;
import com.belletia.muse.muse.MuseBatteryPercentageMonitor_Factory;
import com.belletia.muse.muse.MuseBtConnectionAttemptedMonitor;
import com.belletia.muse.muse.MuseBtConnectionAttemptedMonitor_Factory;
import com.belletia.muse.muse.MuseConnector;
import com.belletia.muse.muse.MuseConnector_Factory;
import com.belletia.muse.muse.MuseDataObservableFactory;
import com.belletia.muse.muse.MuseDataObservableFactory_Factory;
import com.belletia.muse.muse.MuseLedLightManager;
import com.belletia.muse.muse.MuseLedLightManager_Factory;
import com.belletia.muse.muse.MuseManager;
import com.belletia.muse.muse.MuseManager_Factory;
import com.belletia.muse.muse.MusePresetSetter;
import com.belletia.muse.muse.MusePresetSetter_Factory;
import com.belletia.muse.muse.MuseSignalQualityMonitor;
import com.belletia.muse.muse.MuseSignalQualityMonitor_Factory;
import com.belletia.muse.muse.MuseSignalQualityTracker;
import com.belletia.muse.muse.MuseSignalQualityTracker_Factory;
import com.belletia.muse.muse.bluetooth_button.BluetoothConnectionViewModel;
import com.belletia.muse.muse.bluetooth_button.BluetoothConnectionViewModel_Factory;
import com.belletia.muse.muse.bluetooth_button.leeroy.BluetoothCheckViewModel;
import com.belletia.muse.muse.bluetooth_button.leeroy.BluetoothCheckViewModel_Factory;
import com.belletia.muse.muse.signal_quality.SignalQualityViewModel;
import com.belletia.muse.muse.signal_quality.SignalQualityViewModel_Factory;
import com.belletia.muse.muse.status_indicator.MuseStatusIndicatorViewModel;
import com.belletia.muse.muse.status_indicator.MuseStatusIndicatorViewModel_Factory;
import com.belletia.muse.session.SessionComponentFactory;
import com.belletia.muse.session.SessionComponentFactory_Factory;
import com.belletia.muse.session.SessionManager;
import com.belletia.muse.session.SessionManagerModule;
import com.belletia.muse.session.SessionManagerModule_ProvideAlertRecoveryAnalyticsFactory;
import com.belletia.muse.session.SessionManagerModule_ProvideChallengeCompletionMonitorFactory;
import com.belletia.muse.session.SessionManagerModule_ProvideDataTrackingConfigFactory;
import com.belletia.muse.session.SessionManagerModule_ProvideMaxDataTrackingDurationMonitorFactory;
import com.belletia.muse.session.SessionManagerModule_ProvideMuseBadSignalMonitorFactory;
import com.belletia.muse.session.SessionManagerModule_ProvideMuseBatteryMonitoryFactory;
import com.belletia.muse.session.SessionManagerModule_ProvideMuseMeditationPlayerDisconnectionMonitorFactory;
import com.belletia.muse.session.SessionManagerModule_ProvideNfbAudioPlayerFactory;
import com.belletia.muse.session.SessionManagerModule_ProvideNfbMessageMonitorFactory;
import com.belletia.muse.session.SessionManagerModule_ProvideSessionDataTrackerFactory;
import com.belletia.muse.session.SessionManagerModule_ProvideSessionDurationTrackerFactory;
import com.belletia.muse.session.SessionManagerModule_ProvideSessionNfbControlsFactory;
import com.belletia.muse.session.SessionManagerModule_ProvideSessionProgressSaverFactory;
import com.belletia.muse.session.SessionManagerModule_ProvideSqcAudioPlayerFactory;
import com.belletia.muse.session.SessionManagerModule_ProvideSqcMuseDisconnectionMonitorFactory;
import com.belletia.muse.session.SessionManagerModule_ProvideUserSessionMuseFactory;
import com.belletia.muse.session.SessionManager_Factory;
import com.belletia.muse.session.SessionService;
import com.belletia.muse.session.SessionService_MembersInjector;
import com.belletia.muse.session.SessionViewModel;
import com.belletia.muse.session.SessionViewModel_Factory;
import com.belletia.muse.session.data_tracking.ChallengeCompletionMonitor;
import com.belletia.muse.session.data_tracking.DataTrackingConfig;
import com.belletia.muse.session.data_tracking.MaxDataTrackingDurationMonitor;
import com.belletia.muse.session.data_tracking.SessionDataTracker;
import com.belletia.muse.session.data_tracking.SessionDurationTracker;
import com.belletia.muse.session.data_tracking.SessionProgressSaver;
import com.belletia.muse.session.data_tracking.SessionWorkerFactory;
import com.belletia.muse.session.data_tracking.SessionWorkerFactory_Factory;
import com.belletia.muse.session.journal.JournalEntryViewModel;
import com.belletia.muse.session.journal.JournalEntryViewModel_Factory;
import com.belletia.muse.session.meditation_player.EndSessionConfirmationViewModel;
import com.belletia.muse.session.meditation_player.EndSessionConfirmationViewModel_Factory;
import com.belletia.muse.session.meditation_player.MeditationPlayerViewModel;
import com.belletia.muse.session.meditation_player.MeditationPlayerViewModel_Factory;
import com.belletia.muse.session.meditation_player.SessionSettingsViewModel;
import com.belletia.muse.session.meditation_player.SessionSettingsViewModel_Factory;
import com.belletia.muse.session.muse.AlertRecoveryAnalytics;
import com.belletia.muse.session.muse.MuseBadSignalMonitor;
import com.belletia.muse.session.muse.MuseDeadBatteryMonitor;
import com.belletia.muse.session.muse.MuseDisconnectionMonitor;
import com.belletia.muse.session.realtime_neurofeedback.NfbAudioPlayer;
import com.belletia.muse.session.realtime_neurofeedback.NfbMessageMonitor;
import com.belletia.muse.session.realtime_neurofeedback.SessionJourneyUserStorageSynchronizer;
import com.belletia.muse.session.reflection.ReflectionViewModel;
import com.belletia.muse.session.reflection.ReflectionViewModel_Factory;
import com.belletia.muse.session.review.SessionReviewViewModel;
import com.belletia.muse.session.review.SessionReviewViewModel_Factory;
import com.belletia.muse.session.review.social_shareable.SocialShareableViewModel;
import com.belletia.muse.session.review.social_shareable.SocialShareableViewModel_Factory;
import com.belletia.muse.session.sqc.SqcPerformanceTrace;
import com.belletia.muse.session.sqc.SqcPerformanceTrace_Factory;
import com.belletia.muse.session.sqc.SqcViewModel;
import com.belletia.muse.session.sqc.SqcViewModel_Factory;
import com.belletia.muse.user.UserComponentFactory;
import com.belletia.muse.user.UserComponentFactory_Factory;
import com.belletia.muse.user.UserGreeter;
import com.belletia.muse.user.UserManager;
import com.belletia.muse.user.UserManagerModule;
import com.belletia.muse.user.UserManagerModule_ProvideAiThreadIdFactory;
import com.belletia.muse.user.UserManagerModule_ProvideHealthRepositoryFactory;
import com.belletia.muse.user.UserManagerModule_ProvideJourneyContentRepositoryFactory;
import com.belletia.muse.user.UserManagerModule_ProvideLenientSqcEnabledFactory;
import com.belletia.muse.user.UserManagerModule_ProvideModuleRepositoryFactory;
import com.belletia.muse.user.UserManagerModule_ProvideMuseSelectorFactory;
import com.belletia.muse.user.UserManagerModule_ProvidePlaylistRepositoryFactory;
import com.belletia.muse.user.UserManagerModule_ProvideProgramListingRepositoryFactory;
import com.belletia.muse.user.UserManagerModule_ProvideProgramUserStorageFactory;
import com.belletia.muse.user.UserManagerModule_ProvideReachabilityFactory;
import com.belletia.muse.user.UserManagerModule_ProvideRemoteSessionSynchronizerFactory;
import com.belletia.muse.user.UserManagerModule_ProvideUserChallengesRepositoryFactory;
import com.belletia.muse.user.UserManagerModule_ProvideUserDataTrackingConfigFactoryFactory;
import com.belletia.muse.user.UserManagerModule_ProvideUserGoalRepositoryFactory;
import com.belletia.muse.user.UserManagerModule_ProvideUserGreeterFactory;
import com.belletia.muse.user.UserManagerModule_ProvideUserIdFactory;
import com.belletia.muse.user.UserManagerModule_ProvideUserMeditationDaySummariesFactory;
import com.belletia.muse.user.UserManagerModule_ProvideUserMetricsRepositoryFactory;
import com.belletia.muse.user.UserManagerModule_ProvideUserMilestonesRepositoryFactory;
import com.belletia.muse.user.UserManagerModule_ProvideUserPreferencesRepositoryFactory;
import com.belletia.muse.user.UserManagerModule_ProvideUserSessionFileRepoFactory;
import com.belletia.muse.user.UserManagerModule_ProvideUserSessionsRepositoryFactory;
import com.belletia.muse.user.UserManagerModule_ProvideUserSubscriptionRepositoryFactory;
import com.belletia.muse.user.UserManagerModule_ProvideUserWebSessionFactoryFactory;
import com.belletia.muse.user.UserManager_Factory;
import com.belletia.muse.user.content.journeys.JourneyContentRepository;
import com.belletia.muse.user.content.modules.ModuleRepository;
import com.belletia.muse.user.content.playlists.PlaylistRepository;
import com.belletia.muse.user.content.programs.ProgramListingRepository;
import com.belletia.muse.user.content.programs.ProgramUserStorage;
import com.belletia.muse.user.muse_account.UserMuseAccountRepository;
import com.belletia.muse.user.practice_reminder.PracticeReminderAlarmReceiver;
import com.belletia.muse.user.practice_reminder.PracticeReminderAlarmReceiver_MembersInjector;
import com.belletia.muse.user.preferences.UserMusePreferences;
import com.belletia.muse.user.preferences.UserPreferencesRepository;
import com.belletia.muse.user.session.UserDataTrackingConfigFactory;
import com.belletia.muse.user.session.challenges.UserChallengesRepository;
import com.belletia.muse.user.session.day_summaries.UserMeditationDaySummaryRepository;
import com.belletia.muse.user.session.files.UserSessionFileRepository;
import com.belletia.muse.user.session.goals.UserGoalRepository;
import com.belletia.muse.user.session.health.UserHealthRepository;
import com.belletia.muse.user.session.metrics.UserMetricsRepository;
import com.belletia.muse.user.session.milestones.UserMilestonesRepository;
import com.belletia.muse.user.session.reports.SocialShareableApi;
import com.belletia.muse.user.session.reports.TypeConverter_Factory;
import com.belletia.muse.user.session.reports.UserRemoteSessionSynchronizer;
import com.belletia.muse.user.session.reports.UserSessionMuse;
import com.belletia.muse.user.session.reports.UserSessionRepository;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import java.util.ArrayList;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

// wiring together all of our Modules into the DaggerApplicationComponent class
@SuppressWarnings("PMD")

public final class DaggerApplicationComponent {
  /**
   * Private, so a component can only be made through builder().build(); this outer class holds no
   * state of its own.
   */
  private DaggerApplicationComponent() {}

  /**
   * Returns a new Builder on every call. Builders share nothing, so two separate builds produce
   * two independent graphs whose DoubleCheck singletons are not shared with each other.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects module instances before the graph is built. Every setter rejects null at once.
   * build() default-constructs every module left unset except ApplicationModule, so a caller must
   * supply at least ApplicationModule and may supply any other module it wants to replace.
   */
  public static final class Builder {
    /**
     * Each module field stays null until its setter runs or build() fills it with a default;
     * build() reads them once and the Builder plays no further part afterwards.
     */
    private LegacyViewModelModule legacyViewModelModule;

    private CloudModule cloudModule;

    private ApplicationModule applicationModule;

    private DjinniServicesModule djinniServicesModule;

    private UserManagerModule userManagerModule;

    private SessionManagerModule sessionManagerModule;

    private MuseModule museModule;

    private OnboardingModule onboardingModule;

    private Builder() {}

    /**
     * Each setter stores its argument and returns this for chaining. Preconditions.checkNotNull
     * throws NullPointerException on null, so a null module never reaches build() this way.
     * Calling the same setter twice keeps only the last module.
     */
    public Builder legacyViewModelModule(LegacyViewModelModule legacyViewModelModule) {
      this.legacyViewModelModule = Preconditions.checkNotNull(legacyViewModelModule);
      return this;
    }

    public Builder cloudModule(CloudModule cloudModule) {
      this.cloudModule = Preconditions.checkNotNull(cloudModule);
      return this;
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public Builder djinniServicesModule(DjinniServicesModule djinniServicesModule) {
      this.djinniServicesModule = Preconditions.checkNotNull(djinniServicesModule);
      return this;
    }

    public Builder userManagerModule(UserManagerModule userManagerModule) {
      this.userManagerModule = Preconditions.checkNotNull(userManagerModule);
      return this;
    }

    public Builder sessionManagerModule(SessionManagerModule sessionManagerModule) {
      this.sessionManagerModule = Preconditions.checkNotNull(sessionManagerModule);
      return this;
    }

    public Builder museModule(MuseModule museModule) {
      this.museModule = Preconditions.checkNotNull(museModule);
      return this;
    }

    public Builder onboardingModule(OnboardingModule onboardingModule) {
      this.onboardingModule = Preconditions.checkNotNull(onboardingModule);
      return this;
    }

    /**
     * Fills in default modules and constructs the component. Example:
     * builder().applicationModule(app).build() creates new LegacyViewModelModule, CloudModule,
     * DjinniServicesModule, UserManagerModule, SessionManagerModule, MuseModule and
     * OnboardingModule, then passes all eight to ApplicationComponentImpl. The declared return
     * type is the ApplicationComponent base class, so callers see only its accessors and inject
     * methods.
     */
    public ApplicationComponent build() {
      if (legacyViewModelModule == null) {
        this.legacyViewModelModule = new LegacyViewModelModule();
      }
      if (cloudModule == null) {
        this.cloudModule = new CloudModule();
      }
      // ApplicationModule is the only module without a default. checkBuilderRequirement throws
      // IllegalStateException when it was never set, and that happens before any provider exists.
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
      if (djinniServicesModule == null) {
        this.djinniServicesModule = new DjinniServicesModule();
      }
      if (userManagerModule == null) {
        this.userManagerModule = new UserManagerModule();
      }
      if (sessionManagerModule == null) {
        this.sessionManagerModule = new SessionManagerModule();
      }
      if (museModule == null) {
        this.museModule = new MuseModule();
      }
      if (onboardingModule == null) {
        this.onboardingModule = new OnboardingModule();
      }
      // The argument order must match the constructor's parameter order. All eight modules are
      // non-null here, each coming from a setter or a default.
      return new ApplicationComponentImpl(legacyViewModelModule, cloudModule, applicationModule, djinniServicesModule, userManagerModule, sessionManagerModule, museModule, onboardingModule);
    }
  }

  /**
   * Factory that dagger.android uses to make the SessionService subcomponent. Each create call
   * checks that the service is non-null and returns a new SessionServiceSubcomponentImpl bound to
   * the same parent component, so every injected service reads the parent's shared providers.
   */
  private static final class SessionServiceSubcomponentFactory implements ServiceBuilderModule_ContributeSessionService.SessionServiceSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private SessionServiceSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public ServiceBuilderModule_ContributeSessionService.SessionServiceSubcomponent create(
        SessionService service) {
      // Throws NullPointerException for a null service before any subcomponent is made.
      Preconditions.checkNotNull(service);
      return new SessionServiceSubcomponentImpl(applicationComponentImpl, service);
    }
  }

  /**
   * Fills a SessionService's fields from the parent graph. It keeps no providers of its own. All
   * five values come from DoubleCheck providers on ApplicationComponentImpl, so every
   * SessionService gets the same SessionManager, BusymindMonitor, battery monitor, feature flags
   * and scheduler instances as the rest of the app.
   */
  private static final class SessionServiceSubcomponentImpl implements ServiceBuilderModule_ContributeSessionService.SessionServiceSubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final SessionServiceSubcomponentImpl sessionServiceSubcomponentImpl = this;

    private SessionServiceSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        SessionService service) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    /**
     * Entry point reached through the AndroidInjector. It forwards to injectSessionService and
     * ignores the returned instance.
     */
    @Override
    public void inject(SessionService sessionService) {
      injectSessionService(sessionService);
    }

    /**
     * Sets the fields one at a time through the members injector. A first get() on a provider can
     * build its whole dependency chain. For example, sessionManagerProvider.get() also creates
     * UserManager, MuseManager and the headset monitors if nothing has asked for them yet.
     */
    private SessionService injectSessionService(SessionService instance) {
      SessionService_MembersInjector.injectSessionManager(instance, applicationComponentImpl.sessionManagerProvider.get());
      SessionService_MembersInjector.injectBusymindMonitor(instance, applicationComponentImpl.busymindMonitorProvider.get());
      SessionService_MembersInjector.injectMuseBatteryPercentageMonitor(instance, applicationComponentImpl.museBatteryPercentageMonitorProvider.get());
      // Injects the PlatformFeatureFlags wrapper, not the FeatureFlags object it is built from.
      SessionService_MembersInjector.injectFeatureFlags(instance, applicationComponentImpl.providePlatformFeatureFlagsProvider.get());
      // The same Busymind processing scheduler that BusymindMonitor was built with, so the service
      // and the monitor run their work on one scheduler instance.
      SessionService_MembersInjector.injectScheduler(instance, applicationComponentImpl.provideBusymindProcessingSchedulerProvider.get());
      return instance;
    }
  }

  /**
   * Holds every provider of the application graph. Only initialize and initialize2 assign the
   * fields, during construction, and nothing reassigns them later. The accessors and inject
   * methods below only call get() on them.
   */
  private static final class ApplicationComponentImpl extends ApplicationComponent {
    /**
     * Kept as a field because getMuseCharacteristicsManager calls the module on every call. Apart
     * from these two, modules live only inside the factory objects created during initialization.
     */
    private final MuseModule museModule;

    /**
     * Kept because getLenientSqcEnabled calls provideLenientSqcEnabled on this module directly
     * each time instead of going through a provider.
     */
    private final UserManagerModule userManagerModule;

    /**
     * Self reference handed to InstanceFactory and to the anonymous SessionService factory
     * provider, so both capture this component object.
     */
    private final ApplicationComponentImpl applicationComponentImpl = this;

    /**
     * Application Context from ApplicationModule, cached after the first get(). Many providers
     * below take it as an input, so it is assigned near the start of initialize.
     */
    private Provider<Context> provideApplicationContextProvider;

    /**
     * AppLoader built from the context. PlatformAppLoader in the next field is derived from it.
     * getApploader returns this one and getAppLoader, differing only in letter case, returns the
     * platform one.
     */
    private Provider<AppLoader> provideAppLoaderProvider;

    private Provider<PlatformAppLoader> providePlatformAppLoaderProvider;

    /**
     * Busymind from MuseModule, cached separately, so getBusymind and BusymindMonitor see one
     * instance.
     */
    private Provider<Busymind> provideBusymindProvider;

    private Provider<PlatformMainOperationQueue> provideMainOpQueueProvider;

    private Provider<PlatformAuth0> provideAuth0Provider;

    /**
     * A single Auth0AuthTokenAccessor built from PlatformAuth0 and secure storage. The djinni
     * token accessor, the CloudModule token accessor and the TokenRenewalAuthenticator used by the
     * HTTP client are all derived from this same instance.
     */
    private Provider<Auth0AuthTokenAccessor> auth0AuthTokenAccessorProvider;

    private Provider<PlatformBundledContent> provideBundledContentProvider;

    /**
     * FeatureFlags is built from the Application, and PlatformFeatureFlags is built from it. Most
     * view models, BaseActivity and SessionService take the platform type, while
     * getAllFeatureFlags returns this underlying object.
     */
    private Provider<FeatureFlags> provideFeatureFlagsProvider;

    private Provider<Application> provideApplicationProvider;

    private Provider<PlatformFeatureFlags> providePlatformFeatureFlagsProvider;

    private Provider<PlatformFilesystem> provideFilesystemProvider;

    /**
     * PlatformInternetReachability built from the Reachability singleton below. SessionReview,
     * WeeklyGoals, Milestones, Challenges and NextWeekGoal view models take this wrapper.
     */
    private Provider<PlatformInternetReachability> provideInternetReachabilityProvider;

    /**
     * Reachability singleton from DjinniServicesModule. Not the same as
     * provideReachabilityProvider2, which is an Observable of InternetReachability obtained from
     * the UserManager on each get().
     */
    private Provider<Reachability> provideReachabilityProvider;

    private Provider<PlatformLifecycleNotifier> provideLifecycleNotifierProvider;

    private Provider<PlatformLogger> provideLoggerProvider;

    private Provider<PlatformMuseFileWriterFactory> provideMuseFileWriterFactoryProvider;

    private Provider<PlatformStorage> provideStorageProvider;

    /**
     * Built from the component itself through applicationComponentProvider rather than from
     * individual providers, and cached once.
     */
    private Provider<UserComponentFactory> userComponentFactoryProvider;

    /**
     * Wraps this component as a provider so that UserComponentFactory, MuseManager and
     * SessionComponentFactory can receive it like any other dependency.
     */
    private Provider<ApplicationComponent> applicationComponentProvider;

    private Provider<com.google.firebase.analytics.FirebaseAnalytics> provideFirebaseAnalyticsProvider;

    /**
     * Has no inputs and is the root of the headset data graph. The battery monitor,
     * BusymindMonitor and MuseConnector all receive this one shared instance.
     */
    private Provider<MuseDataObservableFactory> museDataObservableFactoryProvider;

    private Provider<MuseBatteryPercentageMonitor> museBatteryPercentageMonitorProvider;

    private Provider<BusymindMonitor> busymindMonitorProvider;

    /**
     * Scheduler from MuseModule, shared by BusymindMonitor, SessionService and
     * getMuseDataProcessingScheduler.
     */
    private Provider<Scheduler> provideBusymindProcessingSchedulerProvider;

    private Provider<BusymindSignalQualityProcessor> busymindSignalQualityProcessorProvider;

    private Provider<MuseSignalQualityMonitor> museSignalQualityMonitorProvider;

    private Provider<MuseConnector> museConnectorProvider;

    private Provider<MuseSignalQualityTracker> museSignalQualityTrackerProvider;

    /**
     * Legacy RxSharedPreferences built from the Application. It feeds MusePresetSetter, the CMS
     * URL preference, the offline users preference and RememberedUsers.
     */
    private Provider<RxSharedPreferences> provideLegacyRxSharedPreferencesProvider;

    private Provider<MusePresetSetter> musePresetSetterProvider;

    private Provider<MuseLedLightManager> museLedLightManagerProvider;

    /**
     * The app's own MuseManager, which aggregates the headset monitors. It is a different class
     * from the com.valsaza.libmuse.MuseManager held in provideMuseManagerProvider.
     */
    private Provider<MuseManager> museManagerProvider;

    /**
     * The app's UserManager singleton. Every UserManagerModule provider below derives its value
     * from it on each get().
     */
    private Provider<UserManager> userManagerProvider;

    /**
     * PlatformUserManager adapter built from the UserManager singleton and cached. getUserManager
     * returns it, while getKtUserManager returns the UserManager itself.
     */
    private Provider<PlatformUserManager> provideUserManagerProvider;

    /**
     * Not wrapped in DoubleCheck: each get() makes a new SessionServiceSubcomponentFactory, all
     * bound to this component.
     */
    private Provider<ServiceBuilderModule_ContributeSessionService.SessionServiceSubcomponent.Factory> sessionServiceSubcomponentFactoryProvider;

    private Provider<SessionComponentFactory> sessionComponentFactoryProvider;

    private Provider<SessionManager> sessionManagerProvider;

    private Provider<SessionWorkerFactory> sessionWorkerFactoryProvider;

    /**
     * ProgramUserStorage from UserManagerModule with no caching here. Each get() calls the module
     * again with the current UserManager singleton.
     */
    private Provider<ProgramUserStorage> provideProgramUserStorageProvider;

    private Provider<SessionViewModel> sessionViewModelProvider;

    private Provider<com.belletia.muse.djinni.MeViewModel> provideMeViewModelProvider;

    private Provider<UserMetricsRepository> provideUserMetricsRepositoryProvider;

    private Provider<UserMeditationDaySummaryRepository> provideUserMeditationDaySummariesProvider;

    private Provider<UserSessionRepository> provideUserSessionsRepositoryProvider;

    private Provider<UserGoalRepository> provideUserGoalRepositoryProvider;

    private Provider<UserRemoteSessionSynchronizer> provideRemoteSessionSynchronizerProvider;

    /**
     * Observable of InternetReachability obtained from the UserManager on each get(). Compare
     * provideReachabilityProvider, the Reachability singleton.
     */
    private Provider<Observable<InternetReachability>> provideReachabilityProvider2;

    private Provider<UserChallengesRepository> provideUserChallengesRepositoryProvider;

    private Provider<UserMilestonesRepository> provideUserMilestonesRepositoryProvider;

    /**
     * UserMusePreferences from the UserManager, requested on each get(). The similarly named
     * provideMuseSelectorProvider2 is the MuseDeviceSelector singleton from MuseModule.
     */
    private Provider<UserMusePreferences> provideMuseSelectorProvider;

    private Provider<UserPreferencesRepository> provideUserPreferencesRepositoryProvider;

    private Provider<MeViewModel> meViewModelProvider;

    private Provider<UserMuseAccountRepository> provideUserSubscriptionRepositoryProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<SqcAudioPlayer> provideSqcAudioPlayerProvider;

    /**
     * MuseDeviceSelector from MuseModule, cached, and returned by getMuseSelector. The Sqc,
     * BluetoothConnection, FirmwareUpdate, SignalQuality and MusePreset view models and the data
     * status monitor all take this one instance.
     */
    private Provider<MuseDeviceSelector> provideMuseSelectorProvider2;

    /**
     * The disconnection monitor the SqcViewModel uses, read from the SessionManager on each get().
     * It shares its type with the two meditation player monitor providers but comes from a
     * different module method.
     */
    private Provider<MuseDisconnectionMonitor> provideSqcMuseDisconnectionMonitorProvider;

    private Provider<AlertRecoveryAnalytics> provideAlertRecoveryAnalyticsProvider;

    /**
     * Boolean form used by SqcViewModel and SqcPerformanceTrace. getLenientSqcEnabled computes the
     * same value as a primitive by calling the module directly.
     */
    private Provider<Boolean> provideLenientSqcEnabledProvider;

    private Provider<DataTrackingConfig> provideDataTrackingConfigProvider;

    private Provider<SessionDataTracker> provideSessionDataTrackerProvider;

    private Provider<SessionDurationTracker> provideSessionDurationTrackerProvider;

    /**
     * User id string read from the UserManager on each get(). It feeds SqcPerformanceTrace,
     * CommandExecutor and MuseReferralViewModel.
     */
    private Provider<String> provideUserIdProvider;

    private Provider<SqcPerformanceTrace> sqcPerformanceTraceProvider;

    private Provider<SqcViewModel> sqcViewModelProvider;

    private Provider<UserSessionFileRepository> provideUserSessionFileRepoProvider;

    private Provider<MeSessionsViewModel> meSessionsViewModelProvider;

    private Provider<MuseDeadBatteryMonitor> provideMuseBatteryMonitoryProvider;

    private Provider<ChallengeCompletionMonitor> provideChallengeCompletionMonitorProvider;

    /**
     * CloudModule's AuthTokenAccessor, cached and built from the shared Auth0AuthTokenAccessor.
     * provideAuthTokenAccessorProvider2 is the djinni PlatformAuthTokensAccessor built from the
     * same source.
     */
    private Provider<AuthTokenAccessor> provideAuthTokenAccessorProvider;

    private Provider<SocialShareableApi> providesSocialShareableApiProvider;

    private Provider<MuseDataStatusMonitor> provideMuseDataStatusMonitorProvider;

    private Provider<DisconnectionMonitor> provideLegacyDisconnectionMonitorProvider;

    /**
     * Onboarding-module disconnection monitor, built from the legacy DisconnectionMonitor. Only
     * CommandExecutor takes it. MeditationPlayerViewModel uses the session-module monitor in
     * provideMuseMeditationPlayerDisconnectionMonitorProvider2 instead.
     */
    private Provider<MuseDisconnectionMonitor> provideMuseMeditationPlayerDisconnectionMonitorProvider;

    /**
     * WebViewSessionAdapter.Manager from the UserManager, passed on to CommandExecutor.
     */
    private Provider<WebViewSessionAdapter.Manager> provideUserWebSessionFactoryProvider;

    private Provider<CommandExecutor> commandExecutorProvider;

    private Provider<SessionReviewViewModel> sessionReviewViewModelProvider;

    private Provider<SettingsOscViewModel> provideSettingsOscViewModelProvider;

    private Provider<SettingsViewModel> provideSettingsViewModelProvider;

    /**
     * The screen view model of the same simple name as the djinni SettingsViewModel. The fully
     * qualified type keeps the two apart in this class and in the view model map.
     */
    private Provider<com.belletia.muse.main.me.settings.SettingsViewModel> settingsViewModelProvider;

    private Provider<JourneyDetailViewModel> journeyDetailViewModelProvider;

    private Provider<JourneyContentRepository> provideJourneyContentRepositoryProvider;

    private Provider<ProgramListingRepository> provideProgramListingRepositoryProvider;

    private Provider<UserDataTrackingConfigFactory> provideUserDataTrackingConfigFactoryProvider;

    private Provider<UserGreeter> provideUserGreeterProvider;

    private Provider<SleepViewModel> sleepViewModelProvider;

    private Provider<NfbAudioPlayer> provideNfbAudioPlayerProvider;

    private Provider<SessionJourneyUserStorageSynchronizer> provideSessionNfbControlsProvider;

    /**
     * Session-module disconnection monitor read from the SessionManager on each get(). It goes
     * only to MeditationPlayerViewModel.
     */
    private Provider<MuseDisconnectionMonitor> provideMuseMeditationPlayerDisconnectionMonitorProvider2;

    private Provider<MuseBadSignalMonitor> provideMuseBadSignalMonitorProvider;

    /**
     * SimulatedMuseController from MuseModule, cached. The meditation player, debug config,
     * Bluetooth connection and session settings view models all share this instance.
     */
    private Provider<SimulatedMuseController> provideSimulatedMuseControllerProvider;

    private Provider<NfbMessageMonitor> provideNfbMessageMonitorProvider;

    private Provider<MaxDataTrackingDurationMonitor> provideMaxDataTrackingDurationMonitorProvider;

    private Provider<MeditationPlayerViewModel> meditationPlayerViewModelProvider;

    private Provider<SessionProgressSaver> provideSessionProgressSaverProvider;

    private Provider<ReflectionViewModel> reflectionViewModelProvider;

    private Provider<TokenRenewalAuthenticator> provideTokenRenewalAuthenticatorProvider;

    /**
     * The only OkHttpClient in the graph. It is built from the context and the token renewal
     * authenticator, and all four Retrofit providers reuse it.
     */
    private Provider<OkHttpClient> provideClientProvider;

    private Provider<SocialShareableViewModel> socialShareableViewModelProvider;

    private Provider<DebugConfigViewModel> debugConfigViewModelProvider;

    private Provider<WeeklyGoalsViewModel> weeklyGoalsViewModelProvider;

    private Provider<PlatformSecureStorage> provideSecureStorageProvider;

    private Provider<PlatformAuthTokensAccessor> provideAuthTokenAccessorProvider2;

    private Provider<UserSessionMuse> provideUserSessionMuseProvider;

    private Provider<BluetoothConnectionViewModel> bluetoothConnectionViewModelProvider;

    private Provider<CreateSessionReportViewModel> createSessionReportViewModelProvider;

    private Provider<FirebaseAuth> provideFirebaseAuthProvider;

    private Provider<LargeFileUploadViewModel> largeFileUploadViewModelProvider;

    /**
     * Preference holding the CMS URL, built from the context and the legacy preferences without
     * caching. UrlPrefStorage is cached, so in practice the Preference is requested once, when the
     * storage is first created.
     */
    private Provider<Preference<String>> provideCmsUrlProvider;

    /**
     * Cached UrlPrefStorage shared by CmsUrlViewModel, the meditation studio Retrofit and
     * getCmsUrlStorage.
     */
    private Provider<UrlPrefStorage> urlPrefStorageProvider;

    private Provider<CmsUrlViewModel> cmsUrlViewModelProvider;

    private Provider<OscOutputViewModel> oscOutputViewModelProvider;

    private Provider<JournalEntryViewModel> journalEntryViewModelProvider;

    private Provider<FirmwareUpdateApi> providesFirmwareUpdateApiProvider;

    private Provider<FirmwareUpdateViewModel> firmwareUpdateViewModelProvider;

    private Provider<ProgramViewModel> programViewModelProvider;

    private Provider<ModuleWebViewModel> moduleWebViewModelProvider;

    private Provider<SessionSettingsViewModel> sessionSettingsViewModelProvider;

    private Provider<TrainViewModel> trainViewModelProvider;

    private Provider<AccountInformationViewModel> accountInformationViewModelProvider;

    private Provider<MilestonesViewModel> milestonesViewModelProvider;

    private Provider<ChallengesViewModel> challengesViewModelProvider;

    private Provider<NextWeekGoalViewModel> nextWeekGoalViewModelProvider;

    private Provider<SessionDurationViewModel> sessionDurationViewModelProvider;

    private Provider<ProgramListingViewModel> programListingViewModelProvider;

    private Provider<ModuleRepository> provideModuleRepositoryProvider;

    private Provider<DownloadedContentViewModel> downloadedContentViewModelProvider;

    private Provider<PlaylistRepository> providePlaylistRepositoryProvider;

    private Provider<PlaylistViewModel> playlistViewModelProvider;

    private Provider<OnboardingViewModel> onboardingViewModelProvider;

    private Provider<OnboardingNameAndDobViewModel> onboardingNameAndDobViewModelProvider;

    private Provider<OnboardingLoadingViewModel> onboardingLoadingViewModelProvider;

    private Provider<SignUpViewModel> provideSignUpViewModelProvider;

    /**
     * Cached Preference holding a list of strings, read from the legacy preferences.
     * RememberedUsers is built on top of it.
     */
    private Provider<Preference<ArrayList<String>>> provideOfflineUsersProvider;

    /**
     * Cached RememberedUsers shared by the sign-up, sign-in and title screen view models.
     */
    private Provider<RememberedUsers> rememberedUsersProvider;

    private Provider<SignUpWithEmailViewModel> signUpWithEmailViewModelProvider;

    private Provider<SignInViewModel> provideSignInViewModelProvider;

    /**
     * Cached, unlike the other legacy view model providers, so SignInViewModel and
     * TitleScreenViewModel receive the same UserSelectionViewModel for the component's lifetime.
     */
    private Provider<UserSelectionViewModel> provideUserSelectionViewModelProvider;

    /**
     * The screen-level SignInViewModel. provideSignInViewModelProvider holds the djinni class of
     * the same simple name, which this one takes as an input.
     */
    private Provider<com.belletia.muse.launch.sign_in.SignInViewModel> signInViewModelProvider;

    private Provider<SignInForgotPasswordViewModel> provideSignInForgotPasswordViewModelProvider;

    private Provider<ForgotPasswordFragmentViewModel> forgotPasswordFragmentViewModelProvider;

    private Provider<TitleScreenViewModel> titleScreenViewModelProvider;

    private Provider<SignalQualityViewModel> signalQualityViewModelProvider;

    private Provider<MuseStatusIndicatorViewModel> museStatusIndicatorViewModelProvider;

    private Provider<EndSessionConfirmationViewModel> endSessionConfirmationViewModelProvider;

    private Provider<SettingsNameViewModel> settingsNameViewModelProvider;

    private Provider<AppLauncherViewModel> appLauncherViewModelProvider;

    private Provider<MuseReferralViewModel> museReferralViewModelProvider;

    private Provider<PracticeRemindersViewModel> practiceRemindersViewModelProvider;

    private Provider<TrendsViewModel> trendsViewModelProvider;

    /**
     * AI thread id string read from the UserManager on each get(). Only TodayViewModel takes it.
     */
    private Provider<String> provideAiThreadIdProvider;

    private Provider<TodayViewModel> todayViewModelProvider;

    private Provider<MusePresetViewModel> musePresetViewModelProvider;

    private Provider<UserHealthRepository> provideHealthRepositoryProvider;

    private Provider<HealthViewModel> healthViewModelProvider;

    private Provider<ModuleViewModel> moduleViewModelProvider;

    private Provider<MusePaywallViewModel> musePaywallViewModelProvider;

    private Provider<MuseAiViewModel> museAiViewModelProvider;

    /**
     * Provider of a map from view model class to that view model's provider. The map holds
     * providers, not instances, so a view model is only created when its entry is asked for.
     */
    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

    /**
     * Cached, so every activity and fragment injected below receives the same ViewModelFactory
     * instance.
     */
    private Provider<ViewModelFactory> viewModelFactoryProvider;

    /**
     * One of four Retrofit instances that differ by factory method. The Muse, Ambassador and
     * MuseAccount ones take the context and the shared client, while the meditation studio one
     * takes the client and UrlPrefStorage.
     */
    private Provider<Retrofit> provideAmbassadorRetrofitProvider;

    private Provider<Retrofit> provideMeditationStudioRetrofitProvider;

    private Provider<Retrofit> provideMuseAccountRetrofitProvider;

    private Provider<Retrofit> provideMuseRetrofitProvider;

    private Provider<FirebaseStorage> provideFirebaseStorageProvider;

    /**
     * Observable of Boolean lifecycle state from ApplicationModule, cached and exposed only
     * through getApplicationLifecycleState.
     */
    private Provider<Observable<Boolean>> provideApplicationLifecycleStateObservableProvider;

    /**
     * Device from ApplicationModule, returned by getCurrentDevice. PlatformDevice in
     * provideDeviceProvider2 comes from DjinniServicesModule and is returned by getDevice.
     */
    private Provider<Device> provideDeviceProvider;

    private Provider<Auth0Authenticator> provideAuth0AuthenticatorProvider;

    private Provider<OscMessageSender> provideOscMessageSenderProvider;

    private Provider<MuseBtConnectionAttemptedMonitor> museBtConnectionAttemptedMonitorProvider;

    private Provider<WorkManager> provideWorkManagerProvider;

    private Provider<PlatformAudioSession> provideAudioSessionProvider;

    /**
     * The libmuse MuseManager, returned by getMuseManager. The app's own MuseManager is
     * museManagerProvider and is returned by getKtMuseManager.
     */
    private Provider<com.valsaza.libmuse.MuseManager> provideMuseManagerProvider;

    private Provider<PlatformOperationQueueFactory> provideOpQueueFactoryProvider;

    private Provider<PlatformDevice> provideDeviceProvider2;

    /**
     * Stores the two modules used after construction, then runs initialize and initialize2. No
     * provider's get() runs during construction, so every object is created lazily on its first
     * request.
     */
    private ApplicationComponentImpl(LegacyViewModelModule legacyViewModelModuleParam,
        CloudModule cloudModuleParam, ApplicationModule applicationModuleParam,
        DjinniServicesModule djinniServicesModuleParam,
        UserManagerModule userManagerModuleParam, SessionManagerModule sessionManagerModuleParam,
        MuseModule museModuleParam, OnboardingModule onboardingModuleParam) {

      this.museModule = museModuleParam;

      this.userManagerModule = userManagerModuleParam;

      // initialize must run first: initialize2 passes providers assigned there, such as
      // userManagerProvider and sessionManagerProvider, and swapping the calls would hand null
      // fields to the factories.
      initialize(legacyViewModelModuleParam, cloudModuleParam, applicationModuleParam, djinniServicesModuleParam, userManagerModuleParam, sessionManagerModuleParam, museModuleParam, onboardingModuleParam);
      initialize2(legacyViewModelModuleParam, cloudModuleParam, applicationModuleParam, djinniServicesModuleParam, userManagerModuleParam, sessionManagerModuleParam, museModuleParam, onboardingModuleParam);

    }

    /**
     * Builds a new DispatchingAndroidInjector on every call. The string-keyed map is empty, so
     * lookups go only through the class-keyed map, which has a single entry.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // Only SessionService.class has an entry, so SessionService is the only type this injector
      // covers. The raw cast lets the specific subcomponent factory provider fit the wildcard map
      // type. Each lookup calls get(), which creates a new SessionServiceSubcomponentFactory.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>of(SessionService.class, (Provider) sessionServiceSubcomponentFactoryProvider);
    }

    /**
     * First half of provider setup. A factory's create captures the provider objects it is given,
     * so each field must already be assigned before it is passed as an argument; a field still
     * null at that point would be captured as null. Singletons are wrapped in DoubleCheck, while
     * per-user, per-session and view model providers are left bare so each get() calls their
     * factory again.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final LegacyViewModelModule legacyViewModelModuleParam,
        final CloudModule cloudModuleParam, final ApplicationModule applicationModuleParam,
        final DjinniServicesModule djinniServicesModuleParam,
        final UserManagerModule userManagerModuleParam,
        final SessionManagerModule sessionManagerModuleParam, final MuseModule museModuleParam,
        final OnboardingModule onboardingModuleParam) {
      // The libmuse MuseManager and the main operation queue take no inputs, so they can be set up
      // before the context.
      this.provideMuseManagerProvider = DoubleCheck.provider(DjinniServicesModule_ProvideMuseManagerFactory.create(djinniServicesModuleParam));
      this.provideMainOpQueueProvider = DoubleCheck.provider(DjinniServicesModule_ProvideMainOpQueueFactory.create(djinniServicesModuleParam));
      // Assigned before the many providers below that take the context as an argument.
      this.provideApplicationContextProvider = DoubleCheck.provider(ApplicationModule_ProvideApplicationContextFactory.create(applicationModuleParam));
      // AppLoader needs the context, and PlatformAppLoader on the next line needs AppLoader, so
      // the three must stay in this order.
      this.provideAppLoaderProvider = DoubleCheck.provider(DjinniServicesModule_ProvideAppLoaderFactory.create(djinniServicesModuleParam, provideApplicationContextProvider));
      this.providePlatformAppLoaderProvider = DoubleCheck.provider(DjinniServicesModule_ProvidePlatformAppLoaderFactory.create(djinniServicesModuleParam, provideAppLoaderProvider));
      this.provideAudioSessionProvider = DoubleCheck.provider(DjinniServicesModule_ProvideAudioSessionFactory.create(djinniServicesModuleParam, provideApplicationContextProvider));
      // The authenticator is created first because PlatformAuth0 on the next line is built from
      // it.
      this.provideAuth0AuthenticatorProvider = DoubleCheck.provider(DjinniServicesModule_ProvideAuth0AuthenticatorFactory.create(djinniServicesModuleParam, provideApplicationContextProvider));
      this.provideAuth0Provider = DoubleCheck.provider(DjinniServicesModule_ProvideAuth0Factory.create(djinniServicesModuleParam, provideAuth0AuthenticatorProvider));
      this.provideSecureStorageProvider = DoubleCheck.provider(DjinniServicesModule_ProvideSecureStorageFactory.create(djinniServicesModuleParam, provideApplicationContextProvider));
      // Needs both provideAuth0Provider and provideSecureStorageProvider, which is why secure
      // storage is set up just above this line.
      this.auth0AuthTokenAccessorProvider = DoubleCheck.provider(Auth0AuthTokenAccessor_Factory.create(provideAuth0Provider, provideSecureStorageProvider));
      // Djinni token accessor derived from the shared Auth0AuthTokenAccessor. CloudModule later
      // builds a second accessor type from the same instance.
      this.provideAuthTokenAccessorProvider2 = DoubleCheck.provider(DjinniServicesModule_ProvideAuthTokenAccessorFactory.create(djinniServicesModuleParam, auth0AuthTokenAccessorProvider));
      this.provideBundledContentProvider = DoubleCheck.provider(DjinniServicesModule_ProvideBundledContentFactory.create(djinniServicesModuleParam));
      this.provideDeviceProvider2 = DoubleCheck.provider(DjinniServicesModule_ProvideDeviceFactory.create(djinniServicesModuleParam));
      // The chain runs Application, then FeatureFlags, then PlatformFeatureFlags. Each link is
      // cached, so both flag types sit over one FeatureFlags object.
      this.provideApplicationProvider = DoubleCheck.provider(ApplicationModule_ProvideApplicationFactory.create(applicationModuleParam));
      this.provideFeatureFlagsProvider = DoubleCheck.provider(DjinniServicesModule_ProvideFeatureFlagsFactory.create(djinniServicesModuleParam, provideApplicationProvider));
      this.providePlatformFeatureFlagsProvider = DoubleCheck.provider(DjinniServicesModule_ProvidePlatformFeatureFlagsFactory.create(djinniServicesModuleParam, provideFeatureFlagsProvider));
      this.provideFilesystemProvider = DoubleCheck.provider(DjinniServicesModule_ProvideFilesystemFactory.create(djinniServicesModuleParam));
      // Reachability must exist before PlatformInternetReachability, which wraps it on the next
      // line.
      this.provideReachabilityProvider = DoubleCheck.provider(DjinniServicesModule_ProvideReachabilityFactory.create(djinniServicesModuleParam));
      this.provideInternetReachabilityProvider = DoubleCheck.provider(DjinniServicesModule_ProvideInternetReachabilityFactory.create(djinniServicesModuleParam, provideReachabilityProvider));
      this.provideLifecycleNotifierProvider = DoubleCheck.provider(DjinniServicesModule_ProvideLifecycleNotifierFactory.create(djinniServicesModuleParam));
      this.provideLoggerProvider = DoubleCheck.provider(DjinniServicesModule_ProvideLoggerFactory.create(djinniServicesModuleParam));
      this.provideMuseFileWriterFactoryProvider = DoubleCheck.provider(DjinniServicesModule_ProvideMuseFileWriterFactoryFactory.create(djinniServicesModuleParam));
      this.provideOpQueueFactoryProvider = DoubleCheck.provider(DjinniServicesModule_ProvideOpQueueFactoryFactory.create(djinniServicesModuleParam));
      // Storage is the last djinni service assigned here; the providers after it move on to user
      // and headset objects.
      this.provideStorageProvider = DoubleCheck.provider(DjinniServicesModule_ProvideStorageFactory.create(djinniServicesModuleParam, provideApplicationContextProvider));
      // The component is still being constructed at this point, but InstanceFactory only stores
      // the reference. Its consumers call get() later, after both initialize methods have
      // finished.
      this.applicationComponentProvider = InstanceFactory.create(applicationComponentImpl);
      this.userComponentFactoryProvider = DoubleCheck.provider(UserComponentFactory_Factory.create(applicationComponentProvider));
      // FirebaseAnalytics from ApplicationModule using the context, cached and passed to
      // UserManager.
      this.provideFirebaseAnalyticsProvider = DoubleCheck.provider(ApplicationModule_ProvideFirebaseAnalyticsFactory.create(applicationModuleParam, provideApplicationContextProvider));
      // Start of the headset graph. The data observable factory, with no inputs, feeds the battery
      // monitor, BusymindMonitor and MuseConnector. The signal quality processor depends on
      // BusymindMonitor, and the signal quality monitor on the processor and the connector.
      this.museDataObservableFactoryProvider = DoubleCheck.provider(MuseDataObservableFactory_Factory.create());
      this.museBatteryPercentageMonitorProvider = DoubleCheck.provider(MuseBatteryPercentageMonitor_Factory.create(museDataObservableFactoryProvider));
      this.provideBusymindProvider = DoubleCheck.provider(MuseModule_ProvideBusymindFactory.create(museModuleParam));
      this.provideBusymindProcessingSchedulerProvider = DoubleCheck.provider(MuseModule_ProvideBusymindProcessingSchedulerFactory.create(museModuleParam));
      // Needs Busymind, the shared data factory and the processing scheduler, so all three are
      // assigned just above.
      this.busymindMonitorProvider = DoubleCheck.provider(BusymindMonitor_Factory.create(provideBusymindProvider, museDataObservableFactoryProvider, provideBusymindProcessingSchedulerProvider));
      this.busymindSignalQualityProcessorProvider = DoubleCheck.provider(BusymindSignalQualityProcessor_Factory.create(busymindMonitorProvider));
      this.museConnectorProvider = DoubleCheck.provider(MuseConnector_Factory.create(museDataObservableFactoryProvider));
      this.museSignalQualityMonitorProvider = DoubleCheck.provider(MuseSignalQualityMonitor_Factory.create(busymindSignalQualityProcessorProvider, museConnectorProvider));
      // The tracker is built from the same cached monitor and connector as every other consumer,
      // so quality state is seen through one monitor instance.
      this.museSignalQualityTrackerProvider = DoubleCheck.provider(MuseSignalQualityTracker_Factory.create(museSignalQualityMonitorProvider, museConnectorProvider));
      this.provideLegacyRxSharedPreferencesProvider = DoubleCheck.provider(ApplicationModule_ProvideLegacyRxSharedPreferencesFactory.create(applicationModuleParam, provideApplicationProvider));
      // Combines the connector with the legacy preferences, which therefore have to be assigned on
      // the line before.
      this.musePresetSetterProvider = DoubleCheck.provider(MusePresetSetter_Factory.create(museConnectorProvider, provideLegacyRxSharedPreferencesProvider));
      this.museLedLightManagerProvider = DoubleCheck.provider(MuseLedLightManager_Factory.create(museConnectorProvider));
      // Aggregates the component and eight headset providers. Its first get() builds every one of
      // those objects that does not exist yet.
      this.museManagerProvider = DoubleCheck.provider(MuseManager_Factory.create(applicationComponentProvider, museBatteryPercentageMonitorProvider, busymindMonitorProvider, museSignalQualityMonitorProvider, busymindSignalQualityProcessorProvider, museConnectorProvider, museSignalQualityTrackerProvider, musePresetSetterProvider, museLedLightManagerProvider));
      // The UserManager needs the context, UserComponentFactory, analytics, the app MuseManager
      // and the platform flags. A first getKtUserManager() therefore also creates the whole
      // headset graph if nothing has done so yet.
      this.userManagerProvider = DoubleCheck.provider(UserManager_Factory.create(provideApplicationContextProvider, userComponentFactoryProvider, provideFirebaseAnalyticsProvider, museManagerProvider, providePlatformFeatureFlagsProvider));
      this.provideUserManagerProvider = DoubleCheck.provider(DjinniServicesModule_ProvideUserManagerFactory.create(djinniServicesModuleParam, userManagerProvider));
      // A plain anonymous provider with no caching. Every get() returns a new factory, and every
      // factory creates a new subcomponent per service, while the injected objects still come from
      // the shared providers.
      this.sessionServiceSubcomponentFactoryProvider = new Provider<ServiceBuilderModule_ContributeSessionService.SessionServiceSubcomponent.Factory>() {
        @Override
        public ServiceBuilderModule_ContributeSessionService.SessionServiceSubcomponent.Factory get() {
          return new SessionServiceSubcomponentFactory(applicationComponentImpl);
        }
      };
      // Built from the component itself, as UserComponentFactory is.
      this.sessionComponentFactoryProvider = DoubleCheck.provider(SessionComponentFactory_Factory.create(applicationComponentProvider));
      // The SessionManager needs the session component factory, context, UserManager, app
      // MuseManager, connector and BusymindMonitor. Every SessionManagerModule provider below
      // reads from this one cached instance.
      this.sessionManagerProvider = DoubleCheck.provider(SessionManager_Factory.create(sessionComponentFactoryProvider, provideApplicationContextProvider, userManagerProvider, museManagerProvider, museConnectorProvider, busymindMonitorProvider));
      // Cached and injected into MuseApplication; it reads from both the SessionManager and the
      // UserManager.
      this.sessionWorkerFactoryProvider = DoubleCheck.provider(SessionWorkerFactory_Factory.create(sessionManagerProvider, userManagerProvider));
      // From here on, providers built from userManagerProvider through UserManagerModule are not
      // cached. Each get() asks the module again using the UserManager singleton.
      this.provideProgramUserStorageProvider = UserManagerModule_ProvideProgramUserStorageFactory.create(userManagerModuleParam, userManagerProvider);
      // Not cached, so each get() constructs a new SessionViewModel.
      this.sessionViewModelProvider = SessionViewModel_Factory.create(sessionManagerProvider, provideProgramUserStorageProvider);
      // This is the djinni MeViewModel, a different class from the imported
      // com.belletia.muse.main.me.main.MeViewModel built at 934, which takes it as its first
      // input. The map key at 1049 is the main.me.main class. A new legacy instance is made for
      // each MeViewModel.
      this.provideMeViewModelProvider = LegacyViewModelModule_ProvideMeViewModelFactory.create(legacyViewModelModuleParam);
      // These repository and state providers all read from the UserManager on each get(). Several
      // view models below share these provider objects, but each get() asks the module again.
      this.provideUserMetricsRepositoryProvider = UserManagerModule_ProvideUserMetricsRepositoryFactory.create(userManagerModuleParam, userManagerProvider);
      this.provideUserMeditationDaySummariesProvider = UserManagerModule_ProvideUserMeditationDaySummariesFactory.create(userManagerModuleParam, userManagerProvider);
      this.provideUserSessionsRepositoryProvider = UserManagerModule_ProvideUserSessionsRepositoryFactory.create(userManagerModuleParam, userManagerProvider);
      this.provideUserGoalRepositoryProvider = UserManagerModule_ProvideUserGoalRepositoryFactory.create(userManagerModuleParam, userManagerProvider);
      this.provideRemoteSessionSynchronizerProvider = UserManagerModule_ProvideRemoteSessionSynchronizerFactory.create(userManagerModuleParam, userManagerProvider);
      this.provideReachabilityProvider2 = UserManagerModule_ProvideReachabilityFactory.create(userManagerModuleParam, userManagerProvider);
      this.provideUserChallengesRepositoryProvider = UserManagerModule_ProvideUserChallengesRepositoryFactory.create(userManagerModuleParam, userManagerProvider);
      this.provideUserMilestonesRepositoryProvider = UserManagerModule_ProvideUserMilestonesRepositoryFactory.create(userManagerModuleParam, userManagerProvider);
      this.provideMuseSelectorProvider = UserManagerModule_ProvideMuseSelectorFactory.create(userManagerModuleParam, userManagerProvider);
      this.provideUserPreferencesRepositoryProvider = UserManagerModule_ProvideUserPreferencesRepositoryFactory.create(userManagerModuleParam, userManagerProvider);
      // Twelve inputs: the legacy djinni MeViewModel, user repositories, the remote session
      // synchronizer, platform flags, the reachability observable, challenges, milestones, the
      // muse preferences and the user preferences.
      this.meViewModelProvider = MeViewModel_Factory.create(provideMeViewModelProvider, provideUserMetricsRepositoryProvider, provideUserMeditationDaySummariesProvider, provideUserSessionsRepositoryProvider, provideUserGoalRepositoryProvider, provideRemoteSessionSynchronizerProvider, providePlatformFeatureFlagsProvider, provideReachabilityProvider2, provideUserChallengesRepositoryProvider, provideUserMilestonesRepositoryProvider, provideMuseSelectorProvider, provideUserPreferencesRepositoryProvider);
      this.provideUserSubscriptionRepositoryProvider = UserManagerModule_ProvideUserSubscriptionRepositoryFactory.create(userManagerModuleParam, userManagerProvider);
      // Needs the subscription repository provider assigned on the previous line, along with the
      // UserManager, preferences, muse preferences and platform flags.
      this.mainViewModelProvider = MainViewModel_Factory.create(userManagerProvider, provideUserPreferencesRepositoryProvider, provideMuseSelectorProvider, providePlatformFeatureFlagsProvider, provideUserSubscriptionRepositoryProvider);
      // Not cached. Each get() calls the module with the shared audio session and filesystem.
      this.provideSqcAudioPlayerProvider = SessionManagerModule_ProvideSqcAudioPlayerFactory.create(sessionManagerModuleParam, provideAudioSessionProvider, provideFilesystemProvider);
      // MuseDeviceSelector from MuseModule with no inputs, cached. It has to exist before the
      // onboarding data status monitor and several view models that take it.
      this.provideMuseSelectorProvider2 = DoubleCheck.provider(MuseModule_ProvideMuseSelectorFactory.create(museModuleParam));
      // The next several providers derive session-scoped objects from the SessionManager singleton
      // without caching, for the SQC flow.
      this.provideSqcMuseDisconnectionMonitorProvider = SessionManagerModule_ProvideSqcMuseDisconnectionMonitorFactory.create(sessionManagerModuleParam, sessionManagerProvider);
      this.provideAlertRecoveryAnalyticsProvider = SessionManagerModule_ProvideAlertRecoveryAnalyticsFactory.create(sessionManagerModuleParam, sessionManagerProvider);
      this.provideLenientSqcEnabledProvider = UserManagerModule_ProvideLenientSqcEnabledFactory.create(userManagerModuleParam, userManagerProvider);
      this.provideDataTrackingConfigProvider = SessionManagerModule_ProvideDataTrackingConfigFactory.create(sessionManagerModuleParam, sessionManagerProvider);
      this.provideSessionDataTrackerProvider = SessionManagerModule_ProvideSessionDataTrackerFactory.create(sessionManagerModuleParam, sessionManagerProvider);
      this.provideSessionDurationTrackerProvider = SessionManagerModule_ProvideSessionDurationTrackerFactory.create(sessionManagerModuleParam, sessionManagerProvider);
      this.provideUserIdProvider = UserManagerModule_ProvideUserIdFactory.create(userManagerModuleParam, userManagerProvider);
      // SqcPerformanceTrace is not cached, so each SqcViewModel gets its own trace built from the
      // lenient flag, the tracking config and the user id.
      this.sqcPerformanceTraceProvider = SqcPerformanceTrace_Factory.create(provideLenientSqcEnabledProvider, provideDataTrackingConfigProvider, provideUserIdProvider);
      // Mixes cached headset objects with uncached session values: the signal quality monitor and
      // processor, BusymindMonitor and battery monitor are shared, while the audio player,
      // disconnection monitor, tracking config and trackers are requested anew.
      this.sqcViewModelProvider = SqcViewModel_Factory.create(provideSqcAudioPlayerProvider, museSignalQualityMonitorProvider, busymindSignalQualityProcessorProvider, provideMuseSelectorProvider2, provideSqcMuseDisconnectionMonitorProvider, busymindMonitorProvider, provideAlertRecoveryAnalyticsProvider, provideLenientSqcEnabledProvider, provideDataTrackingConfigProvider, museBatteryPercentageMonitorProvider, provideSessionDataTrackerProvider, provideSessionDurationTrackerProvider, sqcPerformanceTraceProvider);
      this.provideUserSessionFileRepoProvider = UserManagerModule_ProvideUserSessionFileRepoFactory.create(userManagerModuleParam, userManagerProvider);
      // Needs the session file repository provider assigned on the line above, together with the
      // sessions repository and synchronizer already set up.
      this.meSessionsViewModelProvider = MeSessionsViewModel_Factory.create(provideUserSessionsRepositoryProvider, provideRemoteSessionSynchronizerProvider, provideUserSessionFileRepoProvider);
      this.provideMuseBatteryMonitoryProvider = SessionManagerModule_ProvideMuseBatteryMonitoryFactory.create(sessionManagerModuleParam, sessionManagerProvider);
      this.provideChallengeCompletionMonitorProvider = SessionManagerModule_ProvideChallengeCompletionMonitorFactory.create(sessionManagerModuleParam, sessionManagerProvider);
      // Assigned in initialize because SessionReviewViewModel on the following lines takes it.
      this.provideAuthTokenAccessorProvider = DoubleCheck.provider(CloudModule_ProvideAuthTokenAccessorFactory.create(cloudModuleParam, auth0AuthTokenAccessorProvider));
      // Onboarding chain: the data status monitor uses the device selector, the legacy
      // disconnection monitor adds the main operation queue, and the meditation player monitor
      // wraps that, so the three lines must stay in order.
      this.provideMuseDataStatusMonitorProvider = OnboardingModule_ProvideMuseDataStatusMonitorFactory.create(onboardingModuleParam, provideMuseSelectorProvider2);
      this.provideLegacyDisconnectionMonitorProvider = OnboardingModule_ProvideLegacyDisconnectionMonitorFactory.create(onboardingModuleParam, provideMainOpQueueProvider, provideMuseDataStatusMonitorProvider);
      this.provideMuseMeditationPlayerDisconnectionMonitorProvider = OnboardingModule_ProvideMuseMeditationPlayerDisconnectionMonitorFactory.create(onboardingModuleParam, provideLegacyDisconnectionMonitorProvider);
      this.provideUserWebSessionFactoryProvider = UserManagerModule_ProvideUserWebSessionFactoryFactory.create(userManagerModuleParam, userManagerProvider);
      // CommandExecutor is not cached. SessionReview, ModuleWeb, Today and MuseAi view models
      // share the provider, but each of their instances gets its own CommandExecutor.
      this.commandExecutorProvider = CommandExecutor_Factory.create(provideUserIdProvider, provideProgramUserStorageProvider, museConnectorProvider, provideMuseMeditationPlayerDisconnectionMonitorProvider, provideUserWebSessionFactoryProvider, provideRemoteSessionSynchronizerProvider);
      // Twelve inputs spanning preferences, reachability, user repositories, platform flags, the
      // synchronizer, two session monitors, the token accessor and CommandExecutor; every one of
      // these providers is assigned above.
      this.sessionReviewViewModelProvider = SessionReviewViewModel_Factory.create(provideUserPreferencesRepositoryProvider, provideInternetReachabilityProvider, provideUserSessionsRepositoryProvider, provideUserSubscriptionRepositoryProvider, provideUserMetricsRepositoryProvider, provideUserGoalRepositoryProvider, providePlatformFeatureFlagsProvider, provideRemoteSessionSynchronizerProvider, provideMuseBatteryMonitoryProvider, provideChallengeCompletionMonitorProvider, provideAuthTokenAccessorProvider, commandExecutorProvider);
      // This is the djinni SettingsViewModel. It is fed into
      // com.belletia.muse.main.me.settings.SettingsViewModel on the next line. The fully
      // qualified name there is needed because both classes are called SettingsViewModel.
      this.provideSettingsViewModelProvider = LegacyViewModelModule_ProvideSettingsViewModelFactory.create(legacyViewModelModuleParam);
      // Besides the djinni view model it takes platform flags, the subscription and preference
      // repositories and the shared BusymindMonitor.
      this.settingsViewModelProvider = com.belletia.muse.main.me.settings.SettingsViewModel_Factory.create(provideSettingsViewModelProvider, providePlatformFeatureFlagsProvider, provideUserSubscriptionRepositoryProvider, provideUserPreferencesRepositoryProvider, busymindMonitorProvider);
      this.provideJourneyContentRepositoryProvider = UserManagerModule_ProvideJourneyContentRepositoryFactory.create(userManagerModuleParam, userManagerProvider);
      // Needs only the journey content repository, read from the UserManager on each get().
      this.journeyDetailViewModelProvider = JourneyDetailViewModel_Factory.create(provideJourneyContentRepositoryProvider);
      this.provideProgramListingRepositoryProvider = UserManagerModule_ProvideProgramListingRepositoryFactory.create(userManagerModuleParam, userManagerProvider);
      this.provideUserDataTrackingConfigFactoryProvider = UserManagerModule_ProvideUserDataTrackingConfigFactoryFactory.create(userManagerModuleParam, userManagerProvider);
      this.provideUserGreeterProvider = UserManagerModule_ProvideUserGreeterFactory.create(userManagerModuleParam, userManagerProvider);
      // Needs the program listing repository, data tracking config factory and greeter assigned on
      // the lines just above.
      this.sleepViewModelProvider = SleepViewModel_Factory.create(provideProgramListingRepositoryProvider, provideUserSubscriptionRepositoryProvider, provideUserDataTrackingConfigFactoryProvider, provideUserGreeterProvider, providePlatformFeatureFlagsProvider);
      // Providers for the meditation player, all read from the SessionManager on each get(): audio
      // player, session controls, disconnection monitor, bad signal monitor, message monitor and
      // maximum tracking duration monitor.
      this.provideNfbAudioPlayerProvider = SessionManagerModule_ProvideNfbAudioPlayerFactory.create(sessionManagerModuleParam, sessionManagerProvider);
      this.provideSessionNfbControlsProvider = SessionManagerModule_ProvideSessionNfbControlsFactory.create(sessionManagerModuleParam, sessionManagerProvider);
      this.provideMuseMeditationPlayerDisconnectionMonitorProvider2 = SessionManagerModule_ProvideMuseMeditationPlayerDisconnectionMonitorFactory.create(sessionManagerModuleParam, sessionManagerProvider);
      this.provideMuseBadSignalMonitorProvider = SessionManagerModule_ProvideMuseBadSignalMonitorFactory.create(sessionManagerModuleParam, sessionManagerProvider);
      // Cached in contrast to the session values around it, so every consumer controls the same
      // SimulatedMuseController.
      this.provideSimulatedMuseControllerProvider = DoubleCheck.provider(MuseModule_ProvideSimulatedMuseControllerFactory.create(museModuleParam));
      this.provideNfbMessageMonitorProvider = SessionManagerModule_ProvideNfbMessageMonitorFactory.create(sessionManagerModuleParam, sessionManagerProvider);
      this.provideMaxDataTrackingDurationMonitorProvider = SessionManagerModule_ProvideMaxDataTrackingDurationMonitorFactory.create(sessionManagerModuleParam, sessionManagerProvider);
      // Takes the session-module disconnection monitor, the simulated controller and
      // BusymindMonitor together with the session trackers and monitors set up above.
      this.meditationPlayerViewModelProvider = MeditationPlayerViewModel_Factory.create(provideNfbAudioPlayerProvider, provideSessionNfbControlsProvider, provideSessionDataTrackerProvider, provideSessionDurationTrackerProvider, provideMuseMeditationPlayerDisconnectionMonitorProvider2, provideMuseBadSignalMonitorProvider, provideDataTrackingConfigProvider, provideAlertRecoveryAnalyticsProvider, provideSimulatedMuseControllerProvider, busymindMonitorProvider, provideNfbMessageMonitorProvider, provideMaxDataTrackingDurationMonitorProvider);
    }

    /**
     * Second half of provider setup, continuing the same order. Several providers here read fields
     * from initialize, such as userManagerProvider, sessionManagerProvider and
     * museConnectorProvider, so it must run after initialize.
     */
    @SuppressWarnings("unchecked")
    private void initialize2(final LegacyViewModelModule legacyViewModelModuleParam,
        final CloudModule cloudModuleParam, final ApplicationModule applicationModuleParam,
        final DjinniServicesModule djinniServicesModuleParam,
        final UserManagerModule userManagerModuleParam,
        final SessionManagerModule sessionManagerModuleParam, final MuseModule museModuleParam,
        final OnboardingModule onboardingModuleParam) {
      // The progress saver is read from the SessionManager on each get(); ReflectionViewModel is
      // its only consumer here.
      this.provideSessionProgressSaverProvider = SessionManagerModule_ProvideSessionProgressSaverFactory.create(sessionManagerModuleParam, sessionManagerProvider);
      this.reflectionViewModelProvider = ReflectionViewModel_Factory.create(provideDataTrackingConfigProvider, provideRemoteSessionSynchronizerProvider, provideUserSessionsRepositoryProvider, provideSessionProgressSaverProvider);
      // Cloud chain: the token renewal authenticator comes from the shared Auth0AuthTokenAccessor,
      // the OkHttpClient from the context plus that authenticator, and the Muse Retrofit from the
      // context plus the client, so these lines depend on one another in order.
      this.provideTokenRenewalAuthenticatorProvider = DoubleCheck.provider(CloudModule_ProvideTokenRenewalAuthenticatorFactory.create(cloudModuleParam, auth0AuthTokenAccessorProvider));
      this.provideClientProvider = DoubleCheck.provider(CloudModule_ProvideClientFactory.create(cloudModuleParam, provideApplicationContextProvider, provideTokenRenewalAuthenticatorProvider));
      this.provideMuseRetrofitProvider = DoubleCheck.provider(CloudModule_ProvideMuseRetrofitFactory.create(cloudModuleParam, provideApplicationContextProvider, provideClientProvider));
      // The social shareable API is created from the Muse Retrofit, so it is assigned after that
      // Retrofit provider.
      this.providesSocialShareableApiProvider = DoubleCheck.provider(CloudModule_ProvidesSocialShareableApiFactory.create(cloudModuleParam, provideMuseRetrofitProvider));
      this.socialShareableViewModelProvider = SocialShareableViewModel_Factory.create(provideAuthTokenAccessorProvider, providesSocialShareableApiProvider, provideUserPreferencesRepositoryProvider, provideRemoteSessionSynchronizerProvider, provideUserSessionsRepositoryProvider);
      this.debugConfigViewModelProvider = DebugConfigViewModel_Factory.create(provideUserPreferencesRepositoryProvider, provideSimulatedMuseControllerProvider);
      this.weeklyGoalsViewModelProvider = WeeklyGoalsViewModel_Factory.create(provideInternetReachabilityProvider, provideUserGoalRepositoryProvider);
      this.provideUserSessionMuseProvider = SessionManagerModule_ProvideUserSessionMuseFactory.create(sessionManagerModuleParam, sessionManagerProvider);
      this.bluetoothConnectionViewModelProvider = BluetoothConnectionViewModel_Factory.create(provideMuseSelectorProvider2, museConnectorProvider, museBatteryPercentageMonitorProvider, provideUserSessionMuseProvider, provideUserPreferencesRepositoryProvider, providePlatformFeatureFlagsProvider, musePresetSetterProvider, provideSimulatedMuseControllerProvider);
      // TypeConverter_Factory has no inputs and is created inline, so it is not kept in a field.
      this.createSessionReportViewModelProvider = CreateSessionReportViewModel_Factory.create(provideRemoteSessionSynchronizerProvider, TypeConverter_Factory.create());
      // FirebaseAuth from CloudModule, cached and shared by LargeFileUploadViewModel and
      // getFirebaseAuth.
      this.provideFirebaseAuthProvider = DoubleCheck.provider(CloudModule_ProvideFirebaseAuthFactory.create(cloudModuleParam));
      this.largeFileUploadViewModelProvider = LargeFileUploadViewModel_Factory.create(provideUserSessionFileRepoProvider, provideFirebaseAuthProvider);
      // The CMS URL preference needs the context and the legacy preferences. UrlPrefStorage must
      // be assigned before the meditation studio Retrofit that takes it.
      this.provideCmsUrlProvider = ApplicationModule_ProvideCmsUrlFactory.create(applicationModuleParam, provideApplicationContextProvider, provideLegacyRxSharedPreferencesProvider);
      this.urlPrefStorageProvider = DoubleCheck.provider(UrlPrefStorage_Factory.create(provideCmsUrlProvider));
      this.cmsUrlViewModelProvider = CmsUrlViewModel_Factory.create(urlPrefStorageProvider);
      // Legacy djinni OSC settings view model with no caching, wrapped by OscOutputViewModel on
      // the next line.
      this.provideSettingsOscViewModelProvider = LegacyViewModelModule_ProvideSettingsOscViewModelFactory.create(legacyViewModelModuleParam);
      this.oscOutputViewModelProvider = OscOutputViewModel_Factory.create(provideSettingsOscViewModelProvider);
      this.journalEntryViewModelProvider = JournalEntryViewModel_Factory.create(provideRemoteSessionSynchronizerProvider);
      // Like the social shareable API, the firmware update API is created from the same Muse
      // Retrofit.
      this.providesFirmwareUpdateApiProvider = DoubleCheck.provider(CloudModule_ProvidesFirmwareUpdateApiFactory.create(cloudModuleParam, provideMuseRetrofitProvider));
      // Takes the Reachability singleton rather than the reachability observable, together with
      // the device selector and the firmware API.
      this.firmwareUpdateViewModelProvider = FirmwareUpdateViewModel_Factory.create(provideMuseSelectorProvider2, provideReachabilityProvider, providesFirmwareUpdateApiProvider);
      // Needs the program listing repository, reachability observable, program storage,
      // subscription and preference repositories, and platform flags.
      this.programViewModelProvider = ProgramViewModel_Factory.create(provideProgramListingRepositoryProvider, provideReachabilityProvider2, provideProgramUserStorageProvider, provideUserSubscriptionRepositoryProvider, provideUserPreferencesRepositoryProvider, providePlatformFeatureFlagsProvider);
      // Shares the program storage and CommandExecutor providers, although each ModuleWebViewModel
      // gets its own executor.
      this.moduleWebViewModelProvider = ModuleWebViewModel_Factory.create(provideProgramUserStorageProvider, commandExecutorProvider);
      // Uses the same uncached session audio player, controls and message monitor as the
      // meditation player, plus the shared simulated controller.
      this.sessionSettingsViewModelProvider = SessionSettingsViewModel_Factory.create(provideNfbAudioPlayerProvider, provideSessionNfbControlsProvider, provideSimulatedMuseControllerProvider, provideNfbMessageMonitorProvider);
      // Same repositories as SleepViewModel except that user preferences replace the data tracking
      // config factory.
      this.trainViewModelProvider = TrainViewModel_Factory.create(provideProgramListingRepositoryProvider, provideUserSubscriptionRepositoryProvider, provideUserPreferencesRepositoryProvider, provideUserGreeterProvider, providePlatformFeatureFlagsProvider);
      this.accountInformationViewModelProvider = AccountInformationViewModel_Factory.create(provideUserSubscriptionRepositoryProvider);
      this.milestonesViewModelProvider = MilestonesViewModel_Factory.create(provideUserMilestonesRepositoryProvider, provideInternetReachabilityProvider);
      this.challengesViewModelProvider = ChallengesViewModel_Factory.create(provideUserChallengesRepositoryProvider, provideInternetReachabilityProvider);
      this.nextWeekGoalViewModelProvider = NextWeekGoalViewModel_Factory.create(provideUserGoalRepositoryProvider, provideInternetReachabilityProvider);
      this.sessionDurationViewModelProvider = SessionDurationViewModel_Factory.create(provideUserPreferencesRepositoryProvider);
      this.programListingViewModelProvider = ProgramListingViewModel_Factory.create(provideUserSubscriptionRepositoryProvider, provideProgramListingRepositoryProvider);
      // The module repository is assigned here because DownloadedContentViewModel and later
      // ModuleViewModel take it.
      this.provideModuleRepositoryProvider = UserManagerModule_ProvideModuleRepositoryFactory.create(userManagerModuleParam, userManagerProvider);
      this.downloadedContentViewModelProvider = DownloadedContentViewModel_Factory.create(provideModuleRepositoryProvider, provideUserSubscriptionRepositoryProvider);
      // The playlist repository must exist before both PlaylistViewModel and ModuleViewModel,
      // which take it.
      this.providePlaylistRepositoryProvider = UserManagerModule_ProvidePlaylistRepositoryFactory.create(userManagerModuleParam, userManagerProvider);
      this.playlistViewModelProvider = PlaylistViewModel_Factory.create(providePlaylistRepositoryProvider, provideUserSubscriptionRepositoryProvider, provideReachabilityProvider2);
      // Onboarding view models read user repositories, and OnboardingViewModel also takes the
      // shared MuseConnector.
      this.onboardingViewModelProvider = OnboardingViewModel_Factory.create(provideUserPreferencesRepositoryProvider, provideProgramListingRepositoryProvider, provideUserSubscriptionRepositoryProvider, museConnectorProvider);
      this.onboardingNameAndDobViewModelProvider = OnboardingNameAndDobViewModel_Factory.create(provideUserPreferencesRepositoryProvider, provideUserSubscriptionRepositoryProvider);
      this.onboardingLoadingViewModelProvider = OnboardingLoadingViewModel_Factory.create(provideProgramListingRepositoryProvider);
      // Sign-up flow: the legacy djinni sign-up view model, then the cached offline users
      // preference, then RememberedUsers built on it. All three feed SignUpWithEmailViewModel.
      this.provideSignUpViewModelProvider = LegacyViewModelModule_ProvideSignUpViewModelFactory.create(legacyViewModelModuleParam);
      this.provideOfflineUsersProvider = DoubleCheck.provider(ApplicationModule_ProvideOfflineUsersFactory.create(applicationModuleParam, provideLegacyRxSharedPreferencesProvider));
      this.rememberedUsersProvider = DoubleCheck.provider(RememberedUsers_Factory.create(provideLegacyRxSharedPreferencesProvider, provideOfflineUsersProvider));
      this.signUpWithEmailViewModelProvider = SignUpWithEmailViewModel_Factory.create(userManagerProvider, provideSignUpViewModelProvider, rememberedUsersProvider);
      // The djinni SignInViewModel is not cached, while the UserSelectionViewModel on the next
      // line is cached and also passed to TitleScreenViewModel.
      this.provideSignInViewModelProvider = LegacyViewModelModule_ProvideSignInViewModelFactory.create(legacyViewModelModuleParam);
      this.provideUserSelectionViewModelProvider = DoubleCheck.provider(LegacyViewModelModule_ProvideUserSelectionViewModelFactory.create(legacyViewModelModuleParam));
      this.signInViewModelProvider = SignInViewModel_Factory.create(provideSignInViewModelProvider, provideUserSelectionViewModelProvider, userManagerProvider, rememberedUsersProvider);
      // The legacy forgot-password view model is paired with the Reachability singleton in the
      // fragment view model on the next line.
      this.provideSignInForgotPasswordViewModelProvider = LegacyViewModelModule_ProvideSignInForgotPasswordViewModelFactory.create(legacyViewModelModuleParam);
      this.forgotPasswordFragmentViewModelProvider = ForgotPasswordFragmentViewModel_Factory.create(provideSignInForgotPasswordViewModelProvider, provideReachabilityProvider);
      // Shares the cached UserSelectionViewModel and RememberedUsers with the sign-in view model.
      this.titleScreenViewModelProvider = TitleScreenViewModel_Factory.create(provideUserSelectionViewModelProvider, userManagerProvider, rememberedUsersProvider);
      // Takes the shared device selector, connector and signal quality monitor, and the
      // SessionManager itself rather than one of its derived values.
      this.signalQualityViewModelProvider = SignalQualityViewModel_Factory.create(provideMuseSelectorProvider2, museConnectorProvider, museSignalQualityMonitorProvider, sessionManagerProvider);
      this.museStatusIndicatorViewModelProvider = MuseStatusIndicatorViewModel_Factory.create(museBatteryPercentageMonitorProvider);
      this.endSessionConfirmationViewModelProvider = EndSessionConfirmationViewModel_Factory.create(provideNfbAudioPlayerProvider, provideUserPreferencesRepositoryProvider, provideDataTrackingConfigProvider, provideSessionDurationTrackerProvider);
      this.settingsNameViewModelProvider = SettingsNameViewModel_Factory.create(provideUserSubscriptionRepositoryProvider, provideUserPreferencesRepositoryProvider);
      // AppLauncherViewModel takes the UserManager and SessionManager singletons directly.
      this.appLauncherViewModelProvider = AppLauncherViewModel_Factory.create(userManagerProvider, sessionManagerProvider);
      this.museReferralViewModelProvider = MuseReferralViewModel_Factory.create(provideUserIdProvider);
      this.practiceRemindersViewModelProvider = PracticeRemindersViewModel_Factory.create(provideUserPreferencesRepositoryProvider);
      this.trendsViewModelProvider = TrendsViewModel_Factory.create(provideUserSessionsRepositoryProvider, provideUserMetricsRepositoryProvider, provideUserPreferencesRepositoryProvider);
      // The AI thread id is assigned just before TodayViewModel, its only consumer.
      this.provideAiThreadIdProvider = UserManagerModule_ProvideAiThreadIdFactory.create(userManagerModuleParam, userManagerProvider);
      // Ten inputs, including the reachability observable, CommandExecutor, the CloudModule token
      // accessor and the AI thread id.
      this.todayViewModelProvider = TodayViewModel_Factory.create(provideUserPreferencesRepositoryProvider, provideProgramListingRepositoryProvider, provideProgramUserStorageProvider, provideUserGreeterProvider, provideReachabilityProvider2, provideAuthTokenAccessorProvider, providePlatformFeatureFlagsProvider, provideUserSubscriptionRepositoryProvider, commandExecutorProvider, provideAiThreadIdProvider);
      this.musePresetViewModelProvider = MusePresetViewModel_Factory.create(provideMuseSelectorProvider2, musePresetSetterProvider);
      this.provideHealthRepositoryProvider = UserManagerModule_ProvideHealthRepositoryFactory.create(userManagerModuleParam, userManagerProvider);
      this.healthViewModelProvider = HealthViewModel_Factory.create(provideHealthRepositoryProvider, provideUserSubscriptionRepositoryProvider);
      // Needs program storage, the module repository, the data tracking config factory and the
      // playlist repository, all assigned above.
      this.moduleViewModelProvider = ModuleViewModel_Factory.create(provideProgramUserStorageProvider, provideModuleRepositoryProvider, provideUserDataTrackingConfigFactoryProvider, providePlaylistRepositoryProvider);
      this.musePaywallViewModelProvider = MusePaywallViewModel_Factory.create(provideUserSubscriptionRepositoryProvider);
      // MuseAiViewModel takes the SessionManager directly along with flags and CommandExecutor.
      this.museAiViewModelProvider = MuseAiViewModel_Factory.create(providePlatformFeatureFlagsProvider, commandExecutorProvider, sessionManagerProvider);
      // Adds 55 entries, matching the size passed to builder as the expected size. Adding a view
      // model means adding both its provider field and a put call here. The raw casts let
      // providers of each concrete type go into a map of Provider<ViewModel>. Entries are ordinary
      // uncached providers, so each lookup creates a new view model. BluetoothCheckViewModel has
      // no inputs and its provider is created inline.
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(55).put(SessionViewModel.class, (Provider) sessionViewModelProvider).put(MeViewModel.class, (Provider) meViewModelProvider).put(MainViewModel.class, (Provider) mainViewModelProvider).put(SqcViewModel.class, (Provider) sqcViewModelProvider).put(MeSessionsViewModel.class, (Provider) meSessionsViewModelProvider).put(SessionReviewViewModel.class, (Provider) sessionReviewViewModelProvider).put(com.belletia.muse.main.me.settings.SettingsViewModel.class, (Provider) settingsViewModelProvider).put(JourneyDetailViewModel.class, (Provider) journeyDetailViewModelProvider).put(SleepViewModel.class, (Provider) sleepViewModelProvider).put(MeditationPlayerViewModel.class, (Provider) meditationPlayerViewModelProvider).put(ReflectionViewModel.class, (Provider) reflectionViewModelProvider).put(SocialShareableViewModel.class, (Provider) socialShareableViewModelProvider).put(DebugConfigViewModel.class, (Provider) debugConfigViewModelProvider).put(WeeklyGoalsViewModel.class, (Provider) weeklyGoalsViewModelProvider).put(BluetoothConnectionViewModel.class, (Provider) bluetoothConnectionViewModelProvider).put(CreateSessionReportViewModel.class, (Provider) createSessionReportViewModelProvider).put(LargeFileUploadViewModel.class, (Provider) largeFileUploadViewModelProvider).put(CmsUrlViewModel.class, (Provider) cmsUrlViewModelProvider).put(OscOutputViewModel.class, (Provider) oscOutputViewModelProvider).put(JournalEntryViewModel.class, (Provider) journalEntryViewModelProvider).put(FirmwareUpdateViewModel.class, (Provider) firmwareUpdateViewModelProvider).put(BluetoothCheckViewModel.class, (Provider) BluetoothCheckViewModel_Factory.create()).put(ProgramViewModel.class, (Provider) programViewModelProvider).put(ModuleWebViewModel.class, (Provider) moduleWebViewModelProvider).put(SessionSettingsViewModel.class, (Provider) sessionSettingsViewModelProvider).put(TrainViewModel.class, (Provider) trainViewModelProvider).put(AccountInformationViewModel.class, (Provider) accountInformationViewModelProvider).put(MilestonesViewModel.class, (Provider) milestonesViewModelProvider).put(ChallengesViewModel.class, (Provider) challengesViewModelProvider).put(NextWeekGoalViewModel.class, (Provider) nextWeekGoalViewModelProvider).put(SessionDurationViewModel.class, (Provider) sessionDurationViewModelProvider).put(ProgramListingViewModel.class, (Provider) programListingViewModelProvider).put(DownloadedContentViewModel.class, (Provider) downloadedContentViewModelProvider).put(PlaylistViewModel.class, (Provider) playlistViewModelProvider).put(OnboardingViewModel.class, (Provider) onboardingViewModelProvider).put(OnboardingNameAndDobViewModel.class, (Provider) onboardingNameAndDobViewModelProvider).put(OnboardingLoadingViewModel.class, (Provider) onboardingLoadingViewModelProvider).put(SignUpWithEmailViewModel.class, (Provider) signUpWithEmailViewModelProvider).put(com.belletia.muse.launch.sign_in.SignInViewModel.class, (Provider) signInViewModelProvider).put(ForgotPasswordFragmentViewModel.class, (Provider) forgotPasswordFragmentViewModelProvider).put(TitleScreenViewModel.class, (Provider) titleScreenViewModelProvider).put(SignalQualityViewModel.class, (Provider) signalQualityViewModelProvider).put(MuseStatusIndicatorViewModel.class, (Provider) museStatusIndicatorViewModelProvider).put(EndSessionConfirmationViewModel.class, (Provider) endSessionConfirmationViewModelProvider).put(SettingsNameViewModel.class, (Provider) settingsNameViewModelProvider).put(AppLauncherViewModel.class, (Provider) appLauncherViewModelProvider).put(MuseReferralViewModel.class, (Provider) museReferralViewModelProvider).put(PracticeRemindersViewModel.class, (Provider) practiceRemindersViewModelProvider).put(TrendsViewModel.class, (Provider) trendsViewModelProvider).put(TodayViewModel.class, (Provider) todayViewModelProvider).put(MusePresetViewModel.class, (Provider) musePresetViewModelProvider).put(HealthViewModel.class, (Provider) healthViewModelProvider).put(ModuleViewModel.class, (Provider) moduleViewModelProvider).put(MusePaywallViewModel.class, (Provider) musePaywallViewModelProvider).put(MuseAiViewModel.class, (Provider) museAiViewModelProvider).build();
      // Must come after the map, since the factory captures the map provider. It is cached, so all
      // screens share one ViewModelFactory.
      this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
      // Nothing in this graph takes these remaining providers as inputs; only the accessors below
      // read them. They all reuse the shared OkHttpClient and UrlPrefStorage assigned earlier.
      this.provideAmbassadorRetrofitProvider = DoubleCheck.provider(CloudModule_ProvideAmbassadorRetrofitFactory.create(cloudModuleParam, provideApplicationContextProvider, provideClientProvider));
      this.provideMeditationStudioRetrofitProvider = DoubleCheck.provider(CloudModule_ProvideMeditationStudioRetrofitFactory.create(cloudModuleParam, provideClientProvider, urlPrefStorageProvider));
      this.provideMuseAccountRetrofitProvider = DoubleCheck.provider(CloudModule_ProvideMuseAccountRetrofitFactory.create(cloudModuleParam, provideApplicationContextProvider, provideClientProvider));
      this.provideFirebaseStorageProvider = DoubleCheck.provider(CloudModule_ProvideFirebaseStorageFactory.create(cloudModuleParam));
      // Lifecycle observable, Device and OscMessageSender are cached singletons exposed only
      // through their accessors.
      this.provideApplicationLifecycleStateObservableProvider = DoubleCheck.provider(ApplicationModule_ProvideApplicationLifecycleStateObservableFactory.create(applicationModuleParam, provideApplicationContextProvider));
      this.provideDeviceProvider = DoubleCheck.provider(ApplicationModule_ProvideDeviceFactory.create(applicationModuleParam));
      this.provideOscMessageSenderProvider = DoubleCheck.provider(MuseModule_ProvideOscMessageSenderFactory.create(museModuleParam));
      // Built from the SessionManager and cached, unlike the uncached session values from
      // SessionManagerModule.
      this.museBtConnectionAttemptedMonitorProvider = DoubleCheck.provider(MuseBtConnectionAttemptedMonitor_Factory.create(sessionManagerProvider));
      // WorkManager from ApplicationModule using the context, cached and returned by
      // getWorkManager.
      this.provideWorkManagerProvider = DoubleCheck.provider(ApplicationModule_ProvideWorkManagerFactory.create(applicationModuleParam, provideApplicationContextProvider));
    }

    /**
     * Each accessor returns the current value of one provider. For cached providers that is the
     * same instance on every call, built on the first call along with anything it depends on.
     */
    @Override
    public Context getContext() {
      return provideApplicationContextProvider.get();
    }

    /**
     * The four Retrofit accessors return different instances that all sit on one OkHttpClient, so
     * they share its token renewal authenticator.
     */
    @Override
    public Retrofit getMuseRetrofit() {
      return provideMuseRetrofitProvider.get();
    }

    @Override
    public Retrofit getAmbassadorRetrofit() {
      return provideAmbassadorRetrofitProvider.get();
    }

    @Override
    public Retrofit getMeditationStudioRetrofit() {
      return provideMeditationStudioRetrofitProvider.get();
    }

    @Override
    public Retrofit getMuseAccountRetrofit() {
      return provideMuseAccountRetrofitProvider.get();
    }

    /**
     * Returns the CloudModule accessor. getAuth0AuthTokenAccessor returns the underlying
     * Auth0AuthTokenAccessor, and getAuthTokensAccessor the djinni wrapper, all three backed by
     * the same object.
     */
    @Override
    public AuthTokenAccessor getAuthTokenAccessor() {
      return provideAuthTokenAccessorProvider.get();
    }

    @Override
    public Auth0AuthTokenAccessor getAuth0AuthTokenAccessor() {
      return auth0AuthTokenAccessorProvider.get();
    }

    @Override
    public Auth0Authenticator getAuth0Authenticator() {
      return provideAuth0AuthenticatorProvider.get();
    }

    @Override
    public Application getApplication() {
      return provideApplicationProvider.get();
    }

    @Override
    public FirebaseStorage getFirebaseStorage() {
      return provideFirebaseStorageProvider.get();
    }

    @Override
    public FirebaseAuth getFirebaseAuth() {
      return provideFirebaseAuthProvider.get();
    }

    /**
     * Returns the cached Observable itself, so every caller subscribes to the same object.
     */
    @Override
    public Observable<Boolean> getApplicationLifecycleState() {
      return provideApplicationLifecycleStateObservableProvider.get();
    }

    /**
     * Returns the ApplicationModule Device. getDevice returns the separate djinni PlatformDevice.
     */
    @Override
    public Device getCurrentDevice() {
      return provideDeviceProvider.get();
    }

    @Override
    public UrlPrefStorage getCmsUrlStorage() {
      return urlPrefStorageProvider.get();
    }

    /**
     * The inject methods below fill fields of existing objects from cached providers. No injected
     * value is created anew per call, except the DispatchingAndroidInjector given to
     * MuseApplication.
     */
    @Override
    public void inject(MuseApplication app) {
      injectMuseApplication(app);
    }

    @Override
    public void inject(BaseActivity baseActivity) {
      injectBaseActivity(baseActivity);
    }

    @Override
    public void inject(BaseFragment baseFragment) {
      injectBaseFragment(baseFragment);
    }

    @Override
    public void inject(BaseDialogFragment baseDialogFragment) {
      injectBaseDialogFragment(baseDialogFragment);
    }

    @Override
    public void inject(BaseBottomSheetDialogFragment baseBottomSheetDialogFragment) {
      injectBaseBottomSheetDialogFragment(baseBottomSheetDialogFragment);
    }

    @Override
    public void inject(PracticeReminderAlarmReceiver practiceReminderAlarmReceiver) {
      injectPracticeReminderAlarmReceiver(practiceReminderAlarmReceiver);
    }

    /**
     * Returns the AppLoader. getAppLoader, differing only in letter case, returns the
     * PlatformAppLoader built from it.
     */
    @Override
    public AppLoader getApploader() {
      return provideAppLoaderProvider.get();
    }

    @Override
    public MuseDeviceSelector getMuseSelector() {
      return provideMuseSelectorProvider2.get();
    }

    /**
     * Has no provider field. Each call invokes the static module method again with museModule, and
     * nothing here caches the result.
     */
    @Override
    public MuseCharacteristicsManager getMuseCharacteristicsManager() {
      return MuseModule_ProvideMuseCharacteristicsManagerFactory.provideMuseCharacteristicsManager(museModule);
    }

    @Override
    public Reachability getReachability() {
      return provideReachabilityProvider.get();
    }

    /**
     * Returns the app's UserManager. getUserManager returns the PlatformUserManager adapter
     * instead.
     */
    @Override
    public UserManager getKtUserManager() {
      return userManagerProvider.get();
    }

    @Override
    public OscMessageSender getOscMessageSender() {
      return provideOscMessageSenderProvider.get();
    }

    @Override
    public MuseDataObservableFactory getMuseDataObservableFactory() {
      return museDataObservableFactoryProvider.get();
    }

    @Override
    public MuseBatteryPercentageMonitor getMuseBatteryPercentageMonitor() {
      return museBatteryPercentageMonitorProvider.get();
    }

    @Override
    public MuseSignalQualityMonitor getMuseSignalQualityMonitor() {
      return museSignalQualityMonitorProvider.get();
    }

    /**
     * Despite its name, returns the shared MuseConnector.
     */
    @Override
    public MuseConnector getMuseDiscoverer() {
      return museConnectorProvider.get();
    }

    @Override
    public MuseBtConnectionAttemptedMonitor getMuseBtConnectionAttemptedMonitor() {
      return museBtConnectionAttemptedMonitorProvider.get();
    }

    @Override
    public Scheduler getMuseDataProcessingScheduler() {
      return provideBusymindProcessingSchedulerProvider.get();
    }

    /**
     * Returns the app MuseManager. getMuseManager returns the libmuse one.
     */
    @Override
    public MuseManager getKtMuseManager() {
      return museManagerProvider.get();
    }

    /**
     * Returns the BusymindMonitor wrapper. getBusymind returns the raw Busymind it was built from.
     */
    @Override
    public BusymindMonitor getRxBusymind() {
      return busymindMonitorProvider.get();
    }

    @Override
    public Busymind getBusymind() {
      return provideBusymindProvider.get();
    }

    @Override
    public WorkManager getWorkManager() {
      return provideWorkManagerProvider.get();
    }

    @Override
    public MuseSignalQualityTracker getMuseSignalQualityTracker() {
      return museSignalQualityTrackerProvider.get();
    }

    @Override
    public RxSharedPreferences getLegacyRxSharedPreferences() {
      return provideLegacyRxSharedPreferencesProvider.get();
    }

    /**
     * Returns the underlying FeatureFlags. getFeatureFlags returns the PlatformFeatureFlags built
     * from it.
     */
    @Override
    public FeatureFlags getAllFeatureFlags() {
      return provideFeatureFlagsProvider.get();
    }

    @Override
    public BusymindSignalQualityProcessor getBusymindSignalQualityProcessor() {
      return busymindSignalQualityProcessorProvider.get();
    }

    /**
     * Calls the module directly with the current UserManager on every call, so the result reflects
     * that UserManager at call time and is returned as a primitive.
     */
    @Override
    public boolean getLenientSqcEnabled() {
      return userManagerModule.provideLenientSqcEnabled(userManagerProvider.get());
    }

    @Override
    public SessionManager getSessionManager() {
      return sessionManagerProvider.get();
    }

    @Override
    public PlatformMainOperationQueue getMainOpQueue() {
      return provideMainOpQueueProvider.get();
    }

    @Override
    public PlatformAppLoader getAppLoader() {
      return providePlatformAppLoaderProvider.get();
    }

    @Override
    public PlatformAudioSession getAudioSession() {
      return provideAudioSessionProvider.get();
    }

    @Override
    public PlatformAuth0 getAuth0() {
      return provideAuth0Provider.get();
    }

    @Override
    public PlatformBundledContent getBundledContent() {
      return provideBundledContentProvider.get();
    }

    @Override
    public PlatformDevice getDevice() {
      return provideDeviceProvider2.get();
    }

    @Override
    public PlatformFeatureFlags getFeatureFlags() {
      return providePlatformFeatureFlagsProvider.get();
    }

    @Override
    public PlatformFilesystem getFilesystem() {
      return provideFilesystemProvider.get();
    }

    @Override
    public PlatformInternetReachability getInternetReachability() {
      return provideInternetReachabilityProvider.get();
    }

    @Override
    public PlatformLifecycleNotifier getLifecycleNotifier() {
      return provideLifecycleNotifierProvider.get();
    }

    @Override
    public PlatformLogger getLogger() {
      return provideLoggerProvider.get();
    }

    @Override
    public PlatformMuseFileWriterFactory getMuseFileWriterFactory() {
      return provideMuseFileWriterFactoryProvider.get();
    }

    @Override
    public PlatformOperationQueueFactory getOpQueueFactory() {
      return provideOpQueueFactoryProvider.get();
    }

    @Override
    public PlatformStorage getStorage() {
      return provideStorageProvider.get();
    }

    /**
     * Returns the djinni PlatformAuthTokensAccessor, a different object from
     * getAuthTokenAccessor's CloudModule accessor.
     */
    @Override
    public PlatformAuthTokensAccessor getAuthTokensAccessor() {
      return provideAuthTokenAccessorProvider2.get();
    }

    @Override
    public com.valsaza.libmuse.MuseManager getMuseManager() {
      return provideMuseManagerProvider.get();
    }

    @Override
    public PlatformUserManager getUserManager() {
      return provideUserManagerProvider.get();
    }

    /**
     * Each call builds a new DispatchingAndroidInjector covering only SessionService, then sets
     * the cached SessionWorkerFactory.
     */
    private MuseApplication injectMuseApplication(MuseApplication instance) {
      MuseApplication_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      MuseApplication_MembersInjector.injectSessionWorkerFactory(instance, sessionWorkerFactoryProvider.get());
      return instance;
    }

    /**
     * Activities get the shared ViewModelFactory and platform flags. The fragment variants below
     * get only the factory.
     */
    private BaseActivity injectBaseActivity(BaseActivity instance) {
      BaseActivity_MembersInjector.injectVmFactory(instance, viewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectFeatureFlags(instance, providePlatformFeatureFlagsProvider.get());
      return instance;
    }

    /**
     * Fragments, dialog fragments and bottom sheets all receive the same cached ViewModelFactory
     * as the activities.
     */
    private BaseFragment injectBaseFragment(BaseFragment instance) {
      BaseFragment_MembersInjector.injectVmFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    private BaseDialogFragment injectBaseDialogFragment(BaseDialogFragment instance) {
      BaseDialogFragment_MembersInjector.injectVmFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    private BaseBottomSheetDialogFragment injectBaseBottomSheetDialogFragment(
        BaseBottomSheetDialogFragment instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectVmFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * The alarm receiver gets only the UserManager singleton. The first call builds it, and with
     * it the headset graph, if nothing has done so already.
     */
    private PracticeReminderAlarmReceiver injectPracticeReminderAlarmReceiver(
        PracticeReminderAlarmReceiver instance) {
      PracticeReminderAlarmReceiver_MembersInjector.injectUserManager(instance, userManagerProvider.get());
      return instance;
    }
  }
}
