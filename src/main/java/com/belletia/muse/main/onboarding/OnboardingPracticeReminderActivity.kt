/*
 * Shows the practice reminder editor as a single onboarding step and reports how the user left it.
 * onCreate inflates the practice reminder navigation graph and makes the edit fragment its start
 * destination. It passes arguments taken from a saved onboarding reminder when one exists, and
 * otherwise from defaults and the weekDays extra set by createIntent. The fragment reports back
 * through the Callback methods. Each exit path, including the device back button, finishes with
 * RESULT_OK and a BACK or NEXT extra, which callers decode with parseResult.
 */
package com.belletia.muse.main.onboarding

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.belletia.muse.R
import com.belletia.muse.app.BaseActivity
import com.belletia.muse.main.me.settings.practice_reminder.EditPracticeReminderFragment
import com.belletia.muse.main.me.settings.practice_reminder.EditPracticeReminderFragmentArgs
import com.belletia.muse.main.me.settings.practice_reminder.PracticeRemindersViewModel
import com.belletia.muse.main.webview.AppToWebCommand.OnShowNativeScreenResult.Result
import com.belletia.muse.user.preferences.PracticeReminder

class OnboardingPracticeReminderActivity : BaseActivity(), EditPracticeReminderFragment.Callback {

    private lateinit var navHostFragment: NavHostFragment

    /**
     * This is lazy because navHostFragment is only assigned in onCreate; reading it any earlier
     * would throw.
     */
    private val navController by lazy { navHostFragment.navController }

    /**
     * injectSelf runs on the first read of viewModel, before vmFactory is used to build the view
     * model.
     */
    private val viewModel: PracticeRemindersViewModel by lazy {
        injectSelf()
        ViewModelProvider(this, vmFactory).get(PracticeRemindersViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_practice_reminder)
        navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navController.also { navController ->
            val navGraph = navController.navInflater.inflate(R.navigation.practice_reminder_nav_graph)
            navGraph.setStartDestination(R.id.editPracticeReminderFragment)

            val practiceReminder = viewModel.getOnboardingPracticeReminder()

            // A saved reminder wins over the intent extra for weekDays. Without a saved reminder,
            // the time falls back to the default and weekDays falls back to the extra, or to the
            // default if the extra is absent.
            navController.setGraph(
                navGraph, EditPracticeReminderFragmentArgs(
                    "onboarding",
                    practiceReminder?.secondsSinceStartOfDay ?: PracticeReminder.DEFAULT_SECONDS_SINCE_START_OF_DAY,
                    practiceReminder?.weekDays ?: intent.getIntExtra(WEEK_DAYS_EXTRA, PracticeReminder.DEFAULT_WEEK_DAYS),
                    true
                ).toBundle()
            )
        }

        // The callback is enabled from the start, so a device back press never pops the navigation
        // stack and always ends the screen with BACK.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // override device back button behavior to the screen's back button
                this@OnboardingPracticeReminderActivity.onExitEditPracticeScreen()
            }
        })
    }

    override fun onExitEditPracticeScreen() {
        val returnIntent = Intent()
        // Both exits use RESULT_OK, so only this extra tells BACK apart from NEXT.
        returnIntent.putExtra(RESULT_KEY, Result.BACK)
        setResult(Activity.RESULT_OK, returnIntent)
        finish()
        // Passing 0 for both animations suppresses the transition when the activity closes.
        overridePendingTransition(0, 0)
    }

    override fun onContinue() {
        val returnIntent = Intent()
        returnIntent.putExtra(RESULT_KEY, Result.NEXT)
        setResult(Activity.RESULT_OK, returnIntent)
        finish()
        overridePendingTransition(0, 0)
    }

    companion object {

        private const val WEEK_DAYS_EXTRA = "weekDays"
        private const val RESULT_KEY = "practiceReminderResult"

        fun createIntent(context: Context, weekDays: Int): Intent {
            val intent = Intent(context, OnboardingPracticeReminderActivity::class.java)
            intent.putExtra(WEEK_DAYS_EXTRA, weekDays)

            return intent
        }

        /**
         * From API 33 the typed getSerializableExtra is used; older versions use the untyped call
         * plus a type check. Missing result data, a missing extra or a value of the wrong type all
         * give NEXT. For example, a result with no intent data counts as NEXT.
         */
        fun parseResult(result: ActivityResult): Result =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                result.data?.getSerializableExtra(
                    RESULT_KEY,
                    Result::class.java
                )
            } else {
                val serializable = result.data?.getSerializableExtra(RESULT_KEY)
                if (serializable is Result) serializable else null
            } ?: Result.NEXT
    }
}
