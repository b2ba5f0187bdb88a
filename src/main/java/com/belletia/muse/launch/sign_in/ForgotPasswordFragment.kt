/*
 * Screen where a user asks for password reset instructions to be sent for an email address. The
 * email comes in as a navigation argument and fills the edit field. It is also copied into a view
 * model scoped to the sign_in_nav_graph back stack entry, so other screens in that graph can share
 * it. Each edit is written to the view model, and the send button only calls the view model. The
 * fragment then reacts to the view model's LiveData: a progress dialog, one-shot success events
 * passed to the host, and one-shot errors shown as dialogs or an inline field error. Success and
 * exit reach the host only through Callback, which is set in onAttach when the attached context
 * implements it.
 */
package com.belletia.muse.launch.sign_in

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.lifecycle.ViewModelProvider
import androidx.core.view.WindowInsetsCompat
import androidx.navigation.fragment.findNavController
import com.belletia.muse.R
import com.belletia.muse.app.BaseFragment
import com.belletia.muse.databinding.FragmentForgotPasswordBinding
import com.belletia.muse.launch.sign_up.setErrorWithBackground
import com.belletia.muse.utils.ViewUtils

class ForgotPasswordFragment : BaseFragment(R.layout.fragment_forgot_password) {

    /**
     * Implemented by the attached context; when it is not, callback stays null and both calls are
     * skipped silently.
     */
    interface Callback {
        fun onForgotPasswordSuccessful()
        fun onExitForgotPassword()
    }

    private val args: ForgotPasswordFragmentArgs by lazy {
        ForgotPasswordFragmentArgs.fromBundle(requireArguments())
    }

    /**
     * injectSelf() runs before vmFactory is read. Using the sign_in_nav_graph entry as the store
     * owner gives every fragment of that graph the same view model instance for as long as the
     * graph is on the back stack.
     */
    private val viewModel: ForgotPasswordFragmentViewModel by lazy {
        injectSelf()
        ViewModelProvider(
            findNavController().getViewModelStoreOwner(R.id.sign_in_nav_graph),
            vmFactory
        )[ForgotPasswordFragmentViewModel::class.java]
    }
    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws.
     */
    private var _binding: FragmentForgotPasswordBinding? = null
    private val binding: FragmentForgotPasswordBinding
        get() = _binding!!
    private var callback: Callback? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentForgotPasswordBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupTextField()
        setupForgotPasswordButtons()
        setupForgotPasswordProgress()
        setupNavigation()
        setupErrorDialogs()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is Callback) {
            callback = context
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference lets the view hierarchy be freed while the fragment instance
        // itself may live on, for example on the back stack.
        _binding = null
    }

    private fun setupTextField() {
        ViewUtils.adjustMarginsForInsets(binding.forgotTitleText, WindowInsetsCompat.Type.statusBars())

        binding.forgotEmailEdit.setText(args.userEmail)
        // The watcher is added after setText, so the prefilled value would not reach the view
        // model without this explicit assignment.
        viewModel.email = args.userEmail

        binding.forgotEmailEdit.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // A null Editable is stored as an empty string, so the view model never receives
                // null from here.
                viewModel.email = s?.toString() ?: ""
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
    }

    private fun setupForgotPasswordButtons() {
        ViewUtils.adjustMarginsForInsets(binding.backToSignInButton.root, WindowInsetsCompat.Type.navigationBars())
        binding.backToSignInButton.root.setOnClickListener {
            callback?.onExitForgotPassword()
        }

        binding.sendInstructionsButton.setOnClickListener {
            // The outcome comes back only through the progressVisible, error and
            // successfulForgotPassword observers set up in onViewCreated.
            viewModel.sendInstructions()
        }
    }

    private fun setupNavigation() {
        viewModel.successfulForgotPassword.observe(viewLifecycleOwner) { event ->
            val successful = event.getContentIfNotHandled() ?: false
            if (successful) {
                callback?.onForgotPasswordSuccessful()
            }
        }

        // Bound to the view lifecycle, so while the view is active, back goes to the host callback
        // instead of popping this screen.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            callback?.onExitForgotPassword()
        }
    }

    private fun setupForgotPasswordProgress() {
        viewModel.progressVisible.observe(viewLifecycleOwner) { visible ->
            if (visible == true) {
                showProgressDialog(null)
            } else {
                hideProgressDialog()
            }
        }
    }

    private fun setupErrorDialogs() {
        viewModel.error.observe(viewLifecycleOwner) { event ->
            val error = event.getContentIfNotHandled() ?: return@observe
            when (error) {
                ForgotPasswordFragmentViewModel.Error.NO_INTERNET -> {
                    showErrorDialog(
                        title = null,
                        message = getString(R.string.error_no_internet_connection),
                        positiveButtonText = getString(R.string.ok),
                    )
                }

                ForgotPasswordFragmentViewModel.Error.SERVER_ERROR -> {
                    showErrorDialog(
                        title = getString(R.string.error_generic_message),
                        message = getString(R.string.Unable_to_Connect_Muse_Servers),
                        positiveButtonText = getString(R.string.ok),
                    )
                }

                ForgotPasswordFragmentViewModel.Error.INVALID_EMAIL -> {
                    // An invalid email is reported inline on the input field instead of in a
                    // dialog.
                    binding.forgotEmailInput.setErrorWithBackground(
                        requireContext(),
                        getString(R.string.title_screen_sign_in_forgot_password_invalid_email_error_label_text)
                    )
                }

                else -> {
                    // Do nothing
                }
            }
        }
    }
}
