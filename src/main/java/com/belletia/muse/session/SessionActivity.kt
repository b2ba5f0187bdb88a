/*
 * Runs one meditation session inside a single activity. It decodes JSON launch arguments, starts
 * or resumes a session held in SessionViewModel, and picks the first screen of the navigation
 * graph: the signal-quality check or the player. Fragment callbacks then move the user through
 * player, journal, settings, end confirmation, reflection and optional module web content; most of
 * them navigate only when the expected destination is current and otherwise do nothing. After
 * reflection, the session review activity is launched or skipped, and its outcome becomes this
 * activity's own result extras. The view model is read before super.onCreate so the theme can be
 * applied first.
 */
package com.belletia.muse.session

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.gson.Gson
import com.belletia.muse.R
import com.belletia.muse.app.Analytics
import com.belletia.muse.app.BaseActivity
import com.belletia.muse.djinni.SessionConfig
import com.belletia.muse.main.programs.module.ModuleWebViewFragment
import com.belletia.muse.main.webview.ModuleWebContent
import com.belletia.muse.session.data_tracking.DataTrackingConfig
import com.belletia.muse.session.journal.JournalEntryFragment
import com.belletia.muse.session.meditation_player.EndSessionConfirmationFragment
import com.belletia.muse.session.meditation_player.EndSessionConfirmationFragmentDirections
import com.belletia.muse.session.meditation_player.MeditationPlayerFragment
import com.belletia.muse.session.meditation_player.MeditationPlayerFragmentArgs
import com.belletia.muse.session.meditation_player.MeditationPlayerFragmentDirections
import com.belletia.muse.session.meditation_player.SessionSettingsFragment
import com.belletia.muse.session.reflection.ReflectionFragment
import com.belletia.muse.session.reflection.ReflectionFragmentDirections
import com.belletia.muse.session.review.SessionReviewActivity
import com.belletia.muse.session.review.SessionReviewActivityArgs
import com.belletia.muse.session.sqc.PassBehaviour
import com.belletia.muse.session.sqc.SqcFragment
import com.belletia.muse.session.sqc.SqcFragmentArgs
import com.belletia.muse.session.sqc.SqcFragmentDirections
import com.belletia.muse.user.session.reports.ResultsMode
import com.belletia.muse.user.session.reports.UserSessionJournalEntry
import com.belletia.muse.utils.ext.legacyTheme
import org.threeten.bp.OffsetDateTime

/**
 * Serves as the callback target for the fragments of the session graph; in the shown handlers the
 * activity, not the fragment, chooses the next destination.
 */
class SessionActivity : BaseActivity(),
    SqcFragment.Callback,
    MeditationPlayerFragment.Callback,
    JournalEntryFragment.Callback,
    SessionSettingsFragment.Callback,
    ReflectionFragment.Callback,
    EndSessionConfirmationFragment.Callback,
    ModuleWebViewFragment.Callback {

    /**
     * newIntent serializes this to JSON and the config property decodes it. If
     * preReviewModuleWebContent is null, reflection goes straight to review;
     * postReviewModuleWebContent is only passed on to SessionReviewActivity.
     */
    data class Args(
        val dataTrackingConfig: DataTrackingConfig,
        val backgroundUrl: String?,
        val preReviewModuleWebContent: ModuleWebContent?,
        val postReviewModuleWebContent: ModuleWebContent?,
    )

    /**
     * Lazy because the NavHostFragment exists only after setContentView inflates the layout;
     * reading this earlier would make the cast throw.
     */
    private val navController: NavController by lazy {
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navHostFragment.navController
    }

    /**
     * injectSelf() runs before vmFactory is read, so the first access injects the factory. Because
     * the provider is scoped to this activity, the same view model survives configuration changes,
     * which is why isSessionActive can be trusted on recreation.
     */
    private val viewModel by lazy {
        injectSelf()
        ViewModelProvider(this, vmFactory).get(SessionViewModel::class.java)
    }

    /**
     * Null when the intent has no extras; config is then null as well, and initiateNewSession
     * finishes the activity.
     */
    private val args: SessionActivityArgs? by lazy {
        intent?.extras?.let { SessionActivityArgs.fromBundle(it) }
    }

    private val config: Args? by lazy {
        args?.let { Gson().fromJson(it.configJson, Args::class.java) }
    }

    /**
     * The theme must be set before super.onCreate and setContentView so the inflated views pick it
     * up. A running session takes its theme from the view model's restored config instead of the
     * intent.
     */
    override fun onCreate(savedInstanceState: Bundle?) {

        if (viewModel.isSessionActive) {
            viewModel.restoreDataTrackingConfig()
            setTheme(viewModel.dataTrackingConfig.sessionType.legacyTheme)
        } else {
            config?.let {
                setTheme(it.dataTrackingConfig.sessionType.legacyTheme)
            }
        }

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_session)

        val navInflater = navController.navInflater
        val graph = navInflater.inflate(R.navigation.session_nav_graph)

        // A null savedInstanceState means the activity was not restored from saved state, so the
        // start destination and its arguments are chosen here. Otherwise the NavController
        // restores its own back stack.
        if (savedInstanceState == null) {
            // The view model already has a running session, so the SQC is skipped and the player
            // opens with the stored audio-controls setting.
            if (viewModel.isSessionActive) {
                viewModel.restoreDataTrackingConfig()
                graph.setStartDestination(R.id.meditationPlayerFragment)
                val args = MeditationPlayerFragmentArgs(
                    backgroundUrl = config?.backgroundUrl,
                    audioControlsVisible = viewModel.dataTrackingConfig.audioControlsVisible
                ).toBundle()
                navController.setGraph(graph, args)
            } else {
                // Starts tracking before the graph is set, so the first fragment sees a started
                // session.
                initiateNewSession()

                // Headband sessions begin at the SQC with skip hidden and PassBehaviour.SESSION;
                // sessions without one open the player directly.
                if (viewModel.isSessionWithHeadband) {
                    graph.setStartDestination(R.id.sqcFragment)
                    val args = SqcFragmentArgs(
                        batteryWarningVisible = viewModel.batteryWarningVisible,
                        backgroundImageUrl = config?.backgroundUrl,
                        showSkip = false,
                        onPassBehaviour = PassBehaviour.SESSION
                    ).toBundle()
                    navController.setGraph(graph, args)
                } else {
                    graph.setStartDestination(R.id.meditationPlayerFragment)
                    val args = MeditationPlayerFragmentArgs(
                        backgroundUrl = config?.backgroundUrl,
                        audioControlsVisible = config?.dataTrackingConfig?.audioControlsVisible ?: true
                    ).toBundle()
                    navController.setGraph(graph, args)
                }
            }
        } else {
            // Only the graph is assigned; the restored back stack keeps the previous screen.
            // Restored state without an active session finishes the activity.
            navController.graph = graph
            if (viewModel.isSessionActive) {
                viewModel.restoreDataTrackingConfig()
            } else {
                finish()
            }
        }
    }

    private fun initiateNewSession() {
        // Copying into a local allows a smart cast, which a lazy delegated property does not
        // permit.
        val config = config
        if (args == null || config == null) {
            finish()
            return
        }

        // Built from three fields of the tracking config: player content, UTC timestamp and
        // session id.
        val skyConfig = SessionConfig(
            config.dataTrackingConfig.audioPlayerContent,
            config.dataTrackingConfig.utcTimestamp,
            config.dataTrackingConfig.sessionId
        )

        viewModel.startSession(config.dataTrackingConfig, skyConfig)
    }

    // -----------------------------
    // SQC Callback
    // -----------------------------
    override fun onSqcExited() {
        // RECOVERING is set only by onOpenSqc, so leaving the SQC then returns to the existing
        // player (inclusive=false keeps it). Otherwise this was the opening SQC: the session ends
        // and the caller receives EXITED with RESULT_CANCELED.
        if (viewModel.alertRecoveryState == SessionViewModel.AlertRecoveryState.RECOVERING) {
            viewModel.alertRecoveryState = SessionViewModel.AlertRecoveryState.IDLE
            navController.popBackStack(R.id.meditationPlayerFragment, false)
        } else {
            viewModel.endSession()
            val intent = Intent().apply {
                putExtra(SESSION_RESULT_KEY, Result.EXITED.toString())
            }
            setResult(RESULT_CANCELED, intent)
            finish()
        }
    }

    override fun onSqcPassed() {
        // Ignores a pass that arrives after the SQC is no longer current. During recovery the
        // existing player is popped back to instead of pushing a second one.
        if (navController.currentDestination?.id == R.id.sqcFragment) {
            if (viewModel.alertRecoveryState == SessionViewModel.AlertRecoveryState.RECOVERING) {
                viewModel.alertRecoveryState = SessionViewModel.AlertRecoveryState.IDLE
                navController.popBackStack(R.id.meditationPlayerFragment, false)
            } else {
                navController.navigate(
                    SqcFragmentDirections.actionSqcFragmentToMeditationPlayerFragment(
                        backgroundUrl = config?.backgroundUrl,
                        audioControlsVisible = config?.dataTrackingConfig?.audioControlsVisible ?: true
                    )
                )
            }
        }
    }

    // -----------------------------
    // MeditationPlayerFragment Callback
    // -----------------------------
    override fun onEndSessionFromMeditationPlayer() {
        // Tracking ends with the extra-time flag true before the guard is checked, so it ends even
        // if navigation is skipped. The confirmation path passes the user's choice instead.
        endDataTracking(true)
        Analytics.getInstance().logViewReflectionScreen()
        if (navController.currentDestination?.id == R.id.meditationPlayerFragment) {
            navController.navigate(
                MeditationPlayerFragmentDirections.actionMeditationPlayerFragmentToReflectionFragment(
                    sessionTimestamp = viewModel.sessionUtcTimestamp,
                    journalEntryDatetime = OffsetDateTime.now().toString(),
                )
            )
        }
    }

    override fun onOpenSqc() {
        if (navController.currentDestination?.id == R.id.meditationPlayerFragment) {
            // Set before navigating so the SQC callbacks route back to this player rather than
            // ending or restarting the session.
            viewModel.alertRecoveryState = SessionViewModel.AlertRecoveryState.RECOVERING
            navController.navigate(
                MeditationPlayerFragmentDirections.actionMeditationPlayerFragmentToSqcFragment(
                    batteryWarningVisible = viewModel.batteryWarningVisible,
                    backgroundImageUrl = config?.backgroundUrl,
                    showSkip = true
                )
            )
        }
    }

    /**
     * A null unsavedEntry opens the journal without a draft. The reflection path passes one
     * instead.
     */
    override fun onOpenJournalEntry() {
        if (navController.currentDestination?.id == R.id.meditationPlayerFragment) {
            navController.navigate(
                MeditationPlayerFragmentDirections.actionMeditationPlayerFragmentToJournalEntryFragment(
                    sessionTimestamp = viewModel.sessionUtcTimestamp,
                    backgroundUrl = config?.backgroundUrl,
                    unsavedEntry = null,
                )
            )
        }
    }

    override fun onOpenSessionSettings() {
        if (navController.currentDestination?.id == R.id.meditationPlayerFragment) {
            navController.navigate(
                MeditationPlayerFragmentDirections.actionMeditationPlayerFragmentToSessionSettingsFragment()
            )
        }
    }

    override fun onConfirmEndSession() {
        if (navController.currentDestination?.id == R.id.meditationPlayerFragment) {
            navController.navigate(
                MeditationPlayerFragmentDirections.actionMeditationPlayerFragmentToEndSessionConfirmationFragment()
            )
        }
    }

    // -----------------------------
    // EndSessionConfirmationFragment Callback
    // -----------------------------
    override fun onContinueSession() {
        // Not guarded: it pops whatever is on top, which is the confirmation screen when reached
        // from onConfirmEndSession.
        Analytics.getInstance().logContinueSession()
        navController.popBackStack()
    }

    override fun onEndSessionFromConfirmation(addExtraTime: Boolean) {
        endDataTracking(addExtraTime)
        Analytics.getInstance().logViewReflectionScreen()

        // endDataTracking has already run even if this guard skips navigation.
        if (navController.currentDestination?.id == R.id.endSessionConfirmationFragment) {
            navController.navigate(
                EndSessionConfirmationFragmentDirections.actionEndSessionConfirmationFragmentToReflectionFragment(
                    sessionTimestamp = viewModel.sessionUtcTimestamp,
                    journalEntryDatetime = OffsetDateTime.now().toString(),
                )
            )
        }
    }

    private fun endDataTracking(addExtraFreePlayTime: Boolean) {
        viewModel.endDataTracking(addExtraFreePlayTime)
    }

    // -----------------------------
    // ReflectionFragment Callback
    // -----------------------------
    override fun onOpenJournalEntry(entry: UserSessionJournalEntry) {
        // The entry is sent to the journal fragment as a JSON string argument; entry is non-null,
        // so the let always runs.
        if (navController.currentDestination?.id == R.id.reflectionFragment) {
            navController.navigate(
                ReflectionFragmentDirections.actionReflectionFragmentToJournalEntryFragment(
                    sessionTimestamp = viewModel.sessionUtcTimestamp,
                    backgroundUrl = config?.backgroundUrl,
                    unsavedEntry = entry?.let { Gson().toJson(it) },
                )
            )
        }
    }

    /**
     * Module completion is checked before anything else. also returns its non-null receiver, so
     * the ?: branch runs only when there is no pre-review content. In that case review starts at
     * once; otherwise the web view's onCompleted or onExit starts it later.
     */
    override fun onReflectionComplete() {
        viewModel.checkProgramModuleCompleted()

        config?.preReviewModuleWebContent?.also {
            navController.navigate(
                ReflectionFragmentDirections
                    .actionReflectionFragmentToModuleWebViewFragment(it)
            )
        } ?: loadSessionReviewActivity()
    }

    // -----------------------------
    // SessionReviewActivity ActivityResultLauncher Callback
    // -----------------------------
    private val startSessionReviewActivity: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        onSessionReviewResult(SessionReviewActivity.parseResult(result))
    }

    /**
     * The launcher it uses is registered in a property initializer, which satisfies the rule that
     * registration happens before the activity starts.
     */
    private fun loadSessionReviewActivity() {
        if (viewModel.skipSessionReview) {
            // When review is skipped, the session is treated as saved and finishes with RESULT_OK
            // without showing the review screen.
            onSessionReviewResult(SessionReviewActivity.Result.SAVED)
        } else {
            val intent = SessionReviewActivity.createIntent(
                this,
                SessionReviewActivityArgs(
                    postReviewModuleWebContent = config?.postReviewModuleWebContent,
                    sessionTimestamp = viewModel.sessionUtcTimestamp,
                    readOnly = false
                )
            )
            startSessionReviewActivity.launch(intent)
        }
    }

    /**
     * Ends the session only if it is still active, so a second call does not end it twice. SAVED
     * finishes with RESULT_OK; null and DELETED fall through to the DELETED result below; any
     * other value finishes without setting a result.
     */
    private fun onSessionReviewResult(result: SessionReviewActivity.Result?) {
        if (viewModel.isSessionActive) {
            viewModel.endSession()
        }

        when (result) {
            null -> {}

            SessionReviewActivity.Result.SAVED -> {
                val intent = Intent().apply {
                    putExtra(SESSION_RESULT_KEY, Result.SAVED.toString())
                    // resultsMode is stored by name so parseResultsMode can rebuild it with
                    // valueOf.
                    putExtra(SESSION_MODE_KEY, viewModel.resultsMode.name)
                }
                setResult(RESULT_OK, intent)
                finish()
                return
            }

            SessionReviewActivity.Result.DELETED -> {}

            else -> {
                finish()
                return
            }
        }

        // No result or a deletion is reported as deleted
        val intent = Intent().apply {
            putExtra(SESSION_RESULT_KEY, Result.DELETED.toString())
            putExtra(SESSION_MODE_KEY, viewModel.resultsMode.name)
        }
        setResult(RESULT_CANCELED, intent)
        finish()
    }

    // -----------------------------
    // SessionSettingsFragment Callback
    // -----------------------------
    override fun onSettingsSaved() {
        // Returns to the player that opened the settings screen.
        navController.popBackStack()
    }

    // -----------------------------
    // JournalEntryFragment Callback
    // -----------------------------
    override fun onEntrySaved(entry: UserSessionJournalEntry) {
        // Pops to whichever screen pushed the journal, either the player or the reflection screen.
        navController.popBackStack()
    }

    override fun onEntryDeleted() {
        navController.popBackStack()
    }

    // -----------------------------
    // ModuleWebViewFragment Callback
    // -----------------------------
    override fun onCompleted() {
        // Both completing and leaving the pre-review module web content continue to session
        // review.
        loadSessionReviewActivity()
    }

    override fun onExit() {
        onCompleted()
    }

    companion object {

        /**
         * Result keys shared by this activity's setResult calls and the parse functions below.
         */
        const val SESSION_RESULT_KEY = "session_result"
        const val SESSION_MODE_KEY = "session_mode"

        /**
         * Packs Args into one JSON string field of the generated nav args; the config property
         * decodes it back.
         */
        fun newIntent(context: Context, args: Args): Intent {
            return Intent(context, SessionActivity::class.java).apply {
                val json = Gson().toJson(args)
                val sessionArgs = SessionActivityArgs(json)
                putExtras(sessionArgs.toBundle())
            }
        }

        /**
         * Null when there is no data intent or no result extra. valueOf throws on an unknown name.
         * EXITED and DELETED both arrive with RESULT_CANCELED, so callers must read this value,
         * not the result code.
         */
        fun parseResult(result: ActivityResult): Result? {
            return result.data?.getStringExtra(SESSION_RESULT_KEY)?.let { Result.valueOf(it) }
        }

        /**
         * Only the SAVED and DELETED paths store a mode; after EXITED this returns null.
         */
        fun parseResultsMode(result: ActivityResult): ResultsMode? {
            return result.data?.getStringExtra(SESSION_MODE_KEY)?.let { ResultsMode.valueOf(it) }
        }
    }

    /**
     * Stored in result extras by name, for example "SAVED", and read back by parseResult.
     */
    enum class Result { SAVED, DELETED, EXITED }
}
