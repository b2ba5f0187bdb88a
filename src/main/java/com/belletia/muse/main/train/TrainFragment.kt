/*
 * Builds the meditate home screen: a greeting, a headband status button, a dismissible banner,
 * horizontal program rows and premium cards, all driven by the activity-scoped TrainViewModel.
 * onViewCreated wires each section once, and each section observes a LiveData stream with
 * viewLifecycleOwner, so updates stop when the view is destroyed. Almost every tap builds an
 * Intent and hands it to the host activity through Callback.onProgramLaunch instead of starting it
 * here; only the debug buttons call startActivity directly. Swipe-to-refresh and the first view
 * creation both ask the view model to refresh programs, and its refreshing stream drives the
 * spinner.
 */
package com.belletia.muse.main.train

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.belletia.muse.R
import com.belletia.muse.app.Analytics
import com.belletia.muse.app.BaseFragment
import com.belletia.muse.app.services.Device
import com.belletia.muse.app.services.FeatureFlags
import com.belletia.muse.databinding.TrainFragmentBinding
import com.belletia.muse.main.onboarding.OnboardingActivity
import com.belletia.muse.main.onboarding.OnboardingSection
import com.belletia.muse.main.programs.ProgramContainerActivity
import com.belletia.muse.main.programs.horizontal_listing.ProgramRowAdapter
import com.belletia.muse.main.programs.library.MyLibraryActivity
import com.belletia.muse.main.programs.program.ProgramFragmentArgs
import com.belletia.muse.main.programs.vertical_listing.ProgramListingFragmentArgs
import com.belletia.muse.main.programs.vertical_listing.ProgramListingItem
import com.belletia.muse.main.train.TrainViewModel.Banner.MindBiofeedback
import com.belletia.muse.main.train.TrainViewModel.Banner.NoBanner
import com.belletia.muse.main.train.TrainViewModel.Banner.Onboarding
import com.belletia.muse.main.train.debug.DebugConfigActivity
import com.belletia.muse.muse.MusePresetSetter
import com.belletia.muse.muse.bluetooth_button.BluetoothConnectionButton
import com.belletia.muse.muse.bluetooth_button.BluetoothConnectionViewOwner
import com.belletia.muse.muse.bluetooth_button.leeroy.ConnectLeeroyActivity
import com.belletia.muse.session.sqc.PassBehaviour
import com.belletia.muse.user.session.reports.ResultsMode
import com.belletia.muse.utils.ViewUtils
import com.belletia.muse.utils.ext.getPopoverRootView
import com.belletia.muse.utils.ext.showInDebugMode
import com.belletia.muse.utils.shared_views.DebugTouchView

class TrainFragment : BaseFragment(), BluetoothConnectionViewOwner {
    /**
     * Contract the host activity implements to receive launch requests; onAttach picks it up only
     * when the attaching context implements it.
     */
    interface Callback {
        fun onProgramLaunch(intent: Intent)

        fun onViewMusePremiumClicked(paywallFeature: Analytics.PaywallFeature)
    }

    /**
     * Preset mode and button position reported to the Bluetooth connection button through
     * BluetoothConnectionViewOwner.
     */
    override val musePresetMode = MusePresetSetter.PresetMode.MEDITATE
    override val btBtnPosition = BluetoothConnectionButton.ButtonPosition.LEFT
    /**
     * Evaluated on each read; the !! throws a NullPointerException if getPopoverRootView() returns
     * null, so it must only be read while a popover root exists.
     */
    override val btBtnPopupRootView: ViewGroup get() = getPopoverRootView()!!

    /**
     * Lazy, so injection and lookup happen on first access, which is setupSwipeRefresh inside
     * onViewCreated; requireActivity() makes that throw if the fragment is detached. Using the
     * activity as the ViewModelStoreOwner gives every fragment in the same activity the same
     * TrainViewModel instance.
     */
    private val viewModel by lazy {
        // Runs before vmFactory is read on the next line.
        injectSelf()
        ViewModelProvider(requireActivity(), vmFactory).get(TrainViewModel::class.java)
    }

    /**
     * Registered as a field initializer because AndroidX requires registerForActivityResult to be
     * called before the fragment reaches the created state; registering later throws
     * IllegalStateException.
     */
    private val startActivityForLeeroyConnectResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Only a successful result closes the device list popover; a cancelled or failed
            // connect flow leaves it open.
            if (it.resultCode == Activity.RESULT_OK) {
                binding.museStatusIndicator.dismissDeviceListPopover()
            }
        }

    /**
     * Set in onCreateView and never cleared, so any access before the first onCreateView throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: TrainFragmentBinding
    /**
     * Stays null if the context does not implement Callback, and every callback?. call below then
     * does nothing.
     */
    private var callback: Callback? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = TrainFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupDebugButtons()
        setupSwipeRefresh()

        setupGreeting()
        setupMyLibraryButton()
        setupBluetoothButton()
        // Passes false, while a user swipe passes true; the view model decides what the flag
        // changes.
        viewModel.refreshStalePrograms(false)
        setupErrorMessages()
        setupMeditateBanner()
        setupProgramRows()
        setupPremiumExperiences()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is Callback) {
            callback = context
        }
    }

    override fun onResume() {
        super.onResume()
        // Called on every resume, not just on creation, so the greeting observed in setupGreeting
        // is recomputed each time the user returns to the screen.
        viewModel.refreshGreeting()
        Analytics.getInstance().logViewMeditateHome()
    }

    private fun setupErrorMessages() {
        // The latest error from the view model is assigned straight to the serverError view.
        viewModel.error.observe(viewLifecycleOwner) { error ->
            binding.serverError.error = error
        }
    }

    private fun setupMeditateBanner() {
        // The banner view is reused for every emission, so each pass must undo what the previous
        // banner changed.
        viewModel.meditateBanner.observe(viewLifecycleOwner) { banner ->
            val contentBanner = binding.contentBanner
            // Root and description are forced visible first because NoBanner hides the root and
            // Onboarding hides the description; without this reset a later MindBiofeedback
            // emission would stay hidden.
            contentBanner.root.isVisible = true
            contentBanner.descriptionText.isVisible = true
            // Only MindBiofeedback counts as the content banner; this flag selects the background
            // below.
            val isShowingContentBanner = banner is MindBiofeedback
            when (banner) {
                is MindBiofeedback -> {
                    // A MindBiofeedback banner with continueProgram = true shows the continue
                    // label, otherwise the start label.
                    contentBanner.startButton.text = getString(
                        if (banner.continueProgram)
                            R.string.meditate_content_banner_continue_program
                        else
                            R.string.meditate_content_banner_start_program
                    )
                    contentBanner.titleText.text = getString(R.string.meditate_content_banner_title)
                    contentBanner.descriptionText.text = getString(R.string.meditate_content_banner_description)
                }
                is Onboarding -> {
                    contentBanner.startButton.text = getString(R.string.onboarding_banner_select_button)
                    contentBanner.titleText.text = getString(R.string.onboarding_banner_welcome)
                    contentBanner.descriptionText.isVisible = false
                }
                NoBanner -> contentBanner.root.isVisible = false
            }
            // NoBanner keeps whatever image was last set, since its root is hidden anyway.
            if (banner != NoBanner) {
                val bgRes =
                    if (isShowingContentBanner) R.drawable.content_banner_bg
                    else R.drawable.no_headband_onboarding_banner
                contentBanner.backgroundImageView.setImageResource(bgRes)
            }

            contentBanner.closeButton.apply {
                // Onboarding is the one banner without a close button; the others can be dismissed
                // through deleteMeditateBanner.
                isVisible = banner != Onboarding
                setOnClickListener {
                    viewModel.deleteMeditateBanner()
                }
            }
            // The listener is replaced on each emission, so it always acts on the banner captured
            // from the latest value.
            contentBanner.startButton.setOnClickListener {
                // A tap on a NoBanner start button falls into else and does nothing.
                when (banner) {
                    is MindBiofeedback -> {
                        Analytics.getInstance().logMeditateBannerButtonTapped(
                            Analytics.Location.MIND_BANNER.toEventString()
                        )
                        // Opens the fixed banner program id from TrainViewModel with no title,
                        // description or thumbnail, so those arguments stay null.
                        callback?.onProgramLaunch(
                            createMeditateProgramIntent(TrainViewModel.MEDITATE_CONTENT_BANNER_PROGRAM_ID)
                        )
                    }
                    is Onboarding -> {
                        Analytics.getInstance().logMeditateBannerButtonTapped(
                            Analytics.Location.NO_HEADBAND_BANNER.toEventString()
                        )
                        // Starts onboarding at the banner section, routed through the host
                        // callback rather than startActivity.
                        callback?.onProgramLaunch(
                            OnboardingActivity.createIntent(
                                requireContext(),
                                OnboardingActivity.Args(
                                    true,
                                    OnboardingSection.BANNER_FLOW.sectionName,
                                    true,
                                    PassBehaviour.ONBOARDING
                                )
                            )
                        )
                    }
                    else -> Unit
                }
            }
        }
    }

    private fun setupDebugButtons() {
        // Receives the debug touch view's switch state and applies one visibility value to all
        // three debug buttons together.
        val debugButtonsVisibilityAction =
            DebugTouchView.SwitchStateAction { isVisible ->
                val visibility = if (isVisible) View.GONE else View.VISIBLE
                binding.debugConfigButton.visibility = visibility
                binding.featureFlagsButton.visibility = visibility
                binding.onboardingButton.visibility = visibility
            }
        // The switch action is attached only when device debug mode is on.
        if (Device.INSTANCE.isDebugModeOn()) {
            binding.debugTouchView.addSwitchStateAction(debugButtonsVisibilityAction)
        }
        binding.debugConfigButton.showInDebugMode()
        binding.featureFlagsButton.showInDebugMode()
        binding.onboardingButton.showInDebugMode()

        // These three buttons bypass Callback and launch their screens directly from the fragment.
        binding.debugConfigButton.setOnClickListener {
            startActivity(DebugConfigActivity.createIntent(requireContext()))
        }
        binding.featureFlagsButton.setOnClickListener {
            startActivity(FeatureFlags.getFlagsListIntent(context))
        }
        // Opens the full onboarding flow at its regular section, unlike the banner, which opens
        // the banner section.
        binding.onboardingButton.setOnClickListener {
            startActivity(
                OnboardingActivity.createIntent(
                    requireContext(),
                    OnboardingActivity.Args(
                        true,
                        OnboardingSection.ONBOARDING_FLOW.sectionName,
                        true,
                        PassBehaviour.ONBOARDING
                    )
                )
            )
        }
        ViewUtils.adjustMarginsForInsets(binding.debugConfigButton, WindowInsetsCompat.Type.statusBars())
    }

    private fun setupSwipeRefresh() {
        // Moves the refresh spinner's start and end positions to the refresher_offset dimensions.
        binding.swipeRefreshLayout.setProgressViewOffset(
            false,
            resources.getDimensionPixelSize(R.dimen.refresher_offset),
            resources.getDimensionPixelSize(R.dimen.refresher_offset_end)
        )
        // A manual pull passes true, unlike the initial refresh in onViewCreated.
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.refreshStalePrograms(true)
        }
        // The spinner follows the view model's refreshing state, so it stops only when the view
        // model reports the refresh is done.
        viewModel.refreshing.observe(viewLifecycleOwner) { isRefreshing ->
            binding.swipeRefreshLayout.isRefreshing = isRefreshing
        }
    }

    private fun setupGreeting() {
        ViewUtils.adjustMarginsForInsets(binding.museLogoImage, WindowInsetsCompat.Type.statusBars())
        viewModel.currentGreeting.observe(viewLifecycleOwner) {
            // The greeting is rebuilt from the emitted value with the current context on each
            // emission.
            binding.greetingTextView.text = it.getTimeOfDayWithNameGreeting(requireContext())
        }
    }

    private fun setupBluetoothButton() {
        binding.museStatusIndicator.run {
            visibility = View.VISIBLE
            // Tied to viewLifecycleOwner, not to the fragment's lifecycle.
            registerLifecycle(viewLifecycleOwner.lifecycle)
            checkHeadbandRequired = true
            // This fragment serves as the indicator's BluetoothConnectionViewOwner, supplying the
            // preset mode, button position, popup root and leeroySelected.
            viewOwner = this@TrainFragment
        }
        ViewUtils.adjustMarginsForInsets(
            binding.museStatusIndicator,
            WindowInsetsCompat.Type.statusBars()
        )
    }

    /**
     * Launches the Leeroy connect screen through the launcher registered above, so its result
     * comes back to that launcher's handler.
     */
    override fun leeroySelected() {
        startActivityForLeeroyConnectResult.launch(
            ConnectLeeroyActivity.newIntent(
                requireContext()
            )
        )
    }

    /**
     * One adapter instance is created per view and reused for every list the view model emits.
     */
    private fun setupProgramRows() {
        val adapter = ProgramRowAdapter(
            upsellVisible = viewModel.upsellVisible,
            onScrollRow = {
                binding.swipeRefreshLayout.requestDisallowInterceptTouchEvent(true)
                binding.scrollView.requestDisallowInterceptTouchEvent(true)
            },
            onOpenProgram = ::openProgram,
            onSeeAllPrograms = ::openSeeAllPrograms,
            onExternalAudioClicked = ::openExternalAudioProgram,
            onViewMusePremiumClicked = {
                callback?.onViewMusePremiumClicked(Analytics.PaywallFeature.TRAIN_EXTERNAL_AUDIO)
            }
        )
        // Adapter callbacks route to the open methods below, and premium taps go to the host with
        // the TRAIN_EXTERNAL_AUDIO paywall feature.
        binding.contentRowsRecycler.adapter = adapter
        viewModel.programRows.observe(viewLifecycleOwner) { rows ->
            binding.contentRowsRecycler.visibility = if (rows.isEmpty()) View.GONE else View.VISIBLE
            adapter.submitList(rows)
        }
    }

    /**
     * Builds the same listing intent as the guided courses card: content group
     * all-meditate-educational with the programs title and header.
     */
    private fun openSeeAllPrograms() {
        callback?.onProgramLaunch(
            ProgramContainerActivity.newIntent(
                requireContext(),
                args = ProgramContainerActivity.Args(
                    defaultResultsMode = ResultsMode.MEDITATE
                ),
                programListingFragmentArgs = ProgramListingFragmentArgs(
                    contentGroup = "all-meditate-educational",
                    title = getString(R.string.meditate_programs_title),
                    description = getString(
                        R.string.program_listing_meditate_educational_header_description
                    ),
                    backgroundImageResId = R.drawable.program_header
                )
            )
        )
    }

    /**
     * Logs a BIOFEEDBACK_PLUS tap, then opens the fixed program id from the companion object
     * without listing details.
     */
    private fun openExternalAudioProgram() {
        Analytics.getInstance().logMeditateButtonTapped(
            Analytics.Button.BIOFEEDBACK_PLUS
        )
        callback?.onProgramLaunch(createMeditateProgramIntent(BIOFEEDBACK_PLUS_PROGRAM_ID))
    }

    /**
     * Unlike the banner and external audio paths, this passes the row item's title, description
     * and preview image so the program screen can show them.
     */
    private fun openProgram(program: ProgramListingItem.Program) {
        Analytics.getInstance().logMeditateProgramButtonTapped(program.id)
        callback?.onProgramLaunch(
            createMeditateProgramIntent(
                preSelectedProgramId = program.id,
                previousScreenTitle = program.title,
                previousScreenDescription = program.description,
                programThumbnailUrl = program.previewImageUrl
            )
        )
    }

    /**
     * Library screen opens in MEDITATE results mode, matching the other launches from this screen.
     */
    private fun setupMyLibraryButton() {
        binding.myLibraryButton.setOnClickListener {
            Analytics.getInstance().logMeditateButtonTapped(
                Analytics.Button.MY_LIBRARY
            )
            callback?.onProgramLaunch(
                MyLibraryActivity.newIntent(
                    requireContext(),
                    MyLibraryActivity.Args(resultsMode = ResultsMode.MEDITATE)
                )
            )
        }
    }

    private fun setupPremiumExperiences() {
        // The view model decides whether the whole premium container shows; the cards inside are
        // set up unconditionally.
        viewModel.isVisibleMoreExperiences.observe(viewLifecycleOwner) { isVisible ->
            binding.premiumExperiencesContainer.visibility = if (isVisible) View.VISIBLE else View.GONE
        }

        // Guidances open the all-meditate-collections listing with the guided header, while guided
        // courses open the educational listing.
        binding.guidancesCardView.titleText.text = getString(R.string.meditate_guidances_button)
        binding.guidancesCardView.backgroundImage.setImageResource(R.drawable.guidances)
        binding.guidancesCardView.card.setOnClickListener {
            Analytics.getInstance().logMeditateButtonTapped(Analytics.Button.GUIDANCES)
            callback?.onProgramLaunch(
                ProgramContainerActivity.newIntent(
                    requireContext(),
                    args = ProgramContainerActivity.Args(
                        defaultResultsMode = ResultsMode.MEDITATE
                    ),
                    programListingFragmentArgs = ProgramListingFragmentArgs(
                        contentGroup = "all-meditate-collections",
                        title = getString(R.string.meditate_guidances_button),
                        description = getString(
                            R.string.program_listing_meditate_collections_header_description
                        ),
                        backgroundImageResId = R.drawable.guided_header
                    )
                )
            )
        }

        binding.guidedCoursesCardView.titleText.text = getString(R.string.meditate_programs_title)
        binding.guidedCoursesCardView.backgroundImage.setImageResource(R.drawable.guided_courses)
        binding.guidedCoursesCardView.card.setOnClickListener {
            Analytics.getInstance().logMeditateButtonTapped(Analytics.Button.GUIDED_COURSES)
            callback?.onProgramLaunch(
                ProgramContainerActivity.newIntent(
                    requireContext(),
                    args = ProgramContainerActivity.Args(
                        defaultResultsMode = ResultsMode.MEDITATE
                    ),
                    programListingFragmentArgs = ProgramListingFragmentArgs(
                        contentGroup = "all-meditate-educational",
                        title = getString(R.string.meditate_programs_title),
                        description = getString(
                            R.string.program_listing_meditate_educational_header_description
                        ),
                        backgroundImageResId = R.drawable.program_header
                    )
                )
            )
        }
    }

    /**
     * Shared builder for single-program launches: always MEDITATE results mode and preset, with
     * the optional listing details defaulting to null when the caller has none.
     */
    private fun createMeditateProgramIntent(
        preSelectedProgramId: String,
        previousScreenTitle: String? = null,
        previousScreenDescription: String? = null,
        programThumbnailUrl: String? = null
    ): Intent = ProgramContainerActivity.newIntent(
        requireContext(),
        args = ProgramContainerActivity.Args(
            defaultResultsMode = ResultsMode.MEDITATE
        ),
        programFragmentArgs = ProgramFragmentArgs(
            MusePresetSetter.PresetMode.MEDITATE,
            preSelectedProgramId,
            null,
            title = previousScreenTitle,
            description = previousScreenDescription,
            previewImageUrl = programThumbnailUrl
        )
    )

    companion object {
        // Program id used only by openExternalAudioProgram.
        private const val BIOFEEDBACK_PLUS_PROGRAM_ID = "P10"
    }
}
