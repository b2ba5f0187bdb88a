/*
 * Runs one program module from a Config that newIntent serializes to JSON and the activity parses
 * back lazily. On a fresh start it logs a module-start event and sets the navigation graph,
 * opening the web view fragment with the module's content URL and id. Fragments report back
 * through callbacks. Reaching the last page records completion through the view model. Completion
 * sets an OK result and then either opens the journey detail or finishes, and a launched session
 * that is saved or deleted closes the activity.
 */
package com.belletia.muse.programs

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.gson.Gson
import com.belletia.muse.R
import com.belletia.muse.app.Analytics
import com.belletia.muse.app.BaseActivity
import com.belletia.muse.session.SessionActivity
import com.belletia.muse.sleep.content.journeys.JourneyDetailFragment
import com.belletia.muse.user.session.UserSession

class ProgramModuleActivity : BaseActivity(R.layout.activity_program_module),
    ProgramModuleWebViewFragment.Callback,
    JourneyDetailFragment.Callback {

    companion object {
        private const val EXTRA_CONFIG = "config"

        fun newIntent(context: Context, config: Config): Intent {
            return Intent(context, ProgramModuleActivity::class.java).apply {
                // Gson writes the whole Config as one string extra, which the config property
                // below reads back.
                putExtra(EXTRA_CONFIG, Gson().toJson(config))
            }
        }
    }

    data class Config(
        val contentUrl: String,
        val moduleId: String,
        val programId: String,
        val journeyId: String?,
    )

    private val viewModel: ProgramModuleViewModel by lazy {
        /**
         * injectSelf is called before vmFactory is used, once, on the first access to viewModel.
         */
        injectSelf()
        ViewModelProvider(this, vmFactory).get(ProgramModuleViewModel::class.java)
    }

    private val navController: NavController by lazy {
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
    }

    private val config: Config by lazy {
        Gson().fromJson(intent.getStringExtra(EXTRA_CONFIG), Config::class.java)
    }

    private val startSessionActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            when (SessionActivity.parseResult(result)) {
                // A saved or deleted session ends the module flow; any other result keeps the user
                // here.
                SessionActivity.Result.SESSION_SAVED, SessionActivity.Result.SESSION_DELETED -> finish()
                else -> {
                    // noop
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Skipped on recreation, so the start event is logged and the graph is set only once per
        // launch.
        if (savedInstanceState == null) {
            initiateModule()
        }
    }

    private fun initiateModule() {
        Analytics.getInstance().logProgramsEvent(
            Analytics.ProgramsEvent.MODULE_START,
            Analytics.getInstance().getProgramsEventMetaData(config.moduleId)
        )

        navController.setGraph(
            R.navigation.program_module_nav_graph,
            ProgramModuleWebViewFragmentArgs(config.contentUrl, config.moduleId).toBundle()
        )
    }

    override fun onLastPageViewed() {
        viewModel.setModuleCompleted(config.programId, config.moduleId)
    }

    override fun onCompleted() {
        val journeyId = config.journeyId

        // Set before branching, so the caller gets OK whether the activity finishes now or after
        // the journey screen.
        setResult(Activity.RESULT_OK)

        // If a journey id is set, go to that journey's detail screen, otherwise finish.
        if (journeyId != null) {
            navController.navigate(
                ProgramModuleWebViewFragmentDirections.actionProgramsWebViewFragmentToJourneyDetailFragment(
                    journeyId
                )
            )
        } else {
            finish()
        }
    }

    override fun onExit() {
        finish()
    }

    /**
     * This config parameter shadows the activity's own config property, and it is the one passed
     * to the session.
     */
    override fun onStartSession(userSession: UserSession, config: SessionActivity.Config) {
        startSessionActivity.launch(
            SessionActivity.newIntent(this, userSession, config)
        )
    }
}
