/*
 * Runs an onboarding page where the user either says they have no headband or picks one that was
 * found over Bluetooth. Something outside this class calls checkPermissions, which asks for
 * location permission or goes on to checkBluetoothEnabled. That call either shows the
 * Bluetooth-disabled dialog or builds the device list, and refreshDevices switches the page
 * between an empty state and a list of muses. The two observers are attached in onResume and
 * removed in onPause, so list updates and the connected action only arrive while the page is
 * resumed. Once a muse connects, the host ProductIntroActivity is sent to the success page.
 */
package com.belletia.muse.onboarding

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

import com.valsaza.libmuse.ConnectionState
import com.valsaza.libmuse.MuseManagerAndroid
import com.belletia.muse.R
import com.belletia.muse.app.BaseFragment
import com.belletia.muse.databinding.FragmentOnboardBluetoothBinding
import com.belletia.muse.databinding.RowOnboardMuseBinding
import com.belletia.muse.djinni.BluetoothState
import com.belletia.muse.djinni.DiscoveredMuse
import com.belletia.muse.djinni.SessionType
import com.belletia.muse.muses.bluetooth.BluetoothConnectionViewModel
import com.belletia.muse.muses.bluetooth.ConnectLeeroyActivity
import com.belletia.muse.utils.BluetoothAdapterListener
import com.belletia.muse.utils.LiveEvent
import com.belletia.muse.utils.openHowToConnect
import com.belletia.muse.utils.ext.MuseConnectionState
import com.belletia.muse.utils.ext.museConnectionState
import com.belletia.muse.utils.ext.setVisible
import com.belletia.muse.utils.shared_views.BluetoothDisabledDialog
import com.belletia.muse.utils.shared_views.LinearLayoutManager
import com.belletia.muse.utils.shared_views.isFineLocationPermissionGranted
import com.belletia.muse.utils.shared_views.requestLocationPermission
import com.belletia.proximanova.ProximaNovaTextView

class OnboardBluetoothPageFragment : BaseFragment() {

    /**
     * Assigned only on the first inflation in onCreateView, and reused with rootView after that.
     */
    private lateinit var binding: FragmentOnboardBluetoothBinding

    /**
     * Obtained from the host activity's ViewModelProvider, so it is shared with anything else
     * scoped to that activity. It is set in onViewCreated, and onResume, onPause and the adapter
     * all depend on it.
     */
    internal lateinit var bluetoothVm: BluetoothConnectionViewModel
    private var deviceListDialog: DeviceListDialog? = null
    private var identifyMusePopover: IdentifyingMusePopover? = null

    /**
     * When this is non-null, onCreateView returns it instead of inflating again, so a recreated
     * view keeps the same views and binding.
     */
    private var rootView: View? = null
    /**
     * Set when the permission result arrives while the page is not resumed. The next onResume
     * consumes it once, unless Bluetooth is already CONNECTED.
     */
    private var shouldCheckBt: Boolean = false
    /**
     * Recomputed on every non-empty refresh. It becomes true when any listed muse reports
     * CONNECTED, and an empty list leaves it unchanged.
     */
    var isConnected: Boolean = false

    override fun getFragmentLayout(): Int = R.layout.fragment_onboard_bluetooth

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = rootView ?: FragmentOnboardBluetoothBinding.inflate(inflater, container, false)
        .also { binding = it }.root.also { rootView = it }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val fragmentActivity = activity
        // Runs before the view model lookup below, which reads vmFactory.
        injectSelf()
        bluetoothVm = fragmentActivity!!.run {
            ViewModelProvider(this, vmFactory)[BluetoothConnectionViewModel::class.java]
        }

        // The buttons start out visible, and refreshDevices hides them once any muse is listed.
        binding.layoutButtons.visibility = View.VISIBLE

        binding.btnHasDeviceNo.setOnClickListener {
            activity?.let {
                // The host must be a ProductIntroActivity, otherwise this cast throws
                // ClassCastException.
                val onboardingActivity = it as ProductIntroActivity
                onboardingActivity.deviceOptionSelected(MuseConnectionState.Disconnected)
                onboardingActivity.moveForward(OnboardPage.PAGE_NO_HEADBAND.ordinal)
            }
        }

        // Opens the chooser where the user names their headband type instead of picking from the
        // scan.
        binding.cantConnect.setOnClickListener {
            showDevicesListPopover()
        }
    }

    override fun onResume() {
        super.onResume()
        // Observing with the fragment as owner hands over LiveData's latest value, if there is
        // one, so the list refreshes as soon as the page resumes.
        bluetoothVm.facadeAction.observe(this, facadeActionObserver)
        bluetoothVm.allMusesDiscovered.observe(this, allMusesDiscoveredObserver)

        // If the muse is already connected, the success page opens after a 200 ms post on
        // layoutButtons. Otherwise any deferred Bluetooth check runs here.
        when (bluetoothVm.bluetoothState.value) {
            BluetoothState.CONNECTED -> {
                binding.layoutButtons.postDelayed({
                    showMuseConnected()
                }, 200)
            }
            else -> if (shouldCheckBt) {
                checkBluetoothEnabled()
                shouldCheckBt = false
            }
        }
    }

    override fun onPause() {
        super.onPause()
        bluetoothVm.facadeAction.removeObserver(facadeActionObserver)
        bluetoothVm.allMusesDiscovered.removeObserver(allMusesDiscoveredObserver)
    }

    /**
     * A new dialog is built on every tap. Three of the device choices open the how-to-connect
     * help. The leeroy choice starts ConnectLeeroyActivity with SessionType.MIND, and every choice
     * dismisses the dialog.
     */
    private fun showDevicesListPopover() {
        deviceListDialog = DeviceListDialog.newInstance().apply {
            setDevicesCallback(object : DevicesListCallback {
                override fun asterSelected() {
                    openFaqExternalWindow()
                    dismiss()
                }

                override fun nevisSelected() {
                    openFaqExternalWindow()
                    dismiss()
                }

                override fun leeroySelected() {
                    context?.let {
                        startActivity(ConnectLeeroyActivity.newIntent(it, SessionType.MIND))
                    }
                    dismiss()
                }

                override fun focusSelected() {
                    openFaqExternalWindow()
                    dismiss()
                }
            })
        }
        deviceListDialog!!.show(childFragmentManager, "DeviceListDialog")
    }

    internal fun openFaqExternalWindow() {
        openHowToConnect(context)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // 42 is the location permission request code used in checkPermissions()
        if (requestCode == 42) {
            // Restarts the scan whatever grantResults holds. The Bluetooth check then runs now if
            // the page is resumed, or is deferred through shouldCheckBt.
            restartScan()

            if (isResumed) {
                checkBluetoothEnabled()
            } else {
                shouldCheckBt = true
            }
        }
    }

    /**
     * Calls stopListening and then startListening on the shared MuseManagerAndroid instance, so
     * scanning starts afresh.
     */
    private fun restartScan() {
        val manager = MuseManagerAndroid.getInstance()
        manager.stopListening()
        manager.startListening()
    }

    /**
     * Entry point to the connection flow. Without fine location permission it asks for it, and
     * onRequestPermissionsResult continues from there.
     */
    fun checkPermissions() {
        if (!isFineLocationPermissionGranted(requireContext())) {
            requestLocationPermission(
                activity,
                42
            )
        } else {
            checkBluetoothEnabled()
        }
    }

    private fun checkBluetoothEnabled() {
        val bluetooth = BluetoothAdapter.getDefaultAdapter()
        if (!bluetooth.isEnabled) {
            showBluetoothDisabledDialog()
        } else {
            buildDevicesList()
        }
    }

    /**
     * Fills the list from the value that has already been discovered, without waiting for the
     * observer, then adds a vertical divider drawn with divider_item_decoration if the list has
     * no decoration yet.
     */
    internal fun buildDevicesList() {
        refreshDevices(bluetoothVm.allMusesDiscovered.value)
        if (binding.bluetoothDeviceList.itemDecorationCount == 0) {
            binding.bluetoothDeviceList.addItemDecoration(
                DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL).apply {
                    setDrawable(
                        resources.getDrawable(
                            R.drawable.divider_item_decoration,
                            null
                        )
                    )
                })
        }
    }

    @Suppress("DEPRECATION") /*BluetoothAdapter.enable() is deprecated*/
    private fun showBluetoothDisabledDialog() {
        // Does nothing unless the view model reports Bluetooth discovery is on.
        if (!bluetoothVm.isBluetoothDiscoveryOn()) return

        val btErrorDialog = BluetoothDisabledDialog.newInstance()
        // The positive button shows a progress message, listens for adapter changes on the
        // dialog's activity, and then asks the adapter to enable. Turning on builds the list, and
        // either outcome hides the progress.
        btErrorDialog.setPosBtnClickListener {
            showProgressDialog(
                btErrorDialog.getString(R.string.session_flow_bluetooth_check_bluetooth_disabled_progress_indicator)
            )
            // Built before enable() is called, so its callbacks cover the adapter's switch.
            BluetoothAdapterListener(
                btErrorDialog.activity as Activity,
                object : BluetoothAdapterListener.BluetoothOnCallback {
                    override fun onBluetoothAdapterOn() {
                        hideProgressDialog()
                        buildDevicesList()
                    }

                    override fun onBluetoothAdapterOff() {
                        hideProgressDialog()
                    }
                }
            )
            BluetoothAdapter.getDefaultAdapter().enable()
        }
        btErrorDialog.show(childFragmentManager, "BluetoothDisabledDialog")
    }

    /**
     * Chooses between two layouts. An empty list shows the page3 title, the message and the
     * buttons, and hides the footer. A non-empty list shows the select title, the powered-on hint
     * and a fresh MusesAdapter over the same list, and hides the buttons.
     */
    private fun refreshDevices(allMuses: ArrayList<DiscoveredMuse>?) {
        if (allMuses!!.isEmpty()) {
            binding.recyclerTopDivider.visibility = View.INVISIBLE
            binding.bluetoothDeviceList.visibility = View.INVISIBLE
            binding.tvHeader.text = getString(R.string.onboard_page3_title_text)
            binding.tvMessage.visibility = View.VISIBLE
            binding.layoutButtons.visibility = View.VISIBLE
            binding.footerText.visibility = View.GONE
        } else {
            binding.tvHeader.text = getString(R.string.onboard_select_text)
            binding.tvMessage.visibility = View.INVISIBLE
            binding.tvEnsurePoweredOnText.visibility = View.VISIBLE
            binding.layoutButtons.visibility = View.GONE
            binding.recyclerTopDivider.visibility = View.VISIBLE
            binding.bluetoothDeviceList.setVisible(true)
            binding.bluetoothDeviceList.layoutManager = LinearLayoutManager(requireContext())
            binding.bluetoothDeviceList.adapter =
                MusesAdapter(allMuses)

            // The footer appears only for two or more muses, and tapping it opens the identify
            // popover. With exactly one muse the footer keeps whatever visibility it had before.
            if (allMuses.size > 1) {
                binding.footerText.visibility = View.VISIBLE
                binding.footerText.setTextColor(
                    ContextCompat.getColor(
                        binding.footerText.context,
                        R.color.onboard_title_color
                    )
                )
                binding.footerText.text = getString(R.string.onboard_which_muse_text)
                binding.footerText.setOnClickListener {
                    showIdentifyMusePopover()
                }
            }

            // The return leaves refreshDevices itself, not only the loop. For example,
            // [DISCONNECTED, CONNECTED] sets true at index 1, and a list with no CONNECTED entry
            // sets false. NEEDS_UPDATE does not count here, although the adapter draws it as
            // connected.
            allMuses.forEach {
                if (it.connectionState == ConnectionState.CONNECTED) {
                    isConnected = true
                    return
                }
            }
            isConnected = false
        }
    }

    private fun showIdentifyMusePopover() {
        identifyMusePopover = IdentifyingMusePopover.newInstance()
        identifyMusePopover!!.show(childFragmentManager, "IdentifyingMusePopover")
    }

    /**
     * Reached from onResume when Bluetooth is CONNECTED, and from the facade action. It hides the
     * list and hands the host the connection state worked out by the view model.
     */
    private fun showMuseConnected() {
        binding.bluetoothDeviceList.visibility = View.INVISIBLE
        activity?.let {
            val onboardingActivity = it as ProductIntroActivity
            onboardingActivity.deviceOptionSelected(museConnectionState)
            onboardingActivity.moveForward(OnboardPage.PAGE_CONNECT_SUCCESS.ordinal)
        }
    }

    val museConnectionState: MuseConnectionState
        get() = bluetoothVm.museConnectionState

    /*
    * A safe way to call event handlers
    * This "uses up" the event to prevent it from being handled again
    * Anything that should happen only once for every event should be done here
    * */
    private val facadeActionObserver = Observer<LiveEvent<BluetoothConnectionViewModel.FacadeAction>> {
        // Only ShowMuseConnected acts here, and every other facade action is ignored by this page.
        when (it.contentIfNotHandled) {
            BluetoothConnectionViewModel.FacadeAction.ShowMuseConnected -> showMuseConnected()
            else -> Unit
        }
    }

    private val allMusesDiscoveredObserver = Observer<ArrayList<DiscoveredMuse>> {
        updateAllMuses(it)
    }

    private fun updateAllMuses(musesDiscovered: ArrayList<DiscoveredMuse>) {
        refreshDevices(musesDiscovered)
    }

    /**
     * Keeps a reference to the list it was given rather than a copy. Taps send the adapter
     * position to connectMuse, so the view model has to read that index in the same order.
     */
    inner class MusesAdapter(private val allMuses: ArrayList<DiscoveredMuse>) :
        RecyclerView.Adapter<MuseViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MuseViewHolder {
            val binding =
                RowOnboardMuseBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return MuseViewHolder(binding.root, binding)
        }

        override fun onBindViewHolder(holder: MuseViewHolder, position: Int) {
            // Positions at or beyond the list size are left unbound.
            if (position < allMuses.size) {
                val muse = allMuses[position]
                holder.textViewItem.text = muse.name
                // NEEDS_UPDATE is shown with the same green checkmark as CONNECTED. CONNECTING
                // hides the accessory and shows the spinner.
                when (muse.connectionState) {
                    ConnectionState.CONNECTED,
                    ConnectionState.NEEDS_UPDATE -> {
                        showConnected(holder)
                    }

                    ConnectionState.CONNECTING -> {
                        showConnecting(holder)
                    }

                    else -> { //Other connection states same as disconnected
                        showDisconnected(holder)
                    }
                }
                holder.rootView.setOnClickListener {
                    // Uses the position captured when the row was bound.
                    bluetoothVm.connectMuse(position)
                }
            }
        }

        private fun showConnected(holder: MuseViewHolder) {
            holder.imageAccessory.setVisible(true)
            holder.imageAccessory.setImageResource(R.drawable.ic_checkmark_green)
        }

        private fun showConnecting(holder: MuseViewHolder) {
            holder.imageAccessory.visibility = View.INVISIBLE
            holder.progressConnect.setVisible(true)
        }

        private fun showDisconnected(holder: MuseViewHolder) {
            holder.imageAccessory.setVisible(true)
        }

        override fun getItemCount(): Int = allMuses.size
    }

    /**
     * Holds the row's views, taken once from its binding so binds can reach them directly.
     */
    inner class MuseViewHolder(itemView: View, binding: RowOnboardMuseBinding) :
        RecyclerView.ViewHolder(itemView) {
        var rootView: ConstraintLayout = binding.museRowItem
        var textViewItem: ProximaNovaTextView = binding.museName
        var imageAccessory: ImageView = binding.museConnectChevron
        var progressConnect: ProgressBar = binding.progressConnect
    }

    companion object {
        /**
         * Creates the fragment with no arguments, because all of its state comes from the shared
         * view model.
         */
        fun newInstance(): OnboardBluetoothPageFragment = OnboardBluetoothPageFragment()
    }
}
