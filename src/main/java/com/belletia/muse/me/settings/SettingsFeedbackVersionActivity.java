/*
 * Shows a single-choice list of feedback versions whose count, labels and current selection come
 * from the view model. Rows are tagged with their index, and tapping one updates the stored index,
 * the radio buttons and the view model. Pressing back saves the choice before leaving. The caution
 * footer is hidden when the view model says not to show it.
 */
package com.belletia.muse.me.settings;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import butterknife.ButterKnife;

import com.belletia.muse.R;
import com.belletia.muse.app.BaseActivity;
import com.belletia.muse.app.MuseApplication;
import com.belletia.muse.djinni.SettingsFeedbackVersionViewModel;
import com.belletia.muse.utils.shared_views.UseSlidingActivityTransitions;
import com.belletia.proximanova.ProximaNovaTextView;

import java.util.ArrayList;
import java.util.List;

@UseSlidingActivityTransitions
public class SettingsFeedbackVersionActivity extends BaseActivity {

    private SettingsFeedbackVersionViewModel settingsFeedbackVersionViewModel;
    private List<RadioButton> feedbackVersionButtons;
    /**
     * Mirrors the view model's selection: it is read from the view model when the list is built
     * and written back on every tap.
     */
    private int feedbackVersionSelectedIndex;

    LinearLayout feedbackVersionsTable;
    LinearLayout feedbackVersionsTableFooter;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentViewWithToolbar(R.layout.activity_settings_feedback_version);
        toolbar.setTitle(R.string.settings_feedback_version_label);

        settingsFeedbackVersionViewModel = MuseApplication.getInstance().getVmFactory().createSettingsFeedbackVersionVm();

        loadFeedbackVersionData();
    }

    private void loadFeedbackVersionData() {
        feedbackVersionSelectedIndex = settingsFeedbackVersionViewModel.getSelectedFeedbackVersionIndex();

        // Clearing first means a repeat call replaces the rows instead of adding a second set.
        feedbackVersionsTable.removeAllViews();
        final int numberOfFeedbackVersions = settingsFeedbackVersionViewModel.getFeedbackVersionCount();
        feedbackVersionButtons = new ArrayList<>();

        for (int index = 0; index < numberOfFeedbackVersions; index++) {
            String title = settingsFeedbackVersionViewModel.getFeedbackVersionDescription(index);
            View row = View.inflate(this, R.layout.row_settings_picker, null);
            row.setTag(index);
            row.setOnClickListener(feedbackVersionSelectedListener);

            ProximaNovaTextView tv = ButterKnife.findById(row, R.id.rowSettingsPicker_textView_name);
            RadioButton radioButton = ButterKnife.findById(row, R.id.rowSettingsPicker_radioButton);

            tv.setText(title);
            feedbackVersionsTable.addView(row);
            feedbackVersionButtons.add(radioButton);

            // If the stored index is outside 0 to count-1, for example -1, no row starts checked.
            if (index == feedbackVersionSelectedIndex) {
                radioButton.setChecked(true);
            }
        }

        // The footer is only hidden here and is never shown again.
        if (!settingsFeedbackVersionViewModel.showCaution()) {
            feedbackVersionsTableFooter.setVisibility(View.GONE);
        }
    }

    private View.OnClickListener feedbackVersionSelectedListener = view -> {
        feedbackVersionSelectedIndex = (Integer)view.getTag();

        // A tap on tag 2 of four rows leaves the checked states off, off, on, off.
        for (int i = 0; i < feedbackVersionButtons.size(); i++) feedbackVersionButtons.get(i).setChecked(feedbackVersionSelectedIndex == i);

        settingsFeedbackVersionViewModel.setSelectedFeedbackVersionIndex(feedbackVersionSelectedIndex);
    };

    @Override public void onBackPressed() {
        // Saved before super.onBackPressed so the choice is stored before the activity finishes.
        settingsFeedbackVersionViewModel.saveChoice();
        super.onBackPressed();
    }
}
