/*
 * Shows one journey's details and starts its session once the journey's file exists and the Muse
 * requirements from the navigation args are met. onViewCreated observes the view model's journey,
 * asks for it by the id in the args, and wires the start button, which checks the file, then hands
 * off to the Bluetooth button before calling the host's Callback. The binding exists only between
 * onCreateView and onDestroyView. leeroySelected launches a connect activity whose RESULT_OK
 * result closes the button's device list popover.
 */
package com.belletia.muse.main.programs.module

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider

import com.belletia.muse.R
import com.belletia.muse.app.BaseFragment
import com.belletia.muse.databinding.FragmentJourneyDetailsBinding
import com.belletia.muse.muse.MusePresetSetter
import com.belletia.muse.muse.MuseRequirement
import com.belletia.muse.muse.bluetooth_button.BluetoothConnectionButton
import com.belletia.muse.muse.bluetooth_button.BluetoothConnectionViewOwner
import com.belletia.muse.muse.bluetooth_button.leeroy.ConnectLeeroyActivity
import com.belletia.muse.user.content.journeys.Journey
import com.belletia.muse.utils.ProfilePhotoUtils
import com.belletia.muse.utils.SessionLength
import com.belletia.muse.utils.ViewUtils
import com.belletia.muse.utils.ext.getPopoverRootView
import com.belletia.muse.utils.ext.loadImage

class JourneyDetailFragment :
    BaseFragment(R.layout.fragment_journey_details),
    BluetoothConnectionViewOwner {

    companion object Constants {
        private const val REGULAR_SPACE_CHARACTER = ' '
        private const val NON_BREAKABLE_SPACE_UNICODE = '\u00A0'
    }

    private var _binding: FragmentJourneyDetailsBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView has cleared the backing field.
     */
    private val binding get() = _binding!!

    /**
     * injectSelf runs before the provider is built, so vmFactory is ready by the time it is used;
     * the first access happens in onViewCreated.
     */
    private val viewModel: JourneyDetailViewModel by lazy {
        injectSelf()
        ViewModelProvider(this, vmFactory).get(JourneyDetailViewModel::class.java)
    }

    private val args: JourneyDetailFragmentArgs by lazy {
        JourneyDetailFragmentArgs.fromBundle(requireArguments())
    }

    interface Callback {
        fun onStartSession()
    }

    /**
     * Stays null unless the context passed to onAttach implements Callback, in which case a passed
     * start check does nothing further.
     */
    var callback: Callback? = null

    override val btBtnPosition = BluetoothConnectionButton.ButtonPosition.CENTER
    /**
     * The non-null assertion throws if getPopoverRootView finds no root for this fragment.
     */
    override val btBtnPopupRootView: ViewGroup
        get() = getPopoverRootView(this)!!
    override val musePresetMode: MusePresetSetter.PresetMode? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentJourneyDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar()

        // Null journeys are ignored; noHeadbandMode is set again on every delivered journey and is
        // true only for MuseRequirement.NO_MUSE.
        viewModel.journey.observe(viewLifecycleOwner) { journey ->
            journey?.let {
                setJourneyDetails(it)
                binding.btnBluetoothConnection.noHeadbandMode = args.museRequirement == MuseRequirement.NO_MUSE
            }
        }

        // The loaded journey reaches the screen only through the observer registered above.
        viewModel.getJourneyById(args.journeyId)

        binding.btnStartSession.setOnClickListener {
            viewModel.journey.value?.let {
                // If the journey's file check fails, the click does nothing more.
                if (viewModel.checkFileExists(it)) {
                    binding.btnBluetoothConnection.doIfMuseRequirementsFulfilled(
                        args.museRequirement,
                        args.musePresetMode,
                        childFragmentManager
                    ) {
                        callback?.onStartSession()
                    }
                }
            }
        }

        /**
         * Buttons should have bottom margins equal to the height of the navigation bars
         */
        ViewUtils.adjustMarginsForInsets(binding.btnStartSession, WindowInsetsCompat.Type.navigationBars())

        with(binding) {
            // Hands the button this fragment as its owner, the source of the position, popover
            // root, preset mode and leeroySelected overrides declared here.
            btnBluetoothConnection.viewOwner = this@JourneyDetailFragment
            btnBluetoothConnection.registerLifecycle(viewLifecycleOwner.lifecycle)
        }
    }

    override fun leeroySelected() {
        startActivityForLeeroyConnectResult.launch(ConnectLeeroyActivity.newIntent(requireContext()))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (context is Callback) {
            callback = context
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the destroyed view hierarchy from being held; later binding
        // reads throw.
        _binding = null
    }

    private fun initToolbar() {
        binding.ivToolbarBack.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        /**
         * Toolbars should have top margins equal to the height of the status bar
         */
        ViewUtils.adjustMarginsForInsets(binding.ivToolbarBack, WindowInsetsCompat.Type.statusBars())
    }

    private fun useNonBreakingSpace(text: String?): String {
        return (text ?: "").replace(REGULAR_SPACE_CHARACTER, NON_BREAKABLE_SPACE_UNICODE)
    }

    private fun setJourneyDetails(journey: Journey) {
        // Replace regular spaces to prevent morphed view width caused by line wrapping:
        // If the last word on a line or the only word is too long, it splits in half with a hyphen
        // between halves. If there is no space after it, the view renders with this extra width on that
        // last line which is not needed. When there are more words on that line, the view does not stretch further.

        val techniques = journey.techniques.toMutableList()
        // An empty technique list leaves tvTechnique's existing text untouched.
        if (techniques.isNotEmpty()) {
            techniques.replaceAll { useNonBreakingSpace(it) }
            // ["Body scan", "Breath"] gives "Body scan • Breath" with non-breaking spaces inside
            // each name, so lines can wrap only at the spaces around the bullets.
            binding.tvTechnique.text = techniques.joinToString(" • ")
        }

        binding.tvJourneyTitle.text = args.moduleName

        // A positive selectedDurationSeconds from the args wins; otherwise the journey's own
        // duration is used, with null treated as 0.
        binding.tvDuration.text =
            if (args.selectedDurationSeconds > 0) {
                SessionLength.secondsToHoursMinutesSeconds(args.selectedDurationSeconds)
            } else {
                SessionLength.secondsToHoursMinutesSeconds(
                    journey.duration ?: 0
                )
            }

        binding.tvJourneyDescription.text =
            journey.description

        binding.ivJourneyBackground.loadImage(
            journey.thumbnailImageURL,
            R.drawable.background_presleep_star_sky
        )

        // Teacher
        val teacherName = journey.teacher?.name()
        // A null name hides the label, while an empty name keeps it visible with empty text.
        if (teacherName == null) {
            binding.tvTeacherName.visibility = View.GONE
        } else {
            binding.tvTeacherName.text = if (teacherName.isNotEmpty()) {
                getString(R.string.sleep_journey_detail_teacher_name_label, journey.teacher?.name())
            } else {
                ""
            }
        }

        val teacherImageUrl = journey.teacher?.teacherImageURL
        // A null URL hides the avatar; otherwise the photo is shown through ProfilePhotoUtils.
        if (teacherImageUrl == null) {
            binding.ivTeacherAvatar.visibility = View.GONE
        } else {
            ProfilePhotoUtils.showCircleGuidedTeacherPhoto(teacherImageUrl, binding.ivTeacherAvatar)
        }
    }

    /**
     * Registered as a field initializer, so registration happens while the fragment is
     * constructed; the callback reads binding, so it relies on the view still existing when the
     * result arrives.
     */
    private val startActivityForLeeroyConnectResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            binding.btnBluetoothConnection.dismissDeviceListPopover()
        }
    }
}
