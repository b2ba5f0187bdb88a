/*
 * Shows a popover that guides the user from a welcome screen through searching for, choosing and
 * connecting to a discovered device, with a different layout for each step. Each step is an inner
 * PopoverState object whose load() inflates its layout, colors it for the day or night style and
 * swaps it into the container frame, and setPopoverState is the only way to change steps. initUI
 * picks the first step from viewModel.bluetoothState. buildDevicesList is called both by the
 * device steps and from outside with fresh discovery results, may switch steps itself, and fills a
 * RecyclerView through the shared bindingConnect and devicesView fields.
 */
package com.belletia.muse.muse.bluetooth_button

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.valsaza.libmuse.ConnectionState
import com.belletia.muse.R
import com.belletia.muse.app.Analytics
import com.belletia.muse.databinding.PopoverBtConnectConnectedBinding
import com.belletia.muse.databinding.PopoverBtConnectDevicesBinding
import com.belletia.muse.databinding.PopoverBtConnectInitialSearchingBinding
import com.belletia.muse.databinding.PopoverBtConnectWelcomeBinding
import com.belletia.muse.databinding.RowDiscoveredMuseBinding
import com.belletia.muse.djinni.DiscoveredMuse
import com.belletia.muse.utils.openCustomUrl
import com.belletia.muse.utils.ext.setVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.belletia.muse.utils.shared_views.popover.ArrowType
import com.belletia.muse.utils.shared_views.popover.Popover

class BluetoothConnectPopover(
    context: Context,
    rootView: ViewGroup,
    private val viewModel: BluetoothConnectionViewModel
) : Popover(context, rootView) {

    /**
     * Inner, so every state reads and writes the popover's fields such as frameLayoutContainer,
     * bindingConnect, style and the listeners.
     */
    inner abstract class PopoverState {

        /**
         * Called every time a new layout is about to be displayed, this method implements the
         * arrangement and views that need to be set up every time the state is about to be loaded.
         */

        open fun load() {
            // setPopoverState calls load() on whatever state it is given, so every concrete state
            // must override this or the switch throws.
            throw UnsupportedOperationException("Operation not supported")
        }

        /**
         * frameLayoutContainer is found in initUI, so before that call nothing is shown and the
         * view is silently dropped.
         */
        fun displayStateContent(contentView: View) {
            frameLayoutContainer?.let { container ->
                container.removeAllViews()
                container.addView(contentView)
            }
        }

        fun loadDevicesStateLayout(): View {
            // Reassigns the shared binding on every device-state load, so buildDevicesList always
            // works on the layout currently on screen and a fresh RecyclerView with no adapter
            // yet.
            bindingConnect = PopoverBtConnectDevicesBinding.inflate(
                LayoutInflater.from(context),
                null,
                false
            )

            // Same pattern for every colored view: NIGHT uses white or the night link color, DAY
            // uses the green header, grey text or blue link color.
            bindingConnect.textViewPopoverHeader.setTextColor(
                ContextCompat.getColor(
                    context, when (style) {
                        Popover.Style.NIGHT -> R.color.white
                        Popover.Style.DAY -> R.color.tooltip_header_green
                    }
                )
            )

            bindingConnect.textViewPopoverSubHeader.setTextColor(
                ContextCompat.getColor(
                    context, when (style) {
                        Popover.Style.NIGHT -> R.color.white
                        Popover.Style.DAY -> R.color.text_color_darker_grey
                    }
                )
            )

            bindingConnect.textViewPopoverSubHeaderSelection.setTextColor(
                ContextCompat.getColor(
                    context, when (style) {
                        Popover.Style.NIGHT -> R.color.white
                        Popover.Style.DAY -> R.color.text_color_darker_grey
                    }
                )
            )

            bindingConnect.buttonPopoverSecondary.setTextColor(
                ContextCompat.getColor(
                    context, when (style) {
                        Popover.Style.NIGHT -> R.color.sleep_custom_journey_text_color
                        Popover.Style.DAY -> R.color.tooltip_hyperlink_blue
                    }
                )
            )

            // The preset notice, which the select state shows, reads as the sub-headers do.
            bindingConnect.textViewMusePreset.setTextColor(
                bindingConnect.textViewPopoverSubHeaderSelection.currentTextColor
            )

            // The layout is already in the frame when it is returned, so callers set the header
            // text and visibilities on the live view.
            displayStateContent(bindingConnect.root)

            return bindingConnect.root
        }
    }

    inner class WelcomeState : PopoverState() {

        override fun load() {
            val binding = PopoverBtConnectWelcomeBinding.inflate(
                LayoutInflater.from(context),
                null,
                false
            )
            binding.textViewHeader.setTextColor(
                ContextCompat.getColor(
                    context,
                    when (style) {
                        Style.NIGHT -> R.color.white
                        Style.DAY -> R.color.tooltip_header_green
                    }
                )
            )

            binding.textViewSubHeader.setTextColor(
                ContextCompat.getColor(
                    context,
                    when (style) {
                        Style.NIGHT -> R.color.white
                        Style.DAY -> R.color.tooltip_header_green
                    }
                )
            )

            binding.textViewInstructions.setTextColor(
                ContextCompat.getColor(
                    context,
                    when (style) {
                        Style.NIGHT -> R.color.white
                        Style.DAY -> R.color.session_config_text_color
                    }
                )
            )

            binding.buttonSecondary.setTextColor(
                ContextCompat.getColor(
                    context,
                    when (style) {
                        Style.NIGHT -> R.color.sleep_custom_journey_text_color
                        Style.DAY -> R.color.tooltip_hyperlink_blue
                    }
                )
            )

            displayStateContent(binding.root)

            // Starting the search moves to InitialSearchingState, which may itself move on at once
            // to the device list.
            binding.buttonPrimary.setOnClickListener {
                setPopoverState(InitialSearchingState())
            }
            binding.buttonSecondary.setOnClickListener {
                // storeUrl comes from a string resource in init, and the popover closes whether or
                // not a URL was opened.
                storeUrl?.let { url -> openCustomUrl(context, url, false) }
                dismiss()
            }
        }
    }

    inner class InitialSearchingState : PopoverState() {

        override fun load() {
            val binding = PopoverBtConnectInitialSearchingBinding.inflate(
                LayoutInflater.from(context),
                null,
                false
            )

            binding.textViewHeader.setTextColor(
                ContextCompat.getColor(
                    context, when (style) {
                        Style.NIGHT -> R.color.white
                        Style.DAY -> R.color.tooltip_header_green
                    }
                )
            )

            binding.buttonSecondary.setTextColor(
                ContextCompat.getColor(
                    context, when (style) {
                        Style.NIGHT -> R.color.sleep_custom_journey_text_color
                        Style.DAY -> R.color.tooltip_hyperlink_blue
                    }
                )
            )

            displayStateContent(binding.root)

            // Logs the analytics event, dismisses the popover and only then calls
            // footerButtonListener, so the listener runs after the dismiss request.
            binding.buttonSecondary.setOnClickListener {
                Analytics.getInstance().logProblemsConnectingButtonTapped()
                dismiss()
                footerButtonListener?.invoke()
            }

            // Clearing the flag lets the next non-empty list passed to buildDevicesList, while the
            // Bluetooth state is Select, switch to SelectDeviceState.
            this@BluetoothConnectPopover.devicesListLoaded = false

            // If devices are already known the state is replaced straight away, so this searching
            // layout is only briefly in the frame.
            if (viewModel.allMusesDiscovered.value!!.isNotEmpty()) {
                this@BluetoothConnectPopover.setPopoverState(SelectDeviceState())
            }
        }
    }

    inner class SearchingExistingDeviceState : PopoverState() {

        override fun load() {
            val deviceView = loadDevicesStateLayout()

            bindingConnect.textViewPopoverHeader.text =
                deviceView.context.getString(R.string.session_bluetooth_searching_header)

            // This sub-header is the only difference in visible text from SelectDeviceState, which
            // hides it.
            bindingConnect.textViewPopoverSubHeader.visibility = View.VISIBLE

            bindingConnect.buttonPopoverSecondary.setOnClickListener {
                Analytics.getInstance().logProblemsConnectingButtonTapped()
                dismiss()
                footerButtonListener?.invoke()
            }

            // devicesView must be set before building the list; while it is null buildDevicesList
            // returns without binding anything.
            devicesView = deviceView
            // devicesListLoaded is left as it is, so under a Select Bluetooth state with devices
            // present this call can still switch to SelectDeviceState.
            this@BluetoothConnectPopover.buildDevicesList(viewModel.allMusesDiscovered.value!!)
        }
    }

    inner class SelectDeviceState : PopoverState() {
        override fun load() {
            val deviceView = loadDevicesStateLayout()

            bindingConnect.textViewPopoverHeader.text =
                deviceView.context.getString(R.string.session_bluetooth_select_muse_header)

            bindingConnect.textViewPopoverSubHeader.visibility = View.GONE

            bindingConnect.buttonPopoverSecondary.setOnClickListener {
                Analytics.getInstance().logProblemsConnectingButtonTapped()
                dismiss()
                footerButtonListener?.invoke()
            }

            // The preset notice follows viewModel.isMusePresetOn each time this state loads.
            if (viewModel.isMusePresetOn) {
                bindingConnect.textViewMusePreset.visibility = View.VISIBLE
            } else {
                bindingConnect.textViewMusePreset.visibility = View.GONE
            }

            devicesView = deviceView
            // Setting the flag before building is what stops recursion: under a Select state with
            // devices, buildDevicesList would otherwise call setPopoverState(SelectDeviceState())
            // again, which would load and call buildDevicesList again, without end.
            this@BluetoothConnectPopover.devicesListLoaded = true
            this@BluetoothConnectPopover.buildDevicesList(viewModel.allMusesDiscovered.value!!)
        }

    }

    inner class DeviceConnectedState : PopoverState() {
        override fun load() {
            val bindingConnected = PopoverBtConnectConnectedBinding.inflate(
                LayoutInflater.from(context),
                null,
                false
            )

            bindingConnected.textViewHeader.setTextColor(
                ContextCompat.getColor(
                    context, when (style) {
                        Popover.Style.NIGHT -> R.color.white
                        Popover.Style.DAY -> R.color.tooltip_header_green
                    }
                )
            )

            displayStateContent(bindingConnected.root)
            // The listener is taken and the field cleared so it fires at most once per assignment,
            // even if this state is loaded again.
            val listener = connectionListener
            connectionListener = null

            // After 2000 ms the listener fires and the popover closes, but only if it is still
            // visible; if the user closed it first, the cleared listener is never called.
            bindingConnected.root.postDelayed({
                if (this@BluetoothConnectPopover.isPopoverVisible) {
                    listener?.invoke()
                    this@BluetoothConnectPopover.dismiss()
                }
            }, 2000)
        }
    }

    //region Recycler View's DiffUtil ItemCallback
    class DeviceItemDiffCallback: DiffUtil.ItemCallback<DiscoveredMuse>() {
        /**
         * Rows are matched by name alone, so two devices with the same name count as one item to
         * DiffUtil.
         */
        override fun areItemsTheSame(oldItem: DiscoveredMuse, newItem: DiscoveredMuse) =
            oldItem.name == newItem.name

        /**
         * A change in connectionState makes DiffUtil rebind the row, which is how the spinner and
         * checkmark update.
         */
        override fun areContentsTheSame(oldItem: DiscoveredMuse, newItem: DiscoveredMuse) =
            oldItem.connectionState == newItem.connectionState &&
            oldItem.name == newItem.name
    }
    //endregion

    //region Recyclerview Adapter
    private inner class MusesAdapter :
        ListAdapter<DiscoveredMuse, MuseViewHolder>(DeviceItemDiffCallback()) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            MuseViewHolder(
                RowDiscoveredMuseBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

        /**
         * Rows are rebound from the list last passed to submitList in buildDevicesList.
         */
        override fun onBindViewHolder(holder: MuseViewHolder, position: Int) =
            holder.bind(getItem(position))
    }
    private inner class MuseViewHolder(bindingDiscovered:
                                       RowDiscoveredMuseBinding) :
        RecyclerView.ViewHolder(bindingDiscovered.root) {

        var rootView: View = bindingDiscovered.viewItemRoot
        var textViewItem: TextView = bindingDiscovered.textViewItem
        var imageAccessory: ImageView = bindingDiscovered.imageViewAccessory
        var progressConnect: ProgressBar = bindingDiscovered.progressConnect

        /**
         * style is read at bind time, so the row text color follows the popover's current style.
         */
        fun bind(muse: DiscoveredMuse) {
            textViewItem.text = muse.name
            textViewItem.setTextColor(
                ContextCompat.getColor(
                    textViewItem.context,
                    when (style) {
                        Popover.Style.NIGHT -> R.color.white
                        Popover.Style.DAY -> R.color.text_color_darker_grey
                    }
                )
            )

            // NEEDS_UPDATE is shown with the connected checkmark and NEEDS_LICENSE and UNKNOWN
            // with the disconnected chevron; only CONNECTING shows the progress spinner.
            when (muse.connectionState) {
                ConnectionState.DISCONNECTED, ConnectionState.NEEDS_LICENSE, ConnectionState.UNKNOWN ->
                    showDisconnected()
                ConnectionState.CONNECTED, ConnectionState.NEEDS_UPDATE ->
                    showConnected()
                ConnectionState.CONNECTING ->
                    showConnecting()
            }

            // A tap only asks the view model to connect and changes nothing locally; the row
            // changes when a later list with a new connectionState is submitted.
            rootView.setOnClickListener {
                viewModel.connectMuseByName(muse.name)
            }
        }

        /**
         * The accessory image and the progress spinner are shown one at a time across the three
         * display methods.
         */
        private fun showConnected() {
            imageAccessory.setVisible(true)
            imageAccessory.setImageResource(R.drawable.ic_checkmark_green)

            progressConnect.setVisible(false)
        }

        private fun showDisconnected() {
            imageAccessory.setVisible(true)
            imageAccessory.setImageResource(R.drawable.ic_chevron_right_darker_grey)

            progressConnect.setVisible(false)
        }

        private fun showConnecting() {
            imageAccessory.setVisible(false)

            progressConnect.setVisible(true)
        }
    }

    //endregion

    override val layoutResId: Int
        get() = R.layout.popover_bt_connection_container

    /**
     * Set only by loadDevicesStateLayout; reading it before the first device-state load throws
     * UninitializedPropertyAccessException, which the devicesView checks in buildDevicesList keep
     * from happening.
     */
    private lateinit var bindingConnect:
        PopoverBtConnectDevicesBinding
    /**
     * Created here but not loaded until initUI picks the real starting state through
     * setPopoverState.
     */
    private var popoverState: PopoverState = WelcomeState()
    private var frameLayoutContainer: ViewGroup? = null
    /**
     * True only after SelectDeviceState has loaded, and cleared again by InitialSearchingState.
     */
    private var devicesListLoaded = false
    private var storeUrl: String? = null
    /**
     * Set by both device states and never set back to null here, so once a device layout has
     * loaded, later buildDevicesList calls keep updating bindingConnect.
     */
    private var devicesView: View? = null
    /**
     * Runs from initUI and flags the anchor button 20 ms later, so the anchor must be a
     * BluetoothConnectionButton or the cast throws.
     */
    private var presentListener: (() -> Unit)? = {
        anchorView?.postDelayed({
            (anchorView as BluetoothConnectionButton).applyOverlayBackground = true
        }, 20)
    }

    /**
     * Public and replaceable; a caller that replaces it also drops the reset of the anchor's
     * overlay flag.
     */
    var dismissListener: (() -> Unit)? = {
        (anchorView as BluetoothConnectionButton).applyOverlayBackground = false
    }

    /**
     * Consumed and cleared by DeviceConnectedState.
     */
    var connectionListener: (() -> Unit)? = null
    var footerButtonListener: (() -> Unit)? = null

    init {
        arrowType = ArrowType.LEFT_SIDE
        // Padding is read from a dimension resource and so is already in pixels.
        padding = context.resources.getDimension(R.dimen.spacing_16dp)

        storeUrl = context.getString(R.string.web_link_store_url)
    }

    /**
     * load() runs synchronously and may call this again, as InitialSearchingState does, so
     * popoverState ends up holding the innermost state.
     */
    private fun setPopoverState(value: PopoverState) {
        popoverState = value
        value.load()
    }

    /**
     * The container must be looked up before any state loads, because displayStateContent writes
     * into it.
     */
    override fun initUI() {
        frameLayoutContainer = viewById(R.id.frameLayoutContainer) as ViewGroup
        // A Connected Bluetooth state opens on the device list, Searching opens on the searching
        // list, and any other value, null included, opens on the welcome screen.
        setPopoverState(when (viewModel.bluetoothState.value) {
            is BluetoothState.Connected -> {
                SelectDeviceState()
            }
            is BluetoothState.Searching -> {
                SearchingExistingDeviceState()
            }
            else ->  WelcomeState()
        })
        presentListener?.invoke()
    }

    fun transitionToConnectedState() {
        setPopoverState(DeviceConnectedState())
    }

    /**
     * Example under a Select Bluetooth state: a call with [] loads InitialSearchingState and
     * clears the flag; a later call with [A] finds the flag false and loads SelectDeviceState,
     * whose load sets the flag and calls this function again with the view model's list, and that
     * inner call only binds the rows; the outer call then continues and binds [A] again.
     */
    fun buildDevicesList(allMuses: List<DiscoveredMuse>) {
        when(allMuses.isEmpty()) {
            true -> {
                if (viewModel.bluetoothState.value is BluetoothState.Select)
                    this.setPopoverState(InitialSearchingState())
            }
            false -> {
                if (viewModel.bluetoothState.value is BluetoothState.Select && !this.devicesListLoaded)
                    this.setPopoverState(SelectDeviceState())
            }
        }

        // The divider and the selection sub-header exist only in the device layout, so they are
        // touched only once devicesView is set.
        this.devicesView?.also {
            when (!allMuses.isEmpty()) {
                true -> bindingConnect.popOverDivider.setVisible(true)
                false -> bindingConnect.popOverDivider.setVisible(false)
            }

            // Under Connected the selection sub-header is only ever shown here, never hidden;
            // under Searching it follows whether the list is empty.
            when (viewModel.bluetoothState.value) {
                is BluetoothState.Connected -> {
                    if (!allMuses.isEmpty())
                        bindingConnect.textViewPopoverSubHeaderSelection.visibility = View.VISIBLE
                }
                is BluetoothState.Searching -> {
                    if (!allMuses.isEmpty())
                        bindingConnect.textViewPopoverSubHeaderSelection.visibility = View.VISIBLE
                    else
                        bindingConnect.textViewPopoverSubHeaderSelection.visibility = View.GONE
                }
                else -> {}
            }
        }

        // With no device layout loaded yet the function stops here, leaving the discovery results
        // unbound.
        when (allMuses.isEmpty()) {
            true -> {
                if (this.devicesView != null)
                    bindingConnect.recyclerViewDevices.setVisible(false)
                else
                    return
            }
            false -> {
                if (this.devicesView != null) {
                    bindingConnect.recyclerViewDevices.setVisible(true)
                } else
                    return

                bindingConnect.recyclerViewDevices.also { recycler ->
                    if (recycler.layoutManager == null)
                        recycler.layoutManager = LinearLayoutManager(recycler.context)
                    // Each newly inflated RecyclerView gets a layout manager, an adapter and one
                    // divider decoration exactly once, so repeated calls do not stack dividers;
                    // later calls just submit the new list to the existing adapter.
                    if (recycler.adapter == null) {
                        recycler.adapter = MusesAdapter()
                        recycler.addItemDecoration(
                            DividerItemDecoration(
                                recycler.context,
                                DividerItemDecoration.VERTICAL
                            ).also {
                                it.setDrawable(
                                    ContextCompat.getDrawable(
                                        recycler.context,
                                        R.drawable.divider_vertical
                                    )!!
                                )
                            }
                        )
                    }
                    (recycler.adapter as MusesAdapter).submitList(allMuses)
                }
            }
        }
    }

    /**
     * The base dismissal runs first, then dismissListener.
     */
    override fun onDismiss() {
        super.onDismiss()
        this.dismissListener?.invoke()
    }

}
