/*
 * Shows one package of guided session instructions as a vertical list: a header with title and
 * description, one row per instruction, and a trailing empty row. The package id and session type
 * travel in the fragment arguments and are read back in onViewCreated to get a view model from the
 * application's factory, and the list is first built there. Between onResume and onPause the view
 * model holds a Delegate, through which it asks for a full rebuild, refreshes single rows after
 * selection or status changes, and reports download errors as a dialog. Row clicks go the other
 * way, passing the tapped row index to the view model.
 */
package com.belletia.muse.meditate.instructions_packages;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.belletia.muse.R;
import com.belletia.muse.app.BaseFragment;
import com.belletia.muse.app.MuseApplication;
import com.belletia.muse.djinni.InstructionStatus;
import com.belletia.muse.djinni.SessionInstructionsDownloadError;
import com.belletia.muse.djinni.SessionInstructionsPackageViewFacade;
import com.belletia.muse.djinni.SessionInstructionsPackageViewModel;
import com.belletia.muse.djinni.SessionType;
import com.belletia.muse.utils.IndexPath;
import com.belletia.proximanova.ProximaNovaTextView;

import java.util.ArrayList;

public class SessionInstructionsPackageFragment extends BaseFragment{

    public static final String TAG = "SessionInstructionsPackageFragment";
    /**
     * Argument keys written in newInstance and read in onViewCreated; both sides must use these
     * same constants or the lookup returns nothing.
     */
    private static final String PACKAGE_ID_KEY = "packageId";
    private static final String SESSION_TYPE_KEY = "sessionType";

    // Bound by SessionInstructionsPackageFragment$$ViewBinder
    LinearLayout exercisesLL;

    /**
     * Null until onViewCreated; onResume, onPause and every helper below assume it has been set.
     */
    private SessionInstructionsPackageViewModel viewModel;
    /**
     * Read wherever a row's enabled flag is computed; together with the all-completed check it
     * decides whether rows are enabled.
     */
    private boolean showingFirstTimeAllIntroCoursesCompleted = false;
    /**
     * Tag of the row last known as selected; a section of -1 means none is known, which makes
     * instructionSelectionDidUpdate skip refreshing a previous row.
     */
    private IndexPath selectedViewTag = new IndexPath(-1, -1);
    /**
     * Instruction rows in display order, cleared and refilled with the layout so
     * exerciseViewForTag only searches current rows; the header and empty row are never added
     * here.
     */
    private ArrayList<ExerciseRowView> exerciseViews = new ArrayList<>();

    /**
     * Keeps the id and type in the arguments bundle rather than in fields, so they are available
     * again in onViewCreated when the system recreates the fragment.
     */
    public static SessionInstructionsPackageFragment newInstance(String id, SessionType type) {
        SessionInstructionsPackageFragment fragment = new SessionInstructionsPackageFragment();

        Bundle args = new Bundle();
        args.putString(PACKAGE_ID_KEY, id);
        args.putSerializable(SESSION_TYPE_KEY, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_exercise_type;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle args = getArguments();

        String packageID = args.getString(PACKAGE_ID_KEY);
        SessionType sessionType = (SessionType) args.getSerializable(SESSION_TYPE_KEY);
        // A new view model is created each time the view is created, always before onResume hands
        // it a Delegate.
        viewModel = MuseApplication.getInstance().getVmFactory()
                                  .createSessionInstructionsPackageVm(packageID, sessionType);

        addExercisesToLinearLayout();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A fresh Delegate is registered on every resume; the teardown in onPause pairs with this
        // call.
        viewModel.setup(new Delegate());
    }

    @Override
    public void onPause() {
        super.onPause();
        viewModel.teardown();
    }

    /**
     * The first-time flag picks a fixed string resource; otherwise the package's own name is
     * shown.
     */
    private String getScreenTitle() {
        if (viewModel.getShowingFirstTimeCompleteAllIntroCourses()) {
            return getString(R.string.session_instructions_section_title);
        }
        else {
            return viewModel.getPackageName();
        }
    }

    /**
     * The all-completed case is checked first, so it wins even when the first-time flag is also
     * set; otherwise the same flag as the title chooses between a fixed string and the package
     * description.
     */
    private String getSectionDescription() {
        if (viewModel.isAllExercisesCompleted()) {
            return getString(R.string.meditation_with_muse_description);
        }

        if (viewModel.getShowingFirstTimeCompleteAllIntroCourses()) {
            return getString(R.string.session_instructions_section_description);
        }
        else {
            return viewModel.getPackageDescription();
        }
    }

    /**
     * Rebuilds the whole list from the view model; clearing the tracked rows and child views first
     * keeps a reload from duplicating rows.
     */
    private void addExercisesToLinearLayout() {
        exerciseViews.clear();
        exercisesLL.removeAllViews();
        Context context = getContext();

        // Exercise section header
        View headerView = View.inflate(context, R.layout.row_exercises_header, null);
        ProximaNovaTextView titleText = ButterKnife.findById(headerView, R.id.meditation_with_muse_title);
        titleText.setText(getScreenTitle());
        ProximaNovaTextView descriptionText = ButterKnife.findById(headerView,
                                                              R.id.meditation_with_muse_description);
        descriptionText.setText(getSectionDescription());
        // An Integer tag rather than an IndexPath, so the click listener's instanceof check skips
        // the header.
        headerView.setTag(-1);
        exercisesLL.addView(headerView);

        // Exercise rows
        int numExercises = viewModel.getInstructionCount();

        // Read once so every row in this pass uses the same value.
        boolean isAllExercisesCompleted = viewModel.isAllExercisesCompleted();

        for (int i = 0; i < numExercises; i++) {
            final InstructionStatus instructionStatus = viewModel.getInstructionStatus(i);
            ExerciseRowView exerciseView = new ExerciseRowView(context);
            View item = exerciseView;
            // Section 0 plus the instruction index is the key that clicks and exerciseViewForTag
            // use to map a view back to its row.
            item.setTag(new IndexPath(0, i));
            item.setOnClickListener(exerciseSelectedListener);

            RelativeLayout topConnector = ButterKnife.findById(item,
                                                               R.id.rowExerciseExercise_icon_layout_top_connector);

            // The connector above the icon is hidden for the first row, for unavailable
            // instructions and when everything is completed; with four available rows and not all
            // completed, rows 1 to 3 show it and row 0 does not.
            topConnector.setVisibility(isAllExercisesCompleted ||
                                               i <= 0 || !instructionStatus.getAvailable() ?
                                               View.INVISIBLE : View.VISIBLE);

            RelativeLayout bottomConnector = ButterKnife.findById(item,
                                                             R.id.rowExerciseExercise_icon_layout_bottom_connector);

            // The connector below the icon shows only for a completed instruction while not all
            // instructions are completed.
            bottomConnector.setVisibility(isAllExercisesCompleted ||
                                                  i >= numExercises - 1 || !instructionStatus.getCompleted() ?
                                                  View.INVISIBLE : View.VISIBLE);

            // Rows are enabled only when not all are completed and the first-time flag is off; the
            // Delegate callbacks compute the same value.
            exerciseView.configure(instructionStatus,!viewModel.isAllExercisesCompleted() &&
                                                             !showingFirstTimeAllIntroCoursesCompleted);
            exercisesLL.addView(item);
            exerciseViews.add(exerciseView);

            // Remembers the view model's selected row so a later selection change can reconfigure
            // it.
            if (instructionStatus.getSelected()) {
                selectedViewTag = (IndexPath)exerciseView.getTag();
            }
        }

        // Empty view row
        View view = createEmptyRowView();
        exercisesLL.addView(view);
    }

    /**
     * Compares section and row field by field over the tracked rows; returns null when the row is
     * not in the current list, which every caller checks.
     */
    private ExerciseRowView exerciseViewForTag(IndexPath tag) {
        for (ExerciseRowView view : exerciseViews) {
            IndexPath viewTag = (IndexPath) view.getTag();

            if (viewTag.section == tag.section && viewTag.row == tag.row) {
                return view;
            }
        }
        return null;
    }

    private View createEmptyRowView() {
        View view = View.inflate(getContext(), R.layout.row_exercise_empty_row, null);
        // The -1 tag marks this as a non-instruction row, like the header.
        view.setTag(-1);
        return view;
    }

    /**
     * Only views tagged with an IndexPath pass a row index to the view model; the views change
     * later, when the view model answers through the Delegate.
     */
    private View.OnClickListener exerciseSelectedListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Object tag = view.getTag();
            if (tag instanceof IndexPath) {
                IndexPath path = (IndexPath) tag;
                viewModel.selectInstruction(path.row);
            }
        }
    };

    /**
     * Callbacks from the view model; each works on the views and tracked rows built by
     * addExercisesToLinearLayout.
     */
    private class Delegate extends SessionInstructionsPackageViewFacade {

        @Override
        public void reloadData() {
            addExercisesToLinearLayout();
        }

        @Override
        public void instructionSelectionDidUpdate(int row, boolean select) {
            boolean enabled = !(viewModel.isAllExercisesCompleted() || showingFirstTimeAllIntroCoursesCompleted);

            ExerciseRowView rowView;

            // Refresh the previously selected row first; for example, moving from row 2 to row 4
            // reconfigures row 2 here and row 4 below, and the stored tag becomes (0, 4).
            if (selectedViewTag.section != -1) {
                rowView = exerciseViewForTag(selectedViewTag);
                if (rowView != null) {
                    rowView.configure(viewModel.getInstructionStatus(selectedViewTag.row), enabled);
                }
            }

            IndexPath path = new IndexPath(0, row);
            rowView = exerciseViewForTag(path);
            if (rowView != null) {
                rowView.configure(viewModel.getInstructionStatus(row), enabled);
            }

            // When select is false the stored tag is kept, so the next call still refreshes that
            // row.
            if (select) {
                selectedViewTag = path;
            }
        }

        @Override
        public void instructionStatusDidUpdate(int row, InstructionStatus instructionStatus) {
            ExerciseRowView rowView;
            rowView = exerciseViewForTag(new IndexPath(0, row));

            // Uses the status passed in instead of reading it again from the view model; rows not
            // in the current list are ignored.
            if (rowView != null) {
                boolean enabled = !(viewModel.isAllExercisesCompleted() || showingFirstTimeAllIntroCoursesCompleted);
                rowView.configure(instructionStatus, enabled);
            }
        }

        @Override
        public void showError(SessionInstructionsDownloadError error) {
            // Maps each known error to a message resource; any other value falls back to the empty
            // string resource, so a dialog is still shown.
            int message;
            switch(error) {
                case NO_INTERNET:
                    message = R.string.error_no_internet_connection;
                    break;

                case INSUFFICIENT_SPACE:
                    message = R.string.session_soundscape_download_disk_space_error;
                    break;

                case PROBLEM_WITH_SERVER:
                    message = R.string.session_collections_exercises_problem_with_server_message;
                    break;

                case DOWNLOAD_ERROR:
                    message = R.string.session_collections_exercises_download_error_message;
                    break;

                default:
                    message = R.string.empty;
            }
            // The dialog has no title, the chosen message and an OK button.
            showErrorDialog(null, getString(message), getString(R.string.ok));
        }
    }
}
