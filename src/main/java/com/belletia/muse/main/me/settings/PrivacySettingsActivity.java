/*
 * Shows the privacy settings screen and a two-page walkthrough for joining a research program.
 * currentStep selects the page: 0 is the settings list, 1 is an introduction and 2 is the yes/no
 * confirmation. setStep swaps the ViewSwitcher child and the texts for that step. Taps on the
 * research row, the yes and no buttons and back or the toolbar arrow move currentStep up and down.
 * A confirmed "yes" at step 2 records the choice and hands off to ResearchDataFormActivity. When
 * the user is already opted in, the research row instead opens a dialog to leave. The join view
 * model is set up on each resume and torn down on each pause; the privacy view model is recreated
 * on every resume.
 */
package com.belletia.muse.main.me.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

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
    /**
     * Key of the boolean extra that createIntent writes and onCreate reads into fromSession.
     */
    public static final String FROM_SESSION = "FROM SESSION";

    // Views and click handlers are bound by PrivacySettingsActivity$$ViewBinder
    ProximaNovaTextView researchProgramTV;
    LinearLayout thanksForContributingLL;
    ViewSwitcher switcher;

    ProximaNovaButton positiveBtn;
    ProximaNovaButton negativeBtn;

    ProximaNovaTextView headerTV;

    ProximaNovaTextView p1TV;

    ProximaNovaTextView p2TV;

    View selectionsLL;

    TextView toolbarTitle;
    ImageButton ibToolbarLeftButton;
    ImageButton ibToolbarRightButton;

    private SettingsJoinResearchProgramViewModel joinResearchProgramViewModel;
    private SettingsPrivacyViewModel privacyViewModel;

    /**
     * Starts at 0. Only researchProgramSettings, yes, no and onBackPressed change it, always to 0,
     * 1 or 2.
     */
    private int currentStep;
    /**
     * Cleared on the first onResume, so only that resume jumps straight into the walkthrough.
     */
    private boolean fromSession;

    public static Intent createIntent(Context context, boolean fromSession) {
        Intent intent = new Intent(context, PrivacySettingsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean(FROM_SESSION, fromSession);
        intent.putExtras(bundle);

        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewWithToolbar(R.layout.activity_privacy_settings);
        // setupToolbar dereferences the toolbar views, so it has to come after the content view is
        // set.
        setupToolbar();

        joinResearchProgramViewModel = MuseApplication.getInstance().getVmFactory().createSettingsJoinResearchProgramVm();

        Bundle b = getIntent().getExtras();
        // Extras are absent when the activity is started without createIntent. fromSession then
        // stays false.
        if (b != null){
            fromSession = b.getBoolean(FROM_SESSION);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A fresh Delegate is attached on every resume, matching the teardown in onPause.
        joinResearchProgramViewModel.setup(new Delegate());
        // Recreated here so the opt-in state is reread each time the screen returns. It is null
        // until the first onResume.
        privacyViewModel = MuseApplication.getInstance().getVmFactory().createPrivacyVm();
        if (fromSession){
            fromSession = false;
            // When not opted in, this moves from step 0 to step 1. When opted in, it shows the
            // leave dialog over the settings list.
            researchProgramSettings();
        } else {
            // Only refreshes the list page's views. If the walkthrough was showing, the switcher
            // stays on it.
            setLayout(privacyViewModel.getResearchOptIn());
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        joinResearchProgramViewModel.teardown();
    }

    /**
     * For example, an opted-in user sees the thanks panel and a "leave program" label; otherwise
     * the panel is gone and the label offers to join.
     */
    private void setLayout(boolean inResearchProgram){
        thanksForContributingLL.setVisibility(inResearchProgram ? View.VISIBLE : View.GONE);
        researchProgramTV.setText(getResources().getString(inResearchProgram ?
                R.string.settings_research_program_privacy_leave_program :
                R.string.settings_research_program_privacy_join_program));
    }

    @Override
    public void onBackPressed() {
        if (currentStep == 2) {
            currentStep--;
            setStep(currentStep);
        }
        else if (currentStep == 1){
                currentStep--;
                setStep(currentStep);
        }
        else {
            joinResearchProgramViewModel.exitScreen();
            super.onBackPressed();
        }
    }

    private void setupToolbar(){
        toolbarTitle.setText(R.string.settings_privacy_title);
        // INVISIBLE keeps the button's space in the toolbar, unlike GONE.
        ibToolbarRightButton.setVisibility(View.INVISIBLE);

        // The arrow goes through onBackPressed, so it also steps back through the walkthrough
        // pages.
        ibToolbarLeftButton.setOnClickListener(view -> onBackPressed());
    }

    void researchProgramSettings(){
        if (privacyViewModel.getResearchOptIn()) {
            showLeaveResearchDialog();
        } else {
            // The pre-increment turns step 0 into 1 before it is shown.
            setStep(++currentStep);
        }
    }

    void viewPrivacyPolicy(){
        // The view is logged before the policy is opened.
        privacyViewModel.logUserViewPrivacyPolicy();
        WebUtilsKt.openPrivacyPolicy(this);
    }

    /**
     * Builds a custom dialog from dialog_alert. OK opts the user out and refreshes the list. The
     * policy link opens the policy. Cancelling leaves the opt-in unchanged.
     */
    private void showLeaveResearchDialog() {
        CharSequence title;
        CharSequence message;
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);

        final View dialogView = View.inflate(this, R.layout.dialog_alert, null);

        TextView titleTV = ButterKnife.findById(dialogView, R.id.alertDialogTitle);
        TextView messageTV = ButterKnife.findById(dialogView, R.id.alertDialogMessage);
        TextView okTV = ButterKnife.findById(dialogView, R.id.alertDialogOK);
        TextView policyTV = ButterKnife.findById(dialogView, R.id.linkTextView);

        //Set dialogBuilder view
        dialogBuilder.setView(dialogView);

        title = getString(R.string.settings_leave_research_dialog_title);
        message = getString(R.string.settings_leave_research_dialog_message);
        titleTV.setText(title);
        titleTV.setVisibility(View.VISIBLE);
        policyTV.setVisibility(View.VISIBLE);
        messageTV.setText(message);
        dialogBuilder.setCancelable(true);
        okTV.setText(R.string.ok);
        policyTV.setTextColor(ContextCompat.getColor(this, R.color.lighter_blue));
        policyTV.setText(R.string.settings_privacy_policy_uppercase);

        // The dialog is created before the listeners are set because both lambdas capture it to
        // dismiss it.
        final AlertDialog dialog = dialogBuilder.create();

        okTV.setOnClickListener(view-> {
            privacyViewModel.setResearchOptOut();
            // Rereads opt-in from the view model rather than assuming it, so the list reflects
            // what was actually stored.
            setLayout(privacyViewModel.getResearchOptIn());
            dialog.dismiss();
        });

        policyTV.setOnClickListener(view->{
            viewPrivacyPolicy();
            dialog.dismiss();
        });

        dialog.show();
    }

    /**
     * Steps 1 and 2 share the walkthrough page (switcher child 1) and differ only in texts and
     * buttons. Step 1 shows a single "next" button; step 2 shows yes and no. Any other value
     * changes nothing.
     */
    private void setStep(int step){
        if (step == 0){
            toolbarTitle.setText(R.string.settings_privacy_title);
            switcher.setDisplayedChild(0);
            selectionsLL.setVisibility(View.VISIBLE);
            setLayout(privacyViewModel.getResearchOptIn());
        } else if (step == 1){
            toolbarTitle.setText(R.string.settings_join_research_program_toolbar_title);
            switcher.setDisplayedChild(1);
            selectionsLL.setVisibility(View.GONE);
            positiveBtn.setText(R.string.next);
            negativeBtn.setVisibility(View.GONE);
            headerTV.setText(R.string.settings_text_view_header_with_first_step_text);
            p1TV.setText(R.string.settings_text_view_p1_with_first_step_text);
            p2TV.setText(R.string.settings_text_view_p2_with_first_step_text);
        }else if (step == 2){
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

    void no(){
        // No from step 2 returns directly to the settings list, skipping step 1.
        currentStep = 0;
        setStep(0);
    }

    void yes(){
        // From step 1, "next" advances to the confirmation. At step 2 the choice is recorded.
        if (currentStep == 1){
            currentStep++;
            setStep(currentStep);
        } else {
            joinResearchProgramViewModel.setJoinResearchChoice(true);
            startActivity(ResearchDataFormActivity.newIntent(this));
            // Finishing means back from the data form does not return to this walkthrough.
            finish();
        }
    }

    /**
     * Lets the join view model close the screen by finishing the activity through popScreen.
     */
    private class Delegate extends SettingsJoinResearchProgramViewModelDelegate{
        @Override
        public void popScreen() {
            PrivacySettingsActivity.this.finish();
        }
    }
}
