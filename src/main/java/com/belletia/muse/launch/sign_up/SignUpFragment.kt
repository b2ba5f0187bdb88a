/*
 * Runs a three-step email sign-up flow (name, date of birth, email) inside a nested
 * NavHostFragment. Its own Next and Back buttons, and the system back key, decide each step change
 * by reading the child controller's current destination. A ViewModel kept in the sign-up graph's
 * store holds validation, email availability, progress and sign-up results. This fragment observes
 * those values to show or hide buttons, move to the loading step, or pop back. Results go to the
 * host activity through Callback, and in onViewCreated the graph must be set before anything reads
 * the ViewModel or the current destination.
 */
package com.belletia.muse.launch.sign_up

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import androidx.activity.addCallback
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import com.belletia.muse.R
import com.belletia.muse.app.BaseFragment
import com.belletia.muse.databinding.FragmentOnboardingNameAndDobBinding
import com.belletia.muse.utils.ViewUtils

class SignUpFragment : BaseFragment(R.layout.fragment_onboarding_name_and_dob) {

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws.
     */
    private var _binding: FragmentOnboardingNameAndDobBinding? = null
    private val binding: FragmentOnboardingNameAndDobBinding
        get() = _binding!!

    /**
     * Resolved on first use from the child NavHostFragment in the inflated layout, so it must not
     * be touched before onCreateView.
     */
    private val navController: NavController by lazy {
        val navHostFragment =
            binding.fragmentContainer.getFragment<NavHostFragment>()
        navHostFragment.navController
    }

    // Scoped to the sign-up nav graph so the child fragments share the same instance
    private val viewModel: SignUpWithEmailViewModel by lazy {
        // Runs before vmFactory is read by the provider below.
        injectSelf()
        val signUpGraphViewModelStore =
            navController.getViewModelStoreOwner(R.id.sign_up_nav_graph)
        ViewModelProvider(signUpGraphViewModelStore, vmFactory).get(SignUpWithEmailViewModel::class.java)
    }

    /**
     * Stays null if the attached context does not implement Callback; every use goes through ?.,
     * so the calls then do nothing.
     */
    private var callback: Callback? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentOnboardingNameAndDobBinding.inflate(inflater, container, false);

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run first, because the next two steps read the current destination and the
        // graph-scoped ViewModel.
        setupNavigationStartDestination()
        setupNavigationButtons()
        setupCreateAccountProgress()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is Callback) {
            callback = context
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun setupNavigationButtons() {
        // Hidden at the start, and shifted clear of the status bar insets.
        ViewUtils.adjustMarginsForInsets(binding.skipToSignInButton, WindowInsetsCompat.Type.statusBars())
        binding.skipToSignInButton.apply {
            visibility = View.GONE
            setOnClickListener {
                // Hands over the email currently held in the ViewModel so sign-in can start with
                // it.
                callback?.onSkipToSignInClicked(viewModel.email)
            }
        }

        binding.nextButton.apply {
            // When the view is rebuilt on the email step, Next stays hidden, which matches the
            // hide done when moving from date of birth to email.
            visibility = if (navController.currentDestination?.id == R.id.signUpEmailFragment) {
                View.GONE
            } else {
                View.VISIBLE
            }
            setOnClickListener {
                onNextPressed()
            }
        }
        binding.backButton.apply {
            visibility = View.VISIBLE
            setOnClickListener {
                onBackPressed()
            }
        }
        // Each ALREADY_IN_USE emission shows the skip button and moves accessibility focus to it;
        // other values leave its visibility as it is.
        viewModel.emailValidity.observe(viewLifecycleOwner){
            if (it == SignUpWithEmailViewModel.EmailValidity.ALREADY_IN_USE) {
                binding.skipToSignInButton.visibility = View.VISIBLE
                binding.skipToSignInButton.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
            }
        }

        // Tied to this fragment's view lifecycle. While the view is started, system back goes
        // through onBackPressed, so on the name step it leaves the flow instead of popping.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            onBackPressed()
        }

        ViewUtils.adjustMarginsForInsets(binding.nextButton, WindowInsetsCompat.Type.navigationBars())
        ViewUtils.adjustMarginsForInsets(binding.backButton, WindowInsetsCompat.Type.navigationBars())
    }

    /**
     * Only the name and date-of-birth steps move forward; any other destination ignores Next, and
     * a failed validation keeps the user on the same step.
     */
    private fun onNextPressed() {
        when (navController.currentDestination?.id) {
            R.id.signUpNameFragment -> {
                if (viewModel.validateNameFields()) {
                    // Checks the current value directly, because the observer only fires when the
                    // value changes.
                    if (viewModel.emailValidity.value == SignUpWithEmailViewModel.EmailValidity.ALREADY_IN_USE) {
                        binding.skipToSignInButton.visibility = View.VISIBLE
                        binding.skipToSignInButton.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
                    } else {
                        binding.skipToSignInButton.visibility = View.GONE
                    }
                    navController.navigate(
                        SignUpNameFragmentDirections.actionSignUpNameFragmentToSignUpDobFragment(
                            SignUpType.EMAIL
                        )
                    )
                }
            }

            R.id.signUpDobFragment -> {
                if (viewModel.validateDobField()) {
                    // Hidden on entering the email step; Back from the email step shows it again.
                    binding.nextButton.visibility = View.GONE
                    navController.navigate(
                        SignUpDobFragmentDirections.actionSignUpDobFragmentToSignUpEmailFragment()
                    )
                }
            }
        }
    }

    /**
     * On the name step, Back leaves the whole flow through the callback instead of popping. On any
     * destination not listed here, such as the loading step, Back does nothing.
     */
    private fun onBackPressed() {
        when (navController.currentDestination?.id) {
            R.id.signUpNameFragment -> {
                callback?.onExitSignUpWithEmail()
            }

            R.id.signUpDobFragment -> {
                navController.popBackStack()
            }

            R.id.signUpEmailFragment -> {
                binding.nextButton.visibility = View.VISIBLE
                navController.popBackStack()
            }
        }
    }

    private fun setupNavigationStartDestination() {
        val currentDestination = navController.currentBackStackEntry?.destination

        // True only when the child controller has nothing on its back stack; when a restored
        // controller already has a destination, the user stays on that step.
        if (currentDestination?.id == null) {
            navController.setGraph(
                R.navigation.sign_up_nav_graph,
                SignUpNameFragmentArgs(SignUpType.EMAIL).toBundle()
            )

            // Pops any signUpNameFragment entry, including that entry and everything above it, and
            // then pushes a fresh one with the EMAIL args, so exactly one name entry is left.
            navController.navigate(
                R.id.signUpNameFragment,
                SignUpNameFragmentArgs(SignUpType.EMAIL).toBundle(),
                NavOptions.Builder()
                    .setPopUpTo(R.id.signUpNameFragment, true, false)
                    .build()
            )
        }
    }

    private fun setupCreateAccountProgress() {
        // When progress becomes visible, back and skip are hidden; a false emission changes
        // nothing here.
        viewModel.progressVisible.observe(viewLifecycleOwner) { progressVisible ->
            if (progressVisible) {
                binding.backButton.visibility = View.GONE
                binding.skipToSignInButton.visibility = View.GONE
                // This action is defined on the email step, so it is only taken while that
                // destination is current.
                if (navController.currentDestination?.id == R.id.signUpEmailFragment) {
                    navController.navigate(
                        SignUpEmailFragmentDirections.actionSignUpEmailFragmentToSignUpLoadingFragment(
                            getString(R.string.sign_up_loading_screen_text)
                        )
                    )
                }
            }
        }

        viewModel.signUpResponse.observe(viewLifecycleOwner) { signUpResponse ->
            signUpResponse.contentIfNotHandled?.let {
                // Passes true only when the response is START_ONBOARDING, and false for every
                // other response.
                callback?.onSignUpSuccess(
                    it == SignUpWithEmailViewModel.SignUpResponse.START_ONBOARDING
                )
            }
        }

        viewModel.loggedIn.observe(viewLifecycleOwner) { loggedIn ->
            if (loggedIn.contentIfNotHandled == false) {
                binding.backButton.visibility = View.VISIBLE
                binding.skipToSignInButton.visibility = View.VISIBLE
                navController.popBackStack()
            }
        }
    }

    interface Callback {
        fun onExitSignUpWithEmail()
        fun onSignUpSuccess(startOnboarding: Boolean)
        fun onSkipToSignInClicked(email: String)
    }

}
