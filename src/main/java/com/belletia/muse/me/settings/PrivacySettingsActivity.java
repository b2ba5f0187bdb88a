/*
 * Drives a privacy settings screen that shows whether the user is in the research program. From
 * here the user can leave the program through a confirmation dialog, or join it through a two-page
 * explanation form shown inside a ViewSwitcher. currentStep is the shared state: 0 is the main
 * settings list, 1 and 2 are the form pages, and setStep redraws every affected view for the
 * current value while back, yes and no move it. The join view model is set up with a fresh
 * delegate in onResume and torn down in onPause, and the privacy view model is replaced on every
 * resume and read for the opt-in flag. setupToolbar dereferences bound view fields, so it runs
 * only after the layout is set in onCreate.
 */
package com.belletia.muse.me.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.belletia.muse.R;
import com.belletia.muse.app.BaseActivity;
import com.belletia.muse.app.MuseApplication;
import com.belletia.muse.djinni.SettingsJoinResearchProgramViewModel;
import com.belletia.muse.djinni.SettingsJoinResearchProgramViewModelDelegate;
import com.belletia.muse.djinni.SettingsPrivacyViewModel;
import com.belletia.muse.utils.WebUtilsKt;
import com.belletia.muse.utils.shared_views.NoToolbar;
import com.belletia.muse.utils.shared_views.UseSlidingActivityTransitions;
import com.belletia.proximanova.ProximaNovaButton;
import com.belletia.proximanova.ProximaNovaTextView;

@NoToolbar
@UseSlidingActivityTransitions
public class PrivacySettingsActivity extends BaseActivity {

    // Views are bound in PrivacySettingsActivity$$ViewBinder
    ProximaNovaTextView researchProgramTV;
    /**
     * Visible only while the user is opted in; setLayout toggles it.
     */
    LinearLayout thanksForContributingLL;

    /**
     * Child 0 holds the settings list and child 1 the join form; setStep picks which one is shown.
     */
    ViewSwitcher switcher;
    ProximaNovaButton positiveBtn;
    ProximaNovaButton negativeBtn;
    ProximaNovaTextView headerTV;
    ProximaNovaTextView p1TV;
    ProximaNovaTextView p2TV;
    /**
     * Hidden on form steps 1 and 2 and shown again on step 0.
     */
    View selectionsLL;

    TextView toolbarTitle;
    ImageButton ibToolbarLeftButton;
    ImageButton ibToolbarRightButton;

    /**
     * Intent extra key read in onCreate; when true, every resume goes straight into the join or
     * leave flow instead of just showing the list.
     */
    public final static String FROM_SESSION = "FROM SESSION";

    // VAR
    private SettingsJoinResearchProgramViewModel joinResearchProgramViewModel;
    private SettingsPrivacyViewModel privacyViewModel;
    /**
     * 0 is the settings list, 1 the first form page, 2 the confirmation page; it starts at 0 as an
     * int field default.
     */
    private int currentStep;
    private boolean fromSession;

    /**
     * The flag is put in a Bundle copied into the Intent, which is why onCreate reads it back
     * through getExtras under FROM_SESSION.
     */
    public static Intent createIntent(Context context, boolean fromSession) {
        Intent intent = new Intent(context, PrivacySettingsActivity.class);
        Bundle args = new Bundle();
        args.putBoolean(PrivacySettingsActivity.FROM_SESSION, fromSession);
        intent.putExtras(args);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewWithToolbar(R.layout.activity_privacy_settings);
        setupToolbar();

        // Created once per activity instance, while setup and teardown are paired on every resume
        // and pause.
        joinResearchProgramViewModel = MuseApplication.getInstance().getVmFactory().createSettingsJoinResearchProgramVm();

        Bundle bundle = getIntent().getExtras();
        // Without extras, fromSession keeps its default false and the normal list layout is shown.
        if(bundle != null){
            fromSession = bundle.getBoolean(PrivacySettingsActivity.FROM_SESSION);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A new Delegate is passed on every resume because onPause tears the view model down.
        joinResearchProgramViewModel.setup(new Delegate());
        // Replaced on each resume, so all later reads of the opt-in flag go through the newest
        // instance.
        privacyViewModel = MuseApplication.getInstance().getVmFactory().createPrivacyVm();

        // fromSession is cleared once used, so this branch runs only on the first resume.
        if(fromSession){
            fromSession = false;
            researchProgramSettings();
        } else {
            setLayout(privacyViewModel.getResearchOptIn());
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        joinResearchProgramViewModel.teardown();
    }

    /**
     * Renders the main list for the opt-in flag: when true the thank-you block is shown and the
     * row offers to leave; when false the block is hidden and the row offers to join.
     */
    private void setLayout(boolean optIn) {
        thanksForContributingLL.setVisibility(optIn ? View.VISIBLE : View.GONE);
        researchProgramTV.setText(optIn
                ? getResources().getString(R.string.settings_research_program_privacy_leave_program)
                : getResources().getString(R.string.settings_research_program_privacy_join_program));
    }

    /**
     * Back walks the form backwards one page (2 to 1, then 1 to 0). Only on step 0 does it report
     * exitScreen to the view model and close the screen.
     */
    @Override
    public void onBackPressed() {
        if (currentStep == 2) {
            currentStep--;
            setStep(currentStep);
        } else if (currentStep == 1) {
            currentStep--;
            setStep(currentStep);
        } else {
            joinResearchProgramViewModel.exitScreen();
            super.onBackPressed();
        }
    }

    private void setupToolbar() {
        toolbarTitle.setText(R.string.settings_privacy_title);
        ibToolbarRightButton.setVisibility(View.INVISIBLE);
        // The left toolbar button reuses the back logic, so it also steps back through the form.
        ibToolbarLeftButton.setOnClickListener(v -> onBackPressed());
    }


    // ----------------------------------------------------------------------
    // Listeners

    void researchProgramSettings(){
        // When opted in, a tap asks the user to confirm leaving. Otherwise it advances from step 0
        // to step 1 of the form.
        if(privacyViewModel.getResearchOptIn()){
            showLeaveResearchDialog();
        }else{
            currentStep++;
            setStep(currentStep);
        }
    }

    void viewPrivacyPolicy() {
        // Logs the view before opening the page. Reached from the policy row, the policy text link
        // and the leave dialog's second button.
        privacyViewModel.logUserViewPrivacyPolicy();
        WebUtilsKt.openPrivacyPolicy(this);
    }


    // ----------------------------------------------------------------------
    // Dialogs

    private void showLeaveResearchDialog(){
        View view;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        String title;
        String body;

        // Inflates the custom dialog_alert layout. Its buttons are plain TextViews, so their
        // clicks are wired by hand below rather than through the builder's button API.
        view = View.inflate(this, R.layout.dialog_alert, null);
        TextView titleTV = ButterKnife.findById(view, R.id.dialogAlert_textview_title);
        TextView bodyTV = ButterKnife.findById(view, R.id.dialogAlert_textview_body);
        TextView okButton = ButterKnife.findById(view, R.id.dialogAlert_textview_positive);
        TextView cancelButton = ButterKnife.findById(view, R.id.dialogAlert_textview_negative);
        builder.setView(view);

        title = getString(R.string.settings_leave_research_dialog_title);
        body = getString(R.string.settings_leave_research_dialog_message);

        titleTV.setText(title);
        titleTV.setVisibility(View.VISIBLE);
        cancelButton.setVisibility(View.VISIBLE);
        bodyTV.setText(body);
        builder.setCancelable(true);
        okButton.setText(R.string.ok);
        cancelButton.setTextColor(ContextCompat.getColor(this, R.color.lighter_blue));
        // The negative slot becomes a privacy policy link. The dialog is dismissed without action
        // by back or an outside tap, which setCancelable(true) allows.
        cancelButton.setText(R.string.settings_privacy_policy_uppercase);

        // Created before the listeners so the lambdas can capture it and dismiss it.
        AlertDialog dialog = builder.create();

        okButton.setOnClickListener(v -> {
            // Opts out, then re-reads the flag so the list shows whatever the view model now
            // reports; currentStep stays 0.
            privacyViewModel.setResearchOptOut();
            setLayout(privacyViewModel.getResearchOptIn());
            dialog.dismiss();
        });
        cancelButton.setOnClickListener(v -> {
            viewPrivacyPolicy();
            dialog.dismiss();
        });

        dialog.show();
    }

    // ----------------------------------------------------------------------
    // Joining Research Form

    private void setStep(int step) {
        // Step 0 restores the list and re-renders it from the opt-in flag. Steps 1 and 2 share
        // switcher child 1 and differ only in texts and in whether the no button shows. Any other
        // value changes nothing.
        if (step == 0) {
            toolbarTitle.setText(R.string.settings_privacy_title);
            switcher.setDisplayedChild(0);
            selectionsLL.setVisibility(View.VISIBLE);
            setLayout(privacyViewModel.getResearchOptIn());
        } else if (step == 1) {
            toolbarTitle.setText(R.string.settings_join_research_program_toolbar_title);
            switcher.setDisplayedChild(1);
            selectionsLL.setVisibility(View.GONE);
            positiveBtn.setText(R.string.next);
            // Step 1 offers only Next; the no button appears only at step 2.
            negativeBtn.setVisibility(View.GONE);
            headerTV.setText(R.string.settings_text_view_header_with_first_step_text);
            p1TV.setText(R.string.settings_text_view_p1_with_first_step_text);
            p2TV.setText(R.string.settings_text_view_p2_with_first_step_text);
        } else if (step == 2) {
            toolbarTitle.setText(R.string.settings_join_research_program_toolbar_title);
            switcher.setDisplayedChild(1);
            selectionsLL.setVisibility(View.GONE);
            positiveBtn.setText(R.string.yes);
            negativeBtn.setVisibility(View.VISIBLE);
            headerTV.setText(R.string.settings_research_program_privacy_join_program);
            p1TV.setText(R.string.settings_text_view_p1_without_first_step_text);
            p2TV.setText(R.string.settings_text_view_p2_without_first_step_text);

        }
    }

    /**
     * No on the confirmation page jumps straight back to step 0 instead of stepping back to 1.
     */
    void no(){
        currentStep = 0;
        setStep(currentStep);
    }

    void yes(){
        // Yes on step 1 acts as Next. On step 2, or any other step, it records the join choice,
        // opens ResearchDataFormActivity and finishes this screen so back does not return here.
        if (currentStep == 1) {
            currentStep++;
            setStep(currentStep);
        } else {
            joinResearchProgramViewModel.setJoinResearchChoice(true);
            Intent i = ResearchDataFormActivity.newIntent(this);
            startActivity(i);
            finish();
        }
    }

    // ----------------------------------------------------------------------
    // Joining Research ViewModel

    // DELEGATE ------------------------------------------------------------
    private class Delegate extends SettingsJoinResearchProgramViewModelDelegate {
        /**
         * Registered in onResume; the view model calls popScreen to close this activity.
         */
        @Override
        public void popScreen() {
            finish();
        }
    }
}
