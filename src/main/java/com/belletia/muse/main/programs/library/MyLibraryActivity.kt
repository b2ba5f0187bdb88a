/*
 * Shows the user's library as two tabs, recent sessions and downloaded content, and reacts to
 * picks made inside those tabs through MyLibraryCallback. The Args passed in the intent carry a
 * ResultsMode. That mode chooses the Muse preset, the recents playlist and the mode passed on to
 * ModuleActivity. Picking a module opens ModuleActivity only once the Bluetooth button's Muse
 * requirements are met, and picking locked content opens a paywall. When a sleep session is saved
 * or deleted, that result is handed back to this activity's caller and the library closes.
 */
package com.belletia.muse.main.programs.library

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.belletia.muse.R
import com.belletia.muse.app.Analytics
import com.belletia.muse.app.BaseActivity
import com.belletia.muse.databinding.ActivityMyLibraryBinding
import com.belletia.muse.databinding.ViewMyLibraryButtonBinding
import com.belletia.muse.main.programs.module.ModuleActivity
import com.belletia.muse.main.subscription.MusePaywallViewModel
import com.belletia.muse.muse.MusePresetSetter
import com.belletia.muse.muse.bluetooth_button.BluetoothConnectionButton
import com.belletia.muse.muse.bluetooth_button.BluetoothConnectionViewOwner
import com.belletia.muse.muse.bluetooth_button.leeroy.ConnectLeeroyActivity
import com.belletia.muse.session.SessionActivity
import com.belletia.muse.user.content.modules.ProgramModule
import com.belletia.muse.user.content.playlists.Playlist
import com.belletia.muse.user.session.reports.ResultsMode
import com.belletia.muse.utils.ViewUtils
import com.revenuecat.purchases.ui.revenuecatui.activity.PaywallActivityLauncher

class MyLibraryActivity: BaseActivity(), MyLibraryCallback,
    BluetoothConnectionViewOwner {

    /**
     * Only the enum name is written to the parcel. createFromParcel turns it back with valueOf, so
     * a null string fails at the !! and an unknown name makes valueOf throw.
     */
    data class Args(val resultsMode: ResultsMode): Parcelable {
        override fun describeContents() = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(resultsMode.name)
        }

        companion object CREATOR : Parcelable.Creator<Args> {
            override fun createFromParcel(parcel: Parcel) =
                Args(ResultsMode.valueOf(parcel.readString()!!))

            override fun newArray(size: Int): Array<Args?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The extra is read on first use, and later uses get the cached value. Two read calls are used
     * because the typed getParcelableExtra overload only exists from TIRAMISU onward. If the extra
     * is missing or has the wrong type, the !! throws.
     */
    private val args: Args by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(ARGS_EXTRA, Args::class.java)!!
        } else {
            @Suppress("DEPRECATION")
            (intent.getParcelableExtra(ARGS_EXTRA) as? Args)!!
        }
    }

    private lateinit var binding: ActivityMyLibraryBinding
    private lateinit var paywallActivityLauncher: PaywallActivityLauncher

    override val btBtnPosition = BluetoothConnectionButton.ButtonPosition.RIGHT
    /**
     * Because this when is an expression over the enum, adding a ResultsMode value stops the build
     * until it is mapped here.
     */
    override val musePresetMode get() = when(args.resultsMode) {
        ResultsMode.SLEEP -> MusePresetSetter.PresetMode.SLEEP
        ResultsMode.MEDITATE -> MusePresetSetter.PresetMode.MEDITATE
    }
    override val btBtnPopupRootView get() = window.decorView as ViewGroup

    /**
     * injectSelf runs before vmFactory is read, so injection happens on first access. That first
     * access is in onCreate, when the paywall launcher is built.
     */
    private val viewModel by lazy {
        injectSelf()
        ViewModelProvider(this, vmFactory)[MusePaywallViewModel::class.java]
    }
    private var startingSession = false

    // Passes the result on and closes the library when a sleep session was saved or deleted
    private val startSessionActivity: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            when (SessionActivity.parseResult(it)) {
                SessionActivity.Result.SAVED, SessionActivity.Result.DELETED ->
                    if (SessionActivity.parseResultsMode(it) == ResultsMode.SLEEP) {
                        setResult(it.resultCode, it.data)
                        finish()
                    }
                else -> Unit
            }
        }

    /**
     * The order of the entries is the pager position: RECENTS is 0 and DOWNLOADED is 1. The tab
     * setup and the analytics below assume that position 0 means recents.
     */
    private enum class Tab {
        RECENTS,
        DOWNLOADED
    }

    /**
     * Only RESULT_OK from the connect screen closes the device list popover. Any other result
     * leaves it open.
     */
    private val startActivityForLeeroyConnectResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode == RESULT_OK)
        {
            binding.bluetoothConnectionButton.dismissDeviceListPopover()
        }
    }

    /**
     * The adapter is built when the activity is constructed, and createFragment is only called
     * once the pager needs a page.
     */
    private val adapter = object : FragmentStateAdapter(this) {
        override fun getItemCount() = Tab.entries.size

        // For example, position 0 with SLEEP gives a PlaylistFragment for RECENT_SLEEP in SLEEP
        // mode, and position 1 always gives the downloaded content fragment.
        override fun createFragment(position: Int): Fragment {
            return when (Tab.entries[position]) {
                Tab.RECENTS -> PlaylistFragment.createInstance(
                    PlaylistFragment.Args(
                        when (args.resultsMode) {
                            ResultsMode.SLEEP -> Playlist.RECENT_SLEEP
                            ResultsMode.MEDITATE -> Playlist.RECENT_MEDITATE
                        },
                        args.resultsMode))
                Tab.DOWNLOADED -> DownloadedContentFragment.createInstance()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must be set before the setup calls below, because each of them reads it.
        binding = ActivityMyLibraryBinding.inflate(layoutInflater).also { setContentView(it.root) }
        paywallActivityLauncher =
            PaywallActivityLauncher(this, viewModel.createPaywallHandler(Analytics.PaywallFeature.MY_LIBRARY))

        setupToolbar()
        setupBluetoothButton()
        setupTabLayout()
    }

    override fun onResume() {
        super.onResume()
        startingSession = false
    }

    private fun setupToolbar() {
        // The toolbar and the Bluetooth button both get top margins for the status bar, which
        // keeps them level with each other.
        ViewUtils.adjustMarginsForInsets(binding.toolbarLayout.root, WindowInsetsCompat.Type.statusBars())
        ViewUtils.adjustMarginsForInsets(binding.bluetoothConnectionButton, WindowInsetsCompat.Type.statusBars())

        binding.toolbarLayout.apply {
            tvToolbarTitle.text = getString(R.string.empty_string)
            // INVISIBLE, not GONE, so the hidden right action still takes up its space in the
            // layout.
            toolbarActionRight.visibility = View.INVISIBLE
            toolbarActionLeft.setOnClickListener {
                finish()
            }
        }
    }

    private fun setupBluetoothButton() {
        binding.bluetoothConnectionButton.apply {
            // The button gets this activity as its BluetoothConnectionViewOwner, which supplies
            // the position, preset mode and popup root declared above.
            viewOwner = this@MyLibraryActivity
            registerLifecycle(this@MyLibraryActivity.lifecycle)
        }
    }

    override fun leeroySelected() {
        val intent = ConnectLeeroyActivity.newIntent(this)
        // Going through the result launcher lets a successful connection close the device list
        // popover.
        startActivityForLeeroyConnectResult.launch(intent)
    }

    private fun setupTabLayout() {
        binding.viewPager.let {
            it.adapter = adapter
            // Swiping is turned off, so pages change only when a tab is tapped.
            it.isUserInputEnabled = false
        }

        // attach() calls this once for each tab. Both text views get the same label, and switching
        // their visibility shows the selected or unselected style.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            val tabBinding = ViewMyLibraryButtonBinding.inflate(layoutInflater).apply {

                val labelResId = when (Tab.entries[position]) {
                    Tab.RECENTS -> R.string.my_library_recents
                    Tab.DOWNLOADED -> R.string.my_library_downloaded
                }
                unselectedTextView.setText(labelResId)
                selectedTextView.setText(labelResId)

                // Select currently visible page
                if (position == 0) {
                    tab.select()
                    selectedTextView.visibility = View.VISIBLE
                    unselectedTextView.visibility = View.GONE
                } else {
                    selectedTextView.visibility = View.GONE
                    unselectedTextView.visibility = View.VISIBLE
                }
            }
            tab.customView = tabBinding.root
        }.attach()

        // Custom listener to change button style for selected/unselected tab
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {

                // A tab without a custom view is skipped. bind wraps the view that already exists
                // instead of inflating a new one.
                val customView = tab?.customView ?: return
                val tabBinding = ViewMyLibraryButtonBinding.bind(customView)
                tabBinding.selectedTextView.visibility = View.VISIBLE
                tabBinding.unselectedTextView.visibility = View.GONE

                // The listener is added after attach(), so selecting the first tab during setup
                // logs nothing. After that, position 0 logs Recents and any other position logs
                // Downloads.
                if (tab.position == 0) Analytics.instance.logRecentsButtonTapped(Analytics.Button.RECENTS)
                else Analytics.instance.logDownloadsButtonTapped(Analytics.Button.DOWNLOADS)
            }

            // This undoes the selected style so only one tab looks selected.
            override fun onTabUnselected(tab: TabLayout.Tab?) {

                val customView = tab?.customView ?: return
                val tabBinding = ViewMyLibraryButtonBinding.bind(customView)
                tabBinding.selectedTextView.visibility = View.GONE
                tabBinding.unselectedTextView.visibility = View.VISIBLE
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }

    override fun onModuleSelected(programId: String, module: ProgramModule) {
        // The block runs only if the button reports that the module's requirement and preset are
        // satisfied.
        binding.bluetoothConnectionButton.doIfMuseRequirementsFulfilled(
            museRequirement = module.museRequirement,
            musePresetMode = module.musePresetMode,
            fragmentManager = supportFragmentManager
        ) {
            // ModuleActivity is started through startSessionActivity so its result reaches the
            // handler above.
            startSessionActivity.launch(
                ModuleActivity.newIntent(
                    this,
                    ModuleActivity.Args(programId, module.id, args.resultsMode)
                )
            )
        }
    }

    override fun onLockedContentSelected() {
        // The paywall handler was built for the MY_LIBRARY feature in onCreate, and the launcher
        // decides whether the paywall needs to be shown.
        paywallActivityLauncher.launchIfNeeded("guided_content")
    }

    companion object {
        private const val ARGS_EXTRA = "args"

        /**
         * The Args are stored under ARGS_EXTRA, the same key the lazy args property reads back.
         */
        fun newIntent(context: Context, args: Args) =
            Intent(context, MyLibraryActivity::class.java).apply {
                putExtra(ARGS_EXTRA, args)
            }
    }
}
