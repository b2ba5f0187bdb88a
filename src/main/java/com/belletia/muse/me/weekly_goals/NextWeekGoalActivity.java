/*
 * Lets the user pick next week's goal in minutes with a NumberPicker and saves it through a
 * MeNextGoalEditViewModel. The view model is created in onCreate, given the delegate in onResume
 * and torn down in onPause, so its callbacks arrive only while the screen is resumed. onResume
 * also fills the picker from the view model's minute range and current goal. Both back and the
 * toolbar's left button call save, and the screen closes only when the delegate reports success; a
 * failure keeps it open and shows an error dialog.
 */
package com.belletia.muse.me.weekly_goals;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.belletia.muse.R;
import com.belletia.muse.app.BaseActivity;
import com.belletia.muse.app.MuseApplication;
import com.belletia.muse.djinni.MeNextGoalEditViewModel;
import com.belletia.muse.djinni.MeNextGoalEditViewModelDelegate;
import com.belletia.muse.djinni.NetworkError;
import com.belletia.muse.meditate.popover.ProgressWithMessagePopover;
import com.belletia.muse.utils.shared_views.NoToolbar;
import com.belletia.muse.utils.shared_views.UseSlidingActivityTransitions;

import java.util.ArrayList;

@NoToolbar @UseSlidingActivityTransitions public class NextWeekGoalActivity extends BaseActivity {

    NumberPicker pickerMinutes;
    View textExplanation;

    TextView toolbarTitle;
    ImageButton ibToolbarLeftButton;
    ImageButton ibToolbarRightButton;

    private MeNextGoalEditViewModel viewModel;
    /**
     * Every outcome callback hides the progress popover that showLoadingIndicator opened.
     */
    private MeNextGoalEditViewModelDelegate delegate = new MeNextGoalEditViewModelDelegate() {
        @Override public void showLoadingIndicator() {
            showProgress(new ProgressWithMessagePopover.ProgressPopoverOptions());
        }

        @Override public void nextGoalUpdateSuccess(int goalMinutes) {
            hideProgress();
            finish();
        }

        @Override public void nextGoalUpdateFailure(NetworkError error) {
            hideProgress();

            int title;
            // Only the server error cases set a body; no internet and unknown errors show their
            // title over the empty string resource.
            int message = R.string.empty;
            switch (error) {
                case NO_INTERNET: {
                    title = R.string.error_no_internet_connection;
                    break;
                }
                case PROBLEM_WITH_SERVER:
                case SERVER_ERROR: {
                    title = R.string.error_generic_message;
                    message = R.string.error_unable_to_connect;
                    break;
                }
                default:
                    title = R.string.error_unknown;
                    break;
            }
            showErrorDialog(getString(title),
                            getString(message),
                            getString(android.R.string.ok));
        }
    };

    public static void start(Context parent) {
        Intent intent = new Intent(parent, NextWeekGoalActivity.class);
        parent.startActivity(intent);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewWithToolbar(R.layout.activity_next_week_goal);

        viewModel = MuseApplication.getInstance().getVmFactory().createMeNextGoalEditVm();

        initToolbar();
    }

    @Override protected void onResume() {
        super.onResume();
        viewModel.setup(delegate);

        initMinutesPicker();
    }

    @Override protected void onPause() {
        super.onPause();
        viewModel.teardown();
    }

    @Override public void onBackPressed() {
        save();
    }

    private void initToolbar() {
        toolbarTitle.setText(R.string.me_weekly_goals_next_weeks_goal_title);

        ibToolbarRightButton.setVisibility(View.INVISIBLE);
        // Like back, this saves rather than closing; finish runs only after a successful update.
        ibToolbarLeftButton.setOnClickListener(v -> save());
    }

    private void initMinutesPicker() {
        pickerMinutes.setWrapSelectorWheel(false);

        // Only the first and last entries are used, as min and max, and every integer between them
        // is offered, so a list of 5, 10, 30 gives 5 to 30 in steps of one. An empty list throws
        // at get(0).
        ArrayList<Integer> range = viewModel.getMinutesAvailable();
        pickerMinutes.setMinValue(range.get(0));
        pickerMinutes.setMaxValue(range.get(range.size() - 1));
        pickerMinutes.setValue(viewModel.getNextGoalMinutes());

        pickerMinutes.setOnValueChangedListener(
                (picker, oldVal, newVal) -> textExplanation.setVisibility(View.VISIBLE));
    }

    private void save() {
        viewModel.saveForNextGoal(pickerMinutes.getValue());
    }
}
