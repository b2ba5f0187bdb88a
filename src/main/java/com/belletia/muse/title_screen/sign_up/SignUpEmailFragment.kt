/*
 * Collects an email, its confirmation and a password, and validates each field when it loses focus
 * and again when the sign-up button is pressed. Valid input is sent to signUpViewModel together
 * with the name and birth date kept in the activity-scoped signUpAndroidVm. The outcome comes back
 * through signUpViewFacade, which either moves on to the handedness step or shows an error
 * snackbar. The facade and the focus listeners are attached in onResume and removed in onPause, so
 * callbacks and focus checks only happen while the fragment is resumed.
 */
package com.belletia.muse.title_screen.sign_up

import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import butterknife.OnClick
import com.belletia.muse.R
import com.belletia.muse.app.BaseFragment
import com.belletia.muse.app.MuseApplication
import com.belletia.muse.djinni.SignUpViewFacade
import com.belletia.muse.services.Device
import com.belletia.muse.title_screen.TitleScreenActivity
import com.belletia.muse.utils.UiUtils
import com.belletia.muse.utils.openLegalData
import com.belletia.muse.utils.ext.capitalizeFirstChar
import kotlinx.android.synthetic.main.fragment_new_sign_up.*
import java.text.SimpleDateFormat
import java.util.Locale

class SignUpEmailFragment : BaseFragment(), View.OnFocusChangeListener {
    /**
     * Text for the terms view, which initUI underlines; it is lazy because getString needs an
     * attached context.
     */
    private val termsClickableLink: String by lazy { getString(R.string.com_auth0_lock_sign_up_terms) }

    /**
     * Created once per fragment instance from the application's factory; setup in onResume and
     * teardown in onPause attach and detach the facade on each resume cycle.
     */
    private val signUpViewModel: com.belletia.muse.djinni.SignUpViewModel by lazy {
        MuseApplication.getInstance().getVmFactory().createSignUpVm()
    }

    /**
     * Scoped to the activity, so the first name, last name and birth date entered on earlier
     * sign-up screens can be read here.
     */
    private val signUpAndroidVm by lazy {
        ViewModelProvider(requireActivity()).get(SignUpViewModel::class.java)
    }

    /**
     * Turns the birth date in millis into a date-only string in the device's default time zone, so
     * a birth date of 17 May 1990 is sent as "1990-05-17"; the US locale keeps the digits ASCII.
     */
    private val formatterISO8601 = SimpleDateFormat("yyyy-MM-dd", Locale.US)

    /**
     * Receives the result of signUp; every failure goes through showGeneralErrorMessage, which
     * also hides the progress dialog.
     */
    private val signUpViewFacade = object : SignUpViewFacade() {
        override fun signUpSuccessful() {
            hideProgressDialog()

            // Navigation only happens when the host is TitleScreenActivity; under any other host,
            // success just hides the progress dialog.
            val activity = activity
            if (activity != null && activity is TitleScreenActivity) {
                findNavController().navigate(R.id.action_signUpEmailFragment_to_signUpHandednessFragment)
            }
        }

        override fun signUpFailedWithUnknownError() {
            showGeneralErrorMessage(R.string.unknown_error_occurred)
        }

        override fun signUpFailedWithInvalidGrantError() {
            showGeneralErrorMessage(R.string.com_auth0_lock_db_sign_up_error_message)
        }

        override fun signUpFailedWithNoNetworkError() {
            showGeneralErrorMessage(R.string.error_no_internet_connection)
        }

        override fun signUpFailedWithUserExistsError() {
            showGeneralErrorMessage(R.string.com_auth0_lock_db_signup_user_already_exists_error_message)
        }
    }

    override fun onResume() {
        super.onResume()

        // The facade is attached before anything else runs, so sign-up results started from this
        // screen have a receiver.
        signUpViewModel.setup(signUpViewFacade)

        et_signup_email.onFocusChangeListener = this
        et_signup_confirm_email.onFocusChangeListener = this
        et_signup_password.onFocusChangeListener = this

        // Runs on every resume, so error messages left from an earlier visit are cleared.
        initUI()

        signUpViewModel.logViewSignup()
    }

    override fun onPause() {
        super.onPause()

        // The listeners are detached while paused, so focus changes during that time trigger no
        // validation.
        et_signup_email.onFocusChangeListener = null
        et_signup_confirm_email.onFocusChangeListener = null
        et_signup_password.onFocusChangeListener = null

        signUpViewModel.teardown()
    }

    override fun getFragmentLayout() = R.layout.fragment_new_sign_up

    @OnClick(R.id.btn_signup)
    internal fun onSignUpButtonClicked() {
        // The && chain stops at the first failure, so only that field gets an error: with an
        // invalid email, the confirmation and password are not checked.
        if (checkEmail() && checkConfirmEmail() && checkPassword()) {
            hideErrors()
            closeKeyboard()
            showProgress(true)

            // Trimming with it <= ' ' removes leading and trailing spaces and control characters,
            // matching what checkEmail and checkPassword validated.
            val email = et_signup_email.text.toString().trim { it <= ' ' }
            val password = et_signup_password.text.toString().trim { it <= ' ' }

            val firstName = signUpAndroidVm.firstName
            val lastName = signUpAndroidVm.lastName
            val birthdate = formatterISO8601.format(signUpAndroidVm.dayOfBirthMillis)
            val locale = Device.appLanguageId()

            // The profile fields are passed as a map with these keys, and the birth date is the
            // yyyy-MM-dd string formatted above.
            signUpViewModel.signUp(email, password, hashMapOf<String, Any>(
                    "given_name" to firstName,
                    "family_name" to lastName,
                    "birthdate" to birthdate,
                    "locale" to locale
            ))
        }
    }

    @OnClick(R.id.tv_signup_terms)
    internal fun openTermsOfService() {
        openLegalData(context)
    }

    /**
     * Focusing a field clears its error, and leaving it checks it again and shows any new error;
     * views with other ids are ignored.
     */
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        when (v.id) {
            R.id.et_signup_email -> if (hasFocus) setEmailError(null) else checkEmail()
            R.id.et_signup_confirm_email -> if (hasFocus) setConfirmEmailError(null) else checkConfirmEmail()
            R.id.et_signup_password -> if (hasFocus) setPasswordError(null) else checkPassword()
        }
    }

    private fun initUI() {
        // underline terms of use link
        val spannableString = SpannableString(termsClickableLink)
        // The span covers the whole string, from 0 to its length, so the full terms text is
        // underlined.
        spannableString.setSpan(UnderlineSpan(), 0, spannableString.length, 0)
        tv_signup_terms.text = spannableString

        hideErrors()
    }

    /**
     * Clear errors for every field
     */
    private fun hideErrors() {
        setEmailError(null)
        setConfirmEmailError(null)
        setPasswordError(null)
    }

    /**
     * Validate if Email is valid
     * @return true if valid or false otherwise
     */
    private fun checkEmail(): Boolean {
        val email = et_signup_email.text.toString().trim { it <= ' ' }
        if (!signUpViewModel.isEmailValid(email)) {
            setEmailError(getErrorMessage(R.string.com_auth0_lock_input_error_email))

            return false
        }

        return true
    }

    /**
     * Validate if Confirm Email is valid
     * @return true if valid or false otherwise
     */
    private fun checkConfirmEmail(): Boolean {
        val email = et_signup_email.text.toString().trim { it <= ' ' }
        val confirmEmail = et_signup_confirm_email.text.toString().trim { it <= ' ' }
        if (email != confirmEmail) {
            setConfirmEmailError(getErrorMessage(R.string.title_screen_sign_up_error_emails_not_match))

            return false
        }

        return true
    }

    /**
     * Validate if Password is valid
     * @return true if valid or false otherwise
     */
    private fun checkPassword(): Boolean {
        val password = et_signup_password.text.toString().trim { it <= ' ' }
        if (!signUpViewModel.isPasswordValid(password)) {
            setPasswordError(getErrorMessage(R.string.title_screen_sign_up_wrong_password_format))

            return false
        }

        return true
    }

    /**
     * A null message removes the error and turns off the error area; any other message turns the
     * error area on, then shows the message.
     */
    private fun setEmailError(errorMsg: String?) {
        if (errorMsg == null) {
            layout_signup_email.error = null
            layout_signup_email.isErrorEnabled = false
        } else {
            layout_signup_email.isErrorEnabled = true
            layout_signup_email.error = errorMsg
        }
    }

    private fun setConfirmEmailError(errorMsg: String?) {
        if (errorMsg == null) {
            layout_signup_confirm_email.error = null
            layout_signup_confirm_email.isErrorEnabled = false
        } else {
            layout_signup_confirm_email.isErrorEnabled = true
            layout_signup_confirm_email.error = errorMsg
        }
    }

    private fun setPasswordError(errorMsg: String?) {
        if (errorMsg == null) {
            layout_signup_password.error = null
            layout_signup_password.isErrorEnabled = false
        } else {
            layout_signup_password.isErrorEnabled = true
            layout_signup_password.error = errorMsg
        }
    }

    /**
     * The progress dialog is hidden first; the snackbar appears only if the activity has a view
     * with id parent, and otherwise the message is not shown.
     */
    private fun showGeneralErrorMessage(msgResId: Int) {
        showProgress(false)

        requireActivity().findViewById<View>(R.id.parent)?.let {
            UiUtils.showErrorSnackbar(it, getErrorMessage(msgResId))
        }
    }

    /**
     * Capitalises the first character of the resource string, for both the field errors and the
     * snackbar.
     */
    private fun getErrorMessage(msgResId: Int): String {
        return getString(msgResId).capitalizeFirstChar()
    }

    private fun showProgress(show: Boolean) {
        if (show) {
            showProgressDialog(null)
        } else {
            hideProgressDialog()
        }
    }

    companion object {
        const val TAG = "SIGN_UP_EMAIL_FRAGMENT"

        fun newInstance(): SignUpEmailFragment {
            return SignUpEmailFragment()
        }
    }
}
