/*
 * Collects an email address and asks the forgot-password view model to send reset instructions for
 * it. The field is prefilled from the KEY_EMAIL argument. Tapping the button or the keyboard's
 * Done action runs sendInstructions, which checks the trimmed text against the platform email
 * pattern and then either shows a progress dialog and calls resetPassword, or shows an inline
 * error. The view model answers through delegate, which is registered in onResume and removed in
 * onPause. On success the host ForgotPasswordActivity receives the email; failures become error
 * dialogs or an inline message, and any typing clears the inline error.
 */
package com.belletia.muse.title_screen.sign_in;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.belletia.muse.R;
import com.belletia.muse.app.BaseFragment;
import com.belletia.muse.app.MuseApplication;
import com.belletia.muse.djinni.NetworkError;
import com.belletia.muse.djinni.SignInForgotPasswordViewModel;
import com.belletia.muse.djinni.SignInForgotPasswordViewModelDelegate;
import com.belletia.muse.title_screen.ForgotPasswordActivity;

public class ForgotPasswordFragment extends BaseFragment {
    
    public static final String TAG = "FORGOT_PASSWORD_FRAG";
    public static final String KEY_EMAIL = "KEY_EMAIL";
    
    EditText etEmail;
    
    TextInputLayout etEmailLayout;
    
    String enterValidEmailStr;
    
    String emailNotAssociatedStr;
    
    private SignInForgotPasswordViewModel viewModel;
    
    public static ForgotPasswordFragment newInstance(String email) {
        ForgotPasswordFragment fragment = new ForgotPasswordFragment();
        // Use this factory rather than the constructor, because onViewCreated reads getArguments()
        // without a null check.
        fragment.setArguments(createBundle(email));
        
        return fragment;
    }
    
    /**
     * Public so a caller can build the same arguments bundle without creating the fragment; a null
     * email is stored as null.
     */
    public static Bundle createBundle(String email) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_EMAIL, email);
        return bundle;
    }
    
    private SignInForgotPasswordViewModelDelegate delegate = new SignInForgotPasswordViewModelDelegate() {
        @Override
        public void onSuccess() {
            hideProgressDialog();
            closeKeyboard();
            
            // getActivity() is null once the fragment is detached, and then the result is dropped;
            // the cast assumes the host is ForgotPasswordActivity.
            if (getActivity() != null) {
                ((ForgotPasswordActivity) getActivity()).sendInstructions(etEmail.getText().toString().trim());
            }
        }
        
        @Override
        public void onFailure(NetworkError errorCode) {
            Log.d(TAG, "pw reset fail:" + errorCode);
            hideProgressDialog();
    
            // Server errors pass 1 to showErrorDialog, while unknown and no-connection errors pass
            // 0. INVALID_USER stays on the form as a field error, and any other code only hides
            // the progress dialog.
            if (errorCode == NetworkError.SERVER_ERROR || errorCode == NetworkError.PROBLEM_WITH_SERVER) {
        
                showErrorDialog(1);
            } else if (errorCode == NetworkError.UNKNOWN_ERROR) {
        
                showErrorDialog(0);
            } else if (errorCode == NetworkError.NO_INTERNET) {
        
                showErrorDialog(0);
            } else if (errorCode == NetworkError.INVALID_USER) {
                setEmailError(emailNotAssociatedStr);
            }
        }
    };
    
    /**
     * Returning true for Done consumes the action so the keyboard's default handling is skipped;
     * other actions fall through.
     */
    private TextView.OnEditorActionListener onEditorActionListener = (v, actionId, event) -> {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            sendInstructions();
            return true;
        }
        return false;
    };
    
    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_forgot_password;
    }
    
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        
        // Created once the view exists; setup in onResume relies on this having run first.
        viewModel = MuseApplication.getInstance().getVmFactory().createSignInForgotPasswordVm();
        
        etEmail.setOnEditorActionListener(onEditorActionListener);
        etEmail.setText(getArguments().getString(KEY_EMAIL));
        etEmail.requestFocus();
    }
    
    @Override
    public void onResume() {
        super.onResume();
        // setup here and teardown in onPause bound the period in which delegate is registered with
        // the view model.
        viewModel.setup(delegate);
    }
    
    @Override
    public void onPause() {
        super.onPause();
        viewModel.teardown();
    }
    
    void sendInstructions() {
        if (isValidEmail(etEmail.getText().toString().trim())) {
            showProgressDialog(null);
            viewModel.resetPassword(etEmail.getText().toString().trim());
        } else {
            setEmailError(enterValidEmailStr);
        }
    }
    
    void onTextChanged() {
        // Runs on every text change through the binder's watcher, so an error disappears as soon
        // as the user edits.
        setEmailError(null);
    }
    
    private boolean isValidEmail(CharSequence email) {
        return !TextUtils.isEmpty(email)
                && android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }
    
    /**
     * null both clears the message and disables the error slot; any other value enables the slot
     * and shows that text.
     */
    private void setEmailError(String errorMessage) {
        if (errorMessage == null) {
            etEmailLayout.setError(null);
            etEmailLayout.setErrorEnabled(false);
        } else {
            etEmailLayout.setErrorEnabled(true);
            etEmailLayout.setError(errorMessage);
        }
    }
}
