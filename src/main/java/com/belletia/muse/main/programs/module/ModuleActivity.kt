/*
 * Hosts one program module. On creation it asks ModuleViewModel for a start destination built from
 * the intent's Args, then shows the web view, session duration or journey detail fragment as the
 * start of a navigation graph, launches a session activity directly, or finishes. The fragments
 * report back through the three Callback interfaces, and each callback navigates within the graph,
 * starts another activity or closes. SQC and session review results are passed back to
 * ModuleWebViewFragment through this activity's intent. The startingSession flag, cleared in
 * onResume, stops repeated callbacks from launching the session activity twice before this
 * activity resumes.
 */
package com.belletia.muse.main.programs.module

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.belletia.muse.R
import com.belletia.muse.app.BaseActivity
import com.belletia.muse.main.webview.AppToWebCommand
import com.belletia.muse.session.SessionActivity
import com.belletia.muse.session.review.SessionReviewActivity
import com.belletia.muse.session.review.SessionReviewActivityArgs
import com.belletia.muse.session.sqc.PassBehaviour
import com.belletia.muse.session.sqc.SqcActivity
import com.belletia.muse.session.sqc.SqcFragmentArgs
import com.belletia.muse.user.session.reports.ResultsMode

/**
 * Must be started with an intent from newIntent, because args throws when the extra is missing.
 */
class ModuleActivity :
        BaseActivity(R.layout.activity_fragment_container), ModuleWebViewFragment.Callback, JourneyDetailFragment.Callback, SessionDurationFragment.Callback {

    companion object {
        private const val MODULE_ACTIVITY_ARGS = "module_activity_args"

        /**
         * Stores args under MODULE_ACTIVITY_ARGS, the same key the args property reads back.
         */
        fun newIntent(
            context: Context,
            args: Args
        ): Intent {
            val intent = Intent(context, ModuleActivity::class.java)
            intent.putExtra(MODULE_ACTIVITY_ARGS, args)
            return intent
        }
    }

    private lateinit var navHostFragment: NavHostFragment
    /**
     * This is lazy so it is first read after onCreate assigns the lateinit navHostFragment.
     * Reading it earlier would throw.
     */
    private val navController by lazy { navHostFragment.navController }
    private val args: Args by lazy {
        val intent = getIntent()
        // API 33 and later use the typed overload. Older versions use the untyped call and cast,
        // so a value of another type becomes null.
        val parcelable = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra(MODULE_ACTIVITY_ARGS, Args::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>(MODULE_ACTIVITY_ARGS) as? Args
        }
        // A missing or wrong-typed extra throws here on first access, which happens in onCreate.
        parcelable!!
    }
    private val viewModel: ModuleViewModel by lazy {
        // First access calls injectSelf before vmFactory is read, then scopes the view model to
        // this activity.
        injectSelf()
        ViewModelProvider(this, vmFactory)[ModuleViewModel::class.java]
    }
    private var startingSession = false

    private val startSessionActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // SAVED or DELETED in SLEEP mode forwards the result code and data to this activity's
            // caller before finishing. MEDITATE finishes without a result, and no mode keeps the
            // activity open. EXITED or null finishes only when no graph destination exists, which
            // is the case when onCreate launched the session directly.
            when (SessionActivity.parseResult(it)) {
                SessionActivity.Result.SAVED, SessionActivity.Result.DELETED -> {
                    when (SessionActivity.parseResultsMode(it)) {
                        ResultsMode.SLEEP -> {
                            setResult(it.resultCode, it.data)
                            finish()
                        }

                        ResultsMode.MEDITATE -> finish()

                        null -> {
                            // No results mode, nothing to do
                        }
                    }
                }

                SessionActivity.Result.EXITED, null -> when (navController.currentDestination) {
                    null -> finish()
                    else -> {
                        // A destination is still shown, so the activity stays open
                    }
                }
            }
        }

    private val startSqc =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            val result = when (it.resultCode) {
                // Result code 1 maps to NEXT. Any other code, including a cancelled launch, maps
                // to BACK.
                1 -> AppToWebCommand.OnShowNativeScreenResult.Result.NEXT
                else -> AppToWebCommand.OnShowNativeScreenResult.Result.BACK
            }
            ModuleWebViewFragment.setOnShowNativeScreenResult(
                intent,
                result,
                AppToWebCommand.OnShowNativeScreenResult.Screen.SQC
            )
        }

    private val startSessionReviewActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Review always reports NEXT, whatever result code comes back.
            ModuleWebViewFragment.setOnShowNativeScreenResult(
                intent,
                AppToWebCommand.OnShowNativeScreenResult.Result.NEXT,
                AppToWebCommand.OnShowNativeScreenResult.Screen.SESSION_REVIEW
            )
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Group titles come from string resources, so the view model receives localized text.
        val destination =
            viewModel.loadStartDestination(
                args.programId,
                args.moduleId,
                ModuleViewModel.ContentGroupTitles(
                    getString(R.string.session_guidance_label),
                    getString(R.string.session_journey_label)
                ),
                args.defaultResultsMode
            )
        // This assignment must come before navController is first read.
        navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val inflater = navController.navInflater
        val graph = inflater.inflate(R.navigation.module_nav_graph)
        // Each fragment destination becomes the graph's start destination and passes its args as
        // the start arguments. Session sets no graph at all.
        when (destination) {
            is ModuleViewModel.Destination.Web -> {
                graph.setStartDestination(R.id.moduleWebViewFragment)
                navController.setGraph(graph, destination.args.toBundle())
            }

            is ModuleViewModel.Destination.Duration -> {
                graph.setStartDestination(R.id.sessionDurationFragment)
                navController.setGraph(graph, destination.args.toBundle())
            }

            is ModuleViewModel.Destination.Details -> {
                graph.setStartDestination(R.id.journeyDetailFragment)
                navController.setGraph(graph, destination.args.toBundle())
            }

            is ModuleViewModel.Destination.Session -> {
                // Runs only on first creation, so recreating the activity does not launch a second
                // session on top of the one already running.
                if (savedInstanceState == null) {
                    startSessionActivity(destination.args)
                }
            }

            // With no start destination there is nothing to show.
            null -> finish()
        }
    }

    override fun onResume() {
        super.onResume()
        // Once this activity is back in front, the next session launch is allowed again.
        startingSession = false
    }

    private fun startSessionActivity(args: SessionActivity.Args) {
        // A second call before onResume is ignored, for example a double tap that triggers two
        // callbacks.
        if (!startingSession) {
            startingSession = true
            startSessionActivity.launch(SessionActivity.newIntent(this, args))
        }
    }

    override fun onCompleted() {
        // Any other result, including null, marks the module completed and closes.
        when (val destination = viewModel.getNextDestinationFromWeb()) {
            is ModuleViewModel.Destination.Details -> navController.navigate(
                R.id.action_moduleWebViewFragment_to_journeyDetailFragment,
                destination.args.toBundle()
            )

            is ModuleViewModel.Destination.Duration -> navController.navigate(
                R.id.action_moduleWebViewFragment_to_sessionDurationFragment,
                destination.args.toBundle()
            )

            is ModuleViewModel.Destination.Session -> startSessionActivity(destination.args)
            else -> {
                viewModel.setModuleCompleted()
                finish()
            }
        }
    }

    override fun onExit() {
        finish()
    }

    override fun onShowSqc() {
        // Launches SQC with fixed arguments and PassBehaviour.SESSION.
        startSqc.launch(SqcActivity.createIntent(this, SqcFragmentArgs(false, "", false, PassBehaviour.SESSION)))
    }

    override fun onShowSessionReview(utcTimestamp: Long) {
        // The timestamp is the second argument; the first is null.
        startSessionReviewActivity.launch(
            SessionReviewActivity.createIntent(
                this,
                SessionReviewActivityArgs(null, utcTimestamp, false)
            )
        )
    }

    /*
        Moves from the duration screen to the journey detail screen with the selected duration.
        Finishes when the module has no journey.
     */
    override fun onCompletedSessionLength(selectedDuration: Int) {
        val journeyId = viewModel.module.journey?.id ?: run {
            finish()
            return
        }
        // The duration is stored even when no navigation follows.
        viewModel.selectedDurationSecs = selectedDuration
        val destination = navController.currentDestination ?: return
        // Navigates only while the duration screen is current, so a repeated callback after
        // leaving it does nothing. For example, choosing 600 passes 600 as the last argument.
        if (destination.id == R.id.sessionDurationFragment) {
            navController.navigate(
                SessionDurationFragmentDirections.actionSessionDurationFragmentToJourneyDetailFragment(
                    viewModel.module.name.orEmpty(),
                    journeyId,
                    viewModel.module.museRequirement,
                    viewModel.module.musePresetMode,
                    selectedDuration
                )
            )
        }
    }

    override fun onStartSession() {
        // When the view model has no journey session destination, the module closes instead.
        viewModel.getJourneySessionDestination()?.let {
            startSessionActivity(it.args)
        } ?: run {
            finish()
        }
    }

    /**
     * Implements Parcelable by hand, using CREATOR and writeToParcel.
     */
    data class Args(
        val programId: String,
        val moduleId: String,
        val defaultResultsMode: ResultsMode
    ) : Parcelable {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Args> = Creator()
        }

        override fun describeContents(): Int {
            // Returns 0 because the parcel carries no file descriptors.
            return 0
        }

        override fun writeToParcel(parcel: Parcel,
            flags: Int
        ) {
            // The write order is programId, moduleId, then the mode's enum name. createFromParcel
            // must read them in the same order.
            parcel.writeString(programId)
            parcel.writeString(moduleId)
            parcel.writeString(defaultResultsMode.name)
        }

        class Creator : Parcelable.Creator<Args> {
            override fun createFromParcel(parcel: Parcel): Args {
                // The !! calls throw on a null string, and valueOf throws when the name is not a
                // ResultsMode constant.
                return Args(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    ResultsMode.valueOf(parcel.readString()!!)
                )
            }

            override fun newArray(size: Int): Array<Args?> {
                // Returns an array of the requested size filled with nulls.
                return arrayOfNulls(size)
            }
        }
    }
}
