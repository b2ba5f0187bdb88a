/*
 * The main screen: one tab fragment at a time in a navigation host, chosen on a bottom navigation
 * bar. Today, Sleep and Health show or hide by MainViewModel's flags; Meditate and Me are always
 * there. On a fresh launch the deep link from createIntent picks the tab and may open a screen on
 * top of it. The tabs and dialogs ask this activity, through their Callback interfaces, to open
 * programs, the paywall, the AI screen, trends and health insights.
 */
package com.belletia.muse.main

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navOptions
import com.belletia.muse.R
import com.belletia.muse.app.Analytics
import com.belletia.muse.app.BaseActivity
import com.belletia.muse.app.Deeplink
import com.belletia.muse.app.notifications.NotificationPermissionRequester
import com.belletia.muse.databinding.ActivityMainWithBottomNavigationBinding
import com.belletia.muse.main.health.HealthFragment
import com.belletia.muse.main.health.HealthInsight
import com.belletia.muse.main.health.HealthInsightDialogFragment
import com.belletia.muse.main.health.HealthInsightDialogFragmentArgs
import com.belletia.muse.main.health.ViewPagerBottomSheetDialogFragment
import com.belletia.muse.main.health.ViewPagerBottomSheetDialogFragmentArgs
import com.belletia.muse.main.me.main.MeFragment
import com.belletia.muse.main.me.settings.practice_reminder.PracticeReminderActivity
import com.belletia.muse.main.me.settings.share.MuseReferralActivity
import com.belletia.muse.main.me.trends.Metric
import com.belletia.muse.main.me.trends.TrendsActivity
import com.belletia.muse.main.me.trends.TrendsActivityArgs
import com.belletia.muse.main.onboarding.OnboardingActivity
import com.belletia.muse.main.onboarding.OnboardingSection
import com.belletia.muse.main.programs.ProgramContainerActivity
import com.belletia.muse.main.programs.library.MyLibraryActivity
import com.belletia.muse.main.programs.program.ProgramFragmentArgs
import com.belletia.muse.main.sleep.SleepFragment
import com.belletia.muse.main.today.TodayFragment
import com.belletia.muse.main.train.TrainFragment
import com.belletia.muse.main.webview.ai.MuseAiActivity
import com.belletia.muse.session.SessionActivity
import com.belletia.muse.session.sqc.PassBehaviour
import com.belletia.muse.user.session.reports.ResultsMode
import com.belletia.muse.utils.shared_views.NoToolbar
import com.clevertap.android.sdk.CleverTapAPI
import com.google.firebase.messaging.FirebaseMessaging
import com.revenuecat.purchases.ui.revenuecatui.activity.PaywallActivityLauncher

@NoToolbar
class MainActivity : BaseActivity(),
    TodayFragment.Callback,
    TrainFragment.Callback,
    SleepFragment.Callback,
    HealthFragment.Callback,
    HealthInsightDialogFragment.Callback,
    ViewPagerBottomSheetDialogFragment.Callback {

    companion object {
        private const val DEEPLINK_EXTRA = "deeplink"
        private const val SELECTED_TAB_KEY = "selectedTab"

        /**
         * Clears the task, so the main screen is the only activity left; the deep link, if any,
         * is routed once it starts.
         */
        @JvmStatic
        fun createIntent(context: Context, options: IntentOptions?): Intent {
            val intent = Intent(context, MainActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            options?.deeplink?.let { intent.putExtra(DEEPLINK_EXTRA, it) }
            return intent
        }
    }

    data class IntentOptions(val deeplink: Deeplink?)

    /**
     * tabId links each tab to its item in bottom_navigation_menu, destinationId to its fragment in
     * main_nav_graph.
     */
    enum class BottomTab(val tabId: Int, val destinationId: Int) {
        TODAY(R.id.bottomNavigationItem_Today, R.id.todayFragment),
        TRAIN(R.id.bottomNavigationItem_Session, R.id.trainFragment),
        SLEEP(R.id.bottomNavigationItem_Go_to_sleep, R.id.sleepFragment),
        HEALTH(R.id.bottomNavigationItem_Health, R.id.healthFragment),
        ME(R.id.bottomNavigationItem_Me, R.id.me_fragment)
    }

    private lateinit var binding: ActivityMainWithBottomNavigationBinding

    private val navController by lazy {
        (supportFragmentManager.findFragmentById(R.id.activityMain_frameLayout_content) as NavHostFragment).navController
    }

    /**
     * Null until the first tab is shown; saved and restored with the instance state.
     */
    private var selectedTab: BottomTab? = null

    private val viewModel by lazy {
        injectSelf()
        ViewModelProvider(this, vmFactory)[MainViewModel::class.java]
    }

    private val notificationPermissionRequester = NotificationPermissionRequester(this)

    private lateinit var paywallLaunchers: Map<Analytics.PaywallFeature, PaywallActivityLauncher>

    /**
     * Programs hand back only the sleep sessions that ended in them; a saved one shows the sleep
     * page of the Me tab.
     */
    private val startProgramActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (SessionActivity.parseResult(result) == SessionActivity.Result.SAVED &&
                SessionActivity.parseResultsMode(result) == ResultsMode.SLEEP
            ) {
                showMe(true)
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A signed-out user has no main screen.
        if (viewModel.isUserInvalidated) {
            finish()
            return
        }

        binding = ActivityMainWithBottomNavigationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        navController.setGraph(R.navigation.main_nav_graph)

        // One launcher per feature, registered before the activity starts.
        paywallLaunchers = Analytics.PaywallFeature.entries.associateWith { feature ->
            PaywallActivityLauncher(this, viewModel.createPaywallHandler(feature))
        }

        binding.appBottomNavigation.menu.findItem(BottomTab.TODAY.tabId).isVisible = viewModel.isTodayTabVisible()
        binding.appBottomNavigation.menu.findItem(BottomTab.HEALTH.tabId).isVisible = viewModel.todayEnabled
        binding.appBottomNavigation.setOnItemSelectedListener { item ->
            BottomTab.entries.firstOrNull { it.tabId == item.itemId }?.let { showTab(it) }
            true
        }

        FirebaseMessaging.getInstance().token
            .addOnSuccessListener { token: String? ->
                CleverTapAPI.getDefaultInstance(this)?.pushFcmRegistrationId(token, true)
            }

        // The sleep tab comes and goes with the headbands the user has seen; a hidden tab that is
        // showing falls back to Meditate.
        viewModel.sleepEnabled.observe(this) { isSleepEnabled ->
            binding.appBottomNavigation.menu.findItem(BottomTab.SLEEP.tabId).isVisible = isSleepEnabled
            if (!isSleepEnabled && selectedTab == BottomTab.SLEEP) {
                showTab(BottomTab.TRAIN)
            }
        }

        if (savedInstanceState == null) {
            routeDeeplink(readDeeplink())
            if (!viewModel.seenNotificationPermission) {
                notificationPermissionRequester.requestPermission(Analytics.Location.HOME, false, false) {
                    viewModel.seenNotificationPermission = true
                }
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(SELECTED_TAB_KEY, selectedTab?.name)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // The fragment manager has brought the shown tab back; only the bar needs to follow.
        val tab = savedInstanceState.getString(SELECTED_TAB_KEY)?.let { BottomTab.valueOf(it) }
        if (tab == null) {
            showTab(startTab())
        } else {
            selectedTab = tab
            binding.appBottomNavigation.menu.findItem(tab.tabId).isChecked = true
        }
    }

    override fun onProgramLaunch(intent: Intent) {
        startProgramActivity.launch(intent)
    }

    /**
     * A feature without a launcher does nothing.
     */
    override fun onViewMusePremiumClicked(feature: Analytics.PaywallFeature) {
        paywallLaunchers[feature]?.launchIfNeeded("guided_content")
    }

    override fun onFullscreenAiLaunch(endpoint: String, headers: Map<String, String>) {
        startActivity(MuseAiActivity.createIntent(this, MuseAiActivity.Args(endpoint, headers)))
    }

    /**
     * A locked metric offers Muse Premium instead of its trends.
     */
    override fun onMetricTapped(metric: Metric, isLocked: Boolean) {
        if (isLocked) {
            onViewMusePremiumClicked(
                when (metric) {
                    Metric.COGNITIVE_PERFORMANCE -> Analytics.PaywallFeature.COG_PERF
                    Metric.BRAIN_RECHARGE -> Analytics.PaywallFeature.BRAIN_RECHARGE
                    else -> Analytics.PaywallFeature.HEALTH
                }
            )
        } else {
            startActivity(TrendsActivity.createIntent(this, TrendsActivityArgs(metric)))
        }
    }

    override fun onHealthInsightClicked(insight: HealthInsight) {
        HealthInsightDialogFragment().apply {
            arguments = HealthInsightDialogFragmentArgs(insight).toBundle()
        }.show(supportFragmentManager, HealthInsightDialogFragment::class.java.simpleName)
    }

    override fun onMetricInfoTapped(
        upsell: ViewPagerBottomSheetDialogFragment.Upsell,
        infoPages: ViewPagerBottomSheetDialogFragment.Pages,
        analytics: ViewPagerBottomSheetDialogFragment.ButtonTapAnalyticsAttributes
    ) {
        ViewPagerBottomSheetDialogFragment().apply {
            arguments = ViewPagerBottomSheetDialogFragmentArgs(upsell, infoPages, analytics).toBundle()
        }.show(supportFragmentManager, ViewPagerBottomSheetDialogFragment.TAG)
    }

    override fun onLinkClicked(link: HealthInsight.Link) {
        if (link == HealthInsight.Link.PracticeReminder) {
            startActivity(PracticeReminderActivity.createIntent(this))
        } else if (link is HealthInsight.Link.Program) {
            openProgram(link.programId, null, ResultsMode.MEDITATE)
        }
    }

    private fun readDeeplink(): Deeplink? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(DEEPLINK_EXTRA, Deeplink::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra(DEEPLINK_EXTRA)
        }

    /**
     * Shows the deep link's tab, then opens on top of it the screen the link names. No link shows
     * the start tab.
     */
    private fun routeDeeplink(deeplink: Deeplink?) {
        when (deeplink) {
            Deeplink.Meditate -> showTab(BottomTab.TRAIN)
            Deeplink.Sleep -> showTab(sectionTab(ResultsMode.SLEEP))
            Deeplink.Paywall -> {
                showTab(startTab())
                onViewMusePremiumClicked(Analytics.PaywallFeature.DEEPLINK)
            }
            Deeplink.Gift30Get30 -> {
                showTab(startTab())
                viewModel.setSeenGiftCampaignPopover()
                Analytics.getInstance().logViewGift30(Analytics.Gift30Source.DEEPLINK)
                startActivity(MuseReferralActivity.createIntent(this))
            }
            Deeplink.HeadbandSetup -> {
                showTab(startTab())
                startActivity(
                    OnboardingActivity.createIntent(
                        this,
                        OnboardingActivity.Args(
                            true,
                            OnboardingSection.SETTINGS_HEADBAND_SETUP_FLOW.sectionName,
                            viewModel.updateOnboardingCompleteOnExit,
                            PassBehaviour.HEADBAND_SETUP_INSTRUCTIONS
                        )
                    )
                )
            }
            is Deeplink.MyLibrary -> {
                val resultsMode = ResultsMode.deserialize(deeplink.appSection) ?: ResultsMode.MEDITATE
                showTab(sectionTab(resultsMode))
                startProgramActivity.launch(MyLibraryActivity.newIntent(this, MyLibraryActivity.Args(resultsMode)))
            }
            is Deeplink.Program -> {
                val resultsMode = ResultsMode.deserialize(deeplink.appSection) ?: ResultsMode.MEDITATE
                showTab(sectionTab(resultsMode))
                // A link without a program only shows the tab.
                deeplink.programId?.let { openProgram(it, deeplink.moduleId, resultsMode) }
            }
            null -> showTab(startTab())
        }
    }

    private fun openProgram(programId: String, moduleId: String?, resultsMode: ResultsMode) {
        startProgramActivity.launch(
            ProgramContainerActivity.newIntent(
                this,
                ProgramContainerActivity.Args(resultsMode),
                ProgramFragmentArgs(resultsMode.musePresetMode, programId, moduleId)
            )
        )
    }

    private fun startTab() = if (viewModel.isTodayTabVisible()) BottomTab.TODAY else BottomTab.TRAIN

    /**
     * The sleep section opens on the Sleep tab only while that tab is shown.
     */
    private fun sectionTab(resultsMode: ResultsMode) =
        if (resultsMode == ResultsMode.SLEEP && viewModel.sleepEnabled.value == true) {
            BottomTab.SLEEP
        } else {
            BottomTab.TRAIN
        }

    private fun showMe(isSleep: Boolean) {
        openFragment(BottomTab.ME, bundleOf(MeFragment.ARG_IS_SLEEP to isSleep))
    }

    private fun showTab(tab: BottomTab) {
        if (tab == selectedTab) return
        if (tab == BottomTab.SLEEP) Analytics.getInstance().logTapSleepTab()
        // Without arguments the Me tab opens on the page it showed last.
        openFragment(tab, null)
    }

    /**
     * Replaces the shown tab, the only destination on the back stack, and checks its item.
     */
    private fun openFragment(tab: BottomTab, args: Bundle?) {
        navController.navigate(tab.destinationId, args, navOptions {
            anim {
                enter = R.anim.root_fragment_fade_in
                exit = R.anim.root_fragment_fade_out
            }
            popUpTo(R.id.main_nav_graph) { inclusive = true }
        })
        selectedTab = tab
        binding.appBottomNavigation.menu.findItem(tab.tabId).isChecked = true
    }
}
