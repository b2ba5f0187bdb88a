/*
 * Configures and launches a meditation session for a single journey. It loads the journey through
 * the view model and then builds the navigation graph: a journey with a positive fixed duration
 * starts on the detail screen, while any other journey starts on a duration picker. The picker
 * reports the chosen length through onCompletedSessionLength, which stores it in the view model
 * and moves on to the detail screen. The detail screen's start action builds a tracking config and
 * launches SessionActivity. If that session is saved or deleted, the result is passed back to this
 * activity's caller and the activity closes.
 */
package com.belletia.muse.main.programs.journey

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment

import com.belletia.muse.R
import com.belletia.muse.app.BaseActivity
import com.belletia.muse.session.SessionActivity
import com.belletia.muse.user.content.journeys.Journey

class JourneyConfigActivity : BaseActivity(R.layout.activity_fragment_container), JourneyDetailFragment.Callback,
    SessionDurationFragment.Callback {
    private val viewModel by lazy {
        injectSelf()
        ViewModelProvider(this, vmFactory).get(JourneyConfigViewModel::class.java)
    }
    private val navController by lazy { (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController }
    /**
     * The !! throws if the activity is started without extras; newIntent always attaches the
     * argument bundle.
     */
    private val args by lazy { JourneyConfigActivityArgs.fromBundle(intent.extras!!) }
    /**
     * Guards against launching more than one session from repeated start taps before this activity
     * resumes again.
     */
    private var startingSession = false
    /**
     * Other session outcomes leave this activity open, so the user can start another session from
     * the same configuration.
     */
    private val startSessionActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val sessionResult = SessionActivity.parseResult(result)
        if (sessionResult == SessionActivity.Result.SESSION_SAVED || sessionResult == SessionActivity.Result.SESSION_DELETED) {
            setResult(result.resultCode, result.data)
            finish()
        }
    }

    companion object {
        private const val SELECTED_DURATION_SECS_KEY = "selectedDurationSecs"

        fun newIntent(context: Context, arguments: JourneyConfigActivityArgs): Intent {
            return Intent(context, JourneyConfigActivity::class.java).also {
                it.putExtras(arguments.toBundle())
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel.loadJourney(args.journeyId)
        // This observer stays registered, so each journey emission calls setGraph again and
        // rebuilds the navigation from its start destination.
        viewModel.journey.observe(this) { journey -> initiateJourney(journey) }
    }

    override fun onResume() {
        super.onResume()
        // Cleared on return from the session screen, so the next start tap can launch again.
        startingSession = false
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Nothing is written when no duration has been chosen yet.
        viewModel.selectedDurationSecs?.let { outState.putInt(SELECTED_DURATION_SECS_KEY, it) }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)

        // getInt yields 0 when the key was not saved, so the stored selection becomes 0 rather
        // than null in that case.
        viewModel.selectedDurationSecs = savedInstanceState.getInt(SELECTED_DURATION_SECS_KEY)
    }

    private fun initiateJourney(journey: Journey) {
        val navGraph = navController.navInflater.inflate(R.navigation.journey_config_nav_graph)
        // For example, a duration of 600 opens the detail screen with 600, while a null or 0
        // duration opens the duration picker.
        if ((journey.duration ?: 0) > 0) {
            navGraph.setStartDestination(R.id.journeyDetailFragment)
            navController.setGraph(
                navGraph,
                JourneyDetailFragmentArgs(journey.id, args.defaultSessionType, journey.duration ?: 0).toBundle()
            )
        } else {
            navGraph.setStartDestination(R.id.sessionDurationFragment)

            navController.setGraph(
                navGraph,
                SessionDurationFragmentArgs(
                    args.defaultResultsMode,
                    journey.previewImageURL
                ).toBundle()
            )
        }
    }

    override fun onStartSession() {
        if (startingSession) {
            return
        }

        startingSession = true

        // Fires once, with the current journey if it is already loaded, otherwise when loading
        // completes.
        observeJourneyOnce { journey ->
            // Journeys without a fixed duration use the length the user picked
            val journeyDurationSecs = if ((journey.duration ?: 0) > 0) {
                journey.duration
            } else {
                viewModel.selectedDurationSecs
            }

            // The flag is true for every subscription state except an active one.
            val subscriptionRequired: Boolean = !viewModel.isUserSubscribed()
            val grantAudioFocus = true
            val playBell = args.playEndingBell
            val audioControls = true
            val groupTitle = this.getString(R.string.session_journey_label)

            // The !! requires a stored selection whenever the journey has no fixed length;
            // onCompletedSessionLength stores one before it navigates to the detail screen.
            val dataTrackingConfig = viewModel.createDataTrackingConfig(
                subscriptionRequired,
                grantAudioFocus,
                playBell,
                audioControls,
                groupTitle,
                journey,
                journeyDurationSecs!!,
                args.programId,
                args.programModuleId,
                args.defaultSessionType,
                args.defaultResultsMode
            )

            startSessionActivity.launch(
                SessionActivity.newIntent(
                    this,
                    SessionActivity.Config(
                        dataTrackingConfig,
                        journey.previewImageURL,
                        args.preReviewModuleWebContent,
                        args.postReviewModuleWebContent
                    )
                )
            )
        }
    }

    /**
     * The selection is stored before navigating, so onStartSession can read it later as the
     * session length; it is also passed to the detail screen as its duration argument.
     */
    override fun onCompletedSessionLength(selectedDuration: Int) {
        observeJourneyOnce { journey ->
            viewModel.selectedDurationSecs = selectedDuration

            val action =
                SessionDurationFragmentDirections.actionSessionDurationFragmentToJourneyDetailFragment(
                    journey.id,
                    args.defaultSessionType,
                    selectedDuration
                )
            navController.navigate(action)
        }
    }

    /**
     * The observer removes itself after its first call, so a later emission of the journey does
     * not repeat an earlier tap.
     */
    private fun observeJourneyOnce(block: (Journey) -> Unit) {
        viewModel.journey.observe(this, object : Observer<Journey> {
            override fun onChanged(value: Journey) {
                // The observer is removed before the block runs, so an emission triggered by the
                // block itself cannot call it a second time.
                viewModel.journey.removeObserver(this)
                block(value)
            }
        })
    }
}
