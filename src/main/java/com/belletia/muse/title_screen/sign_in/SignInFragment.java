/*
 * Collects an email and password for an existing user, checks that neither is blank after
 * trimming, and hands them to a SignInViewModel along with the remember-me switch state. The view
 * model is created with the view, given a new Delegate on every resume and torn down on every
 * pause, so its callbacks line up with the resumed period. Typed text is trimmed into fields on
 * pause and written back on resume. Field errors live in the TextInputLayouts: focus clears a
 * field's error, losing focus re-checks it, and failures from the view model either open a dialog
 * or show one inline error under the email.
 */
package com.belletia.muse.title_screen.sign_in;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.google.android.material.textfield.TextInputLayout;
import com.belletia.muse.R;
import com.belletia.muse.app.BaseFragment;
import com.belletia.muse.app.MuseApplication;
import com.belletia.muse.djinni.LoginScreen;
import com.belletia.muse.djinni.NetworkError;
import com.belletia.muse.djinni.SignInViewModel;
import com.belletia.muse.djinni.SignInViewModelDelegate;
import com.belletia.muse.title_screen.ForgotPasswordActivity;
import com.belletia.muse.utils.Dialogs;
import com.belletia.muse.utils.ext.StringExtensionsKt;

public class SignInFragment extends BaseFragment
                            implements View.OnFocusChangeListener {

    public static final String TAG = "SignInFragment";

    /**
     * Package-private so the view binder can assign them on bind and null them on unbind; they are
     * only usable between those two points.
     */
    SwitchCompat    rememberMeSwitch;
    EditText        etEmail;
    EditText        etPassword;
    TextInputLayout etEmailLayout;
    TextInputLayout etPasswordLayout;
    TextView        tvForgotPassword;

    /**
     * Trimmed copies of the inputs kept from pause to resume; they stay null until the first
     * pause, and setText(null) then leaves the fields empty.
     */
    private String email;
    private String password;

    private SignInViewModel viewModel;

    public static SignInFragment newInstance() {
        return new SignInFragment();
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = MuseApplication.getInstance().getVmFactory().createSignInVm();
        showKeyboard();
        // OR-ing in the underline flag keeps whatever paint flags the text view already had.
        tvForgotPassword.setPaintFlags(tvForgotPassword.getPaintFlags() |
                                       Paint.UNDERLINE_TEXT_FLAG);
        etEmail.requestFocus();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with teardown in onPause, so each resume attaches a fresh delegate.
        viewModel.setup(new Delegate());

        etEmail.setText(email);
        etPassword.setText(password);

        etEmail.setOnFocusChangeListener(this);
        etPassword.setOnFocusChangeListener(this);
        // Fires only on ACTION_DOWN so the matching key-up does not submit a second time;
        // returning false still lets the field handle the key.
        etPassword.setOnKeyListener((view, keyCode, event) -> {
            if ((keyCode == KeyEvent.KEYCODE_ENTER) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
                signIn();
            }
            return false;
        });

        // Clears any errors left on the layouts from before the pause.
        hideErrors();
        viewModel.logViewLogin(LoginScreen.ADD_EXISTING_USER);
    }

    @Override
    public void onPause() {
        super.onPause();
        viewModel.teardown();

        // Save input state
        email = etEmail.getText().toString().trim();
        password = etPassword.getText().toString().trim();

        // Attached again in onResume, so focus-driven validation runs only while resumed.
        etEmail.setOnFocusChangeListener(null);
        etPassword.setOnFocusChangeListener(null);
    }

    void forgotPassword() {
        // Passes the trimmed email as typed, which may be empty.
        ForgotPasswordActivity.Companion.start(getContext(), etEmail.getText().toString().trim());
    }

    void rememberMeClicked() {
        rememberMeSwitch.toggle();
    }

    void signIn() {
        // These locals shadow the saved fields and do not update them.
        String email = etEmail.getText().toString().trim();
        String password = etPassword.getText().toString().trim();

        closeKeyboard();

        // Short-circuits: with both fields blank only the email error shows, and the password is
        // checked only once the email passes.
        if (!checkEmail() || !checkPassword()) {
            return;
        }

        // The switch and the forgot-password link stay disabled until onSignInFailure re-enables
        // them.
        showProgressDialog(null);
        hideErrors();
        rememberMeSwitch.setEnabled(false);
        tvForgotPassword.setEnabled(false);
        viewModel.signInWithCredentials(
                email,
                password,
                rememberMeSwitch.isChecked());
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Gaining focus clears that field's error; losing it validates, e.g. tabbing out of an
        // empty email field shows the email error.
        switch (view.getId()) {
            case R.id.et_signin_email:
                if (hasFocus) {
                    setEmailError(null);
                    return;
                }

                checkEmail();
                break;
            case R.id.et_signin_password:
                if (hasFocus) {
                    setPasswordError(null);
                    return;
                }

                checkPassword();
                break;
            default:
                break;
        }
    }

    @SuppressWarnings("RedundantIfStatement")
    private boolean checkEmail() {
        // Trimming first means whitespace-only input such as "  " counts as empty and gets the
        // error.
        String email = etEmail.getText().toString().trim();

        if (TextUtils.isEmpty(email)) {
            String msg = getErrorMessage(R.string.com_auth0_lock_input_error_email);
            setEmailError(msg);
            return false;
        }

        return true;
    }

    @SuppressWarnings("RedundantIfStatement")
    private boolean checkPassword() {
        String password = etPassword.getText().toString().trim();

        if(TextUtils.isEmpty(password)) {
            String msg = getErrorMessage(R.string.title_screen_sign_up_wrong_password_format);
            setPasswordError(msg);
            return false;
        }

        return true;
    }

    private void hideErrors() {
        setEmailError(null);
        setPasswordError(null);
    }

    private void setEmailError(String error) {
        // null clears the message and disables the error area; a message enables the area first
        // and then sets the text.
        if(error == null) {
            etEmailLayout.setError(null);
            etEmailLayout.setErrorEnabled(false);
        } else {
            etEmailLayout.setErrorEnabled(true);
            etEmailLayout.setError(error);
        }
    }

    private void setPasswordError(String msg) {
        if(msg == null) {
            etPasswordLayout.setError(null);
            etPasswordLayout.setErrorEnabled(false);
        } else {
            etPasswordLayout.setErrorEnabled(true);
            etPasswordLayout.setError(msg);
        }
    }

    private String getErrorMessage(int resId) {
        // Uppercases the first character of the resource string so it reads as a sentence.
        return StringExtensionsKt.capitalizeFirstChar(getString(resId));
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_sign_in;
    }

    /**
     * Non-static inner class so callbacks can reach the fragment's views and dialogs; success and
     * cancel take no action here.
     */
    private class Delegate extends SignInViewModelDelegate {

        @Override
        public void onSignInSuccess() {

        }

        @Override
        public void onSignInCancel() {

        }

        @Override
        public void onSignInFailure(NetworkError errorCode, String errorMessage) {
            // Undoes what signIn disabled so the user can try again.
            hideProgressDialog();
            rememberMeSwitch.setEnabled(true);
            tvForgotPassword.setEnabled(true);

            // A non-empty message from the view model takes precedence; the error code is used
            // only when the message is null or empty.
            if(!TextUtils.isEmpty(errorMessage)) {
                Dialogs.showInfoDialog(getActivity(), getString(R.string.Error), errorMessage, null);
            } else {
                switch (errorCode) {
                    case NO_INTERNET:
                        showErrorDialog(0);
                        break;

                    // All credential-related codes show the same inline message on the email
                    // field.
                    case INVALID_ROLE_NAME:
                    case INVALID_USER:
                    case INVALID_PASSWORD:
                    case USER_DOES_NOT_EXIST:
                        setEmailError(getString(R.string.title_screen_sign_in_embedded_error_message_label_text));
                        break;
                    case TOO_MANY_ATTEMPTS:
                        showErrorDialog(6);
                        break;
                    // Any other code, including ones not listed, passes code 1 to showErrorDialog.
                    default:
                        showErrorDialog(1);
                        break;
                }
            }
        }
    }
}
