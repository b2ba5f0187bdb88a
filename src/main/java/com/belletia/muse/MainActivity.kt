/*
 * Hosts the app's main screen, showing one root fragment at a time in a content frame driven by a
 * bottom navigation bar. Each start…RootFragment method replaces the fragment, checks the matching
 * menu item, sets the status bar and bar colours, and records selectedTab. That field is written
 * to and read back from the saved instance state. The bar's menu is inflated from one of two menu
 * resources whenever the view model's goToSleepEnabled emits, and the bar stays hidden until then.
 * On a fresh launch the extras written by createIntent either open the product intro, whose result
 * code chooses the meditate variant, or send a deep link type to a tab that may stack more
 * activities on top.
 */
package com.belletia.muse

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.clevertap.android.sdk.CleverTapAPI
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.messaging.FirebaseMessaging
import com.belletia.muse.app.Analytics
import com.belletia.muse.app.BaseActivity
import com.belletia.muse.me.main.MeFragment
import com.belletia.muse.me.settings.SettingsFragment
import com.belletia.muse.meditate.MeditateFragment
import com.belletia.muse.meditate.guided.collections.CollectionContentActivity
import com.belletia.muse.meditate.guided.collections.CollectionsListActivity
import com.belletia.muse.muses.bluetooth.BluetoothConnectionButton
import com.belletia.muse.onboarding.ProductIntroActivity
import com.belletia.muse.programs.ProgramActivity
import com.belletia.muse.sleep.SleepFragment
import com.belletia.muse.title_screen.UserSelectionFragment
import com.belletia.muse.utils.ext.setVisible
import com.belletia.muse.utils.shared_views.NoToolbar
import com.belletia.muse.utils.shared_views.requestLocationPermission

@NoToolbar
class MainActivity : BaseActivity() {

    companion object {
        private const val NEW_USER_WITH_MUSE_RESULT_CODE = 45
        private const val NEW_USER_WITHOUT_MUSE_RESULT_CODE = 46

        private const val SHOW_PRODUCT_INTRO_EXTRA = "show_product_intro"

        private const val DEEPLINK_ID_EXTRA = "deeplink_id"
        private const val DEEPLINK_MODULE_ID_EXTRA = "deeplink_module_id"
        private const val DEEPLINK_TYPE_EXTRA = "deeplink_type"
        private const val DEEPLINK_TYPE_MEDITATE = "meditate"
        private const val DEEPLINK_TYPE_COLLECTIONS = "collections"
        private const val DEEPLINK_TYPE_COLLECTION = "collection"
        private const val DEEPLINK_TYPE_PROGRAMS = "programs"
        private const val DEEPLINK_TYPE_SLEEP = "sleep"

        private const val SELECTED_TAB_KEY = "selectedTab"

        @JvmStatic
        fun createIntent(context: Context): Intent {
            val intent = Intent(context, MainActivity::class.java)
            // Clearing the task and starting a new one makes this activity the only one left in
            // the task.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            return intent
        }

        @JvmStatic
        fun createIntent(context: Context, options: IntentOptions?): Intent {
            val intent = createIntent(context)
            options?.let {
                intent.putExtra(DEEPLINK_TYPE_EXTRA, options.deeplinkType)
                intent.putExtra(DEEPLINK_ID_EXTRA, options.deeplinkId)
                intent.putExtra(DEEPLINK_MODULE_ID_EXTRA, options.deeplinkModuleId)
                intent.putExtra(SHOW_PRODUCT_INTRO_EXTRA, options.showProductIntro)
            }
            return intent
        }
    }

    /**
     * Null until a root fragment is started. The goToSleepEnabled observer reads it to re-check
     * the right item after the menu is rebuilt.
     */
    private var selectedTab: BottomTab? = null
    /**
     * Lazy, so injectSelf runs on first use, before vmFactory is read.
     */
    private val viewModel by lazy {
        injectSelf()
        ViewModelProvider(this, vmFactory).get(MainViewModel::class.java)
    }

    /**
     * Registered as a field initializer because the Activity Result API needs registration before
     * the activity is started. Any result code other than these two starts no fragment.
     */
    private val startActivityForUserOwnsMuseResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            when (result.resultCode) {
                NEW_USER_WITH_MUSE_RESULT_CODE -> {
                    startMeditateRootFragment()
                }

                NEW_USER_WITHOUT_MUSE_RESULT_CODE -> {
                    // True is passed as preselectSessionTypeForNoHeadbandUser.
                    startMeditateRootFragment(true)
                }
            }
        }

    /**
     * tabId links each tab to its menu item id. Lookups by this id return null when the inflated
     * menu has no such item.
     */
    enum class BottomTab(val tabId: Int) {
        MEDITATE(R.id.bottomNavigationItem_Session),
        GO_TO_SLEEP(R.id.bottomNavigationItem_Go_to_sleep),
        ME(R.id.bottomNavigationItem_Me),
        SETTINGS(R.id.bottomNavigationItem_Settings)
    }

    data class IntentOptions(
        val deeplinkType: String?,
        val deeplinkId: String?,
        val deeplinkModuleId: String?,
        val showProductIntro: Boolean
    )

    val bottomNavigation: BottomNavigationView
        get() = findViewById(R.id.appBottomNavigation)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentViewWithToolbar(R.layout.activity_main_with_bottom_navigation)

        // Hidden until updateNavigationBar inflates a menu on the first goToSleepEnabled value.
        findViewById<BottomNavigationView>(R.id.appBottomNavigation).setVisible(false)
        // The listener always returns true, so the tapped item is shown as selected. Ids not
        // matched here open nothing.
        findViewById<BottomNavigationView>(R.id.appBottomNavigation)
            .setOnNavigationItemSelectedListener { item ->
                when (item.itemId) {
                    BottomTab.ME.tabId -> startMeRootFragment(false, null)
                    BottomTab.MEDITATE.tabId -> startMeditateRootFragment()
                    BottomTab.SETTINGS.tabId -> startSettingsRootFragment()
                    BottomTab.GO_TO_SLEEP.tabId -> startGoToSleepRootFragment()
                }
                return@setOnNavigationItemSelectedListener true
            }

        // Get token
        FirebaseMessaging.getInstance().getToken()
            .addOnSuccessListener { token: String? ->
                CleverTapAPI.getDefaultInstance(this)!!
                    .pushFcmRegistrationId(
                        token, true
                    )
            }

        // Clears the static userSelectionViewModel held on UserSelectionFragment.
        UserSelectionFragment.userSelectionViewModel = null

        // Each emission rebuilds the menu. If the current tab cannot stay, it falls back to
        // meditate. Example: sleep turning on while SETTINGS is selected opens meditate.
        viewModel.goToSleepEnabled.observe(this) { isSleepEnabled ->
            updateNavigationBar(isSleepEnabled)

            if (isSleepEnabled && selectedTab == BottomTab.SETTINGS ||
                !isSleepEnabled && selectedTab == BottomTab.GO_TO_SLEEP
            ) {
                startMeditateRootFragment()
            }
        }
        // Only on fresh creation. After recreation, onRestoreInstanceState reopens the saved tab
        // instead.
        if (savedInstanceState == null) {
            // The intro takes priority, so deep link extras are not acted on in this launch.
            if (intent.getBooleanExtra(SHOW_PRODUCT_INTRO_EXTRA, false)) {
                startActivityForUserOwnsMuseResult.launch(ProductIntroActivity.createIntent(this))
            } else {
                when (intent.getStringExtra(DEEPLINK_TYPE_EXTRA)) {
                    DEEPLINK_TYPE_MEDITATE -> startMeditateRootFragment(ignoreExtras = false)
                    DEEPLINK_TYPE_PROGRAMS, DEEPLINK_TYPE_SLEEP -> {
                        // Reads the LiveData value right away. If nothing has been emitted yet,
                        // the value is null and meditate opens.
                        if (viewModel.goToSleepEnabled.value == true) {
                            startGoToSleepRootFragment(ignoreExtras = false)
                        } else {
                            startMeditateRootFragment()
                        }
                    }

                    // These cases pass ignoreExtras = false, and startMeditateRootFragment reads
                    // the deep link type again to decide what to stack on top.
                    DEEPLINK_TYPE_COLLECTIONS -> startMeditateRootFragment(ignoreExtras = false)
                    DEEPLINK_TYPE_COLLECTION -> startMeditateRootFragment(ignoreExtras = false)
                    else -> startMeditateRootFragment(ignoreExtras = false)
                }
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String?>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The same request code is reused for the retry below, so its result comes back here.
        if (requestCode == 42) {
            // An empty grantResults array counts as a denial. Another request is made only while
            // the system would still show the permission dialog.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                findViewById<BluetoothConnectionButton>(R.id.btnBluetoothConnection).restartScan()
            } else {
                val permission = permissions.firstOrNull()
                if (permission != null && ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                    requestLocationPermission(this, 42)
                }
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // BottomTab is an enum and so Serializable. A null selectedTab is stored as null.
        outState.putSerializable(SELECTED_TAB_KEY, selectedTab)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Null when no tab had been started before saving.
        val tab = savedInstanceState.getSerializable(SELECTED_TAB_KEY) as BottomTab?
        if (tab == null) {
            startMeditateRootFragment()
        } else {
            when (tab) {
                BottomTab.ME -> startMeRootFragment(false, null)
                BottomTab.MEDITATE -> startMeditateRootFragment()
                BottomTab.SETTINGS -> {
                    // findItem returns null when the inflated menu has no settings item. In that
                    // case meditate opens instead.
                    if (findViewById<BottomNavigationView>(R.id.appBottomNavigation).menu.findItem(
                            BottomTab.SETTINGS.tabId
                        ) != null
                    ) {
                        startSettingsRootFragment()
                    } else {
                        startMeditateRootFragment()
                    }
                }

                // Restored without a menu check, because startGoToSleepRootFragment handles a
                // missing item.
                BottomTab.GO_TO_SLEEP -> startGoToSleepRootFragment()
            }
        }
    }

    /**
     * Passes afterSession = true, so the Me fragment opens without the fade animation.
     */
    fun openMe(isGoToSleep: Boolean = false) {
        startMeRootFragment(true, isGoToSleep)
    }

    /**
     * Besides the status bar, this also sets the item background on the bar, matching
     * setBottomNavigationViewBackground.
     */
    fun updateStatusBarColor(isDarkMode: Boolean) {
        if (isDarkMode) {
            setStatusBarColor(R.color.sleep_screen_background_dark)
            findViewById<BottomNavigationView>(R.id.appBottomNavigation).setItemBackgroundResource(R.color.sleep_screen_background_dark)
        } else {
            setStatusBarColor(R.color.primary)
            findViewById<BottomNavigationView>(R.id.appBottomNavigation).setItemBackgroundResource(R.color.bottom_navigation_background)
        }
    }

    fun setBottomNavigationViewBackground(isDarkMode: Boolean) {
        if (isDarkMode) {
            // Change the color of the navigation menu items, the bar and its shadow
            findViewById<BottomNavigationView>(R.id.appBottomNavigation).setItemBackgroundResource(R.color.sleep_screen_background_dark)
            findViewById<BottomNavigationView>(R.id.appBottomNavigation).setBackgroundResource(R.color.sleep_screen_background_dark)
            findViewById<View>(R.id.vBottomNavViewShadow).setBackgroundResource(R.drawable.app_bottombar_shadow_dark)

        } else {
            // Change the color of the navigation menu items, the bar and its shadow
            findViewById<BottomNavigationView>(R.id.appBottomNavigation).setItemBackgroundResource(R.color.bottom_navigation_background)
            findViewById<BottomNavigationView>(R.id.appBottomNavigation).setBackgroundResource(R.color.bottom_navigation_background)
            findViewById<View>(R.id.vBottomNavViewShadow).setBackgroundResource(R.drawable.app_bottombar_shadow)
        }
    }

    /**
     * The animation is skipped after a session. The ME item is assumed to exist in whichever menu
     * is inflated.
     */
    private fun startMeRootFragment(afterSession: Boolean, isGoToSleep: Boolean?) {
        openFragment(MeFragment.newInstance(afterSession, isGoToSleep), !afterSession)
        val item: MenuItem =
            findViewById<BottomNavigationView>(R.id.appBottomNavigation).menu.findItem(
                BottomTab.ME.tabId
            )
        item.isChecked = true
        selectedTab = BottomTab.ME
    }

    /**
     * ignoreExtras defaults to true, so only the onCreate routing acts on the deep link extras.
     * Tab taps and restores open the plain fragment.
     */
    private fun startMeditateRootFragment(
        preselectSessionTypeForNoHeadbandUser: Boolean = false,
        ignoreExtras: Boolean = true
    ) {
        openFragment(
            MeditateFragment.createInstance(
                preselectSessionTypeForNoHeadbandUser,
            ), true
        )

        // The meditate fragment is committed first, so the deep-linked activities open on top of
        // it.
        if (!ignoreExtras) {
            when (intent.getStringExtra(DEEPLINK_TYPE_EXTRA)) {
                DEEPLINK_TYPE_COLLECTION -> {
                    val collectionId = intent.getStringExtra(DEEPLINK_ID_EXTRA)
                    // A missing id leaves only the meditate fragment showing.
                    if (collectionId != null) {
                        // startActivities stacks the list below the collection content, so
                        // pressing back from the content returns to the list.
                        ContextCompat.startActivities(
                            this,
                            arrayOf(
                                CollectionsListActivity.createIntent(this),
                                CollectionContentActivity.createIntent(
                                    this,
                                    viewModel.getCollectionUrl(collectionId),
                                    null,
                                    null
                                )
                            )
                        )
                    }
                }

                DEEPLINK_TYPE_COLLECTIONS -> {
                    ContextCompat.startActivity(this, CollectionsListActivity.createIntent(this), null)
                }

                else -> {}
            }
        }

        val item: MenuItem =
            findViewById<BottomNavigationView>(R.id.appBottomNavigation).menu.findItem(
                BottomTab.MEDITATE.tabId
            )
        item.isChecked = true

        updateStatusBarColor(false)
        setBottomNavigationViewBackground(false)
        selectedTab = BottomTab.MEDITATE
    }

    private fun startSettingsRootFragment() {
        openFragment(SettingsFragment.newInstance(), true)
        val item: MenuItem =
            findViewById<BottomNavigationView>(R.id.appBottomNavigation).menu.findItem(
                BottomTab.SETTINGS.tabId
            )
        item.isChecked = true

        updateStatusBarColor(false)
        setBottomNavigationViewBackground(false)
        selectedTab = BottomTab.SETTINGS
    }

    private fun startGoToSleepRootFragment(ignoreExtras: Boolean =true) {
        Analytics.getInstance().logTapPresleepTab()
        openFragment(SleepFragment.newInstance(true), true)

        if (!ignoreExtras) {
            // The module id may be null and is passed on unchanged.
            val programId = intent.getStringExtra(DEEPLINK_ID_EXTRA)
            val programModuleNumber = intent.getStringExtra(DEEPLINK_MODULE_ID_EXTRA)

            // Only the programs type opens an activity here. A sleep deep link just shows the
            // sleep fragment.
            when (intent.getStringExtra(DEEPLINK_TYPE_EXTRA)) {
                DEEPLINK_TYPE_PROGRAMS -> {
                    if (programId != null) {
                        ContextCompat.startActivity(
                            this,
                            ProgramActivity.newIntent(
                                this,
                                programId,
                                programModuleNumber
                            ),
                            null
                        )
                    }
                }
            }
        }

        // Nullable because the inflated menu may have no sleep item.
        val item: MenuItem? =
            findViewById<BottomNavigationView>(R.id.appBottomNavigation).menu.findItem(
                BottomTab.GO_TO_SLEEP.tabId
            )
        item?.isChecked = true

        // The sleep tab is the only one that uses the dark status bar and dark bar colours.
        updateStatusBarColor(true)
        setBottomNavigationViewBackground(true)
        selectedTab = BottomTab.GO_TO_SLEEP
    }

    private fun openFragment(fragment: Fragment, animate: Boolean) {
        // The optional fade is set before replace, so it applies to this replacement.
        var transaction = supportFragmentManager.beginTransaction()
        if (animate) {
            transaction = transaction.setCustomAnimations(
                R.anim.root_fragment_fade_in,
                R.anim.root_fragment_fade_out
            )
        }
        // The fragment is tagged with its class simple name. commitAllowingStateLoss lets this run
        // after the state has been saved, for example from a result callback, at the cost of the
        // commit not being saved.
        transaction
            .replace(
                R.id.activityMain_frameLayout_content,
                fragment, fragment.javaClass.simpleName
            )
            .commitAllowingStateLoss()
    }

    private fun updateNavigationBar(showGoToSleep: Boolean) {
        val bottomNavigation = findViewById<BottomNavigationView>(R.id.appBottomNavigation)
        // inflateMenu adds to the existing menu, so old items are cleared first to avoid
        // duplicates.
        if (bottomNavigation.menu.hasVisibleItems()) {
            bottomNavigation.menu.clear()
        }
        bottomNavigation.inflateMenu(
            if (showGoToSleep) {
                R.menu.bottom_navigation_menu_sleep
            } else {
                R.menu.bottom_navigation_menu
            }
        )
        // The first inflation also reveals the bar that onCreate hid.
        if (bottomNavigation.visibility != View.VISIBLE) {
            bottomNavigation.setVisible(true)
        }

        // A freshly inflated menu does not keep the old selection, so the current tab's item is
        // checked again if it exists in the new menu.
        selectedTab?.let { selectedTab ->
            val lastItem: MenuItem? = bottomNavigation.menu.findItem(selectedTab.tabId)
            lastItem?.isChecked = true
        }
    }
}
