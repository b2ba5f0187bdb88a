/*
 * Runs the onboarding questions flow inside a nested navigation graph: name, then date of birth,
 * then a chain of multiple-choice questions. The next, back and sign-out buttons and the progress
 * bar sit outside the child screens. A view model scoped to that graph validates fields, stores
 * answers and picks the next question id; this fragment only acts on its answers. A
 * destination-changed listener resets button state and progress each time the child screen
 * changes. When no next question remains, answers are saved, and the view model's completion
 * signal is passed to the attaching context if it implements Callback.
 */
package com.belletia.muse.main.onboarding

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import com.belletia.muse.R
import com.belletia.muse.app.BaseFragment
import com.belletia.muse.databinding.FragmentOnboardingQuestionsBinding
import com.belletia.muse.launch.sign_up.SignUpDobFragmentArgs
import com.belletia.muse.launch.sign_up.SignUpNameFragmentArgs
import com.belletia.muse.launch.sign_up.SignUpType
import com.belletia.muse.utils.FontUtils

class OnboardingQuestionsFragment : BaseFragment(R.layout.fragment_onboarding_questions),
    MultipleChoiceFragment.Callback {

    /**
     * Set in onCreateView and cleared in onDestroyView, so binding throws if read outside the
     * view's lifetime.
     */
    private var _binding: FragmentOnboardingQuestionsBinding? = null
    private val binding get() = _binding!!

    /**
     * Scoped to the nested graph's store, so screens inside that graph get this same instance. It
     * is first read in onViewCreated after setGraph, so the graph is already on the back stack.
     * injectSelf runs before vmFactory is used.
     */
    private val viewModel: OnboardingQuestionsViewModel by lazy {
        injectSelf()
        val viewModelStoreOwner = navController.getViewModelStoreOwner(
            R.id.onboarding_questions_nav_graph
        )
        ViewModelProvider(viewModelStoreOwner, vmFactory)[OnboardingQuestionsViewModel::class.java]
    }
    /**
     * Reads the child NavHostFragment from the container view, so it must not be touched before
     * onCreateView.
     */
    private val navController: NavController by lazy {
        (binding.fragmentContainer.getFragment() as NavHostFragment).navController
    }
    private val args by lazy { OnboardingQuestionsFragmentArgs.fromBundle(requireArguments()) }

    /**
     * Stays null if the attaching context does not implement Callback, and completion is then
     * ignored.
     */
    private var callback: Callback? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentOnboardingQuestionsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The graph must be set before the view model is first read, because the view model is
        // scoped to it.
        navController.setGraph(
            R.navigation.onboarding_questions_nav_graph,
            SignUpNameFragmentArgs(type = SignUpType.SOCIAL).toBundle()
        )
        // Passing this as owner ties the back handler to the fragment's lifecycle.
        requireActivity().onBackPressedDispatcher
            .addCallback(this) { onBackPressed() }
        // Runs before any navigation below, which reads skipNameAndDob and the starting question
        // id.
        viewModel.setupStartingMultipleChoiceQuestion(args.deviceAnswer, args.skipPersonalQuestions)

        setupFinishOnboardingObservers()
        setupNavigationButtons()
        // A restored back stack already holds the screen the user was on.
        if (savedInstanceState != null) return
        // Picks the first screen. If either flag skips the personal part, the flow opens on the
        // starting question. popUpTo on the name destination (inclusive) removes any name entry
        // already stacked, so back does not return to it.
        if (!viewModel.skipNameAndDob && !args.skipPersonalQuestions) {
            navController.navigate(
                R.id.onboardingNameFragment,
                SignUpNameFragmentArgs(type = SignUpType.SOCIAL).toBundle(),
                NavOptions.Builder()
                    .setPopUpTo(R.id.onboardingNameFragment, true)
                    .build()
            )
        } else {
            navController.navigate(
                R.id.multipleChoiceFragment,
                MultipleChoiceFragmentArgs(questionId = viewModel.getStartingQuestionId()).toBundle(),
                NavOptions.Builder()
                    .setPopUpTo(R.id.onboardingNameFragment, true)
                    .build()
            )
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is Callback) {
            callback = context
        }
    }

    private fun setupFinishOnboardingObservers() {
        viewModel.questionsCompleted.observe(viewLifecycleOwner) {
            callback?.onCompletedOnboardingQuestions()
        }

        viewModel.loadingIndicatorVisible.observe(viewLifecycleOwner) { visible ->
            if (visible) {
                showProgressDialog(null)
            } else {
                hideProgressDialog()
            }
        }

        // getContentIfNotHandled returns null once an event is consumed, which falls to else. Each
        // error dialog therefore shows once, not again after the view is recreated.
        viewModel.error.observe(viewLifecycleOwner) { event ->
            when (event.getContentIfNotHandled()) {
                OnboardingQuestionsViewModel.Error.NO_INTERNET -> {
                    showErrorDialog(
                        null,
                        getString(R.string.error_no_internet_connection),
                        getString(R.string.ok)
                    )
                }
                OnboardingQuestionsViewModel.Error.SERVER -> {
                    showErrorDialog(
                        null,
                        getString(R.string.title_screen_sign_in_error_unable_to_connect),
                        getString(R.string.ok)
                    )
                }
                else -> {}
            }
        }
    }

    private fun setupNavigationButtons() {
        // Name and date of birth must pass validation before moving on. Any other screen goes
        // straight to the next question.
        binding.nextButton.setOnClickListener {
            when (navController.currentDestination?.id) {
                R.id.onboardingNameFragment -> {
                    if (viewModel.validateNameFields()) {
                        navController.navigate(
                            R.id.onboardingDobFragment,
                            SignUpDobFragmentArgs(SignUpType.SOCIAL).toBundle()
                        )
                    }
                }
                R.id.onboardingDobFragment -> {
                    if (viewModel.validateDobField()) {
                        goToNextMultipleChoiceQuestion()
                    }
                }
                else -> goToNextMultipleChoiceQuestion()
            }
        }

        binding.backButton.setOnClickListener { onBackPressed() }

        // Hidden when the personal questions are skipped.
        binding.signOutButton.isVisible = !args.skipPersonalQuestions
        binding.signOutButton.text = FontUtils.underlineSubstring(
            binding.signOutButton.text,
            binding.signOutButton.text.toString()
        )
        binding.signOutButton.setOnClickListener {
            // Answers given so far are stored before sign-out is requested.
            viewModel.saveAnswersLocally()
            viewModel.signOut()
        }

        // Called on every child destination change, so button state and progress always match the
        // visible screen.
        navController.addOnDestinationChangedListener { _, destination, arguments ->
            updateNavigationButtonsState(destination, arguments)
            updateProgress(destination, arguments)
        }
    }

    private fun updateNavigationButtonsState(destination: NavDestination, destinationArgs: Bundle?) {
        when (destination.id) {
            R.id.multipleChoiceFragment -> {
                // Question screens are only ever reached with MultipleChoiceFragmentArgs, so the
                // bundle is expected to be non-null.
                val questionId = MultipleChoiceFragmentArgs.fromBundle(destinationArgs!!).questionId

                setNextButtonEnabled(viewModel.isQuestionAnswered(questionId))
                // Hides back on the starting question when name and date of birth were skipped,
                // since nothing precedes it in this flow.
                if ((viewModel.skipNameAndDob || args.skipPersonalQuestions)
                    && questionId == viewModel.getStartingQuestionId()
                ) {
                    binding.backButton.visibility = View.INVISIBLE
                } else {
                    binding.backButton.visibility = View.VISIBLE
                }
            }
            R.id.onboardingNameFragment -> {
                binding.backButton.visibility = View.INVISIBLE
                setNextButtonEnabled(true)
            }
            R.id.onboardingDobFragment -> {
                binding.backButton.visibility = View.VISIBLE
                setNextButtonEnabled(true)
            }
        }
    }

    /**
     * Dims a disabled button to half opacity as well as disabling clicks.
     */
    private fun setNextButtonEnabled(enable: Boolean) {
        if (enable) {
            binding.nextButton.isEnabled = true
            binding.nextButton.alpha = NEXT_BTN_ALPHA_ENABLED
        } else {
            binding.nextButton.isEnabled = false
            binding.nextButton.alpha = NEXT_BTN_ALPHA_DISABLED
        }
    }

    /**
     * The name screen shows 0, date of birth shows 10, and questions use OnboardingQuestions'
     * percentage. A null percentage leaves the bar where it was.
     */
    private fun updateProgress(destination: NavDestination, destinationArgs: Bundle?) {
        when (destination.id) {
            R.id.onboardingNameFragment -> {
                binding.progressIndicator.progress = PROGRESS_INITIAL_STEP
            }
            R.id.onboardingDobFragment -> {
                binding.progressIndicator.progress = PROGRESS_CHECKPOINT_STEP
            }
            R.id.multipleChoiceFragment -> {
                val questionId = MultipleChoiceFragmentArgs.fromBundle(destinationArgs!!).questionId
                OnboardingQuestions.getQuestionProgressPercentage(
                    questionId,
                    args.skipPersonalQuestions
                )?.let { progress ->
                    binding.progressIndicator.progress = progress
                }
            }
        }
    }

    private fun goToNextMultipleChoiceQuestion() {
        // Stays null when the current screen is not a question, such as date of birth, so the view
        // model is asked for the next id with no current one.
        var currentQuestionId: String? = null
        if (navController.currentBackStackEntry?.destination?.id == R.id.multipleChoiceFragment) {
            val currentQuestionFragmentArgs =
                navController.currentBackStackEntry?.arguments
            currentQuestionId = MultipleChoiceFragmentArgs.fromBundle(
                currentQuestionFragmentArgs!!
            ).questionId
        }
        val nextQuestionId = viewModel.getNextQuestionId(currentQuestionId)
        // A null next id ends the flow: answers are saved locally and then remotely instead of
        // navigating.
        if (nextQuestionId == null) {
            viewModel.saveAnswersLocally()
            viewModel.saveAnswersRemotely()
        } else {
            navController.navigate(
                R.id.multipleChoiceFragment,
                MultipleChoiceFragmentArgs(questionId = nextQuestionId).toBundle()
            )
        }
    }

    private fun onBackPressed() {
        val navHostFragment =
            binding.fragmentContainer.getFragment() as NavHostFragment
        // With nothing on the child back stack, the whole task goes to the background instead of
        // leaving onboarding.
        if (navHostFragment.childFragmentManager.backStackEntryCount <= 0) {
            requireActivity().moveTaskToBack(true)
        } else {
            navController.popBackStack()
        }
    }

    /**
     * Runs whenever a question screen reports an answer change, so next is enabled only while that
     * question counts as answered.
     */
    override fun onAnswerUpdate(questionId: String) {
        setNextButtonEnabled(viewModel.isQuestionAnswered(questionId))
    }

    /**
     * Implemented by the attaching context to learn that the questions are done.
     */
    interface Callback {
        fun onCompletedOnboardingQuestions()
    }

    companion object {
        /**
         * Full opacity for an enabled next button and half for a disabled one.
         */
        private const val NEXT_BTN_ALPHA_ENABLED = 1.0f
        private const val NEXT_BTN_ALPHA_DISABLED = 0.5f
        /**
         * Progress values for the name and date-of-birth screens. Question screens take theirs
         * from OnboardingQuestions.
         */
        private const val PROGRESS_INITIAL_STEP = 0
        private const val PROGRESS_CHECKPOINT_STEP = 10
    }
}
