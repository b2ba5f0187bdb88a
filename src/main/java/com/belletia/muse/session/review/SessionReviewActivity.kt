/*
 * Shows the review of one recorded session, found by its timestamp, and routes the user actions of
 * the fragments it hosts. onCreate loads the session into the view model and stops early on a bad
 * timestamp. Only after that does it set the theme from the loaded session and build the
 * navigation graph, so the order of those steps matters. Most callbacks turn a click into a
 * navigation action. Save and delete also store a Result in the activity result, which callers
 * decode with parseResult, and then either open the post-review module web content or finish.
 */
package com.belletia.muse.session.review

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.result.ActivityResult
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

import com.google.gson.Gson
import com.belletia.muse.R
import com.belletia.muse.app.Analytics
import com.belletia.muse.app.BaseActivity
import com.belletia.muse.app.Deeplink
import com.belletia.muse.djinni.SessionType
import com.belletia.muse.main.MainActivity
import com.belletia.muse.main.health.HealthInsight
import com.belletia.muse.main.health.HealthInsightDialogFragment
import com.belletia.muse.main.health.HealthInsightDialogFragmentArgs
import com.belletia.muse.main.health.HealthInsightDialogFragmentDirections
import com.belletia.muse.main.health.ViewPagerBottomSheetDialogFragment
import com.belletia.muse.main.health.ViewPagerBottomSheetDialogFragmentArgs
import com.belletia.muse.main.me.trends.Metric
import com.belletia.muse.main.programs.module.ModuleWebViewFragment
import com.belletia.muse.main.webview.ModuleWebContent
import com.belletia.muse.main.webview.ai.MuseAiActivity
import com.belletia.muse.session.journal.JournalEntryFragment
import com.belletia.muse.session.review.awards.Award
import com.belletia.muse.session.review.metrics.brain_recharge.BrainRechargeInfo
import com.belletia.muse.session.review.metrics.cognitive_performance.CognitivePerformance
import com.belletia.muse.session.review.metrics.cognitive_performance.CognitivePerformanceInfo
import com.belletia.muse.user.session.reports.AlphaPowerUserSession
import com.belletia.muse.user.session.reports.ResultsMode
import com.belletia.muse.user.session.reports.UserSessionJournalEntry
import com.belletia.muse.utils.shared_views.dialog.AlertDialogFragment
import com.revenuecat.purchases.ui.revenuecatui.activity.PaywallActivityLauncher

/**
 * Implements the callback interface of every fragment or dialog in the review graph, so each of
 * them reports back here instead of navigating on its own.
 */
class SessionReviewActivity : BaseActivity(), SessionReviewFragment.Callback, JournalEntryFragment.Callback,
    ModuleWebViewFragment.Callback, HealthInsightDialogFragment.Callback, ResultsTermsDefinitionsFragment.Callback,
    ViewPagerBottomSheetDialogFragment.Callback {

    /**
     * Resolved on first use, which must come after setContentView has inflated the nav host;
     * before that the fragment lookup is null and the cast throws.
     */
    private val navController: NavController by lazy {
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
    }

    private val viewModel: SessionReviewViewModel by lazy {
        // Injection runs inside the lazy block, so vmFactory is filled in before the provider
        // first reads it.
        injectSelf()
        ViewModelProvider(this, vmFactory)[SessionReviewViewModel::class.java]
    }

    private val args by lazy {
        // An intent without extras throws NullPointerException here, on first access in onCreate.
        intent.extras?.let { SessionReviewActivityArgs.fromBundle(it) }!!
    }

    /**
     * Holds one launcher per PaywallFeature entry, so a lookup by any feature finds a launcher
     * once onCreate has finished without returning early.
     */
    private lateinit var paywallLaunchers: Map<Analytics.PaywallFeature, PaywallActivityLauncher>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        args.sessionTimestamp.also {
            // A negative timestamp short-circuits, so loadSession is never called for it; a failed
            // load also finishes. The return skips the theme, layout and launchers, which would
            // otherwise depend on a session that does not exist.
            if (it < 0 || !viewModel.loadSession(it, args.readOnly)) {
                finish()
                return
            }
        }

        setTheme(viewModel.sessionReviewType.theme)
        setContentView(R.layout.activity_session_review)

        // Passing the activity extras hands the start destination the same arguments this activity
        // received.
        navController.setGraph(R.navigation.session_review_nav_graph, intent.extras)

        paywallLaunchers = Analytics.PaywallFeature.entries.associateWith { feature ->
            PaywallActivityLauncher(this, viewModel.createPaywallHandler(feature))
        }
    }

    override fun onAddJournalEntryClicked() {
        // The two null arguments make the journal fragment start a new entry rather than edit one.
        navController.navigate(
            SessionReviewFragmentDirections.actionSessionReviewFragmentToJournalEntryFragment(
            args.sessionTimestamp,
            null,
            null
        ))
    }

    override fun onEditJournalEntryClicked(entry: UserSessionJournalEntry) {
        // The entry travels as a Gson JSON string inside the navigation argument.
        navController.navigate(
            SessionReviewFragmentDirections.actionSessionReviewFragmentToJournalEntryFragment(
            args.sessionTimestamp,
            null,
            Gson().toJson(entry)
        ))
    }

    override fun onAwardsClicked(awards: ArrayList<Award>) {
        navController.navigate(
            SessionReviewFragmentDirections.actionSessionReviewFragmentToAwardsFragment(
            awards.toTypedArray()
        ))
    }

    override fun onSaveClicked() {
        // The analytics events are logged before the result is set and before the activity may
        // close.
        onSessionSave()
        setResultCallback(Activity.RESULT_OK, Result.SAVED)
        optionallyNavigateToModuleWebContent()
    }

    private fun onSessionSave() {
        // Runs for both the save button and the save-then-open-program dialog in onLinkClicked.
        viewModel.updateNextChallenge()

        if (viewModel.resultsMode == ResultsMode.MEDITATE) {
            val updatedMetrics = viewModel.updatedMetrics
            val updatedGoal = viewModel.updatedGoal
            // Metric updates are logged only in MEDITATE mode and only when both the metrics and
            // the goal are non-null; the save-report event below is logged in every mode.
            if (updatedMetrics != null && updatedGoal != null) {
                Analytics.getInstance().logMetricsUpdated(updatedMetrics, updatedGoal, viewModel.completedChallengeLevel)
            }
        }

        Analytics.getInstance().logSaveSessionReport()
    }

    override fun onDeleteClicked() {
        // Delete reports RESULT_CANCELED but still attaches DELETED, so callers can tell it apart
        // from a plain back-out by using parseResult.
        setResultCallback(Activity.RESULT_CANCELED, Result.DELETED)
        optionallyNavigateToModuleWebContent()
    }

    private fun setResultCallback(resultCode: Int, resultData: Result) {
        val returnIntent = Intent().apply {
            // Stores the enum name, for example SAVED becomes "SAVED", which parseResult turns
            // back into the enum with valueOf.
            putExtra("session_result", resultData.name)
        }
        setResult(resultCode, returnIntent)
    }

    private fun optionallyNavigateToModuleWebContent() {
        // When post-review content is present, the activity stays open on the web view and closing
        // is left to later callbacks such as onCompleted; without it, the activity finishes at
        // once.
        args.postReviewModuleWebContent?.let { content: ModuleWebContent ->
            navController.navigate(
                SessionReviewFragmentDirections.actionSessionReviewFragmentToModuleWebViewFragment(
                content
            ))

            return
        }

        finish()
    }

    override fun onMeditateStatsClicked(sessionType: SessionType) {
        navController.navigate(
            SessionReviewFragmentDirections.actionSessionReviewFragmentToResultsTermsDefinitionsFragment(
            sessionType
        ))
    }

    override fun onSleepStatsClicked() {
        navController.navigate(
            SessionReviewFragmentDirections.actionSessionReviewFragmentToSleepTermsDefinitionsFragment()
        )
    }

    override fun onDashedLinesClicked() {
        navController.navigate(
            SessionReviewFragmentDirections.actionSessionReviewFragmentToDashedLinesFragment()
        )
    }

    override fun onCognitivePerformanceInsightsClicked(insight: HealthInsight) {
        // Navigates to a nested graph by id, with the insight packed into that dialog's argument
        // bundle.
        navController.navigate(
            R.id.health_insight_nav_graph,
            HealthInsightDialogFragmentArgs(insight).toBundle()
        )
    }

    override fun onCognitivePerformanceInfoClicked(locked: Boolean, result: CognitivePerformance.Result) {
        // Navigates only from the review screen itself, so a second tap while the info sheet is
        // already showing does not stack another sheet.
        if (navController.currentDestination?.id == R.id.sessionReviewFragment) {
            navController.navigate(
                R.id.health_metric_info_nav_graph,
                ViewPagerBottomSheetDialogFragmentArgs(
                    upsell = CognitivePerformanceInfo.getUpsell(locked),
                    pages = CognitivePerformanceInfo.BOTTOM_SHEET_PAGES,
                    analytics = CognitivePerformanceInfo.getButtonTappedAttributes(result)
                ).toBundle()
            )
        }
    }

    override fun onBrainRechargeInfoClicked(locked: Boolean, result: AlphaPowerUserSession.Result?) {
        if (navController.currentDestination?.id == R.id.sessionReviewFragment) {
            navController.navigate(
                R.id.health_metric_info_nav_graph,
                ViewPagerBottomSheetDialogFragmentArgs(
                    upsell = BrainRechargeInfo.getUpsell(locked),
                    pages = BrainRechargeInfo.BOTTOM_SHEET_PAGES,
                    analytics = BrainRechargeInfo.getButtonTappedAttributes(result)
                ).toBundle()
            )
        }
    }

    override fun onViewMusePremiumClicked(feature: Analytics.PaywallFeature) {
        // The launcher gets "guided_content" as the entitlement identifier it checks before
        // deciding to show the paywall.
        paywallLaunchers[feature]?.launchIfNeeded("guided_content")
    }

    override fun onCognitivePerformanceTrendsClicked() {
        navController.navigate(
            SessionReviewFragmentDirections.actionSessionReviewFragmentToTrendsActivity(Metric.COGNITIVE_PERFORMANCE)
        )
    }

    override fun onBrainRechargeTrendsClicked() {
        navController.navigate(
            SessionReviewFragmentDirections.actionSessionReviewFragmentToTrendsActivity(Metric.BRAIN_RECHARGE)
        )
    }

    override fun onShareClicked() {
        navController.navigate(
            SessionReviewFragmentDirections.actionSessionReviewFragmentToSocialShareDialogFragment(
                sessionType = viewModel.sessionType,
                utcTimestamp = viewModel.utcTimestamp
            )
        )
    }

    override fun onFullscreenAiLaunch(endpoint: String, headers: Map<String, String>) {
        // Opens the assistant as its own activity, not as a graph destination, with the endpoint
        // and headers the fragment supplied.
        startActivity(
            MuseAiActivity.createIntent(
                this,
                MuseAiActivity.Args(endpoint, headers)
            )
        )
    }

    override fun onEntrySaved(entry: UserSessionJournalEntry) {
        // Saving or deleting a journal entry returns to the review screen by popping the journal
        // fragment.
        navController.popBackStack()
    }

    override fun onEntryDeleted() {
        navController.popBackStack()
    }

    override fun onCompleted() {
        finish()
    }

    override fun onExit() {
        // Exiting behaves like completion and closes the whole activity, not just the current
        // destination.
        onCompleted()
    }

    override fun onLinkClicked(link: HealthInsight.Link) {
        // PracticeReminder is compared by equality and Program is matched by type; any other link
        // does nothing.
        if (link == HealthInsight.Link.PracticeReminder) {
            navController.navigate(
                HealthInsightDialogFragmentDirections.actionHealthInsightDialogFragmentToPracticeReminderActivity()
            )

            return
        }

        if (link is HealthInsight.Link.Program) {
            val intent = MainActivity.createIntent(this,
                MainActivity.IntentOptions(Deeplink.Program(link.programId, null, "meditate"))
            )

            // A read-only review has nothing to save, so the program opens directly.
            if (args.readOnly) {
                startActivity(intent)
            } else {
                // Leaving an unsaved session: ask to save it before opening the program
                val dialog = AlertDialogFragment.newInstance().apply {
                    messageTextResId = R.string.session_results_link_save_session_description
                    headerTextResId = R.string.session_results_link_save_session_title
                    positiveBtnTextResId = R.string.save
                    negativeBtnTextResId = R.string.cancel
                    // Confirming runs the same save steps as the save button and then opens the
                    // program. This path sets no activity result; cancelling has no listener and
                    // leaves the screen as it is.
                    posBtnClickListener = {
                        onSessionSave()
                        startActivity(intent)
                    }
                }
                dialog.show(supportFragmentManager, "AlertDialogFragment")
            }
        }
    }

    override fun onBackButtonPressed() {
        navController.popBackStack()
    }

    /**
     * Carried by name in the result extra, so renaming a constant breaks the decoding of results
     * sent under the old name.
     */
    enum class Result { SAVED, DELETED }

    companion object {
        fun createIntent(context: Context, arguments: SessionReviewActivityArgs): Intent {
            return Intent(context, SessionReviewActivity::class.java).apply {
                // With CLEAR_TOP and SINGLE_TOP, an instance already in the task has the
                // activities above it cleared and is reused instead of a second copy being
                // stacked.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                putExtras(arguments.toBundle())
            }
        }

        fun parseResult(result: ActivityResult): Result? {
            // Returns null when there is no result data or no extra; a string that matches no
            // constant makes valueOf throw IllegalArgumentException.
            return result.data?.getStringExtra("session_result")?.let { Result.valueOf(it) }
        }
    }
}
