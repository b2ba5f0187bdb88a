/*
 * Registers the app's screen view models with Dagger so any of them can be looked up by class.
 * Each @Binds @IntoMap @ViewModelKey method adds one entry to a single multibound map: the key is
 * the class literal in @ViewModelKey, and the value is the parameter's own binding, widened to
 * ViewModel. One unkeyed binding makes requests for ViewModelProvider.Factory resolve to
 * ViewModelFactory. Dagger reads these declarations when it generates the component, so none of
 * the abstract methods is ever called. Entries are independent of each other, and their order has
 * no effect.
 */
package com.belletia.muse.app

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.belletia.muse.launch.TitleScreenViewModel
import com.belletia.muse.launch.sign_in.ForgotPasswordFragmentViewModel
import com.belletia.muse.launch.sign_in.SignInViewModel
import com.belletia.muse.launch.sign_up.SignUpWithEmailViewModel
import com.belletia.muse.main.MainViewModel
import com.belletia.muse.main.health.HealthViewModel
import com.belletia.muse.main.me.challenges.ChallengesViewModel
import com.belletia.muse.main.me.main.MeViewModel
import com.belletia.muse.main.me.milestones.MilestonesViewModel
import com.belletia.muse.main.me.sessions.MeSessionsViewModel
import com.belletia.muse.main.me.settings.SettingsNameViewModel
import com.belletia.muse.main.me.settings.SettingsViewModel
import com.belletia.muse.main.me.settings.account.AccountInformationViewModel
import com.belletia.muse.main.me.settings.developer_options.CreateSessionReportViewModel
import com.belletia.muse.main.me.settings.developer_options.LargeFileUploadViewModel
import com.belletia.muse.main.me.settings.developer_options.MusePresetViewModel
import com.belletia.muse.main.me.settings.developer_options.OscOutputViewModel
import com.belletia.muse.main.me.settings.developer_options.cms_url.CmsUrlViewModel
import com.belletia.muse.main.me.settings.firmware_update.FirmwareUpdateViewModel
import com.belletia.muse.main.me.settings.practice_reminder.PracticeRemindersViewModel
import com.belletia.muse.main.me.settings.share.MuseReferralViewModel
import com.belletia.muse.main.me.trends.TrendsViewModel
import com.belletia.muse.main.me.weekly_goals.NextWeekGoalViewModel
import com.belletia.muse.main.me.weekly_goals.WeeklyGoalsViewModel
import com.belletia.muse.main.onboarding.OnboardingLoadingViewModel
import com.belletia.muse.main.onboarding.OnboardingNameAndDobViewModel
import com.belletia.muse.main.onboarding.OnboardingViewModel
import com.belletia.muse.main.programs.library.DownloadedContentViewModel
import com.belletia.muse.main.programs.library.PlaylistViewModel
import com.belletia.muse.main.programs.module.JourneyDetailViewModel
import com.belletia.muse.main.programs.module.ModuleViewModel
import com.belletia.muse.main.programs.module.ModuleWebViewModel
import com.belletia.muse.main.programs.module.SessionDurationViewModel
import com.belletia.muse.main.programs.program.ProgramViewModel
import com.belletia.muse.main.programs.vertical_listing.ProgramListingViewModel
import com.belletia.muse.main.sleep.SleepViewModel
import com.belletia.muse.main.subscription.MusePaywallViewModel
import com.belletia.muse.main.today.TodayViewModel
import com.belletia.muse.main.train.TrainViewModel
import com.belletia.muse.main.train.debug.DebugConfigViewModel
import com.belletia.muse.main.webview.ai.MuseAiViewModel
import com.belletia.muse.muse.bluetooth_button.BluetoothConnectionViewModel
import com.belletia.muse.muse.bluetooth_button.leeroy.BluetoothCheckViewModel
import com.belletia.muse.muse.signal_quality.SignalQualityViewModel
import com.belletia.muse.muse.status_indicator.MuseStatusIndicatorViewModel
import com.belletia.muse.session.SessionViewModel
import com.belletia.muse.session.journal.JournalEntryViewModel
import com.belletia.muse.session.meditation_player.EndSessionConfirmationViewModel
import com.belletia.muse.session.meditation_player.MeditationPlayerViewModel
import com.belletia.muse.session.meditation_player.SessionSettingsViewModel
import com.belletia.muse.session.reflection.ReflectionViewModel
import com.belletia.muse.session.review.SessionReviewViewModel
import com.belletia.muse.session.review.social_shareable.SocialShareableViewModel
import com.belletia.muse.session.sqc.SqcViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class ViewModelModule {

    @Binds
    internal abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory

    // App Launcher modules
    @Binds
    @IntoMap
    @ViewModelKey(AppLauncherViewModel::class)
    internal abstract fun bindAppLauncherViewModel(viewModel: AppLauncherViewModel): ViewModel

    // Launch modules
    @Binds
    @IntoMap
    @ViewModelKey(TitleScreenViewModel::class)
    internal abstract fun bindLaunchViewModel(viewModel: TitleScreenViewModel): ViewModel

    // Main modules
    @Binds
    @IntoMap
    @ViewModelKey(MainViewModel::class)
    internal abstract fun bindMainViewModel(viewModel: MainViewModel): ViewModel

    // Bluetooth modules
    @Binds
    @IntoMap
    @ViewModelKey(BluetoothConnectionViewModel::class)
    internal abstract fun bindBluetoothConnectionViewModel(viewModel: BluetoothConnectionViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(BluetoothCheckViewModel::class)
    internal abstract fun bindBluetoothCheckViewModel(viewModel: BluetoothCheckViewModel): ViewModel

    // Sign Up modules
    @Binds
    @IntoMap
    @ViewModelKey(SignUpWithEmailViewModel::class)
    internal abstract fun bindSignUpWithEmailViewModel(viewModel: SignUpWithEmailViewModel): ViewModel

    // Sign In modules
    @Binds
    @IntoMap
    @ViewModelKey(SignInViewModel::class)
    internal abstract fun bindSignInViewModel(viewModel: SignInViewModel): ViewModel

    /**
     * The key class and the parameter type are the same class in every entry of this module. If
     * they differed, the instance would be filed under another class's key, and a lookup by its
     * own class would not find it.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ForgotPasswordFragmentViewModel::class)
    internal abstract fun bindForgotPasswordFragmentViewModel(viewModel: ForgotPasswordFragmentViewModel): ViewModel

    // Onboarding flow
    @Binds
    @IntoMap
    @ViewModelKey(OnboardingNameAndDobViewModel::class)
    internal abstract fun bindOnboardingQuestionsViewModel(viewModel: OnboardingNameAndDobViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(OnboardingViewModel::class)
    internal abstract fun bindOnboardingViewModel(viewModel: OnboardingViewModel): ViewModel

    /**
     * Dagger identifies an entry only by its key and parameter type. Method names play no part in
     * lookup, so renaming a method changes nothing at runtime.
     */
    @Binds
    @IntoMap
    @ViewModelKey(OnboardingLoadingViewModel::class)
    internal abstract fun bindOnboardingLoadingViewModel(viewModel: OnboardingLoadingViewModel): ViewModel

    // Today modules
    @Binds
    @IntoMap
    @ViewModelKey(TodayViewModel::class)
    internal abstract fun bindTodayViewModel(viewModel: TodayViewModel): ViewModel

    // Train modules
    @Binds
    @IntoMap
    @ViewModelKey(TrainViewModel::class)
    internal abstract fun bindTrainViewModel(viewModel: TrainViewModel): ViewModel

    /**
     * No condition in this module limits this entry to a build type. It is registered wherever
     * this module is installed.
     */
    @Binds
    @IntoMap
    @ViewModelKey(DebugConfigViewModel::class)
    internal abstract fun bindDebugConfigViewModel(viewModel: DebugConfigViewModel): ViewModel

    // Health modules
    @Binds
    @IntoMap
    @ViewModelKey(HealthViewModel::class)
    internal abstract fun bindHealthViewModel(viewModel: HealthViewModel): ViewModel

    // Me modules
    @Binds
    @IntoMap
    @ViewModelKey(MeViewModel::class)
    internal abstract fun bindMeViewModel(viewModel: MeViewModel): ViewModel

    /**
     * None of these bindings carries a scope annotation, so any reuse comes from the view model
     * class's own annotations. Otherwise it comes from the ViewModelStore of whoever asks for the
     * view model.
     */
    @Binds
    @IntoMap
    @ViewModelKey(MilestonesViewModel::class)
    internal abstract fun bindMilestonesViewModel(viewModel: MilestonesViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ChallengesViewModel::class)
    internal abstract fun bindChallengesViewModel(viewModel: ChallengesViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(TrendsViewModel::class)
    internal abstract fun bindTrendsViewModel(viewModel: TrendsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MeSessionsViewModel::class)
    internal abstract fun bindMeSessionsViewModel(viewModel: MeSessionsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(WeeklyGoalsViewModel::class)
    internal abstract fun bindMeGoalsViewModel(viewModel: WeeklyGoalsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(NextWeekGoalViewModel::class)
    internal abstract fun bindNextWeekGoalViewModel(viewModel: NextWeekGoalViewModel): ViewModel

    /**
     * Every constructor dependency of a bound view model must be available in the same component.
     * A missing one makes Dagger's graph check fail at compile time.
     */
    @Binds
    @IntoMap
    @ViewModelKey(JournalEntryViewModel::class)
    internal abstract fun bindJournalEntryViewModel(viewModel: JournalEntryViewModel): ViewModel

    // Settings modules
    @Binds
    @IntoMap
    @ViewModelKey(SettingsViewModel::class)
    internal abstract fun bindSettingsViewModel(viewModel: SettingsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SettingsNameViewModel::class)
    internal abstract fun bindSettingsNameViewModel(viewModel: SettingsNameViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AccountInformationViewModel::class)
    internal abstract fun bindAccountInformationViewModel(viewModel: AccountInformationViewModel): ViewModel

    // Session modules
    @Binds
    @IntoMap
    @ViewModelKey(SessionViewModel::class)
    internal abstract fun bindSessionFlowViewModel(viewModel: SessionViewModel): ViewModel

    /**
     * Map values are typed as ViewModel, so the concrete type is known only through the key.
     * Keeping key and parameter identical is what keeps a cast by key consistent.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SqcViewModel::class)
    internal abstract fun bindSqcViewModel(viewModel: SqcViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MeditationPlayerViewModel::class)
    internal abstract fun bindMeditationPlayerViewModel(viewModel: MeditationPlayerViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SessionReviewViewModel::class)
    internal abstract fun bindSessionResultsViewModel(viewModel: SessionReviewViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ReflectionViewModel::class)
    internal abstract fun bindHowDoYouFeelViewModel(viewModel: ReflectionViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SignalQualityViewModel::class)
    internal abstract fun bindSignalQualityViewModel(viewModel: SignalQualityViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MuseStatusIndicatorViewModel::class)
    internal abstract fun bindMuseStatusIndicatorViewModel(viewModel: MuseStatusIndicatorViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(EndSessionConfirmationViewModel::class)
    internal abstract fun bindEndSessionConfirmationViewModel(viewModel: EndSessionConfirmationViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SessionSettingsViewModel::class)
    internal abstract fun bindSessionSettingsViewModel(viewModel: SessionSettingsViewModel): ViewModel

    /**
     * The grouping comments in this class are for reading only. Moving an entry under another
     * heading does not change the graph.
     */
    @Binds
    @IntoMap
    @ViewModelKey(MusePresetViewModel::class)
    internal abstract fun bindPresetSelectionViewModel(viewModel: MusePresetViewModel): ViewModel

    // Subscription
    @Binds
    @IntoMap
    @ViewModelKey(MusePaywallViewModel::class)
    internal abstract fun bindMusePaywallViewModel(viewModel: MusePaywallViewModel): ViewModel

    // Sleep home screen
    @Binds
    @IntoMap
    @ViewModelKey(SleepViewModel::class)
    internal abstract fun bindGoToSleepHomeViewModel(viewModel: SleepViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MuseReferralViewModel::class)
    internal abstract fun bindMuseReferralViewModel(viewModel: MuseReferralViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CreateSessionReportViewModel::class)
    internal abstract fun bindCreateSessionReportViewModel(viewModel: CreateSessionReportViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PracticeRemindersViewModel::class)
    internal abstract fun bindPracticeReminderViewModel(viewModel: PracticeRemindersViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(OscOutputViewModel::class)
    internal abstract fun bindOscOutputViewModel(viewModel: OscOutputViewModel): ViewModel

    // Programs
    @Binds
    @IntoMap
    @ViewModelKey(ProgramListingViewModel::class)
    internal abstract fun bindProgramListingViewModel(viewModel: ProgramListingViewModel): ViewModel

    /**
     * Dagger can inject this multibinding either as a map of values or as a map of Provider
     * values. With Providers, building the map constructs no view model until one is requested.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ProgramViewModel::class)
    internal abstract fun bindProgramViewModel(viewModel: ProgramViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ModuleViewModel::class)
    internal abstract fun bindModuleViewModel(viewModel: ModuleViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ModuleWebViewModel::class)
    internal abstract fun bindModuleWebViewModel(viewModel: ModuleWebViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PlaylistViewModel::class)
    internal abstract fun bindPlaylistViewModel(viewModel: PlaylistViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DownloadedContentViewModel::class)
    internal abstract fun bindDownloadedContentViewModel(viewModel: DownloadedContentViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(JourneyDetailViewModel::class)
    internal abstract fun bindJourneyDetailViewModel(viewModel: JourneyDetailViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SessionDurationViewModel::class)
    internal abstract fun bindJourneySessionDurationViewModel(viewModel: SessionDurationViewModel): ViewModel

    // Muse AI
    @Binds
    @IntoMap
    @ViewModelKey(MuseAiViewModel::class)
    internal abstract fun bindMuseAiViewModel(viewModel: MuseAiViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SocialShareableViewModel::class)
    internal abstract fun bindSocialShareableViewModel(viewModel: SocialShareableViewModel): ViewModel

    // Firmware update and developer options
    @Binds
    @IntoMap
    @ViewModelKey(FirmwareUpdateViewModel::class)
    internal abstract fun bindFirmwareUpdateViewModel(viewModel: FirmwareUpdateViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CmsUrlViewModel::class)
    internal abstract fun bindCmsUrlViewModel(viewModel: CmsUrlViewModel): ViewModel

    /**
     * Adding an entry needs both an import for the class and a binding like this one.
     * AppLauncherViewModel is used here without an import, so it resolves from this package.
     */
    @Binds
    @IntoMap
    @ViewModelKey(LargeFileUploadViewModel::class)
    internal abstract fun bindLargeFileUploadViewModel(viewModel: LargeFileUploadViewModel): ViewModel
}
