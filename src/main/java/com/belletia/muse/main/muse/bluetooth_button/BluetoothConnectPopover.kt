/*
 * Presents a popover beside the Bluetooth connection button that leads the user from a welcome
 * screen, through searching, to picking a Muse device and confirming the connection. Only one
 * content layout is shown at a time inside a container frame: each inner PopoverState subclass
 * inflates its layout, colours its text for the DAY or NIGHT style and hands the view to
 * displayStateContent. initUI picks the first state from the view model's Bluetooth state.
 * buildDevicesList fills the device RecyclerView and can itself switch state, while
 * transitionToConnectedState shows a confirmation that dismisses itself. The devicesListLoaded
 * flag and the devicesView field are shared by the states and buildDevicesList, so list updates
 * land in the device layout currently on screen.
 */
package com.belletia.muse.main.muse.bluetooth_button

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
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
import com.belletia.muse.djinni.DiscoveredMuse
import com.belletia.muse.utils.openCustomUrl
import com.belletia.muse.utils.ext.setVisible
import com.belletia.muse.utils.shared_views.LinearLayoutManager
import com.belletia.muse.utils.shared_views.MuseoTextView
import com.belletia.muse.utils.shared_views.popover.ArrowType
import com.belletia.muse.utils.shared_views.popover.Popover
import com.belletia.proximanova.ProximaNovaTextView

/**
 * Popover for selecting Bluetooth connection.
 */
class BluetoothConnectPopover(
    context: Context,
    rootView: ViewGroup,
    private val viewModel: BluetoothConnectionViewModel
) : Popover(context, rootView) {

    /**
     * Assigned in initUI. Before that, displayStateContent does nothing because of its null-safe
     * call, so a state loaded earlier shows no content.
     */
    private var frameLayoutContainer: ViewGroup? = null
    /**
     * The initial WelcomeState instance is only assigned, never loaded; load() runs only for
     * states passed to setPopoverState.
     */
    private var popoverState: PopoverState = WelcomeState()

    /**
     * Stops buildDevicesList from reloading SelectDeviceState on every update. SelectDeviceState
     * sets it to true, InitialSearchingState resets it to false, and SearchingExistingDeviceState
     * leaves it as it is.
     */
    private var devicesListLoaded = false
    /**
     * The device layout returned by loadDevicesStateLayout for the most recent searching or select
     * state. buildDevicesList updates its divider, selection subheader and RecyclerView. It is not
     * reset when a non-list state is shown.
     */
    private var devicesView: View? = null

    /**
     * Read once from a string resource; used only by the welcome screen's secondary button.
     */
    private var storeUrl: String? = null

    /**
     * The default clears the anchor's overlay background and assumes the anchor is a
     * BluetoothConnectionButton. Replacing this lambda also drops that reset, since onDismiss only
     * invokes whatever is stored here.
     */
    var dismissListener: (() -> Unit)? = {
        (anchorView as BluetoothConnectionButton).setApplyOverlayBackground(false)
    }
    /**
     * Invoked right after dismiss() by the secondary buttons of the initial searching, searching
     * and select states.
     */
    var footerButtonListener: (() -> Unit)? = null
    /**
     * Fired at most once: DeviceConnectedState calls it and then sets it to null.
     */
    var connectionListener: (() -> Unit)? = null
    private var presentListener: (() -> Unit)? = {
        anchorView?.let {
            // Applies the overlay background 20 ms later rather than at once. If there is no
            // anchorView, nothing happens.
            it.postDelayed({
                (anchorView as BluetoothConnectionButton).setApplyOverlayBackground(true)
            }, 20L)
        }
    }

    init {
        // The arrow sits on the left side, and the padding comes from the 16dp spacing dimension.
        arrowType = ArrowType.LEFT_SIDE
        padding = context.resources.getDimension(R.dimen.spacing_16dp)

        storeUrl = context.getString(R.string.web_link_store_url)
    }

    /**
     * Assigns before loading because load() may itself call setPopoverState again
     * (InitialSearchingState can jump to SelectDeviceState, and buildDevicesList can switch
     * states), so popoverState ends up holding the innermost state.
     */
    private fun setPopoverState(value: PopoverState) {
        popoverState = value
        value.load()
    }

    /**
     * The container must be looked up before the first state loads. Searching maps to
     * SearchingExistingDeviceState and Connected maps to SelectDeviceState; any other value, null
     * included, maps to WelcomeState.
     */
    override fun initUI() {
        frameLayoutContainer = viewById(R.id.frameLayoutContainer)

        val state = viewModel.bluetoothState.value
        setPopoverState(
            when (state) {
                is BluetoothState.Searching -> SearchingExistingDeviceState()
                is BluetoothState.Connected -> SelectDeviceState()
                else -> WelcomeState()
            }
        )

        presentListener?.invoke()
    }

    /**
     * DeviceConnectedState replaces the current content, fires connectionListener once and
     * dismisses the popover 2000 ms later.
     */
    fun transitionToConnectedState() {
        setPopoverState(DeviceConnectedState())
    }

    inner class WelcomeState : PopoverState() {
        override fun load() {
            val contentView = inflate(R.layout.popover_bt_connect_welcome)

            with(contentView) {

                // Every colour choice in these states follows one pattern: white or a lighter text
                // colour for NIGHT, themed green, grey or link blue for DAY. Each when has no else
                // branch, so it must cover every Style value.
                val headerColor = when (style) {
                    Style.NIGHT -> ContextCompat.getColor(context, R.color.white)
                    Style.DAY -> ContextCompat.getColor(context, R.color.tooltip_header_green)
                }
                contentView.findViewById<MuseoTextView>(R.id.textViewHeader)
                    .setTextColor(headerColor)

                val subHeaderColor = when (style) {
                    Style.NIGHT -> ContextCompat.getColor(context, R.color.white)
                    Style.DAY -> ContextCompat.getColor(context, R.color.tooltip_header_green)
                }
                contentView.findViewById<MuseoTextView>(R.id.textViewSubHeader)
                    .setTextColor(subHeaderColor)

                val instructionsColor = when (style) {
                    Style.NIGHT -> ContextCompat.getColor(context, R.color.white)
                    Style.DAY -> ContextCompat.getColor(context, R.color.session_config_text_color)
                }
                contentView.findViewById<ProximaNovaTextView>(R.id.textViewInstructions)
                    .setTextColor(instructionsColor)

                val secondaryColor = when (style) {
                    Style.NIGHT -> ContextCompat.getColor(
                        context,
                        R.color.sleep_custom_journey_text_color
                    )
                    Style.DAY -> ContextCompat.getColor(context, R.color.tooltip_hyperlink_blue)
                }
                contentView.findViewById<ProximaNovaTextView>(R.id.buttonSecondary)
                    .setTextColor(secondaryColor)

                displayStateContent(contentView)

                contentView.findViewById<Button>(R.id.buttonPrimary).setOnClickListener {
                    // InitialSearchingState may move straight on to SelectDeviceState if devices
                    // were already discovered.
                    setPopoverState(InitialSearchingState())
                }

                contentView.findViewById<ProximaNovaTextView>(R.id.buttonSecondary)
                    .setOnClickListener {
                        // With no store URL, the button only dismisses.
                        storeUrl?.let {
                            openCustomUrl(this@BluetoothConnectPopover.context, it, false)
                        }
                        dismiss()
                    }
            }
        }
    }

    /**
     * Base class for every screen of the popover. Subclasses must override load(), because the
     * base version throws. The helpers below are shared by all subclasses.
     */
    abstract inner class PopoverState {

        open fun load() {
            throw UnsupportedOperationException("Operation not supported")
        }

        /**
         * Removing every child first keeps exactly one state layout inside the container.
         */
        fun displayStateContent(contentView: View) {
            frameLayoutContainer?.run {
                this.removeAllViews()
                this.addView(contentView)
            }
        }

        /**
         * Shared by the searching and select states. It inflates, colours and attaches the device
         * layout, then returns it so the caller can set the header text and store it as
         * devicesView.
         */
        fun loadDevicesStateLayout(): View {
            val contentView = inflate(R.layout.popover_bt_connect_devices)

            with(contentView) {
                val headerColor = when (style) {
                    Style.NIGHT -> ContextCompat.getColor(context, R.color.white)
                    Style.DAY -> ContextCompat.getColor(context, R.color.tooltip_header_green)
                }
                findViewById<MuseoTextView>(R.id.textViewPopoverHeader)
                    .setTextColor(headerColor)

                val subHeaderColor = when (style) {
                    Style.NIGHT -> ContextCompat.getColor(context, R.color.white)
                    Style.DAY -> ContextCompat.getColor(context, R.color.text_color_darker_grey)
                }
                findViewById<ProximaNovaTextView>(R.id.textViewPopoverSubHeader)
                    .setTextColor(subHeaderColor)

                val subHeaderSelectionColor = when (style) {
                    Style.NIGHT -> ContextCompat.getColor(context, R.color.white)
                    Style.DAY -> ContextCompat.getColor(context, R.color.text_color_darker_grey)
                }
                findViewById<ProximaNovaTextView>(R.id.textViewPopoverSubHeaderSelection)
                    .setTextColor(subHeaderSelectionColor)

                val secondaryColor = when (style) {
                    Style.NIGHT -> ContextCompat.getColor(
                        context,
                        R.color.sleep_custom_journey_text_color
                    )
                    Style.DAY -> ContextCompat.getColor(context, R.color.tooltip_hyperlink_blue)
                }
                findViewById<ProximaNovaTextView>(R.id.buttonPopoverSecondary)
                    .setTextColor(secondaryColor)

                displayStateContent(contentView)
            }

            return contentView
        }
    }

    /**
     * Shows the first-search screen when no devices have been found yet.
     */
    inner class InitialSearchingState : PopoverState() {
        override fun load() {
            val contentView = inflate(R.layout.popover_bt_connect_initial_searching)

            with(contentView) {

                val headerColor = when (style) {
                    Style.NIGHT -> ContextCompat.getColor(context, R.color.white)
                    Style.DAY -> ContextCompat.getColor(context, R.color.tooltip_header_green)
                }
                findViewById<MuseoTextView>(R.id.textViewHeader)
                    .setTextColor(headerColor)

                val secondaryColor = when (style) {
                    Style.NIGHT -> ContextCompat.getColor(
                        context,
                        R.color.sleep_custom_journey_text_color
                    )
                    Style.DAY -> ContextCompat.getColor(context, R.color.tooltip_hyperlink_blue)
                }
                findViewById<ProximaNovaTextView>(R.id.buttonSecondary)
                    .setTextColor(secondaryColor)

                displayStateContent(contentView)

                findViewById<ProximaNovaTextView>(R.id.buttonSecondary).setOnClickListener {
                    dismiss()
                    footerButtonListener?.invoke()
                }
            }

            // Resetting the flag lets a later buildDevicesList call in the Select state switch to
            // SelectDeviceState once devices appear.
            devicesListLoaded = false

            // Update to the list of devices already found, if any
            viewModel.allMusesDiscovered.value!!.apply {
                // The !! requires allMusesDiscovered to already hold a list. For example, with one
                // device discovered, tapping the welcome button inflates this screen, then
                // immediately loads SelectDeviceState over it and returns.
                if (this.isNotEmpty()) {
                    setPopoverState(SelectDeviceState())
                    return
                }
            }
        }
    }

    /**
     * Used when the popover opens while the view model is Searching; unlike SelectDeviceState, it
     * keeps the plain subheader visible.
     */
    inner class SearchingExistingDeviceState : PopoverState() {
        override fun load() {
            val contentView = loadDevicesStateLayout()

            with(contentView) {
                findViewById<MuseoTextView>(R.id.textViewPopoverHeader).text =
                    context.getString(R.string.session_bluetooth_searching_header)
                findViewById<ProximaNovaTextView>(R.id.textViewPopoverSubHeader).visibility =
                    View.VISIBLE

                findViewById<ProximaNovaTextView>(R.id.buttonPopoverSecondary).setOnClickListener {
                    dismiss()
                    footerButtonListener?.invoke()
                }

            }
            // Must be set before buildDevicesList runs, because that method writes into
            // devicesView.
            devicesView = contentView

            // Set devices list
            viewModel.allMusesDiscovered.value!!.apply {
                // With the Bluetooth state Searching, buildDevicesList only fills the list and
                // never switches state.
                buildDevicesList(this)
            }
        }
    }

    /**
     * Lists discovered devices for selection and hides the plain subheader.
     */
    inner class SelectDeviceState : PopoverState() {
        override fun load() {
            val contentView = loadDevicesStateLayout()

            with(contentView) {
                findViewById<MuseoTextView>(R.id.textViewPopoverHeader).text =
                    context.getString(R.string.session_bluetooth_select_muse_header)
                findViewById<ProximaNovaTextView>(R.id.textViewPopoverSubHeader).visibility =
                    View.GONE

                findViewById<ProximaNovaTextView>(R.id.buttonPopoverSecondary).setOnClickListener {
                    dismiss()
                    footerButtonListener?.invoke()
                }
            }
            devicesView = contentView

            // Set before buildDevicesList so that, in the Select state with a non-empty list, that
            // call does not load SelectDeviceState again and recurse. With an empty list in the
            // Select state, it still switches to InitialSearchingState.
            devicesListLoaded = true

            // Set devices list
            viewModel.allMusesDiscovered.value!!.apply {
                buildDevicesList(this)
            }
        }
    }

    /**
     * Confirmation screen reached only through transitionToConnectedState.
     */
    inner class DeviceConnectedState : PopoverState() {
        override fun load() {
            val contentView = inflate(R.layout.popover_bt_connect_connected)

            with(contentView) {

                val headerColor = when (style) {
                    Style.NIGHT -> ContextCompat.getColor(context, R.color.white)
                    Style.DAY -> ContextCompat.getColor(context, R.color.tooltip_header_green)
                }
                contentView.findViewById<MuseoTextView>(R.id.textViewHeader)
                    .setTextColor(headerColor)

                displayStateContent(contentView)

                // Notify the connection listener only once
                connectionListener?.let {
                    it()
                    connectionListener = null
                }

                // Posted on the content view; the popover dismisses 2000 ms after the confirmation
                // is attached.
                postDelayed({
                    dismiss()
                }, 2000)
            }
        }
    }

    /**
     * Created lazily by buildDevicesList, one per device RecyclerView, and fed through submitList.
     */
    private inner class MusesAdapter : ListAdapter<DiscoveredMuse, MuseViewHolder>(
        DeviceItemDiffCallback()
    ) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MuseViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.row_discovered_muse, parent, false)
            return MuseViewHolder(view)
        }

        override fun onBindViewHolder(holder: MuseViewHolder, position: Int) {
            val discoveredMuse = getItem(position)
            holder.bind(discoveredMuse)
        }
    }

    /**
     * Items count as the same device when their names match, so two devices with the same name
     * share one identity. Contents also compare connectionState, so a state change rebinds the
     * row.
     */
    class DeviceItemDiffCallback : DiffUtil.ItemCallback<DiscoveredMuse>() {
        override fun areItemsTheSame(
            oldItem: DiscoveredMuse,
            newItem: DiscoveredMuse
        ): Boolean {
            return (oldItem.name == newItem.name)
        }

        override fun areContentsTheSame(
            oldItem: DiscoveredMuse,
            newItem: DiscoveredMuse
        ): Boolean {
            return (oldItem.connectionState == newItem.connectionState
                    && oldItem.name == newItem.name)
        }
    }

    /**
     * Each row shows a device name plus either an accessory icon or a progress spinner.
     */
    private inner class MuseViewHolder constructor(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        var rootView: View = itemView.findViewById(R.id.viewItemRoot)
        var textViewItem: TextView = itemView.findViewById(R.id.textViewItem)
        var imageAccessory: ImageView = itemView.findViewById(R.id.imageViewAccessory)
        var progressConnect: ProgressBar = itemView.findViewById(R.id.progressConnect)

        fun bind(muse: DiscoveredMuse) {

            with(textViewItem) {
                text = muse.name

                val textColor = when (style) {
                    Style.NIGHT -> ContextCompat.getColor(context, R.color.white)
                    Style.DAY -> ContextCompat.getColor(context, R.color.text_color_darker_grey)
                }
                textViewItem.setTextColor(textColor)
            }

            // CONNECTED and NEEDS_UPDATE show the green checkmark, CONNECTING shows only the
            // spinner, and UNKNOWN, DISCONNECTED and NEEDS_LICENSE show the chevron.
            when (muse.connectionState) {
                ConnectionState.UNKNOWN -> {
                    showDisconnected()
                }
                ConnectionState.DISCONNECTED -> {
                    showDisconnected()
                }
                ConnectionState.CONNECTED -> {
                    showConnected()
                }
                ConnectionState.CONNECTING -> {
                    showConnecting()
                }
                ConnectionState.NEEDS_UPDATE -> {
                    showConnected()
                }
                ConnectionState.NEEDS_LICENSE -> {
                    showDisconnected()
                }
            }

            rootView.setOnClickListener {
                // Connection is requested by name, matching the name-based identity in
                // DeviceItemDiffCallback.
                viewModel.connectMuseByName(muse.name)
            }
        }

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

    /**
     * Called from the searching and select states' load(). It may switch state, then updates
     * whichever device layout devicesView holds.
     */
    fun buildDevicesList(allMuses: List<DiscoveredMuse>) {
        val isEmpty = allMuses.isEmpty()

        // Only the Select state changes screens. Example: in Select with InitialSearchingState
        // shown (flag false), the list grows from 0 to 2 devices; SelectDeviceState loads, fills
        // its own list, and this call then submits allMuses to the new layout again.
        when (viewModel.bluetoothState.value) {
            is BluetoothState.Select -> {
                if (isEmpty) {
                    setPopoverState(InitialSearchingState())
                } else {
                    if (!devicesListLoaded) {
                        setPopoverState(SelectDeviceState())
                    }
                }
            }
            else -> {
                // Do nothing
            }
        }

        // The divider is shown only when at least one device exists.
        devicesView?.apply {
            if (!isEmpty) {
                findViewById<View>(R.id.popOverDivider).setVisible(true)
            } else {
                findViewById<View>(R.id.popOverDivider).setVisible(false)
            }

            // Set selection subheader visibility
            when (viewModel.bluetoothState.value) {
                is BluetoothState.Searching -> {
                    // While Searching, the selection subheader appears only when the list is
                    // non-empty and is hidden otherwise.
                    if (!isEmpty) {
                        findViewById<ProximaNovaTextView>(R.id.textViewPopoverSubHeaderSelection).visibility =
                            View.VISIBLE
                    } else {
                        findViewById<ProximaNovaTextView>(R.id.textViewPopoverSubHeaderSelection).visibility =
                            View.GONE
                    }
                }
                is BluetoothState.Connected -> {
                    // While Connected, this branch can only make the selection subheader visible;
                    // an empty list leaves its visibility unchanged. No other Bluetooth state
                    // touches it here.
                    if (!isEmpty) {
                        findViewById<ProximaNovaTextView>(R.id.textViewPopoverSubHeaderSelection).visibility =
                            View.VISIBLE
                    }
                }
            }
        }

        // An empty list hides the RecyclerView but keeps its adapter and the last submitted list.
        if (isEmpty) {
            devicesView?.apply {
                findViewById<RecyclerView>(R.id.recyclerViewDevices)?.apply {

                    setVisible(false)
                }
            }
        } else {

            devicesView?.apply {
                findViewById<RecyclerView>(R.id.recyclerViewDevices)?.apply {

                    setVisible(true)

                    // The layout manager and adapter are created only on the first non-empty
                    // update of each RecyclerView; later calls just submit the new list for
                    // diffing.
                    if (this.layoutManager == null) {
                        layoutManager = LinearLayoutManager(this.context)
                    }

                    if (this.adapter == null) {
                        adapter = MusesAdapter()

                        val dividerItemDecoration =
                            DividerItemDecoration(this.context, RecyclerView.VERTICAL)
                        val drawable = ContextCompat.getDrawable(
                            this.context,
                            R.drawable.divider_vertical
                        )
                        // The !! requires the divider drawable resource to resolve.
                        dividerItemDecoration.setDrawable(drawable!!)
                        addItemDecoration(dividerItemDecoration)
                    }

                    (this.adapter as MusesAdapter).submitList(allMuses)
                }
            }
        }
    }

    /**
     * Runs the base dismissal first, then dismissListener, which by default clears the anchor's
     * overlay.
     */
    override fun onDismiss() {
        super.onDismiss()
        dismissListener?.invoke()
    }

    /**
     * This container layout must contain frameLayoutContainer, which initUI looks up.
     */
    override fun getLayoutResId(): Int = R.layout.popover_bt_connection_container
}
