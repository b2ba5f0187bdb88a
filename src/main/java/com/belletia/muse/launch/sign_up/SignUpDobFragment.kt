/*
 * Shows a date picker and two checkboxes in the sign-up flow and writes the user's choices into a
 * view model shared through a navigation graph. The sign-up type argument decides which view model
 * backs the screen and whether the checkboxes appear. onViewCreated first fills the picker from
 * any stored date and wires listeners that write back. It then observes dobValid to show or clear
 * the error. The binding exists only between onCreateView and onDestroyView.
 */
package com.belletia.muse.launch.sign_up

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.google.android.material.checkbox.MaterialCheckBox
import com.belletia.muse.R
import com.belletia.muse.app.BaseFragment
import com.belletia.muse.app.services.Device
import com.belletia.muse.databinding.FragmentSignUpDobBinding
import com.belletia.muse.main.onboarding.OnboardingNameAndDobViewModel
import org.threeten.bp.LocalDateTime

class SignUpDobFragment : BaseFragment(R.layout.fragment_sign_up_dob) {

    // view binding

    private var _binding: FragmentSignUpDobBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to a navigation graph's store, so the instance outlives this fragment and keeps its
     * state across screens of that graph. The first access must come after arguments are set and
     * the fragment is hosted by a NavController.
     */
    private val viewModel: SignUpDobViewModel by lazy {
        injectSelf()
        when (args.signUpType) {
            SignUpType.EMAIL -> {
                ViewModelProvider(findNavController().getViewModelStoreOwner(R.id.sign_up_nav_graph), vmFactory)
                    .get(SignUpWithEmailViewModel::class.java)
            }
            SignUpType.SOCIAL -> {
                ViewModelProvider(findNavController().getViewModelStoreOwner(R.id.onboarding_questions_nav_graph), vmFactory)
                    .get(OnboardingNameAndDobViewModel::class.java)
            }
        }
    }

    private val args by lazy {
        SignUpDobFragmentArgs.fromBundle(requireArguments())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        state: Bundle?
    ): View {
        _binding = FragmentSignUpDobBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, state: Bundle?) {
        super.onViewCreated(view, state)
        setupDobField()
        setupOptIn()
        setupDebugSkipOnboarding()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun setupDebugSkipOnboarding() {
        binding.debugSkipOnboardingCheckBox.apply {
            if (Device.INSTANCE.isDebugModeOn() && args.signUpType == SignUpType.SOCIAL) {
                isVisible = true
                // The flag is set to true each time the view is created, so the box always starts
                // checked and an earlier unchecked choice is replaced.
                viewModel.skipOnboarding = true
                checkedState = if (viewModel.skipOnboarding) MaterialCheckBox.STATE_CHECKED else MaterialCheckBox.STATE_UNCHECKED
                setOnCheckedChangeListener { _, isChecked ->
                    viewModel.skipOnboarding = isChecked
                }
            } else {
                isVisible = false
            }
        }
    }

    private fun setupOptIn() {
        binding.newsOptInCheckBox.apply {
            // Only visibility depends on the sign-up type; the checked state and listener are set
            // in both cases.
            isVisible = args.signUpType == SignUpType.SOCIAL
            checkedState = if (viewModel.newsOptIn) MaterialCheckBox.STATE_CHECKED else MaterialCheckBox.STATE_UNCHECKED
            setOnCheckedChangeListener { _, isChecked ->
                viewModel.newsOptIn = isChecked
            }
        }

    }

    private fun setupDobField() {
        // DatePicker months run 0 to 11 and LocalDateTime months 1 to 12, hence the minus one here
        // and plus one below: March is stored as 3 and shown as 2.
        viewModel.dob?.let {
            binding.datePicker.updateDate(
                it.year,
                it.monthValue - 1,
                it.dayOfMonth
            )
        }
        // Stores midnight of the chosen day; dob keeps its earlier value until the user changes
        // the date.
        binding.datePicker.setOnDateChangedListener { _, year, monthOfYear, dayOfMonth ->
            viewModel.dob = LocalDateTime.of(year, monthOfYear + 1, dayOfMonth, 0, 0, 0, 0)
        }

        viewModel.dobValid.observe(viewLifecycleOwner) {
            // A null content leaves the current error display unchanged.
            it.contentIfNotHandled?.let { validDob ->
                if (validDob) {
                    binding.apply {
                        errorText.isVisible = false
                        datePicker.background = null
                    }
                } else {
                    binding.apply {
                        errorText.isVisible = true
                        datePicker.background = ContextCompat.getDrawable(requireContext(), R.drawable.white_background_red_outline)
                        // Reports a focus event for the error text so accessibility services can
                        // announce it.
                        errorText.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
                    }
                }
            }
        }
    }
}
