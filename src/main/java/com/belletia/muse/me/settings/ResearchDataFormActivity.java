/*
 * Builds a research-program questionnaire from four string arrays. Three single-choice groups
 * (reason for use, sleep satisfaction, exercise) are shown as radio rows, and one multi-choice
 * group (regular activities) is shown as checkbox rows. Each row is tagged with its array index,
 * and a click listener uses that tag to index into the matching list of buttons. Single-choice
 * picks go to the view model at once, while the checked activities are gathered only in done(),
 * which then saves, exits and finishes. The view model gets a delegate on every resume and is torn
 * down on every pause.
 */
package com.belletia.muse.me.settings;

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

@SuppressWarnings("FieldCanBeLocal")
@NoToolbar
@UseSlidingActivityTransitions
public class ResearchDataFormActivity extends BaseActivity {

    public static final String TAG = ResearchDataFormActivity.class.getSimpleName();

    /**
     * Created once in onCreate from the application's view-model factory; setup and teardown
     * bracket each resumed period, and a new Delegate is made each time.
     */
    private SettingsJoinResearchProgramViewModel joinResearchProgramViewModel;

    LinearLayout reasonLL;
    LinearLayout sleepLL;
    LinearLayout exerciseLL;
    LinearLayout activityLL;
    TextView toolbarTitle;
    ImageButton ibToolbarLeftButton;

    /**
     * Each list holds its buttons in array order, so position i is the button of the row whose tag
     * is i; the click listeners and done() depend on that match.
     */
    private List<RadioButton> reasonViews;
    private List<RadioButton> sleepViews;
    private List<RadioButton> exerciseViews;
    private List<CheckBox> activityViews;

    public static Intent newIntent(Context packageContext) {
        return new Intent(packageContext, ResearchDataFormActivity.class);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before setupToolbar, which touches the bound toolbar fields.
        setContentViewWithToolbar(R.layout.activity_research_data_form);
        setupToolbar();

        joinResearchProgramViewModel = MuseApplication.getInstance().getVmFactory().createSettingsJoinResearchProgramVm();

        // Each loader appends rows to its container but replaces its list, so each must run once;
        // a second call would show a duplicate set of rows while the list refers only to the new
        // ones.
        loadReasonsData();
        loadSleepData();
        loadExerciseData();
        loadActivityData();
    }

    @Override protected void onResume() {
        super.onResume();
        // A new Delegate is passed on each resume, and through it popScreen can finish this
        // activity.
        joinResearchProgramViewModel.setup(new Delegate());
    }

    @Override protected void onPause() {
        super.onPause();
        // Paired with setup in onResume, so each resume and pause cycle sets up and tears down
        // exactly once.
        joinResearchProgramViewModel.teardown();
    }

    /**
     * Lets the view model close the screen: popScreen simply finishes the activity.
     */
    private class Delegate extends SettingsJoinResearchProgramViewModelDelegate {

        @Override public void popScreen() {
            finish();
        }
    }

    /**
     * The left button calls onBackPressed, which this class does not override, so backing out
     * skips done() and the saveChoices call it makes.
     */
    private void setupToolbar() {
        toolbarTitle.setText(R.string.settings_join_research_program_toolbar_title);
        // Two more toolbar views, found by raw resource id, are hidden.
        ButterKnife.findById(this, 2131298203).setVisibility(View.GONE);
        ButterKnife.findById(this, 2131298202).setVisibility(View.GONE);
        ibToolbarLeftButton.setOnClickListener(view -> onBackPressed());
    }

    /**
     * An empty array yields no rows and an empty activityViews, and then done() reports an empty
     * index list.
     */
    private void loadActivityData() {
        List<String> activityChoices = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.activity_choices)));

        activityViews = new ArrayList<>();
        for (int index = 0; index < activityChoices.size(); index++) {
            String activityChoice = activityChoices.get(index);
            View row = View.inflate(this, R.layout.row_settings_picker_checkbox, null);
            // The boxed index is read back by activitySelectedListener to pick the checkbox; with
            // four rows, tapping the third gives tag 2.
            row.setTag(index);
            row.setOnClickListener(activitySelectedListener);

            ProximaNovaTextView tv = ButterKnife.findById(row, R.id.rowSettingsPickerCheckbox_textView_name);
            CheckBox checkBox = ButterKnife.findById(row, R.id.rowSettingsPickerCheckBox_checkbox);

            tv.setText(activityChoice);
            activityLL.addView(row);
            activityViews.add(checkBox);

            // Only the last row loses its divider, and with one choice that single row has none.
            if (index == activityChoices.size() - 1) { // remove divider on last row
                ButterKnife.findById(row, R.id.rowSettingsPickerCheckbox_divider).setVisibility(View.GONE);
            }
        }
    }

    /**
     * Toggles the tapped row's checkbox without telling the view model; the state is read later in
     * done(). Tapping row 2 twice leaves it unchecked.
     */
    private View.OnClickListener activitySelectedListener = new View.OnClickListener() {
        @Override public void onClick(View v) {
            activityViews.get((Integer)v.getTag()).setChecked(!activityViews.get((Integer)v.getTag()).isChecked());
        }
    };

    /**
     * Builds one radio row per exercise choice; exerciseSelectedListener keeps at most one
     * checked.
     */
    private void loadExerciseData() {
        List<String> exerciseChoices = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.exercise_choices)));

        exerciseViews = new ArrayList<>();
        for (int index = 0; index < exerciseChoices.size(); index++) {
            String exerciseChoice = exerciseChoices.get(index);
            View row = View.inflate(this, R.layout.row_settings_picker, null);
            row.setTag(index);
            row.setOnClickListener(exerciseSelectedListener);

            ProximaNovaTextView tv = ButterKnife.findById(row, R.id.rowSettingsPicker_textView_name);
            RadioButton radioButton = ButterKnife.findById(row, R.id.rowSettingsPicker_radioButton);

            tv.setText(exerciseChoice);
            exerciseLL.addView(row);
            exerciseViews.add(radioButton);

            if (index == exerciseChoices.size() - 1) { // remove divider on last row
                ButterKnife.findById(row, R.id.rowSettingsPicker_divider).setVisibility(View.GONE);
            }
        }
    }

    private View.OnClickListener exerciseSelectedListener = new View.OnClickListener() {
        @Override public void onClick(View v) {
            // Clears every radio except the tapped one, so the group acts as single choice even
            // though each button sits in its own row; with three rows and tag 1 the result is off,
            // on, off.
            for (int i = 0; i < exerciseViews.size(); i++) {
                exerciseViews.get(i).setChecked((Integer)v.getTag() == i);
            }
            // The chosen index is sent right away rather than deferred to done().
            joinResearchProgramViewModel.setExercise((Integer)v.getTag());
        }
    };

    /**
     * Same row building as loadExerciseData, using the sleep-satisfaction array and
     * sleepSelectedListener.
     */
    private void loadSleepData() {
        sleepViews = new ArrayList<>();
        List<String> sleepSatisfactionChoices = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.sleep_satisfaction_choices)));

        for (int i = 0; i < sleepSatisfactionChoices.size(); i++) {
            String sleepSatisfactionChoice = sleepSatisfactionChoices.get(i);
            View row = View.inflate(this, R.layout.row_settings_picker, null);
            row.setTag(i);
            row.setOnClickListener(sleepSelectedListener);

            ProximaNovaTextView tv = ButterKnife.findById(row, R.id.rowSettingsPicker_textView_name);
            RadioButton radioButton = ButterKnife.findById(row, R.id.rowSettingsPicker_radioButton);

            tv.setText(sleepSatisfactionChoice);
            sleepLL.addView(row);
            sleepViews.add(radioButton);

            if (i == sleepSatisfactionChoices.size() - 1) { // remove divider on last row
                ButterKnife.findById(row, R.id.rowSettingsPicker_divider).setVisibility(View.GONE);
            }
        }
    }

    /**
     * Same single-choice pattern as exerciseSelectedListener, reporting the index through
     * setSleepSatisfaction.
     */
    private View.OnClickListener sleepSelectedListener = new View.OnClickListener() {
        @Override public void onClick(View v) {
            for (int i = 0; i < sleepViews.size(); i++) {
                sleepViews.get(i).setChecked((Integer)v.getTag() == i);
            }
            joinResearchProgramViewModel.setSleepSatisfaction((Integer)v.getTag());
        }
    };

    /**
     * Same row building as loadExerciseData, using the why-use array and reasonSelectedListener.
     */
    private void loadReasonsData() {
        reasonViews = new ArrayList<>();
        List<String> whyUsingMuseChoices = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.why_muse_choices)));

        for (int i = 0; i < whyUsingMuseChoices.size(); i++) {
            String whyUsingMuseChoice = whyUsingMuseChoices.get(i);
            View row = View.inflate(this, R.layout.row_settings_picker, null);
            row.setTag(i);
            row.setOnClickListener(reasonSelectedListener);

            ProximaNovaTextView tv = ButterKnife.findById(row, R.id.rowSettingsPicker_textView_name);
            RadioButton radioButton = ButterKnife.findById(row, R.id.rowSettingsPicker_radioButton);

            tv.setText(whyUsingMuseChoice);
            reasonLL.addView(row);
            reasonViews.add(radioButton);

            if (i == whyUsingMuseChoices.size() - 1) { // remove divider on last row
                ButterKnife.findById(row, R.id.rowSettingsPicker_divider).setVisibility(View.GONE);
            }
        }
    }

    /**
     * Same single-choice pattern, reporting the index through setWhyUsingMuse.
     */
    private View.OnClickListener reasonSelectedListener = new View.OnClickListener() {
        @Override public void onClick(View v) {
            for (int i = 0; i < reasonViews.size(); i++) {
                reasonViews.get(i).setChecked((Integer)v.getTag() == i);
            }
            joinResearchProgramViewModel.setWhyUsingMuse((Integer)v.getTag());
        }
    };

    /**
     * Reached from the bound done button. Collects the checked activity indices in ascending
     * order; with boxes 0 and 2 checked among four, the list is [0, 2].
     */
    void done() {
        ArrayList<Integer> indices = new ArrayList<>();
        for (int index = 0; index < activityViews.size(); index++) {
            if (activityViews.get(index).isChecked()) indices.add(index);
        }

        // The activities are handed over before saveChoices, so the view model holds every answer
        // when asked to save; exitScreen follows, and then the activity finishes itself.
        joinResearchProgramViewModel.setRegularActivity(indices);
        joinResearchProgramViewModel.saveChoices();
        joinResearchProgramViewModel.exitScreen();
        finish();
    }

    /**
     * Routes both toolbar actions to done().
     */
    private CustomToolbar.ToolbarClickListener toolbarClickedListener = new CustomToolbar.ToolbarClickListener() {

        @Override public void onLeftActionClicked() {
            done();
        }

        @Override public void onRightActionClicked() {
            done();
        }
    };
}
