/*
 * Hosts a nested two-step sign-up graph (name, then date of birth) in a fragment container and
 * drives it with its own next and back buttons. The view model is stored in the nested graph's
 * back stack entry, so it lasts as long as that graph does. Next checks the current inner screen
 * before moving on or saving. The view model's completion and error LiveData then either notify
 * the host activity through Callback or show an error dialog. Back pops the inner stack, or sends
 * the task to the background when that stack is empty.
 */
package com.belletia.muse.main.onboarding

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import com.belletia.muse.R
import com.belletia.muse.app.BaseFragment
import com.belletia.muse.databinding.FragmentOnboardingNameAndDobBinding
import com.belletia.muse.launch.sign_up.SignUpNameFragmentArgs
import com.belletia.muse.launch.sign_up.SignUpNameFragmentDirections
import com.belletia.muse.launch.sign_up.SignUpType
import com.belletia.muse.utils.ViewUtils

class OnboardingNameAndDobFragment : BaseFragment(R.layout.fragment_onboarding_name_and_dob) {

    private var _binding: FragmentOnboardingNameAndDobBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * NullPointerException.
     */
    private val binding get() = _binding!!
    /**
     * The first read needs the view, because it goes through binding to find the NavHostFragment.
     */
    private val navController by lazy {
        (binding.fragmentContainer.getFragment() as NavHostFragment).navController
    }
    /**
     * injectSelf must run before vmFactory is read. getViewModelStoreOwner throws
     * IllegalArgumentException unless onboarding_questions_nav_graph is on the back stack, so
     * setGraph in onViewCreated has to come before the first use of viewModel.
     */
    private val viewModel: OnboardingNameAndDobViewModel by lazy {
        injectSelf()
        val navOwner = navController.getViewModelStoreOwner(R.id.onboarding_questions_nav_graph)
        ViewModelProvider(navOwner, vmFactory).get(OnboardingNameAndDobViewModel::class.java)
    }
    /**
     * Stays null unless the host activity implements Callback, and then completion is not
     * reported.
     */
    private var callback: Callback? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentOnboardingNameAndDobBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // sets the nested onboarding graph with social sign-up arguments
        navController.setGraph(
            R.navigation.onboarding_questions_nav_graph,
            SignUpNameFragmentArgs(SignUpType.SOCIAL).toBundle()
        )

        // Bound to this fragment's view lifecycle, so the system back gesture is intercepted only
        // while it is active.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            onBackPressed()
        }

        setupFinishOnboardingObservers()
        setupNavigationButtons()
        // A restored back stack already holds the screen the user was on.
        if (savedInstanceState != null) return

        // popUpTo signUpNameFragment inclusive drops any existing name entry first, so at most one
        // copy stays on the inner back stack.
        navController.navigate(R.id.signUpNameFragment,
            SignUpNameFragmentArgs(SignUpType.SOCIAL).toBundle(),
            NavOptions.Builder()
                .setPopUpTo(R.id.signUpNameFragment, true)
                .build()
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is Callback) {
            callback = context
        }
    }

    private fun setupFinishOnboardingObservers() {
        // Each emission reports completion using the skipOnboarding value read at that moment.
        viewModel.questionsCompleted.observe(viewLifecycleOwner) {
            callback?.onCompletedOnboardingQuestions(viewModel.skipOnboarding)
        }
        viewModel.error.observe(viewLifecycleOwner) { errorEvent ->
            when (errorEvent.contentIfNotHandled) {
                OnboardingNameAndDobViewModel.Error.NO_INTERNET -> {
                    showErrorDialog(
                        null,
                        getString(R.string.error_no_internet_connection),
                        getString(R.string.ok)
                    )
                }
                OnboardingNameAndDobViewModel.Error.SERVER -> {
                    showErrorDialog(
                        null,
                        getString(R.string.title_screen_sign_in_error_unable_to_connect),
                        getString(R.string.ok)
                    )
                }
                else -> null
            }
        }
    }

    private fun setupNavigationButtons() {
        binding.nextButton.setOnClickListener {
            // The action depends on the inner screen. With valid fields, the name screen moves to
            // the date of birth screen and the date of birth screen starts the save. Any other
            // destination, or none, reports completion at once.
            when (navController.currentDestination?.id) {
                R.id.signUpNameFragment -> {
                    if (viewModel.validateNameFields()) {
                        navController.navigate(
                            SignUpNameFragmentDirections
                                .actionSignUpNameFragmentToSignUpDobFragment(SignUpType.SOCIAL)
                        )
                    }
                }
                R.id.signUpDobFragment -> {
                    if (viewModel.validateDobField()) {
                        // Completion is reported by the questionsCompleted observer once the save
                        // has run.
                        viewModel.saveUserProperties()
                    }
                }
                else -> {
                    callback?.onCompletedOnboardingQuestions(viewModel.skipOnboarding)
                }
            }
        }

        binding.backButton.setOnClickListener { onBackPressed() }

        // Keeps the back button in step with the inner screen; destinations other than these two
        // leave its visibility as it was.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            updateNavigationButtonsState(destination)
        }

        ViewUtils.adjustMarginsForInsets(
            binding.nextButton,
            WindowInsetsCompat.Type.navigationBars()
        )
        ViewUtils.adjustMarginsForInsets(
            binding.backButton,
            WindowInsetsCompat.Type.navigationBars()
        )
    }

    private fun updateNavigationButtonsState(destination: NavDestination) {
        when (destination.id) {
            R.id.signUpDobFragment -> {
                binding.backButton.visibility = View.VISIBLE
            }
            R.id.signUpNameFragment -> {
                binding.backButton.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Counts the entries in the NavHostFragment's child fragment back stack. At zero the task
     * moves to the background instead of leaving the flow. Otherwise one inner screen is popped,
     * for example from the date of birth screen back to the name screen.
     */
    private fun onBackPressed() {
        val isFragmentsHasBackStack =
            (binding.fragmentContainer.getFragment() as NavHostFragment).childFragmentManager.backStackEntryCount > 0

        if (!isFragmentsHasBackStack) {
            requireActivity().moveTaskToBack(true)
        } else {
            navController.popBackStack()
        }
    }

    /**
     * Implemented by the host activity and captured in onAttach.
     */
    interface Callback {
        fun onCompletedOnboardingQuestions(skipOnboarding: Boolean)
    }

}
