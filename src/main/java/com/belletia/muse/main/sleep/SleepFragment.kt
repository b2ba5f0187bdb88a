/*
 * Builds the sleep home screen: a greeting, server errors, rows of programs, three fixed program
 * cards, a tracking-only session card that a premium lock can gate, and a library button.
 * onViewCreated runs one setup step per area. Each step observes LiveData from a SleepViewModel
 * shared across the activity and writes the values into the view binding. Program and library
 * screens are not started here: their intents are built and handed to the host activity through
 * Callback. Only the tracking session and the Leeroy connect flow are launched by the fragment
 * itself.
 */
package com.belletia.muse.main.sleep

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider
import com.belletia.muse.R
import com.belletia.muse.app.Analytics
import com.belletia.muse.app.BaseFragment
import com.belletia.muse.databinding.SleepFragmentBinding
import com.belletia.muse.main.programs.ProgramContainerActivity
import com.belletia.muse.main.programs.horizontal_listing.ProgramRowAdapter
import com.belletia.muse.main.programs.library.MyLibraryActivity
import com.belletia.muse.main.programs.program.ProgramFragmentArgs
import com.belletia.muse.main.programs.vertical_listing.ProgramListingFragmentArgs
import com.belletia.muse.main.programs.vertical_listing.ProgramListingItem
import com.belletia.muse.muse.MusePresetSetter
import com.belletia.muse.muse.MuseRequirement
import com.belletia.muse.muse.bluetooth_button.BluetoothConnectionButton
import com.belletia.muse.muse.bluetooth_button.BluetoothConnectionViewOwner
import com.belletia.muse.muse.bluetooth_button.leeroy.ConnectLeeroyActivity
import com.belletia.muse.session.SessionActivity
import com.belletia.muse.user.session.reports.ResultsMode
import com.belletia.muse.utils.ViewUtils
import com.belletia.muse.utils.ext.getPopoverRootView

/**
 * Also acts as BluetoothConnectionViewOwner for the status indicator, which reads its preset mode,
 * button position and popover root from the overrides below.
 */
class SleepFragment : BaseFragment(R.layout.sleep_fragment), BluetoothConnectionViewOwner {
    companion object {
        private val TAG: String = SleepFragment::class.java.name
        /**
         * Ids passed as programId to createProgramIntent by the three fixed cards in
         * setupMoreSleepExperiences.
         */
        private const val JOURNEYS_PROGRAM_ID = "P13"
        private const val SOUNDSCAPES_PROGRAM_ID = "P14"
        private const val GUIDANCE_PROGRAM_ID = "C53"
    }

    /**
     * Implemented by the host activity and picked up in onAttach.
     */
    interface Callback {
        fun onViewMusePremiumClicked(feature: Analytics.PaywallFeature)

        fun onProgramLaunch(intent: Intent)
    }

    private lateinit var binding: SleepFragmentBinding

    /**
     * Stays null when the host does not implement Callback, and every callback?. call then does
     * nothing.
     */
    private var callback: Callback? = null

    override val musePresetMode: MusePresetSetter.PresetMode get() = MusePresetSetter.PresetMode.SLEEP

    override val btBtnPosition: BluetoothConnectionButton.ButtonPosition
        get() = BluetoothConnectionButton.ButtonPosition.LEFT

    /**
     * The !! throws if getPopoverRootView returns null.
     */
    override val btBtnPopupRootView: ViewGroup
        get() = getPopoverRootView()!!

    /**
     * On first access, injectSelf runs before vmFactory is read. Because the store is
     * requireActivity(), other fragments of the same activity get the same instance. The first
     * access must come after attach, because requireActivity throws before it.
     */
    private val viewModel: SleepViewModel by lazy {
        injectSelf()
        ViewModelProvider(requireActivity(), vmFactory).get(SleepViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // binding is lateinit, so any access before this line throws.
        binding = SleepFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each setup step attaches its observers to viewLifecycleOwner. LiveData hands the latest
        // value to an observer when it becomes active, so values loaded before a later step
        // subscribes are not lost.
        setupBluetoothButton()
        setupRefreshLayout()
        setupGreeting()
        setupErrorMessages()
        setupProgramsRow()
        setupMoreSleepExperiences()
        setupMyLibraryButton()
    }

    override fun onResume() {
        super.onResume()
        viewModel.refreshGreeting()
        // Re-enables the tracking card that its click handler disables, so it can be tapped again
        // after returning from another screen.
        binding.trackingOnlyButton.root.isEnabled = true
        Analytics.instance.logViewSleepHome()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If the host does not implement Callback, the field keeps its earlier value, which starts
        // as null.
        if (context is Callback) callback = context
    }

    private fun setupBluetoothButton() {
        binding.museStatusIndicator.run {
            visibility = View.VISIBLE
            // Uses the view lifecycle, not the fragment lifecycle.
            registerLifecycle(viewLifecycleOwner.lifecycle)
            // Gives the indicator this fragment as owner, so leeroySelected and the overrides
            // above are used by it.
            viewOwner = this@SleepFragment
        }

        ViewUtils.adjustMarginsForInsets(
            binding.museStatusIndicator,
            WindowInsetsCompat.Type.statusBars()
        )
    }

    /**
     * Registered as a property initializer, so the launcher exists before the fragment is created,
     * as the Activity Result API requires. Only RESULT_OK closes the device list popover. Any
     * other result leaves it open.
     */
    private val startActivityForLeeroyConnectResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                binding.museStatusIndicator.dismissDeviceListPopover()
            }
        }

    override fun leeroySelected() {
        startActivityForLeeroyConnectResult.launch(ConnectLeeroyActivity.newIntent(requireContext()))
    }

    private fun setupRefreshLayout() {
        binding.swipeRefreshLayout.run {
            setProgressViewOffset(
                false,
                this@SleepFragment.resources.getDimensionPixelSize(R.dimen.refresher_offset),
                this@SleepFragment.resources.getDimensionPixelSize(R.dimen.refresher_offset_end)
            )

            // A user pull passes true. The first load just below passes false.
            setOnRefreshListener { viewModel.refreshStaleContent(true) }
        }

        viewModel.refreshStaleContent(false)
        // The spinner follows refreshing, so it stops only when the view model emits false.
        viewModel.refreshing.observe(viewLifecycleOwner) { binding.swipeRefreshLayout.isRefreshing = it }
    }

    private fun setupGreeting() {
        ViewUtils.adjustMarginsForInsets(binding.ivMuseLogo, WindowInsetsCompat.Type.statusBars())

        // Greeting text is rebuilt from the current value on each emission. refreshGreeting in
        // onResume can trigger a new one.
        viewModel.currentGreeting.observe(viewLifecycleOwner) {
            binding.greetingTextView.text = it.getTimeOfDayWithNameGreeting(requireContext())
        }
    }

    private fun setupErrorMessages() {
        viewModel.error.observe(viewLifecycleOwner) { binding.serverError.error = it }
    }

    private fun setupProgramsRow() {
        // The second lambda asks both the swipe layout and the scroll view not to intercept
        // touches, so gestures inside a row are not taken over by the vertical scroll or by
        // pull-to-refresh.
        val rowAdapter = ProgramRowAdapter(
            viewModel.upsellVisible,
            {
                binding.swipeRefreshLayout.requestDisallowInterceptTouchEvent(true)
                binding.scrollView.requestDisallowInterceptTouchEvent(true)
            },
            { openProgram(it) },
            { openSeeAllPrograms() })
        binding.contentRowsRecycler.adapter = rowAdapter

        viewModel.programRows.observe(viewLifecycleOwner) {
            // An empty list hides the recycler entirely instead of showing an empty area.
            binding.contentRowsRecycler.visibility =
                if (it.isEmpty()) View.GONE else View.VISIBLE
            rowAdapter.submitList(it)
        }
    }

    /**
     * Passes every field of the program, so the opened screen receives the title, description and
     * preview image it already has.
     */
    internal fun openProgram(program: ProgramListingItem.Program) {
        callback?.onProgramLaunch(
            createProgramIntent(
                program.id,
                program.title,
                program.description,
                program.previewImageUrl
            )
        )
    }

    /**
     * Opens the vertical listing of sleep programs, with the listing id, title, header text and
     * drawable given below.
     */
    internal fun openSeeAllPrograms() {
        callback?.onProgramLaunch(
            ProgramContainerActivity.newIntent(
                requireContext(),
                ProgramContainerActivity.Args(ResultsMode.SLEEP),
                ProgramListingFragmentArgs(
                    "all-sleep-educational",
                    getString(R.string.meditate_programs_title),
                    getString(R.string.program_listing_sleep_header_description),
                    R.drawable.guided_courses
                )
            )
        )
    }

    private fun setupMoreSleepExperiences() {
        viewModel.isVisibleMoreExperiences.observe(viewLifecycleOwner) {
            binding.moreExperiencesContainer.visibility = if (it) View.VISIBLE else View.GONE
        }

        binding.trackingOnlyButton.run {
            titleText.text = getString(R.string.sleep_session_tracking_only_button_title)
            backgroundImage.setImageResource(R.drawable.img_go_to_sleep_tracking)
        }

        // true shows the lock and upsell and makes the card open the paywall. false hides them and
        // makes the card start a session. Each emission replaces the click listener, so only the
        // latest state's behavior applies.
        viewModel.externalAudioLocked.observe(viewLifecycleOwner) {
            if (it) {
                binding.trackingOnlyButton.lockImage.visibility = View.VISIBLE
                binding.trackingOnlyButton.card.setOnClickListener {
                    callback?.onViewMusePremiumClicked(Analytics.PaywallFeature.SLEEP_EXTERNAL_AUDIO)
                }

                binding.externalAudioUpsell.root.visibility = View.VISIBLE
            } else {
                binding.trackingOnlyButton.lockImage.visibility = View.GONE
                binding.trackingOnlyButton.card.setOnClickListener {
                    // Disabled before starting, so repeated taps cannot launch more than one
                    // session. onResume enables it again.
                    binding.trackingOnlyButton.root.isEnabled = false
                    startTrackingOnlySession()
                }
                binding.externalAudioUpsell.root.visibility = View.GONE
            }
        }
        binding.externalAudioUpsell.viewMusePremiumButton.setOnClickListener {
            callback?.onViewMusePremiumClicked(Analytics.PaywallFeature.SLEEP_EXTERNAL_AUDIO)
        }

        // The three cards below differ only in text, image and program id. Each passes only an id
        // and a title to createProgramIntent.
        binding.cvJourneysThumbnail.run {
            titleText.text = getString(R.string.sleep_session_sleep_journeys_label)
            backgroundImage.setImageResource(R.drawable.img_go_to_sleep_journeys)
            card.setOnClickListener {
                callback?.onProgramLaunch(
                    createProgramIntent(
                        JOURNEYS_PROGRAM_ID,
                        getString(R.string.sleep_session_sleep_journeys_label)
                    )
                )
            }
        }

        binding.cvSoundscapesThumbnail.run {
            titleText.text = getString(R.string.sleep_session_soundscapes_button_title)
            backgroundImage.setImageResource(R.drawable.img_go_to_sleep_soundscapes)
            card.setOnClickListener {
                callback?.onProgramLaunch(
                    createProgramIntent(
                        SOUNDSCAPES_PROGRAM_ID,
                        getString(R.string.sleep_session_soundscapes_button_title)
                    )
                )
            }
        }

        binding.cvGuidancesThumbnail.run {
            titleText.text = getString(R.string.sleep_session_guidances_button_title)
            backgroundImage.setImageResource(R.drawable.img_go_to_sleep_guidances)
            card.setOnClickListener {
                callback?.onProgramLaunch(
                    createProgramIntent(
                        GUIDANCE_PROGRAM_ID,
                        getString(R.string.sleep_session_guidances_button_title)
                    )
                )
            }
        }
    }

    private fun startTrackingOnlySession() {
        // The session launch is given as a block to the status indicator, along with the sleep
        // requirement, the preset and the child fragment manager. Whether and when the block runs
        // is decided there.
        binding.museStatusIndicator.doIfMuseRequirementsFulfilled(
            MuseRequirement.SLEEP_MUSE,
            MusePresetSetter.PresetMode.SLEEP,
            childFragmentManager
        ) {
            // Unlike program launches, this starts the activity directly instead of going through
            // Callback. The config comes from the view model at the moment the block runs.
            startActivity(
                SessionActivity.newIntent(
                    requireContext(),
                    SessionActivity.Args(viewModel.createDataTrackingConfig(), null, null, null)
                )
            )
        }
    }

    /**
     * Values left null are passed on as null. The fixed cards leave description and preview image
     * null, and openProgram fills all of them.
     */
    private fun createProgramIntent(
        programId: String,
        title: String? = null,
        description: String? = null,
        previewImageUrl: String? = null
    ): Intent {
        return ProgramContainerActivity.newIntent(
            requireContext(),
            ProgramContainerActivity.Args(ResultsMode.SLEEP),
            ProgramFragmentArgs(
                MusePresetSetter.PresetMode.SLEEP,
                programId,
                null,
                title = title,
                description = description,
                previewImageUrl = previewImageUrl
            )
        )
    }

    private fun setupMyLibraryButton() {
        binding.myLibraryButton.setOnClickListener {
            // The tap is logged even when callback is null and nothing opens.
            Analytics.instance.logSleepButtonTapped(Analytics.Button.MY_LIBRARY)
            callback?.onProgramLaunch(
                MyLibraryActivity.newIntent(
                    requireContext(), MyLibraryActivity.Args(ResultsMode.SLEEP)
                )
            )
        }
    }
}
