/*
 * Asks a remembered local user for their password only: the email and profile photo path arrive
 * through fragment arguments built by getBundle and are shown on screen. Sign-in sends the stored
 * email and the trimmed password to a SignInViewModel with remember-me always true. The view model
 * is created with the view, handed the single delegate field on resume and torn down on pause.
 * Forgot-password first checks reachability and otherwise opens the reset screen with the shown
 * email; failures re-enable the link and show a dialog or an inline password error that typing
 * clears.
 */
package com.belletia.muse.title_screen.user_selection;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.textfield.TextInputLayout;
import com.belletia.muse.R;
import com.belletia.muse.app.BaseFragment;
import com.belletia.muse.app.MuseApplication;
import com.belletia.muse.djinni.LocalUserInfo;
import com.belletia.muse.djinni.LoginScreen;
import com.belletia.muse.djinni.NetworkError;
import com.belletia.muse.djinni.SignInViewModel;
import com.belletia.muse.djinni.SignInViewModelDelegate;
import com.belletia.muse.services.Reachability;
import com.belletia.muse.title_screen.ForgotPasswordActivity;
import com.belletia.muse.utils.ProfilePhotoUtils;

public class UserSelectionPasswordFragment extends BaseFragment {

    public static final String TAG = "USER_SELECTION_PASSWORD";

    /**
     * Argument keys are read and written only through these constants, so their values just need
     * to stay distinct.
     */
    private static final String USER_ID_KEY = "ID";
    private static final String USER_EMAIL_KEY  = "NAME";
    private static final String USER_PROFILE_PIC_KEY = "USER_PROFILE_PIC";

    ImageView           ivProfileImage;
    EditText            etPassword;
    TextInputLayout     etPasswordLayout;
    TextView            tvUserEmail;
    TextView            tvForgotPassword;

    private String userEmail;

    private SignInViewModel viewModel;

    public static UserSelectionPasswordFragment newInstance(LocalUserInfo userInfo) {
        Bundle args = getBundle(userInfo);

        UserSelectionPasswordFragment fragment = new UserSelectionPasswordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Public so other callers can build the same arguments that newInstance uses.
     */
    public static Bundle getBundle(LocalUserInfo userInfo) {
        Bundle args = new Bundle();

        args.putString(USER_ID_KEY, userInfo.getUserId());
        args.putString(USER_EMAIL_KEY, userInfo.getUserEmail());
        // The path may be null or empty; onViewCreated then skips loading the photo.
        args.putString(USER_PROFILE_PIC_KEY, userInfo.getAbsoluteProfilePicturePath());

        return args;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        viewModel = MuseApplication.getInstance().getVmFactory().createSignInVm();
        // Requires arguments set by newInstance or getBundle; without them args is null and the
        // next call throws.
        Bundle args = getArguments();
        args.getString(USER_ID_KEY);
        userEmail = args.getString(USER_EMAIL_KEY);
        String profilePicturePath = args.getString(USER_PROFILE_PIC_KEY);

        // When there is no path the image view keeps its layout default.
        if (!TextUtils.isEmpty(profilePicturePath)) {
            ProfilePhotoUtils.showCircleProfilePhoto(profilePicturePath, ivProfileImage);
        }

        // forgotPassword reads the email back from this view rather than from userEmail.
        tvUserEmail.setText(userEmail);
        tvForgotPassword.setPaintFlags(tvForgotPassword.getPaintFlags() |
                                       Paint.UNDERLINE_TEXT_FLAG);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The same delegate instance is reused across every resume.
        viewModel.setup(delegate);
        viewModel.logViewLogin(LoginScreen.REMEMBERED_USER);
    }

    @Override
    public void onPause() {
        super.onPause();
        viewModel.teardown();
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_user_selection_password;
    }

    void forgotPassword() {

        //On forgot password click if there is no internet connection -> show dialog
        boolean isConnected = Reachability.INSTANCE.isReachable();

        if(!isConnected){
            // With no connection only code 3 goes to showErrorDialog and the reset screen is not
            // opened.
            showErrorDialog(3);
        } else {
            FragmentActivity activity = getActivity();

            // getActivity returns null when the fragment is detached; the start is skipped then.
            if (activity != null) {
                ForgotPasswordActivity.Companion.start(
                        activity,
                        tvUserEmail.getText().toString());
            }
        }
    }

    void signIn() {

        String password = etPassword.getText().toString().trim();

        showProgressDialog(null);
        setPasswordError(null);
        // Stays disabled until onSignInFailure re-enables it.
        tvForgotPassword.setEnabled(false);
        viewModel.signInWithCredentials(
                userEmail,
                password,
                true);
        // Runs after the request is sent, so the keyboard closes even while the progress dialog
        // shows.
        closeKeyboard();
    }

    /**
     * Called from the text watcher on every edit, so the error disappears as soon as the user
     * types.
     */
    void onTextChanged() {
        setPasswordError(null);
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

    /**
     * Field initializer, so the delegate exists before onResume first passes it to the view model.
     */
    private SignInViewModelDelegate delegate = new SignInViewModelDelegate() {
        @Override
        public void onSignInSuccess() {}

        @Override
        public void onSignInCancel() {
            Log.d(TAG, "onSignInCancel()");
        }

        @Override
        public void onSignInFailure(NetworkError errorCode, String errorMessage) {
            Log.d(TAG, errorCode.toString());
            hideProgressDialog();
            tvForgotPassword.setEnabled(true);

            // Only the error code decides the response here; errorMessage is logged nowhere and
            // not shown.
            switch (errorCode) {
                case NO_INTERNET:
                    showErrorDialog(0);
                    break;
                // Every credential-related code shows the same inline password-mismatch message.
                case INVALID_ROLE_NAME:
                case INVALID_USER:
                case INVALID_PASSWORD:
                case USER_DOES_NOT_EXIST:
                    setPasswordError(getString(R.string.The_password_does_not_match));
                    break;
                case TOO_MANY_ATTEMPTS:
                    showErrorDialog(6);
                    break;
                default:
                    showErrorDialog(1);
                    break;
            }
        }
    };
}
