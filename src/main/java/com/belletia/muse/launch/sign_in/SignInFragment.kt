/*
 * Shows the email and password sign-in screen and passes its outcomes to the host activity through
 * the Callback interface. The view model is scoped to the sign_in_nav_graph back stack entry, so
 * email, password and remember-me outlive the fragment's view, and every edit to a field or the
 * checkbox is written into it straight away. onViewCreated first fills the fields from the
 * navigation arguments, then wires the buttons and the observers. Error and Google results arrive
 * as one-shot events read through contentIfNotHandled, so each event opens a dialog or field error
 * at most once.
 */
package com.belletia.muse.launch.sign_in

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.addCallback
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.google.android.material.checkbox.MaterialCheckBox
import com.belletia.muse.R
import com.belletia.muse.app.BaseFragment
import com.belletia.muse.databinding.FragmentSignInBinding
import com.belletia.muse.launch.GoogleSignInResponse
import com.belletia.muse.launch.sign_up.setErrorWithBackground
import com.belletia.muse.utils.FontUtils
import com.belletia.muse.utils.ViewUtils

class SignInFragment : BaseFragment(R.layout.fragment_sign_in) {

    /**
     * Resolved lazily on first access, which here is inside onViewCreated. injectSelf() runs
     * before vmFactory is handed to ViewModelProvider.
     */
    private val viewModel: SignInViewModel by lazy {
        injectSelf()
        ViewModelProvider(
            findNavController().getViewModelStoreOwner(R.id.sign_in_nav_graph),
            vmFactory
        ).get(SignInViewModel::class.java)
    }

    private val args: SignInFragmentArgs by lazy {
        SignInFragmentArgs.fromBundle(requireArguments())
    }

    interface Callback {
        fun onForgotPasswordClicked(userEmail: String)
        fun onStartSignInLoadingScreen()
        fun onExitSignInWithEmail()
    }

    /**
     * Set only when the host context implements Callback. Otherwise every callback?. call below
     * does nothing.
     */
    private var callback: Callback? = null
    private var _binding: FragmentSignInBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Reading it outside that window throws
     * because of the !!.
     */
    private val binding
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSignInBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupTextFields()
        setupTextCheckBox()
        setupSignInButtons()
        setupSignInObservers()
        setupErrorObservers()
    }

    private fun setupSignInObservers() {
        viewModel.googleSignInResponse.observe(viewLifecycleOwner) {
            // Only a GOOGLE_AUTH_SUCCESS event moves on to the loading screen. Any other response
            // is ignored here, and so is an event that was already consumed, which reads as null.
            if (it.contentIfNotHandled == GoogleSignInResponse.GOOGLE_AUTH_SUCCESS) {
                callback?.onStartSignInLoadingScreen()
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is Callback) {
            this.callback = context
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding stops the fragment from holding the destroyed view hierarchy while
        // the fragment itself stays alive.
        _binding = null
    }

    private fun setupTextFields() {
        val userEmail = args.userEmail
        // A non-empty email argument replaces whatever the view model held. A null or empty
        // argument keeps the value typed earlier, for example after the view is recreated.
        if (!userEmail.isNullOrEmpty()) {
            viewModel.email = userEmail
        }
        // The fields are filled before the watchers are attached, so this seeding does not go
        // through the listeners below.
        binding.emailEdit.setText(viewModel.email, TextView.BufferType.EDITABLE)
        binding.passwordEdit.setText(viewModel.password, TextView.BufferType.EDITABLE)
        binding.emailEdit.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(charSequence: Editable?) {
                // A null Editable is stored as an empty string, so the view model never receives
                // null.
                viewModel.email = charSequence?.toString() ?: ""
            }

            override fun beforeTextChanged(charSequence: CharSequence?, index: Int, after: Int, before: Int) = Unit

            override fun onTextChanged(charSequence: CharSequence?, index: Int, before: Int, after: Int) = Unit
        })

        binding.passwordEdit.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(charSequence: Editable?) {
                viewModel.password = charSequence?.toString() ?: ""
            }

            override fun beforeTextChanged(charSequence: CharSequence?, index: Int, after: Int, before: Int) = Unit

            override fun onTextChanged(charSequence: CharSequence?, index: Int, before: Int, after: Int) = Unit
        })
    }

    private fun setupTextCheckBox() {
        // The argument always overwrites the view model's value here, unlike the email, which is
        // replaced only when non-empty.
        viewModel.rememberMe = args.isRemembered
        binding.rememberMeCheckBox.setCheckedState(if (viewModel.rememberMe) {
                MaterialCheckBox.STATE_CHECKED
            } else {
                MaterialCheckBox.STATE_UNCHECKED
            }
        )
        binding.rememberMeCheckBox.setOnCheckedChangeListener { _, rememberMe ->
            viewModel.rememberMe = rememberMe
        }
    }

    private fun setupSignInButtons() {
        // Underlines the label's whole text, because the substring passed in is the full text
        // itself.
        binding.forgotPasswordText.text = FontUtils.underlineSubstring(
            binding.forgotPasswordText.text,
            binding.forgotPasswordText.text.toString()
        )

        binding.forgotPasswordText.setOnClickListener {
            // Passes the email currently held in the view model, which may be an empty string.
            callback?.onForgotPasswordClicked(viewModel.email)
        }

        // Pushes the toolbar below the status bar using the window insets.
        ViewUtils.adjustMarginsForInsets(binding.layoutToolbar.root, WindowInsetsCompat.Type.statusBars())
        binding.layoutToolbar.toolbarActionLeft.setOnClickListener {
            callback?.onExitSignInWithEmail()
        }

        binding.signInButton.setOnClickListener {
            // The Boolean from signInAccount gates navigation. Only true opens the loading screen,
            // and on false nothing happens here.
            if (viewModel.signInAccount()) {
                callback?.onStartSignInLoadingScreen()
            }
        }

        binding.googleButton.setOnClickListener {
            // Does not navigate directly. A successful result comes back through
            // googleSignInResponse, which is observed in setupSignInObservers.
            viewModel.signInWithGoogle()
        }

        // Registered with the view lifecycle owner, so it replaces the default back
        // behaviour only while the fragment's view is active.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            callback?.onExitSignInWithEmail()
        }
    }

    private fun setupErrorObservers() {
        viewModel.emailError.observe(viewLifecycleOwner) {
            // An event that was already handled reads as null and falls through to else, so
            // nothing is shown twice.
            when (it.contentIfNotHandled) {
                // A null title gives a message-only dialog, the same as the NO_INTERNET case
                // below.
                SignInViewModel.EmailError.WRONG_EMAIL_OR_PASSWORD -> showErrorDialog(
                        null,
                        getString(R.string.title_screen_sign_in_embedded_error_message_label_text),
                        getString(R.string.ok)
                )
                SignInViewModel.EmailError.TOO_MANY_ATTEMPTS -> showErrorDialog(
                    getString(R.string.title_screen_sign_in_too_many_attempts_alert),
                    getString(R.string.title_screen_sign_in_user_password_selection_too_many_attempts_alert_message),
                    getString(R.string.ok))
                SignInViewModel.EmailError.SERVER_ERROR -> showErrorDialog(
                    getString(R.string.title_screen_sign_in_error_generic_message),
                    getString(R.string.title_screen_sign_in_error_unable_to_connect),
                    getString(R.string.ok))
                SignInViewModel.EmailError.NO_INTERNET -> showErrorDialog(
                    null,
                    getString(R.string.error_no_internet_connection),
                    getString(R.string.ok)
                )
                // An invalid email format is shown inline on the email input instead of in a
                // dialog.
                SignInViewModel.EmailError.INVALID_EMAIL -> binding.emailInput.setErrorWithBackground(
                    requireContext(),
                    getString(R.string.title_screen_sign_up_invalid_email_format_error)
                )
                else -> Unit
            }
        }

        // Google failures map to their own messages, separate from the ones used by the email
        // flow.
        viewModel.googleError.observe(viewLifecycleOwner) {
            when (it.contentIfNotHandled) {
                SignInViewModel.GoogleError.NO_INTERNET -> showErrorDialog(
                    null,
                    getString(R.string.title_screen_sign_in_require_online_sign_in_alert),
                    getString(R.string.ok)
                )
                SignInViewModel.GoogleError.SERVER_ERROR -> showErrorDialog(
                    null,
                    getString(R.string.error_problem_with_the_server),
                    getString(R.string.ok)
                )
                else -> Unit
            }
        }
    }
}
