/*
 * Runs the onboarding flow. It reads launch Args from the intent, forces dark mode while open, and
 * starts the navigation graph at the loading screen. Fragment callbacks drive navigation between
 * screens or launch child activities (signal quality check, practice reminder, session review).
 * Each child activity's outcome is written back through
 * ModuleWebViewFragment.setOnShowNativeScreenResult on this activity's intent. Each direct
 * finish() is followed by restoring the night mode saved in finishNightMode.
 */
package com.belletia.muse.main.onboarding

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable

import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

import com.belletia.muse.R
import com.belletia.muse.app.BaseActivity
import com.belletia.muse.main.programs.module.ModuleWebViewFragment
import com.belletia.muse.main.webview.AppToWebCommand.OnShowNativeScreenResult
import com.belletia.muse.session.review.SessionReviewActivity
import com.belletia.muse.session.review.SessionReviewActivityArgs
import com.belletia.muse.session.sqc.PassBehaviour
import com.belletia.muse.session.sqc.SqcActivity
import com.belletia.muse.session.sqc.SqcFragmentArgs
import com.belletia.muse.user.preferences.BannerType
import com.belletia.muse.user.preferences.PracticeReminder

import java.time.DayOfWeek

import kotlinx.parcelize.Parcelize

class OnboardingActivity : BaseActivity(), OnboardingIntroFragment.Callback, OnboardingNameAndDobFragment.Callback,
    OnboardingLoadingFragment.Callback, ModuleWebViewFragment.Callback {

    companion object {
        private const val ARGS_EXTRA = "args"
        private const val FINISH_NIGHT_MODE_KEY = "finish_night_mode"

        /**
         * Stores args as a Parcelable extra; the lazy args property reads it back under the same
         * key.
         */
        fun createIntent(context: Context, args: Args): Intent {
            return Intent(context, OnboardingActivity::class.java).apply {
                putExtra(ARGS_EXTRA, args)
            }
        }
    }

    /**
     * injectSelf() runs on first access, before vmFactory is read to build the view model.
     */
    private val viewModel by lazy {
        injectSelf()
        ViewModelProvider(this, vmFactory)[OnboardingViewModel::class.java]
    }

    private val navController: NavController by lazy {
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
    }

    /**
     * API 33 and up uses the typed getter; older versions use the deprecated one with a safe cast.
     * The !! throws if the extra is missing or of another type, so the activity must be started
     * through createIntent.
     */
    private val args by lazy {
        val parsed = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(ARGS_EXTRA, Args::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>(ARGS_EXTRA) as? Args
        }
        parsed!!
    }
    /**
     * Set when SQC or the practice reminder is launched and cleared in their result callbacks, so
     * repeat requests while one is pending are ignored. Session review launches do not check it.
     */
    private var startingActivity = false
    private val startSqc = registerForActivityResult(StartActivityForResult()) { activityResult ->
        startingActivity = false
        // Only RESULT_FIRST_USER counts as a pass and maps to NEXT. Any other code, including
        // RESULT_CANCELED, maps to BACK. With HEADBAND_SETUP_INSTRUCTIONS, a pass also completes
        // onboarding.
        val result = if (activityResult.resultCode == Activity.RESULT_FIRST_USER) {
            if (args.sqcPassBehaviour == PassBehaviour.HEADBAND_SETUP_INSTRUCTIONS) onCompleted()
            OnShowNativeScreenResult.Result.NEXT
        } else {
            OnShowNativeScreenResult.Result.BACK
        }
        ModuleWebViewFragment.setOnShowNativeScreenResult(
            intent,
            result,
            OnShowNativeScreenResult.Screen.SQC
        )
    }

    private val startPracticeReminder = registerForActivityResult(
        StartActivityForResult()
    ) { result ->
        startingActivity = false
        ModuleWebViewFragment.setOnShowNativeScreenResult(
            intent,
            OnboardingPracticeReminderActivity.parseResult(result),
            OnShowNativeScreenResult.Screen.PRACTICE_REMINDER
        )
    }

    /**
     * The session review result code is ignored and NEXT is always reported.
     */
    private val startSessionReviewActivity = registerForActivityResult(
        StartActivityForResult()
    ) { ModuleWebViewFragment.setOnShowNativeScreenResult(
        intent,
        OnShowNativeScreenResult.Result.NEXT,
        OnShowNativeScreenResult.Screen.SESSION_REVIEW
    ) }

    /**
     * Night mode to restore on exit. It holds MODE_NIGHT_NO only until onCreate replaces it.
     */
    private var finishNightMode = AppCompatDelegate.MODE_NIGHT_NO
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarColor(R.color.off_black)
        setContentView(R.layout.activity_onboarding)

        // On recreation the saved value is used, because getDefaultNightMode() would by then
        // return the MODE_NIGHT_YES set just below rather than the user's mode.
        finishNightMode = savedInstanceState?.takeIf { it.containsKey(FINISH_NIGHT_MODE_KEY) }
            ?.getInt(FINISH_NIGHT_MODE_KEY) ?: AppCompatDelegate.getDefaultNightMode()
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        viewModel.setup(args.startSectionName)

        val graph = navController.navInflater.inflate(R.navigation.onboarding_nav_graph)
        // The loading screen comes first; onOnboardingLoadSuccess or onOnboardingLoadError picks
        // what follows.
        graph.setStartDestination(R.id.onboardingLoadingFragment)
        navController.graph = graph

        // Only a true value closes the activity.
        viewModel.finishOnboarding.observe(this) {
            if (it) {
                finish()
                AppCompatDelegate.setDefaultNightMode(finishNightMode)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(FINISH_NIGHT_MODE_KEY, finishNightMode)
    }

    override fun onIntroNext() {
        navController.navigate(
            OnboardingIntroFragmentDirections.actionOnboardingIntroFragmentToOnboardingQuestionsFragment()
        )
    }

    override fun onCompletedOnboardingQuestions(skipOnboarding: Boolean) {
        if (skipOnboarding) {
            finish()
            AppCompatDelegate.setDefaultNightMode(finishNightMode)
        } else {
            // Without module web content there is nothing to show, so this is treated as an early
            // exit.
            val webContent = viewModel.moduleWebContent ?: run {
                finishOnboardingPrematurely()
                return
            }
            // Navigation runs only from the questions screen. Repeated callbacks, or callbacks
            // after leaving, would otherwise fire an action the current destination may not have.
            if (navController.currentDestination?.id == R.id.onboardingQuestionsFragment) {
                navController.navigate(
                    OnboardingNameAndDobFragmentDirections.actionOnboardingQuestionsFragmentToModuleWebViewFragment(
                        webContent
                    )
                )
            }
        }
    }

    override fun onOnboardingLoadSuccess() {
        // Same guard: only the loading screen may move on, so a late or repeated success callback
        // is ignored.
        if (navController.currentDestination?.id == R.id.onboardingLoadingFragment) {

            // Skipping name and date of birth goes straight to the module web content
            if (args.skipNameAndDob){
                // Null web content falls through to finishOnboardingPrematurely().
                viewModel.moduleWebContent?.let {
                    navController.navigate(
                        OnboardingLoadingFragmentDirections.actionOnboardingLoadingFragmentToModuleWebViewFragment(
                            it
                        )
                    )
                }?: finishOnboardingPrematurely()
            } else {
                navController.navigate(
                    OnboardingLoadingFragmentDirections.actionOnboardingLoadingFragmentToOnboardingIntroFragment()
                )
            }
        }
    }

    override fun onOnboardingLoadError() {
        finishOnboardingPrematurely()
    }

    override fun onCompleted() {
        // When set, the view model records MUSE_S and the activity is not finished here. Otherwise
        // it closes directly.
        if (args.updateOnboardingCompleteOnExit) {
            viewModel.setOnboardingComplete(BannerType.MUSE_S)
        } else {
            finish()
            AppCompatDelegate.setDefaultNightMode(finishNightMode)
        }
    }

    override fun onExit() {
        finishOnboardingPrematurely()
    }

    /**
     * Mirrors onCompleted(), but records NO_HEADBAND instead of MUSE_S.
     */
    private fun finishOnboardingPrematurely() {
        if (args.updateOnboardingCompleteOnExit) {
            viewModel.setOnboardingComplete(BannerType.NO_HEADBAND)
        } else {
            finish()
            AppCompatDelegate.setDefaultNightMode(finishNightMode)
        }
    }

    override fun onShowSqc() {
        if (!startingActivity) {
            startingActivity = true
            // Only the pass behaviour comes from Args; the other SqcFragmentArgs values are fixed.
            startSqc.launch(
                SqcActivity.createIntent(
                    this@OnboardingActivity, SqcFragmentArgs(
                        false, "", false, args.sqcPassBehaviour
                    )
                )
            )
        }
    }

    override fun onShowOnboardingPracticeReminder(defaultDaysSelected: Map<DayOfWeek, Boolean>) {
        if (!startingActivity) {
            startingActivity = true
            // The day map is converted with PracticeReminder.toWeekDays, and the screen opens
            // without a transition animation.
            startPracticeReminder.launch(
                OnboardingPracticeReminderActivity.createIntent(
                    this, PracticeReminder.toWeekDays(defaultDaysSelected)
                ).addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            )
        }
    }

    override fun onShowSessionReview(utcTimestamp: Long) {
        startSessionReviewActivity.launch(
            SessionReviewActivity.createIntent(this@OnboardingActivity, SessionReviewActivityArgs(null, utcTimestamp, false))
        )
    }

    /**
     * Passed whole through the intent. The fields choose whether the name and DOB screens are
     * skipped, the section handed to the view model, whether exits record completion instead of
     * finishing, and the SQC pass behaviour.
     */
    @Parcelize
    data class Args(
        val skipNameAndDob: Boolean,
        val startSectionName: String,
        val updateOnboardingCompleteOnExit: Boolean,
        val sqcPassBehaviour: PassBehaviour,
    ) : Parcelable
}
