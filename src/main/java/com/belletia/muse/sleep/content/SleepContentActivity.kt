/*
 * Hosts the sleep content lists for journeys, guidances and soundscapes in a navigation host whose
 * first screen is taken from the launching intent. onCreate inflates the layout, then sets up the
 * toolbar, then the graph. Each resume registers the title listener and configures the Bluetooth
 * button, and each pause removes the listener. doIfAsterConnected runs a caller's action only when
 * the button reports a Muse S, and onSessionFinished returns RESULT_OK.
 */
package com.belletia.muse.sleep.content

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.core.app.ActivityCompat
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.belletia.muse.R
import com.belletia.muse.app.BaseActivity
import com.belletia.muse.djinni.BluetoothState
import com.belletia.muse.muses.bluetooth.BluetoothConnectionButton
import com.belletia.muse.utils.shared_views.NoToolbar
import com.belletia.muse.utils.shared_views.ProximaNovaTextView
import com.belletia.muse.utils.shared_views.dialog.AlertDialogFragment
import com.belletia.muse.utils.shared_views.popover.Popover
import com.belletia.muse.utils.shared_views.requestLocationPermission

@NoToolbar
class SleepContentActivity : BaseActivity() {

    companion object {
        private const val EXTRA_START_DESTINATION = "startDestination"

        // Request code for the location permission needed by the Bluetooth scan
        private const val MUSE_S_PERMISSION_REQUEST_CODE = 42

        /**
         * The enum is stored as a Serializable extra. This is the only place shown that sets
         * EXTRA_START_DESTINATION, which setupInitialDestination requires.
         */
        fun newIntent(context: Context?, destination: StartDestination): Intent {
            return Intent(context, SleepContentActivity::class.java).apply {
                putExtra(EXTRA_START_DESTINATION, destination)
            }
        }
    }

    private lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentViewWithToolbar(R.layout.activity_sleep_content)
        // The cast assumes goToSleepNavFragment in activity_sleep_content is a NavHostFragment. If
        // findFragmentById returns null, the cast fails as well.
        navController =
            (supportFragmentManager.findFragmentById(R.id.goToSleepNavFragment) as NavHostFragment).navController
        initToolbar()
        setupInitialDestination()
    }

    override fun onResume() {
        super.onResume()
        // The same listener instance is added here and removed in onPause, so it is registered at
        // most once while the activity is resumed.
        navController.addOnDestinationChangedListener(destinationChangedListener)

        // The button is reconfigured on every resume, with all callbacks set before setup(). The
        // Leeroy, Nevis and Focus selections all lead to the Aster-only alert instead of
        // proceeding.
        findViewById<BluetoothConnectionButton>(R.id.btnBluetoothConnection).apply {
            setStyle(Popover.Style.NIGHT)
            setActivityContext(this@SleepContentActivity)
            setPopupRootView(window?.decorView as ViewGroup)
            setLeeroySelectedCallback {
                showAsterOnlyMessage()
            }
            setNevisSelectedCallback {
                showAsterOnlyMessage()
            }
            setFocusSelectedCallback {
                showAsterOnlyMessage()
            }
            setRequestLocationPermissionCallback {
                requestLocationPermission(this@SleepContentActivity,
                                          MUSE_S_PERMISSION_REQUEST_CODE
                )
            }
            setBtnPosition(BluetoothConnectionButton.ButtonPosition.CENTER)
            setup()
        }
    }

    override fun onPause() {
        super.onPause()
        navController.removeOnDestinationChangedListener(destinationChangedListener)
    }

    private fun setupInitialDestination() {
        // An intent without this extra yields null, and the cast to the non-null StartDestination
        // then throws, so the activity must be started through newIntent.
        val startDestination =
            intent.getSerializableExtra(EXTRA_START_DESTINATION) as StartDestination

        val navHost =
            supportFragmentManager.findFragmentById(R.id.goToSleepNavFragment) as NavHostFragment
        val navController = navHost.navController

        val navInflater = navController.navInflater
        val graph = navInflater.inflate(R.navigation.sleep_content_nav_graph)

        // The start destination is chosen before the graph is assigned, because setting
        // navController.graph navigates to the start destination. For example, GUIDANCES opens
        // seeAllGuidancesFragment first.
        graph.setStartDestination(
            when (startDestination) {
                StartDestination.JOURNEYS -> R.id.seeAllJourneysFragment
                StartDestination.GUIDANCES -> R.id.seeAllGuidancesFragment
                StartDestination.SOUNDSCAPES -> R.id.seeAllSoundscapesFragment
            }
        )

        navController.graph = graph
    }

    private fun initToolbar() {
        setStatusBarColor(R.color.sleep_screen_background_dark)

        findViewById<ImageButton>(R.id.toolbarActionLeft).setOnClickListener {
            this.onBackPressed()
        }

        findViewById<ImageButton>(R.id.toolbarActionRight).apply {
            setImageResource(R.drawable.ic_info)
            // INVISIBLE rather than GONE keeps the space the button takes in the layout.
            visibility = View.INVISIBLE
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int,
                                            permissions: Array<out String>,
                                            grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            MUSE_S_PERMISSION_REQUEST_CODE -> {
                // An empty result means the request was interrupted and counts as a denial. A
                // denial asks again only while the system would still show the permission dialog,
                // and only a grant restarts the scan.
                if (grantResults.isNotEmpty() &&
                    grantResults[0] == PackageManager.PERMISSION_GRANTED
                ) {
                    findViewById<BluetoothConnectionButton>(R.id.btnBluetoothConnection).restartScan()
                } else if (permissions.isNotEmpty() &&
                    ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[0])
                ) {
                    requestLocationPermission(
                        this@SleepContentActivity,
                        MUSE_S_PERMISSION_REQUEST_CODE
                    )
                }
            }
        }
    }

    /**
     * Reports RESULT_OK to the launching activity, then closes this one.
     */
    fun onSessionFinished() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * With a Muse S connected, the action runs at once. If another headband is connected, the
     * alert is shown and the action is dropped. When nothing is connected, the popover's
     * connectedCallback calls this method again, so the action runs only if the newly connected
     * device passes the first check.
     */
    fun doIfAsterConnected(actionIfConnected: () -> Unit) {
        findViewById<BluetoothConnectionButton>(R.id.btnBluetoothConnection).apply {
            when {
                this.museSConnected -> actionIfConnected()
                this.bluetoothState == BluetoothState.CONNECTED -> {
                    showAsterOnlyMessage()
                }
                else -> {
                    showBluetoothConnectionPopover(connectedCallback = {
                                                       doIfAsterConnected(actionIfConnected)
                                                   }
                    )
                }
            }
        }
    }

    /**
     * The listener is created at construction, so it exists before onResume registers it.
     * Destinations other than the three list fragments leave the toolbar title as it was.
     */
    private val destinationChangedListener =
        NavController.OnDestinationChangedListener { _, destination, _ ->
            when (destination.id) {
                R.id.seeAllGuidancesFragment -> {
                    findViewById<ProximaNovaTextView>(R.id.tvToolbarTitle)
                        .setText(R.string.sleep_guidances_title)
                }
                R.id.seeAllJourneysFragment -> {
                    findViewById<ProximaNovaTextView>(R.id.tvToolbarTitle)
                        .setText(R.string.sleep_see_all_journeys_title)
                }
                R.id.seeAllSoundscapesFragment -> {
                    findViewById<ProximaNovaTextView>(R.id.tvToolbarTitle)
                        .setText(R.string.sleep_soundscapes_title)
                }
            }
        }

    private fun showAsterOnlyMessage() {
        AlertDialogFragment.newInstance().apply {
            setMessageTextResId(R.string.sleep_only_work_with_aster_alert_message)
            setPositiveBtnTextResId(R.string.ok)
            setNegativeBtnNeeded(false)
        }.show(supportFragmentManager, "AlertDialogFragment")
    }

    /**
     * Enum constants are Serializable, which lets newIntent put one directly into the intent.
     */
    enum class StartDestination {
        JOURNEYS,
        GUIDANCES,
        SOUNDSCAPES,
    }
}
