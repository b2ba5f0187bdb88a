/*
 * Shows one sleep journey's details and manages downloading it and starting a session from it. The
 * view model publishes three LiveData streams: the journey, its loading state and the download
 * progress. The fragment observes these, then asks the view model to load the journey with the id
 * from the fragment arguments. The single start button either starts or retries a download, or
 * launches a session, depending on the current loading state. The session starts only when the
 * headband checks pass, and it goes through a Callback that the host context provides in onAttach.
 */
package com.belletia.muse.sleep.content.journeys

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.belletia.muse.R
import com.belletia.muse.app.Analytics
import com.belletia.muse.app.Analytics.ContentDownloadError.NOT_ENOUGH_STORAGE
import com.belletia.muse.app.Analytics.ContentDownloadError.OFFLINE
import com.belletia.muse.app.BaseFragment
import com.belletia.muse.databinding.FragmentJourneyDetailsBinding
import com.belletia.muse.djinni.BluetoothState
import com.belletia.muse.muses.bluetooth.BluetoothConnectionButton
import com.belletia.muse.session.SessionActivity
import com.belletia.muse.session.data_tracking.DataTrackingConfig
import com.belletia.muse.user.fmod_content.JourneysItem
import com.belletia.muse.user.guidance_content.ContentLoaderStatus
import com.belletia.muse.user.session.UserSession
import com.belletia.muse.utils.ProfilePhotoUtils
import com.belletia.muse.utils.SessionContent
import com.belletia.muse.utils.SessionLength
import com.belletia.muse.utils.ext.applyColorFilter
import com.belletia.muse.utils.ext.loadImage
import com.belletia.muse.utils.ext.setVisible
import com.belletia.muse.utils.shared_views.dialog.AlertDialogFragment
import com.belletia.muse.utils.shared_views.popover.Popover
import com.belletia.muse.utils.shared_views.requestLocationPermission
import com.belletia.muse.sleep.content.journeys.JourneyDetailViewModel.LoadingState
import com.belletia.muse.sleep.content.journeys.JourneyDetailViewModel.LoadingState.DOWNLOADED
import com.belletia.muse.sleep.content.journeys.JourneyDetailViewModel.LoadingState.LOADING
import com.belletia.muse.sleep.content.journeys.JourneyDetailViewModel.LoadingState.NETWORK_ERROR
import com.belletia.muse.sleep.content.journeys.JourneyDetailViewModel.LoadingState.READY_TO_LOAD
import com.belletia.muse.sleep.content.journeys.JourneyDetailViewModel.LoadingState.SPACE_ERROR

/**
 * The binding is created in onCreateView, so every handler that touches it relies on running after
 * the view exists.
 */
class JourneyDetailFragment : BaseFragment(R.layout.fragment_journey_details) {

    private lateinit var binding: FragmentJourneyDetailsBinding
    /**
     * injectSelf runs before vmFactory is read, so the factory is populated on first access, which
     * happens in onViewCreated.
     */
    private val viewModel: JourneyDetailViewModel by lazy {
        injectSelf()
        ViewModelProvider(this, vmFactory)[JourneyDetailViewModel::class.java]
    }

    /**
     * Stays null when the fragment was created without an arguments bundle.
     */
    private val args by lazy {
        arguments?.let { JourneyDetailFragmentArgs.fromBundle(it) }
    }

    /**
     * Throws a NullPointerException on first use if there are no arguments, and that first use is
     * the getJourneyById call in onViewCreated.
     */
    private val journeyId by lazy { args?.journeyId!! }

    /**
     * Set only when the attaching context implements Callback; while null, a valid session start
     * does nothing.
     */
    private var callback: Callback? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentJourneyDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar()

        // A null journey is ignored, so the views keep their layout defaults until real details
        // arrive.
        viewModel.journeyDetails.observe(viewLifecycleOwner) {
            it?.let {
                setJourneyDetails(it)
            }
        }
        viewModel.loadingState.observe(viewLifecycleOwner) {
            setLoadingState(it)
        }
        // Progress is applied only while the loader is visible, which setLoadingState allows only
        // in LOADING. For example, 37 shows 37% as DOWNLOADING, and any value of 100 or more
        // switches the loader to DOWNLOADED and changes the button label.
        viewModel.progressPercentage.observe(viewLifecycleOwner) {
            if (binding.contentLoader.isVisible) {
                if (it < 100) {
                    binding.contentLoader.setProgress(it)
                    binding.contentLoader.setLoadingState(ContentLoaderStatus.DOWNLOADING)
                } else {
                    binding.contentLoader.setLoadingState(ContentLoaderStatus.DOWNLOADED)
                    binding.tvStartSessionButton.text = getString(R.string.session_soudscape_downloaded_panel_text)
                }
            }
        }

        // The request is issued after all three observers are registered, so its results reach the
        // UI.
        viewModel.getJourneyById(journeyId)

        binding.btnStartSession.setOnClickListener {
            // LOADING and a null state fall through to the empty branch, so taps during a download
            // are ignored (the button is also disabled then).
            when (viewModel.loadingState.value ) {
                DOWNLOADED -> {
                    viewModel.journeyDetails.value?.let {
                        // If the state says DOWNLOADED but the file is gone, the loader is reset
                        // to AVAILABLE at 0%, a no-content alert is shown, and the journey is
                        // passed to viewModel.delete.
                        val isFileExist = viewModel.checkFileExists(it)
                        if (isFileExist) {
                            startSessionIfConnected(journeyId)
                        } else {
                            binding.contentLoader.setLoadingState(ContentLoaderStatus.AVAILABLE)
                            binding.contentLoader.setProgress(0)
                            SessionContent.createNoContentErrorAlert(requireContext(), SessionContent.JOURNEY)
                                    .show(childFragmentManager, null)
                            viewModel.delete(it)
                        }
                    }
                }
                // A tap in either error state also starts a fresh download, the same as a first
                // download.
                READY_TO_LOAD, NETWORK_ERROR, SPACE_ERROR -> {
                    Analytics.getInstance().logDownloadJourneyTapped(journeyId)
                    viewModel.downloadJourney()
                }
                else -> { }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The button is configured and set up on every resume, and torn down in onPause, so the
        // two calls stay paired across visibility changes.
        binding.btnBluetoothConnection.apply {
            setStyle(Popover.Style.NIGHT)
            setActivityContext(context)
            setPopupRootView(requireActivity().window?.decorView as ViewGroup)
            // Each of these three device selections shows the same Aster-only message.
            setLeeroySelectedCallback(::showAsterOnlyMessage)
            setNevisSelectedCallback(::showAsterOnlyMessage)
            setFocusSelectedCallback(::showAsterOnlyMessage)
            setRequestLocationPermissionCallback{ requestLocationPermission(requireActivity(), 42) }
            setBtnPosition(BluetoothConnectionButton.ButtonPosition.CENTER)
            setup()
        }
    }

    override fun onPause() {
        super.onPause()
        binding.btnBluetoothConnection.teardown()
    }

    /**
     * The host only becomes the session starter if it implements Callback; any other context
     * leaves callback unchanged.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        if(context is Callback) {
            callback = context
        }
    }

    private fun initToolbar() {
        setStatusBarColor(R.color.sleep_screen_background_dark)
        // The back icon delegates to the activity's own back handling rather than popping this
        // fragment directly.
        binding.ivToolbarBack.setOnClickListener {
            requireActivity().onBackPressed()
        }
    }

    private fun setJourneyDetails(journey: JourneysItem) {
        binding.tvJourneyTitle.text = journey.name
        binding.tvTechnique.text = journey.technique
        // A missing duration is formatted as 0 seconds.
        binding.tvDuration.text = SessionLength.secondsToHoursMinutesSeconds(journey.duration ?: 0)
        // An empty teacher name clears the label instead of filling the format string with an
        // empty name.
        binding.tvTeacherName.text = if(journey.teacherName.isNotEmpty()) getString(R.string.sleep_journey_detail_teacher_name_label, journey.teacherName) else ""
        binding.tvJourneyDescription.text = journey.description
        binding.ivJourneyBackground.loadImage(
            journey.thumbnailImageURL,
            R.drawable.background_presleep_star_sky
        )

        ProfilePhotoUtils.showCircleGuidedTeacherPhoto(journey.teacher?.teacherImageURL, binding.ivTeacherAvatar)
    }

    /**
     * Each state sets the icon tint, the button label and icon, whether the button is enabled, and
     * whether the loader or the description is visible. Both error states log the failure, show an
     * alert, and then reapply READY_TO_LOAD so the button offers a download again. That call
     * recurses only one level, because READY_TO_LOAD does not recurse.
     */
    private fun setLoadingState(state: JourneyDetailViewModel.LoadingState) {
        when(state) {
            READY_TO_LOAD -> {
                binding.ivDownloadStatus.drawable.applyColorFilter(
                    R.color.sleep_journey_list_details_color,
                    requireContext()
                )
                binding.tvStartSessionButton.text = getString(R.string.sleep_download_session_button_title)
                binding.ivStartSessionButton.setVisible(true)
                binding.btnStartSession.isEnabled = true
                binding.contentLoader.setVisible(false)
                binding.svJourneyDescription.visibility = View.VISIBLE
            }
            LOADING -> {
                binding.ivDownloadStatus.drawable.applyColorFilter(
                    R.color.sleep_journey_list_details_color,
                    requireContext()
                )
                binding.tvStartSessionButton.text = getString(R.string.session_soudscape_downloading_panel_text)
                binding.btnStartSession.isEnabled = false
                binding.ivStartSessionButton.setVisible(false)
                binding.contentLoader.setVisible(true)
                // INVISIBLE rather than GONE keeps the description's space, so the layout does not
                // shift while the loader shows.
                binding.svJourneyDescription.visibility = View.INVISIBLE
            }
            DOWNLOADED -> {
                // The completion event is logged whenever DOWNLOADED is applied, including when
                // LiveData redelivers it to a newly created view.
                Analytics.getInstance().logJourneyDownloadComplete(journeyId)
                binding.ivDownloadStatus.drawable.applyColorFilter(
                    R.color.teal,
                    requireContext()
                )
                binding.tvStartSessionButton.text = getString(R.string.sleep_session_start_session_button_title)
                binding.btnStartSession.isEnabled = true
                binding.ivStartSessionButton.setVisible(false)
                binding.contentLoader.setVisible(false)
                binding.svJourneyDescription.visibility = View.VISIBLE
            }
            NETWORK_ERROR -> {
                Analytics.getInstance().logJourneyDownloadFailed(journeyId, OFFLINE)
                showAlert(NETWORK_ERROR)
                setLoadingState(READY_TO_LOAD)
            }
            SPACE_ERROR -> {
                Analytics.getInstance().logJourneyDownloadFailed(journeyId, NOT_ENOUGH_STORAGE)
                showAlert(SPACE_ERROR)
                setLoadingState(READY_TO_LOAD)
            }
            else -> { }
        }
    }

    /**
     * The checks run in a fixed order. Bootloader mode blocks the session with its own dialog.
     * Then a Muse S connection is required. Otherwise, the Bluetooth state decides between the
     * Aster-only message and the connection popover.
     */
    private fun startSessionIfConnected(journeyId: String) {
        if (viewModel.isHeadbandInBootloaderMode) {
            showErrorDialog(
                getString(R.string.session_bluetooth_bootloader_alert_title),
                getString(R.string.session_bluetooth_bootloader_alert_message),
                getString(R.string.session_bluetooth_bootloader_alert_confirmation_text)
            )
            return
        }

        if (binding.btnBluetoothConnection.museSConnected) {
            viewModel.journeyDetails.value?.let {
                val sessionInfo = viewModel.getPresleepSessionInfo(it)
                // Without presleep session info, no session is started and an error dialog is
                // shown with -1.
                if (sessionInfo == null) {
                    showErrorDialog(-1)
                    return
                }
                Analytics.getInstance().logStartJourney(journeyId)
                // The user session and config go to the host, and freemium is the inverse of
                // isUserSubscribed. If no callback is attached, the start event is still logged
                // but nothing launches.
                callback?.onStartSession(
                    viewModel.createUserSession(getString(R.string.session_sleep_journey_label), it),
                    SessionActivity.Config(
                        dataTrackingConfig = DataTrackingConfig(
                            sessionInfo = sessionInfo,
                            isFreemiumUser = !viewModel.isUserSubscribed,
                            isHypnos = true
                        ),
                        headerImageUrl = it.previewImageURL,
                        headerTitle = it.contentTitle,
                    )
                )
            }
        } else {
            // A device that is connected but is not a Muse S gets the Aster-only message. Any
            // other state opens the popover for connecting a headband.
            if (binding.btnBluetoothConnection.bluetoothState == BluetoothState.CONNECTED) {
                showAsterOnlyMessage()
            } else {
                binding.btnBluetoothConnection.showBluetoothConnectionPopover()
            }
        }
    }

    /**
     * This is an informational dialog with only an OK button and no action attached to it.
     */
    private fun showAsterOnlyMessage() {
        val alertFragment = AlertDialogFragment.newInstance()
        alertFragment.setMessageTextResId(R.string.sleep_only_work_with_aster_alert_message)
        alertFragment.setPositiveBtnTextResId(R.string.ok)
        alertFragment.isNegativeBtnNeeded = false
        alertFragment.show(childFragmentManager, AlertDialogFragment::class.simpleName)
    }


    /**
     * A network error offers Try again, which calls downloadJourney directly, and a second button
     * to download later. A space error offers only OK. In both cases the state has already been
     * reset to READY_TO_LOAD by the caller.
     */
    private fun showAlert(error: LoadingState) {
        val alertFragment = AlertDialogFragment.newInstance()
        when(error) {
            NETWORK_ERROR -> {
                alertFragment.isNegativeBtnNeeded = true
                alertFragment.setMessageTextResId(R.string.guided_courses_error_text)
                alertFragment.setPositiveBtnTextResId(R.string.androidDownload_tryAgainBtn)
                alertFragment.setNegativeBtnTextResId(R.string.session_soudscape_download_error_download_later)
                alertFragment.setPosBtnClickListener {
                    viewModel.downloadJourney()
                }
            }
            SPACE_ERROR -> {
                alertFragment.isNegativeBtnNeeded = false
                alertFragment.setMessageTextResId(R.string.guided_meditation_download_no_space_message)
                alertFragment.setPositiveBtnTextResId(R.string.ok)
            }
            else -> { }
        }
        alertFragment.show(childFragmentManager, AlertDialogFragment::class.simpleName)
    }

    /**
     * The host implements this to launch the session from the prepared user session and
     * SessionActivity config.
     */
    interface Callback {
        fun onStartSession(userSession: UserSession, config: SessionActivity.Config)
    }
}
