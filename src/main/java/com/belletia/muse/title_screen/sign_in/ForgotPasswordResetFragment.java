/*
 * Confirms that reset instructions were sent. onViewCreated reads the email from the arguments
 * built by newInstance, inserts it into a formatted string resource, and shows the result as HTML
 * so markup in the resource is rendered. The send-email button calls sendEmail, which asks the
 * host ForgotPasswordActivity to show the forgot-password form again with the same email.
 */
package com.belletia.muse.title_screen.sign_in;

import android.os.Bundle;
import android.text.Html;
import android.view.View;

import com.belletia.muse.R;
import com.belletia.muse.app.BaseFragment;
import com.belletia.muse.title_screen.ForgotPasswordActivity;
import com.belletia.proximanova.ProximaNovaTextView;

public class ForgotPasswordResetFragment extends BaseFragment {
    
    public static final String TAG = "FORGOT_PASSWORD_RESET_FRAGMENT";
    private static final String EMAIL = "EMAIL";
    
    ProximaNovaTextView emailSentTV;
    
    /**
     * Starts empty so the formatted text still builds when there are no arguments.
     */
    private String email = "";
    
    public static ForgotPasswordResetFragment newInstance(String email) {
        ForgotPasswordResetFragment fragment = new ForgotPasswordResetFragment();
        fragment.setArguments(createBundle(email));
        return fragment;
    }
    
    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_forgot_password_reset;
    }
    
    /**
     * Private, so this fragment's arguments come only from newInstance.
     */
    private static Bundle createBundle(String email) {
        Bundle bundle = new Bundle();
        bundle.putString(EMAIL, email);
        return bundle;
    }
    
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        
        Bundle bundle = getArguments();
        if (bundle != null) {
            email = bundle.getString(EMAIL);
        }
        
        String sentEmailAndPasswordText = String.format(getString(R.string.settings_email_sent_an_password_sent_label), email);
        emailSentTV.setText(Html.fromHtml(sentEmailAndPasswordText));
    }
    
    void sendEmail() {
        // The cast assumes the host activity; if the fragment is detached, activity is null and
        // the tap does nothing.
        final ForgotPasswordActivity activity = (ForgotPasswordActivity) getActivity();
        if (activity != null) {
            activity.showForgotPasswordFragment(email);
        }
    }
    
}
