/*
 * Lets the user send a gift coupon to a friend's email address and switches the screen between an
 * entry form and a sent confirmation. onCreate shows the layout and obtains a
 * SettingsSendCouponViewModel, onResume attaches a Delegate to it and onPause tears it down, so
 * the delegate is attached only between resume and pause. sendCoupon validates the address and
 * starts the request, and the Delegate callbacks end the button's loading state and either switch
 * to the confirmation through setLayout or show an error dialog. The giftSent flag makes the same
 * button either send or reset the form.
 */
package com.belletia.muse.me.settings;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.belletia.muse.R;
import com.belletia.muse.app.BaseActivity;
import com.belletia.muse.app.MuseApplication;
import com.belletia.muse.djinni.NetworkError;
import com.belletia.muse.djinni.SettingsSendCouponViewModel;
import com.belletia.muse.djinni.SettingsSendCouponViewModelDelegate;
import com.belletia.muse.utils.shared_views.CustomEditText;
import com.belletia.muse.utils.shared_views.LoadingButton;
import com.belletia.muse.utils.shared_views.UseSlidingActivityTransitions;

@UseSlidingActivityTransitions
public class ShareMuseActivity extends BaseActivity {

    /**
     * These view and string fields are package-private because ShareMuseActivity$$ViewBinder
     * assigns them directly when the layout is bound; the views are nulled again on unbind.
     */
    EditText dummyET;
    TextView infoTV;
    CustomEditText emailET;
    TextView titleTV;
    TextView descriptionTV;
    View emailContainerView;
    LoadingButton sendBtn;
    String thankYouForSharing;
    String giveTheGift;
    String enterFriendsEmail;
    String errMessage;
    String giftCodeSentPrefix;
    String giftCodeSentWithCode;

    private SettingsSendCouponViewModel sendCouponViewModel;
    /**
     * Treats both the Done and Next keyboard actions as a send and consumes them; any other action
     * returns false so the editor keeps its default handling. It is attached to both emailET and
     * dummyET.
     */
    private TextView.OnEditorActionListener onEditorActionListener =
            (v, id, event) -> {
                if (id == EditorInfo.IME_ACTION_DONE
                        || id == EditorInfo.IME_ACTION_NEXT) {
                    sendCoupon();
                    return true;
                }
                return false;
            };
    /**
     * True once a coupon has been sent; sendCoupon reads it to decide whether the button resets
     * the form or sends a new coupon.
     */
    private boolean giftSent;
    /**
     * The address last read from emailET; the confirmation text shows it, and a reset clears it to
     * an empty string.
     */
    private String email;

    public static Intent createIntent(FragmentActivity activity) {
        return new Intent(activity, ShareMuseActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentViewWithToolbar(R.layout.activity_share_muse);

        toolbar.setTitle(R.string.settings_share_muse_label);
        // Focus is moved off the email field onto dummyET, so the email field does not start out
        // focused; setLayout repeats this when returning to the form.
        emailET.clearFocus();
        dummyET.setText(R.string.hello_world);
        dummyET.requestFocus();
        sendCouponViewModel = MuseApplication.getInstance()
                .getVmFactory()
                .createSendCouponVm();
        emailET.setOnEditorActionListener(onEditorActionListener);
        dummyET.setOnEditorActionListener(onEditorActionListener);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A new Delegate is set up on every resume and torn down on every pause, so the view model
        // is set up again each time the screen comes back.
        sendCouponViewModel.setup(new Delegate());
    }

    @Override
    protected void onPause() {
        super.onPause();
        sendCouponViewModel.teardown();
    }

    /**
     * Stores giftSent and rebuilds the screen for that state: true hides the email entry and info
     * text and shows the confirmation, false clears the field, moves focus back to dummyET and
     * shows the entry form again.
     */
    private void setLayout(boolean giftSent) {
        this.giftSent = giftSent;

        if (giftSent) {
            titleTV.setText(thankYouForSharing);
            final String description = String.format(
                    getString(R.string.settings_share_muse_email_sent_with_discount),
                    email, getString(R.string.settings_share_muse_discount_rate));
            descriptionTV.setText(description);
            displayGiftSentStyledMessage();
            emailContainerView.setVisibility(View.GONE);
            infoTV.setVisibility(View.GONE);
            sendBtn.setText(getString(R.string.share_muse_button_send_another));
        } else {
            emailET.setText("");
            emailET.clearFocus();
            dummyET.setText(R.string.hello_world);
            dummyET.requestFocus();
            titleTV.setText(giveTheGift);
            descriptionTV.setText(enterFriendsEmail);
            emailContainerView.setVisibility(View.VISIBLE);
            infoTV.setVisibility(View.VISIBLE);
            sendBtn.setText(getString(R.string.share_muse_button_send));
            sendBtn.setText(getResources().getString(R.string.send));
        }
    }

    private void displayGiftSentStyledMessage() {
        final StyleSpan boldStyleSpan = new StyleSpan(Typeface.BOLD);
        final SpannableStringBuilder style = new SpannableStringBuilder();

        // -------------- //
        // Styled message //
        // -------------- //

        // prefix, then the email in bold, then the formatted discount message
        style.append(giftCodeSentPrefix);
        style.append(" ");
        int start = style.length();
        style.append(email);
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps the bold from spreading into text appended after the
        // email, such as the following space and discount message.
        style.setSpan(boldStyleSpan,
                start,
                style.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        style.append(" ");
        final String discount = getString(R.string.settings_share_muse_discount_rate);
        style.append(String.format(giftCodeSentWithCode, discount));
        descriptionTV.setText(style);
    }

    /**
     * Reached from the keyboard listener and from the send button's click. In the sent state it
     * only resets to the form; otherwise it hides the keyboard and checks the typed address.
     */
    void sendCoupon() {
        if (giftSent) {
            email = "";
            giftSent = false;
            setLayout(giftSent);
        } else {
            closeKeyboard();
            // Check if entered email is valid
            email = emailET.getText();
            // Only an address the view model accepts sets the loading state and starts the
            // request; otherwise the field shows errMessage and nothing is sent.
            if (sendCouponViewModel.isEmail(email)) {
                sendBtn.setLoading();
                sendCouponViewModel.sendCoupon(email);
            } else {
                emailET.setError(errMessage);
            }
        }
    }

    /**
     * Receives send results from the view model; both outcomes first end the button's loading
     * state.
     */
    private class Delegate extends SettingsSendCouponViewModelDelegate {
        @Override
        public void onSendCouponSuccess() {
            sendBtn.setDone();
            giftSent = true;
            setLayout(giftSent);
        }

        @Override
        public void onSendCouponFailure(NetworkError error) {
            sendBtn.setDone();

            // NO_INTERNET and UNKNOWN_ERROR show the same dialog and SERVER_ERROR a different one;
            // any other value shows no dialog, and in every failure the screen stays on the form.
            if (error == NetworkError.NO_INTERNET) {
                showErrorDialog(0);
            } else if (error == NetworkError.SERVER_ERROR) {
                showErrorDialog(1);
            } else if (error == NetworkError.UNKNOWN_ERROR) {
                showErrorDialog(0);
            }
        }

    }
}
