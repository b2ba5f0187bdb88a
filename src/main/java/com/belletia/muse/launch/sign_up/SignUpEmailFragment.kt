/*
 * Collects the email, password, password confirmation and checkbox choices for email sign-up. It
 * keeps them in a view model scoped to the sign-up navigation graph, so the values survive moving
 * between that graph's screens. Each setup step first copies the stored values into the views,
 * then attaches listeners that write changes back. It also observes validity and error LiveData to
 * show field errors and dialogs. The create-account button validates both fields and starts
 * account creation only when both pass.
 */
package com.belletia.muse.launch.sign_up

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.google.android.material.checkbox.MaterialCheckBox
import com.belletia.muse.R
import com.belletia.muse.app.BaseFragment
import com.belletia.muse.app.services.Device
import com.belletia.muse.databinding.FragmentSignUpEmailBinding

class SignUpEmailFragment: BaseFragment(R.layout.fragment_sign_up_email) {
  /**
   * Non-null only between onCreateView and onDestroyView; reading binding outside that window
   * throws a NullPointerException from the !! in its getter.
   */
  private var _binding: FragmentSignUpEmailBinding? = null
  private val binding get() = _binding!!
  // Scoped to the sign-up nav graph so the entered data is shared across its screens
  private val viewModel: SignUpWithEmailViewModel by lazy {

    // Runs on the first access of viewModel, before vmFactory is read. That first access happens
    // in setupTextFields, once the view exists and the nav controller can be found.
    injectSelf()
    ViewModelProvider(
        findNavController().getViewModelStoreOwner(R.id.sign_up_nav_graph),
        vmFactory)[SignUpWithEmailViewModel::class.java]
  }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View {
    _binding = FragmentSignUpEmailBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // setupTextFields is the first step to touch viewModel, so the lazy creation of the shared
    // view model happens here.
    setupTextFields()
    setupTextCheckBoxes()
    setupCreateAccountButton()
    setupErrorDialogs()
    setupDebugSkipOnboarding()
  }

  override fun onDestroyView() {
    super.onDestroyView()
    _binding = null
  }

  private fun setupTextFields() {
    with(binding) {
      // Values are restored before the watchers are attached, so putting the saved text back does
      // not write it into the view model again.
      emailEdit.setText(viewModel.email, TextView.BufferType.EDITABLE)
      confirmationPasswordEdit.setText(viewModel.confirmationPassword, TextView.BufferType.EDITABLE)
      passwordEdit.setText(viewModel.password, TextView.BufferType.EDITABLE)

      emailEdit.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) { viewModel.email = s?.toString() ?: "" }
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
      })

      confirmationPasswordEdit.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) { viewModel.confirmationPassword = s?.toString() ?: "" }
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
      })

      // Entering the confirmation field checks only the first password's length, so a too-short
      // password is flagged before the button is pressed.
      confirmationPasswordEdit.setOnFocusChangeListener { view, hasFocus ->
        if (hasFocus) viewModel.validatePasswordLength(viewModel.password)
      }

      passwordEdit.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) { viewModel.password = s?.toString() ?: "" }
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
      })

      // Any validity other than the two listed errors passes null, which takes the place of the
      // error shown on the email field.
      viewModel.emailValidity.observe(viewLifecycleOwner) { emailValidity ->
        binding.emailInput.setErrorWithBackground(
            requireContext(),
            when(emailValidity) {
              SignUpWithEmailViewModel.EmailValidity.INVALID_FORMAT -> getString(
                  R.string.title_screen_sign_up_invalid_email_format_error)
              SignUpWithEmailViewModel.EmailValidity.ALREADY_IN_USE -> getString(
                  R.string.title_screen_sign_up_account_exists_error)
              else -> null
            })

        // Only an email error scrolls the view back to its top; password errors leave the scroll
        // position as it is.
        if(emailValidity == SignUpWithEmailViewModel.EmailValidity.INVALID_FORMAT
            || emailValidity == SignUpWithEmailViewModel.EmailValidity.ALREADY_IN_USE)
          binding.scrollView.smoothScrollTo(0,0)
      }
      viewModel.passwordValidity.observe(viewLifecycleOwner) { passwordValidity ->
        binding.passwordInput.setErrorWithBackground(
            requireContext(),
            when(passwordValidity) {
              SignUpWithEmailViewModel.PasswordValidity.MIN_LENGTH_ERROR -> getString(
                  R.string.title_screen_sign_up_password_min_length_error)
              SignUpWithEmailViewModel.PasswordValidity.NOT_MATCHING -> getString(
                  R.string.title_screen_sign_up_mismatched_password_error)
              else -> null
            })
      }
    }
  }

  private fun setupTextCheckBoxes() {
    with(binding) {
      // As with the text fields, the saved states are set before the listeners exist.
      rememberMeCheckBox.setCheckedState(when(viewModel.rememberMe) { true -> MaterialCheckBox.STATE_CHECKED
        else -> MaterialCheckBox.STATE_UNCHECKED })
      newsOptInCheckBox.setCheckedState(when(viewModel.newsOptIn) { true -> MaterialCheckBox.STATE_CHECKED
        else -> MaterialCheckBox.STATE_UNCHECKED })

      rememberMeCheckBox.setOnCheckedChangeListener { checkbox, isChecked -> viewModel.rememberMe = isChecked }
      newsOptInCheckBox.setOnCheckedChangeListener { checkbox, isChecked -> viewModel.newsOptIn = isChecked }
    }
  }

  private fun setupCreateAccountButton() {
    binding.createAccountButton.setOnClickListener { view ->
      val emailValidity = viewModel.validateEmail()
      val passwordValidity = viewModel.validatePassword()

      if(emailValidity && passwordValidity) viewModel.createAccount()
    }
  }

  private fun setupErrorDialogs() {
    viewModel.error.observe(viewLifecycleOwner) { error ->
      when (error.contentIfNotHandled) {
        SignUpWithEmailViewModel.Error.NO_INTERNET -> showErrorDialog(
            null,
            getString(R.string.error_no_internet_connection),
            getString(R.string.ok))
        SignUpWithEmailViewModel.Error.SERVER_ERROR -> showErrorDialog(
            null,
            getString(R.string.title_screen_sign_in_error_unable_to_connect),
            getString(R.string.ok))
        else -> {}
      }
    }
  }

  private fun setupDebugSkipOnboarding() {
    with(binding) {
      when {
        Device.INSTANCE.isDebugModeOn() -> {
          debugSkipOnboardingCheckBox.visibility = View.VISIBLE
          // Set to true each time the view is created in debug mode, so the checkbox below always
          // starts checked regardless of an earlier choice.
          viewModel.skipOnboarding = true
          debugSkipOnboardingCheckBox.setCheckedState(
              when(viewModel.skipOnboarding) {
                true -> MaterialCheckBox.STATE_CHECKED
                else -> MaterialCheckBox.STATE_UNCHECKED })
          debugSkipOnboardingCheckBox.setOnCheckedChangeListener { checkbox, isChecked ->
            viewModel.skipOnboarding = isChecked
          }
        }
        else -> debugSkipOnboardingCheckBox.visibility = View.GONE
      }
    }
  }
}
