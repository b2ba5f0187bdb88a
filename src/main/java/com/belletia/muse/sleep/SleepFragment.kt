/*
 * Shows the sleep home screen: carousels of featured programs and journeys, tiles that open sleep
 * content, and a tracking-only session button for subscribers. setupUi runs once per created view;
 * it wires the click and scroll listeners, triggers a content refresh and subscribes to
 * SleepViewModel LiveData, which drives the error layouts, tooltips, button state and section
 * visibility. The Bluetooth connection button is configured in onResume and torn down in onPause,
 * and any start-here popover is dismissed there too, so both exist only while the fragment is
 * resumed. Activities launched through startActivityForSessionResult report back here, and
 * RESULT_OK moves MainActivity to openMe(true).
 */
package com.belletia.muse.sleep

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.belletia.muse.MainActivity
import com.belletia.muse.R
import com.belletia.muse.app.BaseFragment
import com.belletia.muse.databinding.FragmentSleepBinding
import com.belletia.muse.databinding.RowSleepFeaturedJourneyBinding
import com.belletia.muse.databinding.RowSleepFeaturedProgramBinding
import com.belletia.muse.djinni.BluetoothState
import com.belletia.muse.session.SessionActivity
import com.belletia.muse.session.data_tracking.DataTrackingConfig
import com.belletia.muse.sleep.SleepViewModel.ContentError
import com.belletia.muse.sleep.content.SleepContentActivity
import com.belletia.muse.utils.ProfilePhotoUtils
import com.belletia.muse.utils.SessionLength
import com.belletia.muse.utils.ext.applyColorFilter
import com.belletia.muse.utils.ext.orCreateMarginLayoutParams
import com.belletia.muse.utils.ext.getPopoverRootView
import com.belletia.muse.utils.ext.loadImage
import com.belletia.muse.utils.shared_views.requestLocationPermission
import com.belletia.muse.utils.shared_views.dialog.AlertDialogFragment
import com.belletia.muse.utils.shared_views.popover.HighlightShape
import com.belletia.muse.utils.shared_views.popover.Popover

class SleepFragment : BaseFragment(R.layout.fragment_sleep) {

    /**
     * injectSelf() must run before vmFactory is read, so injection happens lazily on first access,
     * which is the isUserSubscribed() call inside setupUi.
     */
    private val viewModel: SleepViewModel by lazy {
        injectSelf()
        ViewModelProvider(this, vmFactory).get(SleepViewModel::class.java)
    }

    /**
     * Registered in a property initializer so registration happens while the fragment is being
     * constructed, which the Activity Result API requires; registering after the fragment is
     * created throws. Any result other than RESULT_OK is ignored, as is RESULT_OK when the host is
     * not a MainActivity.
     */
    private val startActivityForSessionResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                val activity = activity
                if (activity is MainActivity) {
                    activity.openMe(true)
                }
            }
        }

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentSleepBinding

    /**
     * Lazy, so each adapter is built on first use in setupUi, and the same instance is reattached
     * if the view is recreated.
     */
    private val featuredJourneysAdapter: JourneysAdapter by lazy { JourneysAdapter() }
    private val featuredProgramsAdapter: ProgramsAdapter by lazy { ProgramsAdapter() }

    /**
     * Handed to the ListAdapter constructors; they are initialized during construction, before the
     * lazy adapters are first built.
     */
    private val journeyDiff = JourneyDiff()
    private val programDiff = ProgramDiff()

    /**
     * At most one start-here tooltip exists at a time; while this is non-null both show methods do
     * nothing.
     */
    private var startHerePopover: Popover? = null

    /**
     * Set only by newInstance and cleared by showMuseSNotConnectedAlert, so the onResume check
     * below can show the alert at most once per flag set.
     */
    private var checkMuseSConnected: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sleep, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
    }

    override fun onResume() {
        super.onResume()

        // Reconfigured on every resume because onPause tears the button down; getPopoverRootView()
        // must be non-null here or the !! throws.
        with(binding.btnBluetoothConnection) {
            setStyle(Popover.Style.NIGHT)
            setActivityContext(context)
            setPopupRootView(getPopoverRootView()!!)
            // The Leeroy, Nevis and Focus selection callbacks all lead to the same alert.
            setLeeroySelectedCallback { showMuseSNotConnectedAlert() }
            setNevisSelectedCallback { showMuseSNotConnectedAlert() }
            setFocusSelectedCallback { showMuseSNotConnectedAlert() }
            // A Bluetooth state change makes the view model re-evaluate programsVisible, which the
            // observer in setupUi applies to the programs section.
            setBluetoothStateCallback { viewModel.checkProgramsVisible() }
            // 42 is the request code of the location permission request
            setRequestLocationPermissionCallback { requestLocationPermission(activity, 42) }
            setup()
        }
        // The alert appears only when the flag is set, a device is CONNECTED and museSConnected is
        // false; with no connection nothing is shown and the flag stays set for the next resume.
        if (checkMuseSConnected && !binding.btnBluetoothConnection.museSConnected &&
            binding.btnBluetoothConnection.bluetoothState == BluetoothState.CONNECTED) {
            showMuseSNotConnectedAlert()
        }
    }

    override fun onPause() {
        super.onPause()

        // Pairs with setup() in onResume.
        binding.btnBluetoothConnection.teardown()
        // Nulling the field after dismissing lets a later tooltip event create a fresh popover.
        startHerePopover?.dismiss()
        startHerePopover = null
    }

    private fun setupUi() {
        with(binding) {
            // Set content click listeners
            featuredJourneys.seeAllButton.setOnClickListener {
                startActivityForSessionResult.launch(
                    SleepContentActivity.newIntent(context, SleepContentActivity.StartDestination.JOURNEYS)
                )
            }
            cvGuidancesThumbnail.setOnClickListener {
                startActivityForSessionResult.launch(
                    SleepContentActivity.newIntent(context, SleepContentActivity.StartDestination.GUIDANCES)
                )
            }
            cvSoundscapesThumbnail.setOnClickListener {
                startActivityForSessionResult.launch(
                    SleepContentActivity.newIntent(context, SleepContentActivity.StartDestination.SOUNDSCAPES)
                )
            }

            // Set tracking only button
            if (viewModel.isUserSubscribed()) {
                trackingOnlyButton.visibility = View.VISIBLE
                trackingOnlyButton.setOnClickListener {
                    startTrackingOnlySession()
                }
            } else {
                trackingOnlyButton.visibility = View.GONE
            }

            // Fill recycler view
            with(featuredPrograms.contentRecyclerView) {
                layoutManager = LinearLayoutManager(this@SleepFragment.context, LinearLayoutManager.HORIZONTAL, false)
                adapter = featuredProgramsAdapter
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        // The condition holds whenever the list sits at either end: at the first
                        // item canScrollHorizontally(-1) is false, at the last
                        // canScrollHorizontally(1) is false. It is checked on every scroll state
                        // change, and then asks the swipe-refresh layout and the scroll view not
                        // to intercept touches.
                        if (!recyclerView.canScrollHorizontally(-1) || !recyclerView.canScrollHorizontally(1)) {
                            swipeRefreshLayout.requestDisallowInterceptTouchEvent(true)
                            scrollView.requestDisallowInterceptTouchEvent(true)
                        }
                    }
                })
            }

            // Same setup as the programs carousel, using the journeys adapter.
            with(featuredJourneys.contentRecyclerView) {
                layoutManager = LinearLayoutManager(this@SleepFragment.context, LinearLayoutManager.HORIZONTAL, false)
                adapter = featuredJourneysAdapter
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        if (!recyclerView.canScrollHorizontally(-1) || !recyclerView.canScrollHorizontally(1)) {
                            swipeRefreshLayout.requestDisallowInterceptTouchEvent(true)
                            scrollView.requestDisallowInterceptTouchEvent(true)
                        }
                    }
                })
            }

            // Set refresh listener
            swipeRefreshLayout.setOnRefreshListener {
                // A manual pull passes true, while the call made on view creation passes false;
                // the spinner state comes back through the refreshing observer below.
                viewModel.refreshStaleContent(true)
            }
            // Runs every time the view is created, including when returning from the back stack.
            viewModel.refreshStaleContent(false)

            // Observe ViewModel LiveData
            viewModel.refreshing.observe(viewLifecycleOwner) {
                swipeRefreshLayout.isRefreshing = it
            }

            viewModel.featuredPrograms.observe(viewLifecycleOwner) { featuredPrograms ->
                featuredProgramsAdapter.submitList(featuredPrograms)
            }
            viewModel.featuredJourneys.observe(viewLifecycleOwner) { featuredJourneys ->
                if (featuredJourneys.isNotEmpty()) {
                    featuredJourneysAdapter.submitList(featuredJourneys)
                }
            }
            // These wrapped values are read through contentIfNotHandled, and a null result skips
            // the update.
            viewModel.showNoContentErrorLayout.observe(viewLifecycleOwner) {
                it.contentIfNotHandled?.let { show ->
                    initErrorLayout(isVisible = show)
                }
            }
            viewModel.programsContentError.observe(viewLifecycleOwner) { error ->
                updateProgramError(error)
            }
            viewModel.allJourneysAvailable.observe(viewLifecycleOwner) {
                it.contentIfNotHandled?.let {
                    setupAllJourneysButton(enabled = it)
                }
            }
            // For the tooltip events only the presence of content matters; its value is not used.
            viewModel.showProgramStartHereTooltip.observe(viewLifecycleOwner) {
                if (it.contentIfNotHandled != null) {
                    showProgramStartHereTooltip()
                }
            }
            viewModel.showJourneyStartHereTooltip.observe(viewLifecycleOwner) {
                if (it.contentIfNotHandled != null) {
                    showJourneyStartHereTooltip()
                }
            }
            viewModel.programsVisible.observe(viewLifecycleOwner) { isVisible ->
                binding.featuredPrograms.root.isVisible = isVisible
            }
        }
    }

    /**
     * Requires both a CONNECTED state and museSConnected; otherwise the connection popover opens
     * instead. A headband in bootloader mode gets an error dialog rather than a session.
     */
    private fun startTrackingOnlySession() {
        if (binding.btnBluetoothConnection.bluetoothState == BluetoothState.CONNECTED &&
            binding.btnBluetoothConnection.museSConnected) {
            if (viewModel.isHeadbandInBootloaderMode()) {
                showErrorDialog(
                    getString(R.string.session_bluetooth_bootloader_alert_title),
                    getString(R.string.session_bluetooth_bootloader_alert_message),
                    getString(R.string.session_bluetooth_bootloader_alert_confirmation_text)
                )
            } else {
                // The session is created by the view model using the silent soundscape title and
                // tracked with trackingOnlySleepSessionInfo. Launching through the result launcher
                // means RESULT_OK leads to openMe.
                startActivityForSessionResult.launch(
                    SessionActivity.newIntent(
                        requireContext(),
                        viewModel.createTrackingOnlyUserSession(getString(R.string.silent_soundscape_title)),
                        SessionActivity.Config(
                            DataTrackingConfig(
                                viewModel.trackingOnlySleepSessionInfo,
                                false,
                                false
                            ),
                            null,
                            null
                        )
                    )
                )
            }
        } else {
            binding.btnBluetoothConnection.showBluetoothConnectionPopover()
        }
    }

    /**
     * Only the positive OK button is shown. The flag is cleared however the alert was reached, so
     * the onResume check cannot raise it again.
     */
    private fun showMuseSNotConnectedAlert() {
        AlertDialogFragment.newInstance().apply {
            setMessageTextResId(R.string.sleep_only_work_with_aster_alert_message)
            setPositiveBtnTextResId(R.string.ok)
            setNegativeBtnNeeded(false)
        }.show(parentFragmentManager, "AlertDialogFragment")
        checkMuseSConnected = false
    }

    private fun showProgramStartHereTooltip() {
        // Creating a popover only when RESUMED matters because onPause is what dismisses it; one
        // created after pause would outlive that cleanup.
        if (startHerePopover == null &&
            lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
        ) {
            // The anchor is the first carousel item's view; if it is not laid out yet, for example
            // with an empty list, the method returns and no tooltip appears for this event.
            val tooltipAnchorView =
                binding.featuredPrograms.contentRecyclerView.layoutManager?.findViewByPosition(0)
                    ?: return

            startHerePopover = SleepStartHerePopover(
                requireContext(),
                getPopoverRootView()!!
            ).apply {
                setStyle(Popover.Style.NIGHT)
                setAnchorView(tooltipAnchorView)
                setHighlightShape(HighlightShape.RECTANGULAR)
                setOnDismissListener(
                    ProgramStartHereDismissListener(tooltipAnchorView, this@SleepFragment))
                show()
            }
        }
    }

    /**
     * Same guards as the program tooltip, anchored to the first journey item and using the journey
     * dismiss listener.
     */
    private fun showJourneyStartHereTooltip() {
        if (startHerePopover == null &&
            lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
        ) {
            val tooltipAnchorView =
                binding.featuredJourneys.contentRecyclerView.layoutManager?.findViewByPosition(0)
                    ?: return

            startHerePopover = SleepStartHerePopover(
                requireContext(),
                getPopoverRootView()!!
            ).apply {
                setStyle(Popover.Style.NIGHT)
                setAnchorView(tooltipAnchorView)
                setHighlightShape(HighlightShape.RECTANGULAR)
                setOnDismissListener(
                    JourneyStartHereDismissListener(tooltipAnchorView, this@SleepFragment))
                show()
            }
        }
    }

    /**
     * The offline layout and the journey list are mutually exclusive: exactly one of them is
     * visible.
     */
    private fun initErrorLayout(isVisible: Boolean) {
        if (isVisible) {
            binding.featuredJourneys.offlineLayout.root.visibility = View.VISIBLE
            binding.featuredJourneys.contentRecyclerView.visibility = View.GONE
        } else {
            binding.featuredJourneys.offlineLayout.root.visibility = View.GONE
            binding.featuredJourneys.contentRecyclerView.visibility = View.VISIBLE
        }
    }

    /**
     * Everything is hidden first, then at most one view is shown. For example, NO_INTERNET leaves
     * only the offline layout visible, and any unlisted ContentError leaves all three hidden.
     */
    private fun updateProgramError(error: ContentError) {
        binding.featuredPrograms.offlineLayout.root.visibility = View.GONE
        binding.featuredPrograms.oopsLayout.root.visibility = View.GONE
        binding.featuredPrograms.contentRecyclerView.visibility = View.GONE
        when (error) {
            ContentError.NONE -> {
                binding.featuredPrograms.contentRecyclerView.visibility = View.VISIBLE
            }
            ContentError.NO_INTERNET -> {
                binding.featuredPrograms.offlineLayout.root.visibility = View.VISIBLE
            }
            ContentError.CLOUD_ERROR -> {
                binding.featuredPrograms.oopsLayout.root.visibility = View.VISIBLE
            }
            else -> { }
        }
    }

    /**
     * The enabled state switches the button's clickability together with the colour of its text
     * and chevron, so the disabled look always matches isEnabled.
     */
    private fun setupAllJourneysButton(enabled: Boolean) {
        if (enabled) {
            binding.featuredJourneys.seeAllButton.isEnabled = true
            binding.featuredJourneys.seeAllButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.sleep_custom_journey_text_color))
            binding.featuredJourneys.seeAllChevron.drawable.applyColorFilter(
                R.color.sleep_custom_journey_text_color, requireContext())
        } else {
            binding.featuredJourneys.seeAllButton.isEnabled = false
            binding.featuredJourneys.seeAllButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.sleep_custom_journey_text_color_disabled))
            binding.featuredJourneys.seeAllChevron.drawable.applyColorFilter(
                R.color.sleep_custom_journey_text_color_disabled, requireContext())
        }
    }

    /**
     * ListAdapter diffs each submitted list against the previous one with programDiff and rebinds
     * only the items that changed.
     */
    private inner class ProgramsAdapter :
        ListAdapter<SleepViewModel.FeaturedProgram, ProgramItemViewHolder>(programDiff) {

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ProgramItemViewHolder {
            val itemBinding = RowSleepFeaturedProgramBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return ProgramItemViewHolder(itemBinding)
        }

        override fun onBindViewHolder(
            holder: ProgramItemViewHolder,
            position: Int
        ) {
            holder.bind(getItem(position))
        }
    }

    /**
     * Inner class so bind can read featuredProgramsAdapter.itemCount and call the fragment's
     * getString.
     */
    inner class ProgramItemViewHolder(val binding: RowSleepFeaturedProgramBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: SleepViewModel.FeaturedProgram) {
            with(binding) {
                val view = itemView
                with(view.orCreateMarginLayoutParams) {
                    // With three items, start margins are sleep_margin, spacing_10dp, spacing_10dp
                    // and end margins are 0, 0, sleep_margin, giving outer padding only at the
                    // carousel edges.
                    marginStart = view.resources.getDimension(if (absoluteAdapterPosition == 0) R.dimen.sleep_margin else R.dimen.spacing_10dp).toInt()
                    marginEnd = if (absoluteAdapterPosition == featuredProgramsAdapter.itemCount - 1)
                        view.resources.getDimension(R.dimen.sleep_margin).toInt()
                    else 0
                }
                titleText.text = item.title
                // Only a count of exactly 1 uses the singular string; every other count, 0
                // included, is formatted into the plural string.
                if (item.sessionCount == 1) {
                    subtitleText.text = getString(R.string.programs_module_cell_single_session)
                } else {
                    subtitleText.text = getString(R.string.programs_module_cell_multiple_sessions, item.sessionCount)
                }
                backgroundImage.loadImage(
                    item.backgroundImageUrl,
                    R.drawable.background_sleep_journey_item
                )
                // A new listener is built on each bind so it captures the item currently in this
                // holder.
                view.setOnClickListener(ProgramClickListener(this@ProgramItemViewHolder, item))
            }
        }
    }

    private inner class JourneysAdapter :
        ListAdapter<FeaturedJourneyListItem, JourneyItemViewHolder>(journeyDiff) {

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): JourneyItemViewHolder {
            val itemBinding = RowSleepFeaturedJourneyBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return JourneyItemViewHolder(itemBinding)
        }

        override fun onBindViewHolder(
            holder: JourneyItemViewHolder,
            position: Int
        ) {
            holder.bind(getItem(position))
        }
    }

    inner class JourneyItemViewHolder(val binding: RowSleepFeaturedJourneyBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Only ContentItem entries are bound; any other list item type returns without touching
         * the views.
         */
        fun bind(listItem: FeaturedJourneyListItem?) {
            when(listItem) {
                is FeaturedJourneyListItem.ContentItem -> {
                    val item = listItem.journey

                    with(binding) {
                        val view = itemView
                        with(view.orCreateMarginLayoutParams) {
                            marginStart = view.resources.getDimension(if (absoluteAdapterPosition == 0) R.dimen.sleep_margin else R.dimen.spacing_10dp).toInt()
                            marginEnd = if (absoluteAdapterPosition == featuredJourneysAdapter.itemCount - 1)
                                view.resources.getDimension(R.dimen.sleep_margin).toInt()
                            else 0
                        }
                        tvJourneyTitle.text = item.name
                        tvTechnique.text = item.technique
                        // A null duration is shown as 0 seconds.
                        tvDuration.text = SessionLength.secondsToHoursMinutesSeconds(
                            listItem.journey.duration ?: 0
                        )
                        // The same icon is used in both states: it is tinted teal when the journey
                        // is downloaded and grey otherwise.
                        ivDownloadStatus.apply {
                            setImageResource(R.drawable.ic_download_content_white)
                            drawable.applyColorFilter(
                                if (item.isDownloaded) R.color.teal else R.color.sleep_journey_download_icon_color_grey,
                                context
                            )
                        }
                        ProfilePhotoUtils.showCircleGuidedTeacherPhoto(
                            item.teacher?.teacherImageURL,
                            binding.ivTeacherAvatar
                        )
                        ivJourneyBackground.loadImage(
                            item.thumbnailImageURL,
                            R.drawable.background_sleep_journey_item
                        )
                        // The listener receives the row view, the holder, the journey and its
                        // wrapping list item.
                        view.setOnClickListener(JourneyClickListener(itemView, this@JourneyItemViewHolder, item, listItem))
                    }
                }
                else -> {
                    return
                }
            }

        }
    }

    companion object {
        private val TAG: String = SleepFragment::class.java.name

        /**
         * The flag is written directly to the new instance's field rather than passed as an
         * argument.
         */
        @JvmStatic
        fun newInstance(checkMuseSConnected: Boolean) =
            SleepFragment().apply {
                this.checkMuseSConnected = checkMuseSConnected
            }
    }
}
