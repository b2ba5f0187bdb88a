/*
 * Hosts the practice-reminder screens in one NavHostFragment and answers their callbacks by
 * navigating within its graph. onCreate must find the host fragment and set the graph before any
 * callback runs, since navController is read lazily from the lateinit navHostFragment. The list
 * screen's callbacks push the edit screen or the elapsed-days screen with their arguments. Leaving
 * the edit screen pops one entry, while leaving the list screen finishes the activity.
 */
package com.belletia.muse.main.me.settings.practice_reminder

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.belletia.muse.R
import com.belletia.muse.app.BaseActivity
import com.belletia.muse.app.notifications.NotificationPermissionRequester

class PracticeReminderActivity: BaseActivity(),
    PracticeReminderFragment.Callback,
    EditPracticeReminderFragment.Callback ,
    ElapsedDaysPracticeReminderFragment.Callback {

    companion object {

        fun createIntent(context: Context) =
            Intent(context, PracticeReminderActivity::class.java)
    }

    /**
     * Lazy so that it is first read after onCreate assigns navHostFragment; reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    private val navController by lazy {
        navHostFragment.navController
    }

    private lateinit var navHostFragment: NavHostFragment

    /**
     * Made with the activity, before it starts, as the Activity Result API needs; the elapsed-days
     * screen asks through it after saving.
     */
    val notificationPermissionRequester = NotificationPermissionRequester(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_practice_reminder)
        navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

        // Once the graph is set, the host shows the graph's start destination.
        navController.setGraph(R.navigation.practice_reminder_nav_graph)

    }

    override fun onOpenPracticeReminder(
        reminderId: String,
        secondsSinceStartOfDay: Long,
        weekDays: Int
    ) {
        // Passes the reminder's id, time of day and week days unchanged as the edit screen's
        // arguments.
        navController.navigate(
            PracticeReminderFragmentDirections.actionPracticeReminderFragmentToEditPracticeReminderFragment(
                reminderId, secondsSinceStartOfDay, weekDays
            )
        )
    }

    override fun onOpenElapsedDaysPracticeReminder(
        reminderId: String,
        weekDays: Int
    ) {
        // The elapsed-days screen takes no time of day, only the id and week days.
        navController.navigate(
            PracticeReminderFragmentDirections.actionPracticeReminderFragmentToElapsedDaysPracticeReminderFragment(
                reminderId, weekDays
            )
        )
    }

    override fun onExitEditPracticeScreen() {
        // Pops only the top entry, so the screen beneath it in the back stack is shown again.
        navController.popBackStack()
    }

    override fun onExitPracticeScreen() {
        // Ends the whole activity rather than popping one back-stack entry.
        finish()
    }
}
