/*
 * Shows a research-program questionnaire with three single-choice lists (reason, sleep
 * satisfaction, exercise) and one multi-choice list (regular activities), each built at creation
 * from a string-array resource. Every row carries its array index as a tag, and listeners use that
 * tag to find the matching control in a parallel list. A single-choice tap sends its index to the
 * view model at once, while checked activity indices are only collected when done() runs, just
 * before saving and leaving. The view model is created once in onCreate, gets a new Delegate in
 * onResume and is torn down in onPause, so its callbacks reach the activity only while it is
 * resumed.
 */
package com.belletia.muse.main.me.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belletia.muse.R;
import com.belletia.muse.app.BaseActivity;
import com.belletia.muse.app.MuseApplication;
import com.belletia.muse.djinni.SettingsJoinResearchProgramViewModel;
import com.belletia.muse.djinni.SettingsJoinResearchProgramViewModelDelegate;
import com.belletia.muse.utils.shared_views.CustomToolbar;
import com.belletia.muse.utils.shared_views.NoToolbar;
import com.belletia.muse.utils.shared_views.UseSlidingActivityTransitions;
import com.belletia.proximanova.ProximaNovaTextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@NoToolbar
@UseSlidingActivityTransitions
public class ResearchDataFormActivity extends BaseActivity {
    public static final String TAG = "ResearchDataFormActivity";

    /**
     * These package-visible view fields are assigned by the generated view binder, so they are
     * only usable between binding and unbinding.
     */
    LinearLayout reasonLL;

    LinearLayout sleepLL;

    LinearLayout exerciseLL;

    LinearLayout activityLL;

    TextView toolbarTitle;

    ImageButton ibToolbarLeftButton;

    /**
     * Each list holds row controls in row order, so the control for a row sits at the index stored
     * in that row's tag.
     */
    private List<CheckBox> activityViews;
    private List<RadioButton> exerciseViews;
    private List<RadioButton> sleepViews;
    private List<RadioButton> reasonViews;

    private SettingsJoinResearchProgramViewModel joinResearchProgramViewModel;

    public static Intent newIntent(Context context) {
        return new Intent(context, ResearchDataFormActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setupToolbar and the load methods add to or change views from this layout, so they have
        // to run after the content view is set.
        setContentViewWithToolbar(R.layout.activity_research_data_form);
        setupToolbar();
        // The view model exists before any row is inflated, so no row listener can call it while
        // it is still null.
        joinResearchProgramViewModel =
                MuseApplication.getInstance().getVmFactory().createSettingsJoinResearchProgramVm();
        loadReasonsData();
        loadSleepData();
        loadExerciseData();
        loadActivityData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume registers a fresh Delegate, pairing with the teardown in onPause.
        joinResearchProgramViewModel.setup(new Delegate());
    }

    @Override
    protected void onPause() {
        super.onPause();
        joinResearchProgramViewModel.teardown();
    }

    private void setupToolbar() {
        toolbarTitle.setText(R.string.settings_join_research_program_toolbar_title);
        // Only the back button is used on this screen
        ButterKnife.findById(this, R.id.ibToolbarRightButton).setVisibility(View.GONE);
        ButterKnife.findById(this, R.id.ibToolbarRightActionButton).setVisibility(View.GONE);
        // The back button leaves without calling done(), so choices not yet sent to the view model
        // are not saved.
        ibToolbarLeftButton.setOnClickListener(view -> onBackPressed());
    }

    /**
     * Builds checkbox rows in array order, tagging each with its index and hiding the divider on
     * the last row only; with three choices the tags are 0, 1 and 2, and row 2 has no divider. An
     * empty array adds no rows and leaves activityViews empty.
     */
    private void loadActivityData() {
        String[] arrayActivities = getResources().getStringArray(R.array.activity_choices);
        ArrayList<String> activities = new ArrayList<String>(Arrays.asList(arrayActivities));
        activityViews = new ArrayList<>();
        for (int i = 0; i < activities.size(); i++) {
            String title = activities.get(i);
            View row = View.inflate(this, R.layout.row_settings_picker_checkbox, null);
            row.setTag(i);
            row.setOnClickListener(activitySelectedListener);
            ProximaNovaTextView activityTitle = ButterKnife.findById(row, R.id.rowSettingsPickerCheckbox_textView_name);
            CheckBox checkBox = ButterKnife.findById(row, R.id.rowSettingsPickerCheckBox_checkbox);
            activityTitle.setText(title);
            activityLL.addView(row);
            activityViews.add(checkBox);
            if (i == activities.size() - 1) {
                ButterKnife.findById(row, R.id.rowSettingsPickerCheckbox_divider).setVisibility(View.GONE);
            }
        }
    }

    /**
     * Same row-building steps as loadActivityData, but each row holds a radio button and uses the
     * single-choice layout and the exercise listener.
     */
    private void loadExerciseData() {
        String[] arrayExercises = getResources().getStringArray(R.array.exercise_choices);
        ArrayList<String> exercises = new ArrayList<String>(Arrays.asList(arrayExercises));
        exerciseViews = new ArrayList<>();
        for (int i = 0; i < exercises.size(); i++) {
            String title = exercises.get(i);
            View row = View.inflate(this, R.layout.row_settings_picker, null);
            row.setTag(i);
            row.setOnClickListener(exerciseSelectedListener);
            ProximaNovaTextView exerciseTitle = ButterKnife.findById(row, R.id.rowSettingsPicker_textView_name);
            RadioButton radioButton = ButterKnife.findById(row, R.id.rowSettingsPicker_radioButton);
            exerciseTitle.setText(title);
            exerciseLL.addView(row);
            exerciseViews.add(radioButton);
            if (i == exercises.size() - 1) {
                ButterKnife.findById(row, R.id.rowSettingsPicker_divider).setVisibility(View.GONE);
            }
        }
    }

    /**
     * Builds the sleep-satisfaction radio rows in the same way as loadExerciseData, using the
     * sleep listener.
     */
    private void loadSleepData() {
        sleepViews = new ArrayList<>();
        String[] arraySleep = getResources().getStringArray(R.array.sleep_satisfaction_choices);
        ArrayList<String> sleep = new ArrayList<String>(Arrays.asList(arraySleep));
        for (int i = 0; i < sleep.size(); i++) {
            String title = sleep.get(i);
            View row = View.inflate(this, R.layout.row_settings_picker, null);
            row.setTag(i);
            row.setOnClickListener(sleepSelectedListener);
            ProximaNovaTextView exerciseTitle = ButterKnife.findById(row, R.id.rowSettingsPicker_textView_name);
            RadioButton radioButton = ButterKnife.findById(row, R.id.rowSettingsPicker_radioButton);
            exerciseTitle.setText(title);
            sleepLL.addView(row);
            sleepViews.add(radioButton);
            if (i == sleep.size() - 1) {
                ButterKnife.findById(row, R.id.rowSettingsPicker_divider).setVisibility(View.GONE);
            }
        }
    }

    /**
     * Builds the reason radio rows in the same way as loadExerciseData, using the reason listener.
     */
    private void loadReasonsData() {
        reasonViews = new ArrayList<>();
        String[] arrayReasons = getResources().getStringArray(R.array.why_muse_choices);
        ArrayList<String> reasons = new ArrayList<String>(Arrays.asList(arrayReasons));
        for (int i = 0; i < reasons.size(); i++) {
            String title = reasons.get(i);
            View row = View.inflate(this, R.layout.row_settings_picker, null);
            row.setTag(i);
            row.setOnClickListener(reasonSelectedListener);
            ProximaNovaTextView exerciseTitle = ButterKnife.findById(row, R.id.rowSettingsPicker_textView_name);
            RadioButton radioButton = ButterKnife.findById(row, R.id.rowSettingsPicker_radioButton);
            exerciseTitle.setText(title);
            reasonLL.addView(row);
            reasonViews.add(radioButton);
            if (i == reasons.size() - 1) {
                ButterKnife.findById(row, R.id.rowSettingsPicker_divider).setVisibility(View.GONE);
            }
        }
    }

    /**
     * Only flips the tapped row's checkbox and makes no view-model call; done() reads the checkbox
     * states later.
     */
    private final View.OnClickListener activitySelectedListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            activityViews.get((Integer)v.getTag()).setChecked(!activityViews.get((Integer)v.getTag()).isChecked());
        }
    };

    /**
     * Makes the sleep choices act as a single-choice group: tapping the row tagged 2 out of four
     * leaves only index 2 checked and sends 2 to the view model.
     */
    private final View.OnClickListener sleepSelectedListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            for (int i = 0; i < sleepViews.size(); i++) {
                // The Integer tag is unboxed before the comparison with the int index, so this
                // compares values rather than object identity.
                sleepViews.get(i).setChecked((Integer)v.getTag() == i);
            }
            joinResearchProgramViewModel.setSleepSatisfaction((Integer) v.getTag());
        }
    };

    /**
     * Same single-choice behaviour as the sleep listener, applied to the reason rows and sent
     * through setWhyUsingMuse.
     */
    private final View.OnClickListener reasonSelectedListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            for (int i = 0; i < reasonViews.size(); i++) {
                reasonViews.get(i).setChecked((Integer)v.getTag() == i);
            }
            joinResearchProgramViewModel.setWhyUsingMuse((Integer) v.getTag());
        }
    };

    /**
     * Same single-choice behaviour as the sleep listener, applied to the exercise rows and sent
     * through setExercise.
     */
    private final View.OnClickListener exerciseSelectedListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            for (int i = 0; i < exerciseViews.size(); i++) {
                exerciseViews.get(i).setChecked((Integer)v.getTag() == i);
            }
            joinResearchProgramViewModel.setExercise((Integer) v.getTag());
        }
    };

    /**
     * Collects the indices of the checked activity boxes in ascending order; for example, boxes 0
     * and 2 checked gives [0, 2], and none checked gives an empty list. The activities are passed
     * to the view model before saveChoices so they are part of what is saved, and the activity is
     * then closed.
     */
    void done() {
        ArrayList<Integer> selectedActivity = new ArrayList<>();
        for (int i = 0; i < activityViews.size(); i++) {
            if (activityViews.get(i).isChecked()) {
                selectedActivity.add(i);
            }
        }
        joinResearchProgramViewModel.setRegularActivity(selectedActivity);
        joinResearchProgramViewModel.saveChoices();
        joinResearchProgramViewModel.exitScreen();
        this.finish();
    }

    /**
     * Both toolbar actions go through done(), so either one saves the choices and closes the
     * screen.
     */
    private final CustomToolbar.ToolbarClickListener toolbarClickedListener = new CustomToolbar.ToolbarClickListener() {
        @Override
        public void onLeftActionClicked() {
            done();
        }

        @Override
        public void onRightActionClicked() {
            done();
        }
    };

    /**
     * Lets the view model close this screen on its own; popScreen finishes the enclosing activity.
     */
    private class Delegate extends SettingsJoinResearchProgramViewModelDelegate {
        @Override
        public void popScreen() {
            ResearchDataFormActivity.this.finish();
        }
    }
}
