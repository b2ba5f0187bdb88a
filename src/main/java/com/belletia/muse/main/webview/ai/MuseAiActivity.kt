/*
 * Hosts the AI web screen: it reads Args from the launching intent and starts the navigation
 * graph, handing the fragment a UrlContent made from a fixed base address joined with the endpoint
 * and headers. It also serves as that fragment's Callback. A program request from the page ends a
 * running session and reopens MainActivity with a program deeplink; with no active session it
 * opens ProgramContainerActivity directly in meditate mode.
 */
package com.belletia.muse.main.webview.ai

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.addCallback
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.belletia.muse.R
import com.belletia.muse.app.BaseActivity
import com.belletia.muse.app.Deeplink
import com.belletia.muse.main.MainActivity
import com.belletia.muse.main.programs.ProgramContainerActivity
import com.belletia.muse.main.programs.program.ProgramFragmentArgs
import com.belletia.muse.main.webview.UrlContent
import com.belletia.muse.user.session.reports.ResultsMode
import kotlinx.parcelize.Parcelize

class MuseAiActivity : BaseActivity(), MuseAiFragment.Callback {

    @Parcelize
    data class Args(
        val endpoint: String,
        val headers: Map<String, String>
    ) : Parcelable

    private val navController: NavController by lazy {
        supportFragmentManager
            .findFragmentById(R.id.nav_host_fragment)
            .let { it as NavHostFragment }
            .navController
    }

    /**
     * Throws if the intent lacks the extra, so launch through createIntent. API 33 and later use
     * the typed overload; older releases use the untyped call.
     */
    private val args: Args by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(ARGS_EXTRA, Args::class.java)!!
        } else {
            intent.getParcelableExtra<Args>(ARGS_EXTRA)!!
        }
    }

    /**
     * injectSelf must run before vmFactory is read. The activity is the owner, and the fragment
     * asks for the same class with the activity as owner, so both share one MuseAiViewModel.
     */
    private val viewModel by lazy {
        injectSelf()
        ViewModelProvider(this, vmFactory).get(MuseAiViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so it is in place before any view is inflated.
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment_container)

        // The endpoint is appended as is, so an endpoint of "/chat" yields the base address
        // followed by "/chat". The headers are passed through unchanged.
        val graph = navController.navInflater.inflate(R.navigation.muse_ai_nav_graph)
        navController.setGraph(
            graph,
            MuseAiFragmentArgs(
                UrlContent("https://assistant.example${args.endpoint}", args.headers)
            ).toBundle()
        )

        onBackPressedDispatcher.addCallback(this, false) {
            finish()
        }
    }

    override fun onBack() {
        finish()
    }

    /**
     * Called by the fragment when the view model reports a ShowProgram command. An active session
     * is ended first, and the program is then reached through MainActivity's deeplink handling
     * rather than opened on top of this screen.
     */
    override fun loadProgram(programId: String, moduleId: String?) {
        if (viewModel.isSessionActive()) {
            viewModel.endSession()
            startActivity(
                MainActivity.createIntent(
                    this,
                    MainActivity.IntentOptions(Deeplink.Program(programId, moduleId, null))
                )
            )
        } else {
            startActivity(
                ProgramContainerActivity.newIntent(
                    this,
                    ProgramContainerActivity.Args(ResultsMode.MEDITATE),
                    ProgramFragmentArgs(
                        ResultsMode.MEDITATE.musePresetMode,
                        programId,
                        moduleId
                    )
                )
            )
        }
    }

    companion object {
        /**
         * The single key shared by createIntent and the args reader.
         */
        private const val ARGS_EXTRA = "extra"

        fun createIntent(context: Context, args: Args) =
            Intent(context, MuseAiActivity::class.java).apply {
                putExtra(ARGS_EXTRA, args)
            }
    }
}
