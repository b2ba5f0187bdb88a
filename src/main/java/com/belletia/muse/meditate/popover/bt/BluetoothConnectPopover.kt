/*
 * Guides the user through finding and connecting a headband inside a popover anchored to the
 * Bluetooth connection button, by swapping one inner state object at a time into a single
 * container frame. initUI picks the first state from the view model's Bluetooth state, and
 * setPopoverState loads it. Each state's load inflates a layout, tints its text for the night or
 * day style, installs it through displayStateContent, and may hand off to another state. The
 * device states store their content in devicesView so that buildDevicesList can fill its
 * RecyclerView with a title row and one row per discovered device. The connected state fires
 * connectionListener once and dismisses the popover after two seconds.
 */
package com.belletia.muse.meditate.popover.bt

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
import androidx.recyclerview.widget.RecyclerView

import com.valsaza.libmuse.ConnectionState
import com.valsaza.libmuse.MuseManagerAndroid
import com.belletia.muse.R
import com.belletia.muse.djinni.BluetoothState
import com.belletia.muse.djinni.DiscoveredMuse
import com.belletia.muse.muses.bluetooth.BluetoothConnectionButton
import com.belletia.muse.muses.bluetooth.BluetoothConnectionViewModel
import com.belletia.muse.utils.ext.setVisible
import com.belletia.muse.utils.openCustomUrl
import com.belletia.muse.utils.shared_views.LinearLayoutManager
import com.belletia.muse.utils.shared_views.MuseoTextView
import com.belletia.muse.utils.shared_views.popover.ArrowType
import com.belletia.muse.utils.shared_views.popover.Popover
import com.belletia.proximanova.ProximaNovaButton
import com.belletia.proximanova.ProximaNovaTextView

/**
 * The view model supplies the Bluetooth state and the discovered-device list, and is asked to
 * refresh discovery or connect by name; the popover never writes the device list itself.
 */
class BluetoothConnectPopover(
    context: Context,
    rootView: ViewGroup,
    private val viewModel: BluetoothConnectionViewModel
) : Popover(context, rootView) {
    /**
     * The init block assigns WelcomeState, so this is set before initUI runs; initUI then replaces
     * it with a state chosen from the Bluetooth state.
     */
    private lateinit var popoverState: PopoverState
    
    /**
     * Stays null until initUI looks it up; while it is null, displayStateContent does nothing, so
     * a state loaded earlier shows no content.
     */
    private var frameLayoutContainer: ViewGroup? = null
    /**
     * Only SearchingExistingDeviceState and SelectDeviceState set this; buildDevicesList finds the
     * RecyclerView through it and skips all list work while it is null.
     */
    private var devicesView: View? = null
    /**
     * Set to true by SelectDeviceState and reset to false by InitialSearchingState;
     * buildDevicesList checks it so that later non-empty updates in the SELECT state do not reload
     * SelectDeviceState each time.
     */
    private var devicesListLoaded = false
    private var storeUrl: String? = null
    /**
     * Invoked at most once by DeviceConnectedState, which then clears it.
     */
    var connectionListener: (() -> Unit)? = null
    private var presentListener: (() -> Unit)? = null
    /**
     * Public, but the init block gives it a default that clears the anchor overlay; a caller who
     * assigns it replaces that reset.
     */
    var dismissListener: (() -> Unit)? = null
    /**
     * Run after dismiss() by the footer link of the initial-searching, searching and select
     * states.
     */
    var footerButtonListener: (() -> Unit)? = null
    
    override fun getLayoutResId(): Int = R.layout.popover_bt_connection_container

    init {
        popoverState = WelcomeState()
        setArrowType(ArrowType.LEFT_SIDE)
        setPadding(context.resources.getDimension(R.dimen.spacing_16dp))
        storeUrl = context.getString(R.string.web_link_store_url)
        
        // The cast requires the anchor to be a BluetoothConnectionButton; the safe call skips the
        // post entirely when there is no anchor.
        presentListener = {
            // Apply the overlay background to the anchor button after a short delay
            anchorView?.postDelayed({
                (anchorView as BluetoothConnectionButton).setApplyOverlayBackground(true)
            }, 20)
        }
        dismissListener = {
            (anchorView as BluetoothConnectionButton).setApplyOverlayBackground(false)
        }
    }
    
    /**
     * The field is assigned before load() because load may call setPopoverState again
     * (InitialSearchingState can switch to SelectDeviceState), and the nested call must leave its
     * own state as the current one.
     */
    internal fun setPopoverState(state: PopoverState) {
        popoverState = state
        state.load()
    }
    
    /**
     * A null LiveData value is treated as SELECT, so an unset view model behaves like the
     * device-selection case.
     */
    private fun getBluetoothState(): BluetoothState {
        // Use the current value from the view model, defaulting to SELECT
        return viewModel.bluetoothState.value ?: BluetoothState.SELECT
    }
    
    override fun initUI() {
        frameLayoutContainer = viewById(R.id.frameLayoutContainer)
        
        val state = getBluetoothState()
        // SEARCHING maps to SearchingExistingDeviceState and CONNECTED to SelectDeviceState; every
        // other value, including SELECT, starts at WelcomeState.
        popoverState = when (state) {
            BluetoothState.SEARCHING -> SearchingExistingDeviceState()
            BluetoothState.CONNECTED -> SelectDeviceState()
            else -> WelcomeState()
        }
        setPopoverState(popoverState)
        
        // Runs after the first state is loaded, so the delayed overlay is applied to a popover
        // that already has content.
        presentListener?.invoke()
    }
    
    /**
     * Stopping and then starting the listener on the shared MuseManagerAndroid instance begins a
     * fresh scan; the order matters, since starting first would leave the manager stopped.
     */
    fun restartScan() {
        // Restart the Muse manager listening
        val manager = MuseManagerAndroid.getInstance()
        manager.stopListening()
        manager.startListening()
    }
    
    /**
     * Called from outside the popover; the state's load fires connectionListener and schedules the
     * automatic dismiss.
     */
    fun transitionToConnectedState() {
        setPopoverState(DeviceConnectedState())
    }
    
    /**
     * State changes happen only while the Bluetooth state is SELECT. For example, in SELECT with
     * an empty list the popover moves to InitialSearchingState, which resets devicesListLoaded. A
     * later call with two devices then loads SelectDeviceState, whose own call back into this
     * method finds devicesListLoaded true and makes no further change.
     */
    fun buildDevicesList(allMuses: ArrayList<DiscoveredMuse>) {
        val isEmpty = allMuses.isEmpty()
        
        // Handle state transitions based on device discovery
        if (getBluetoothState() == BluetoothState.SELECT) {
            if (isEmpty) {
                // When no devices found, transition to initial searching state
                setPopoverState(InitialSearchingState())
            } else if (!devicesListLoaded) {
                // When devices are found and the device list isn't loaded yet, transition to device selection
                setPopoverState(SelectDeviceState())
            }
        }
        
        // Hides the list in whichever devices layout devicesView currently holds; the adapter
        // keeps its previous items.
        if (isEmpty) {
            // Handle the case when no devices are discovered yet
            devicesView?.findViewById<RecyclerView>(R.id.recyclerViewDevices)?.setVisible(false)
        } else {
            // Handle the case when devices are discovered
            devicesView?.findViewById<RecyclerView>(R.id.recyclerViewDevices)?.let { recyclerView ->
                recyclerView.setVisible(true)
                
                // The layout manager and adapter are attached only on the first fill of a given
                // RecyclerView; each newly inflated devices layout has a fresh one and is set up
                // again.
                if (recyclerView.layoutManager == null) {
                    recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
                }
                
                // The divider is added together with the adapter, so repeated calls on the same
                // RecyclerView do not stack decorations.
                if (recyclerView.adapter == null) {
                    recyclerView.adapter = MusesAdapter()
                    
                    val dividerItemDecoration = DividerItemDecoration(
                        recyclerView.context,
                        DividerItemDecoration.VERTICAL
                    )
                    val divider = ContextCompat.getDrawable(recyclerView.context, R.drawable.divider_vertical)
                    dividerItemDecoration.setDrawable(divider!!)
                    recyclerView.addItemDecoration(dividerItemDecoration)
                }
                
                (recyclerView.adapter as MusesAdapter).submitList(collectListItems(allMuses))
            }
        }
    }
    
    /**
     * Returns an empty list for no devices; otherwise it returns one title row followed by the
     * devices. For example, devices A and B give three rows: title, A, B.
     */
    private fun collectListItems(allMuses: ArrayList<DiscoveredMuse>): ArrayList<ListItem> {
        val listItems = ArrayList<ListItem>()
        
        if (allMuses.isNotEmpty()) {
            addOtherDevicesSection(listItems, allMuses)
        }
        
        return listItems
    }
    
    private fun addOtherDevicesSection(listItems: ArrayList<ListItem>, other: List<DiscoveredMuse>) {
        val title = context.getString(R.string.session_bluetooth_searching_other_devices)
        // A null device marks the row as a section title; MusesAdapter.getItemViewType relies on
        // this to choose the title layout.
        listItems.add(ListItem(title, null))
        // Each device row carries the same title, because the diff callback compares title and
        // name together to identify a row.
        listItems.addAll(other.map { ListItem(title, it) })
    }
    
    override fun onDismiss() {
        // The base dismissal runs first, and then the listener, which by default removes the
        // overlay from the anchor button.
        super.onDismiss()
        dismissListener?.invoke()
    }
    
    /**
     * Inner, so every state reads the popover's container, style, view model and flags directly;
     * the base load throws, and every concrete state overrides it.
     */
    abstract inner class PopoverState {
        open fun load() {
            throw UnsupportedOperationException("Operation not supported")
        }
        
        /**
         * Removing all views first keeps exactly one state's content in the container at any time.
         */
        fun displayStateContent(contentView: View) {
            frameLayoutContainer?.let { container ->
                container.removeAllViews()
                container.addView(contentView)
            }
        }
        
        /**
         * Inflates the layout shared by both device-list states, tints its header, subheader and
         * footer for the current style, installs it, and returns it so the caller can set texts
         * and listeners on content that is already showing.
         */
        fun loadDevicesStateLayout(): View {
            val contentView = inflate(R.layout.popover_bt_connect_devices)
            contentView.findViewById<MuseoTextView>(R.id.textViewPopoverHeader).setTextColor(
                ContextCompat.getColor(
                    contentView.context,
                    when (style) {
                        // Dark theme
                        Style.NIGHT -> R.color.white
                        // Lighter theme
                        Style.DAY -> R.color.tooltip_header_green
                    }
                )
            )
            contentView.findViewById<ProximaNovaTextView>(R.id.textViewPopoverSubHeader).setTextColor(
                ContextCompat.getColor(
                    contentView.context,
                    when (style) {
                        Style.NIGHT -> R.color.white
                        Style.DAY -> R.color.text_color_darker_grey
                    }
                )
            )
            contentView.findViewById<ProximaNovaTextView>(R.id.buttonPopoverSecondary).setTextColor(
                ContextCompat.getColor(
                    contentView.context,
                    when (style) {
                        Style.NIGHT -> R.color.sleep_custom_journey_text_color
                        Style.DAY -> R.color.tooltip_hyperlink_blue
                    }
                )
            )
            displayStateContent(contentView)
            
            return contentView
        }
    }
    
    inner class WelcomeState : PopoverState() {
        override fun load() {
            val contentView = inflate(R.layout.popover_bt_connect_welcome)
            
            contentView.findViewById<MuseoTextView>(R.id.textViewHeader).setTextColor(
                ContextCompat.getColor(
                    contentView.context,
                    when (style) {
                        // Dark theme
                        Style.NIGHT -> R.color.white
                        // Lighter theme
                        Style.DAY -> R.color.tooltip_header_green
                    }
                )
            )
            contentView.findViewById<MuseoTextView>(R.id.textViewSubHeader).setTextColor(
                ContextCompat.getColor(
                    contentView.context,
                    when (style) {
                        Style.NIGHT -> R.color.white
                        Style.DAY -> R.color.tooltip_header_green
                    }
                )
            )
            contentView.findViewById<ProximaNovaTextView>(R.id.textViewInstructions).setTextColor(
                ContextCompat.getColor(
                    contentView.context,
                    when (style) {
                        Style.NIGHT -> R.color.white
                        Style.DAY -> R.color.session_config_text_color
                    }
                )
            )
            contentView.findViewById<ProximaNovaTextView>(R.id.buttonSecondary).setTextColor(
                ContextCompat.getColor(
                    contentView.context,
                    when (style) {
                        Style.NIGHT -> R.color.sleep_custom_journey_text_color
                        Style.DAY -> R.color.tooltip_hyperlink_blue
                    }
                )
            )
            displayStateContent(contentView)
            
            // The primary button starts the search flow rather than scanning directly;
            // InitialSearchingState decides whether a scan is needed.
            contentView.findViewById<ProximaNovaButton>(R.id.buttonPrimary).setOnClickListener {
                setPopoverState(InitialSearchingState())
            }
            
            // The popover is dismissed even when storeUrl is null and no page opens.
            contentView.findViewById<ProximaNovaTextView>(R.id.buttonSecondary).setOnClickListener {
                storeUrl?.let { url ->
                    openCustomUrl(context, url, false)
                }
                dismiss()
            }
        }
    }
    
    inner class InitialSearchingState : PopoverState() {
        override fun load() {
            val contentView = inflate(R.layout.popover_bt_connect_initial_searching)
            
            contentView.findViewById<MuseoTextView>(R.id.textViewHeader).setTextColor(
                ContextCompat.getColor(
                    contentView.context,
                    when (style) {
                        // Dark theme
                        Style.NIGHT -> R.color.white
                        // Lighter theme
                        Style.DAY -> R.color.tooltip_header_green
                    }
                )
            )
            contentView.findViewById<ProximaNovaTextView>(R.id.buttonSecondary).setTextColor(
                ContextCompat.getColor(
                    contentView.context,
                    when (style) {
                        Style.NIGHT -> R.color.sleep_custom_journey_text_color
                        Style.DAY -> R.color.tooltip_hyperlink_blue
                    }
                )
            )
            displayStateContent(contentView)
            
            // Dismisses first, then hands control to the outside listener.
            contentView.findViewById<ProximaNovaTextView>(R.id.buttonSecondary).setOnClickListener {
                dismiss()
                footerButtonListener?.invoke()
            }
            
            // Reset the devices list and transition states based on discovered devices
            devicesListLoaded = false
            // Requires the view model's discovered list to be non-null, because !! throws
            // otherwise.
            val discoveredMuses = viewModel.allMusesDiscovered.value!!
            
            // With devices already known, this searching layout is replaced at once by
            // SelectDeviceState. Otherwise discovery is refreshed, and the SELECT branch of
            // buildDevicesList later moves on, because devicesListLoaded was just reset.
            if (discoveredMuses.isNotEmpty()) {
                // If devices are already known, transition to device selection
                setPopoverState(SelectDeviceState())
            } else {
                // Otherwise start discovery
                viewModel.refreshDiscovery()
            }
        }
    }
    
    /**
     * Leaves devicesListLoaded unchanged, so if the Bluetooth state is SELECT and devices exist,
     * the buildDevicesList call below may switch straight to SelectDeviceState.
     */
    inner class SearchingExistingDeviceState : PopoverState() {
        override fun load() {
            val contentView = loadDevicesStateLayout()
            
            contentView.findViewById<MuseoTextView>(R.id.textViewPopoverHeader).text =
                contentView.context.getString(R.string.session_bluetooth_searching_header)
            
            contentView.findViewById<ProximaNovaTextView>(R.id.textViewPopoverSubHeader).text =
                contentView.context.getString(R.string.session_bluetooth_searching_body)
            
            contentView.findViewById<ProximaNovaTextView>(R.id.buttonPopoverSecondary).text =
                contentView.context.getString(R.string.session_bluetooth_searching_footer)
            
            contentView.findViewById<ProximaNovaTextView>(R.id.buttonPopoverSecondary).setOnClickListener {
                dismiss()
                footerButtonListener?.invoke()
            }
            
            // devicesView must be set before buildDevicesList runs, or the list would be filled in
            // the previous layout or not at all.
            devicesView  = contentView
            buildDevicesList(viewModel.allMusesDiscovered.value!!)
        }
    }
    
    inner class SelectDeviceState : PopoverState() {
        override fun load() {
            val contentView = loadDevicesStateLayout()
            
            contentView.findViewById<MuseoTextView>(R.id.textViewPopoverHeader).text =
                contentView.context.getString(R.string.session_bluetooth_select_muse_header)
            
            contentView.findViewById<ProximaNovaTextView>(R.id.textViewPopoverSubHeader).text =
                contentView.context.getString(R.string.session_bluetooth_select_muse_body)
            
            contentView.findViewById<ProximaNovaTextView>(R.id.buttonPopoverSecondary).text =
                contentView.context.getString(R.string.session_bluetooth_select_muse_footer)
            
            contentView.findViewById<ProximaNovaTextView>(R.id.buttonPopoverSecondary).setOnClickListener {
                dismiss()
                footerButtonListener?.invoke()
            }
            
            devicesView  = contentView
            // The flag is set before buildDevicesList is called below. Otherwise, in the SELECT
            // state with devices present, that call would load SelectDeviceState again and recurse
            // without end.
            devicesListLoaded = true
            // A rescan is requested while the list already on hand is shown; later results arrive
            // through further buildDevicesList calls.
            viewModel.refreshDiscovery()
            buildDevicesList(viewModel.allMusesDiscovered.value!!)
        }
    }
    
    inner class DeviceConnectedState : PopoverState() {
        override fun load() {
            val contentView = inflate(R.layout.popover_bt_connect_connected)
            
            contentView.findViewById<MuseoTextView>(R.id.textViewHeader).setTextColor(
                ContextCompat.getColor(
                    contentView.context,
                    when (style) {
                        // Dark theme
                        Style.NIGHT -> R.color.white
                        // Lighter theme
                        Style.DAY -> R.color.tooltip_header_green
                    }
                )
            )
            
            displayStateContent(contentView)
            
            // Call connection listener if present
            if (connectionListener != null) {
                // Clearing the listener after the call keeps a later connected state from running
                // it again.
                connectionListener!!.invoke()
                connectionListener = null
            }
            
            // Posted on the content view, so the two-second auto-dismiss runs on the UI thread
            // after the confirmation has been shown.
            contentView.postDelayed({
                dismiss()
            }, 2000)
        }
    }
    
    /**
     * Uses two view types, a section title and a device row, and relies on DeviceItemDiffCallback
     * so that submitList updates only the rows that changed.
     */
    private inner class MusesAdapter : androidx.recyclerview.widget.ListAdapter<ListItem, MuseViewHolder>(DeviceItemDiffCallback()) {
        private val typeTitle = 0
        private val typeItem = 1
        
        /**
         * The view type follows the same rule as collectListItems: a row with no device is a
         * title.
         */
        override fun getItemViewType(position: Int): Int {
            val rowItem = getItem(position)
            return if (rowItem.item == null) {
                typeTitle
            } else {
                typeItem
            }
        }
        
        /**
         * TitleHolder is a nested class that cannot read the popover, so it receives the style as
         * an argument; ItemHolder is inner and reads style directly.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MuseViewHolder {
            return if (viewType == typeTitle) {
                TitleHolder(style, LayoutInflater.from(parent.context).inflate(R.layout.row_device_list_section_title, parent, false))
            } else {
                ItemHolder(LayoutInflater.from(parent.context).inflate(R.layout.row_discovered_muse, parent, false))
            }
        }
        
        override fun onBindViewHolder(holder: MuseViewHolder, position: Int) {
            holder.bind(getItem(position))
        }
    }
    
    internal abstract class MuseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(item: ListItem)
    }
    
    /**
     * Shows the section title, coloured for the style it was given when created.
     */
    private class TitleHolder(private val style: Style, itemView: View) : MuseViewHolder(itemView) {
        override fun bind(item: ListItem) {
            itemView.findViewById<ProximaNovaTextView>(R.id.titleTextView).apply {
                text = item.sectionTitle
                setTextColor(
                    ContextCompat.getColor(
                        context,
                        when (style) {
                            // Dark theme
                            Style.NIGHT -> R.color.white
                            // Lighter theme
                            Style.DAY -> R.color.text_color_darker_grey
                        }
                    )
                )
            }
        }
    }
    
    /**
     * Bound only to rows that have a device, which getItemViewType guarantees; the !! in bind
     * depends on that routing.
     */
    internal inner class ItemHolder(itemView: View) : MuseViewHolder(itemView) {
        var rootView: View = itemView.findViewById(R.id.viewItemRoot)
        var textViewItem: TextView = itemView.findViewById(R.id.textViewItem)
        var imageAccessory: ImageView = itemView.findViewById(R.id.imageViewAccessory)
        var progressConnect: ProgressBar = itemView.findViewById(R.id.progressConnect)
        
        override fun bind(item: ListItem) {
            val muse = item.item!!
            textViewItem.text = muse.name
            textViewItem.setTextColor(
                ContextCompat.getColor(
                    textViewItem.context,
                    when (style) {
                        // Dark theme
                        Style.NIGHT -> R.color.white
                        // Lighter theme
                        Style.DAY -> R.color.text_color_darker_grey
                    }
                )
            )
            
            // Each connection state picks an accessory: a chevron when disconnected or unknown, a
            // spinner while connecting, and a checkmark when connected or needing an update. Any
            // other state leaves the accessory and spinner views as they were.
            when (muse.connectionState) {
                ConnectionState.DISCONNECTED, ConnectionState.UNKNOWN -> {
                    showDisconnected()
                }
                ConnectionState.CONNECTING -> {
                    showConnecting()
                }
                ConnectionState.CONNECTED, ConnectionState.NEEDS_UPDATE -> {
                    showConnected()
                }
                else -> {
                    // Do nothing
                }
            }
            
            // A tap only asks the view model to connect by name; the row's spinner or checkmark
            // appears when a later list with the new connection state is submitted.
            rootView.setOnClickListener {
                viewModel.connectMuseByName(muse.name)
            }
        }
        
        /**
         * The spinner and accessory image are shown one at a time: showConnected and
         * showDisconnected show the image and hide the spinner, and showConnecting does the
         * reverse.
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
    
    /**
     * A row keeps its identity through title and device name, with both names null for the title
     * row, so RecyclerView updates it in place. Its contents are also compared by connection
     * state: a device going from CONNECTING to CONNECTED counts as the same item with changed
     * contents and is rebound rather than moved.
     */
    class DeviceItemDiffCallback : DiffUtil.ItemCallback<ListItem>() {
        override fun areItemsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
            return oldItem.sectionTitle == newItem.sectionTitle && oldItem.item?.name == newItem.item?.name
        }
        
        override fun areContentsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
            return oldItem.sectionTitle == newItem.sectionTitle &&
                    oldItem.item?.connectionState == newItem.item?.connectionState &&
                    oldItem.item?.name == newItem.item?.name
        }
    }
    
    /**
     * Not a data class, so equality is by reference; DeviceItemDiffCallback compares the fields
     * explicitly instead.
     */
    class ListItem(val sectionTitle: String, val item: DiscoveredMuse?)
}
