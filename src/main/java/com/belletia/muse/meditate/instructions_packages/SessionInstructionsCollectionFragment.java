/*
 * Lists a session type's instructions in sections, with single instructions as ExerciseRowView
 * rows and packages as package rows. The view model is created and set up on the first resume from
 * the fragment's arguments, and every resume rebuilds all rows from it; teardown() runs on each
 * pause. Tapping a single row selects it in the view model and rebuilds the list, while tapping a
 * package row opens its package screen with the same session type.
 */
package com.belletia.muse.meditate.instructions_packages;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.belletia.muse.R;
import com.belletia.muse.app.BaseFragment;
import com.belletia.muse.app.MuseApplication;
import com.belletia.muse.djinni.SessionInstructionsCollectionViewModel;
import com.belletia.muse.djinni.SessionInstructionsPackageOrSingleInfo;
import com.belletia.muse.djinni.SessionInstructionsType;
import com.belletia.muse.djinni.SessionType;
import com.belletia.muse.utils.IndexPath;
import com.belletia.muse.utils.shared_views.ProximaNovaTextView;

import java.util.ArrayList;

public class SessionInstructionsCollectionFragment extends BaseFragment {

    public static final String TAG = "SessionInstructionsCollectionFragment";

    private static final String SESSION_TYPE_KEY = "session_type";

    /**
     * Filled by the view binder; reloadData() adds one child layout per section to it.
     */
    LinearLayout collectionLL;

    private SessionInstructionsCollectionViewModel viewModel;
    /**
     * Holds the single-instruction rows of the current build; it is cleared and refilled on each
     * reload.
     */
    private ArrayList<ExerciseRowView> exerciseViews = new ArrayList<>();

    private View.OnClickListener selectedListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Each row carries its section and row as an IndexPath tag set in reloadData(); views
            // without one are ignored.
            Object tag = view.getTag();
            if (tag instanceof IndexPath) {
                IndexPath indexPath = (IndexPath) tag;

                SessionInstructionsPackageOrSingleInfo itemInfo = viewModel.getItemInfo(indexPath.row, indexPath.section);
                if (itemInfo.getInstructionsType() == SessionInstructionsType.SINGLE) {
                    viewModel.selectItem(indexPath.row, indexPath.section);
                    // The whole list is rebuilt so the new selection's highlight shows.
                    reloadData();
                } else if (itemInfo.getInstructionsType() == SessionInstructionsType.PACKAGE) {
                    Bundle bundle = getArguments();
                    // Without arguments there is no session type to pass, so the tap does nothing.
                    if (bundle != null) {
                        SessionType sessionType = (SessionType) bundle.getSerializable(SESSION_TYPE_KEY);
                        Intent intent = SessionInstructionsPackageActivity.newIntent(getActivity(), itemInfo.getPackageStatus().getPackageId(), sessionType);
                        startActivity(intent);
                    }
                }
            }
        }
    };

    /**
     * Storing the session type in the arguments keeps it available when the fragment is recreated.
     */
    public static SessionInstructionsCollectionFragment newInstance(SessionType sessionType) {
        SessionInstructionsCollectionFragment instance = new SessionInstructionsCollectionFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(SESSION_TYPE_KEY, sessionType);
        instance.setArguments(bundle);

        return instance;
    }

    @Override
    public void onResume() {
        super.onResume();

        // The null check keeps the existing view model across resumes, so setup() runs once per
        // fragment instance.
        if (viewModel == null && getArguments() != null) {
            SessionType sessionType = (SessionType) getArguments().getSerializable(SESSION_TYPE_KEY);
            viewModel = MuseApplication.getInstance().getVmFactory().createSessionInstructionsCollectionVm(sessionType);
            viewModel.setup();
        }

        reloadData();
    }

    @Override
    public void onPause() {
        super.onPause();
        viewModel.teardown();
    }

    private void reloadData() {
        // Rows are discarded and rebuilt on every call rather than updated in place.
        collectionLL.removeAllViews();
        exerciseViews.clear();
        int numberOfSections = viewModel.sectionCount();
        final Context context = getContext();

        for (int sectionIdx = 0; sectionIdx < numberOfSections; sectionIdx++) {
            LinearLayout section = (LinearLayout) View.inflate(context, R.layout.layout_dynamic_section, null);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Each section ends with a 60-pixel bottom gap; setMargins takes pixels, not dp.
            params.setMargins(0, 0, 0, 60);
            section.setLayoutParams(params);
            collectionLL.addView(section);

            // Only the second section gets a heading, taken from
            // session_instructions_no_voice_timer.
            if (sectionIdx == 1) {
                String title = getString(R.string.session_instructions_no_voice_timer);
                ProximaNovaTextView textView = (ProximaNovaTextView) View.inflate(context, R.layout.layout_dynamic_section_title, null);
                textView.setText(title);
                section.addView(textView);
            }

            int numberOfRows = viewModel.itemCountInSection(sectionIdx);
            for (int rowIdx = 0; rowIdx < numberOfRows; rowIdx++) {
                SessionInstructionsPackageOrSingleInfo info = viewModel.getItemInfo(rowIdx, sectionIdx);
                // A null item is skipped and leaves no row, but later rows keep their own indices
                // in their tags.
                if (info == null) { continue; }

                View rowView;

                if (info.getInstructionsType() == SessionInstructionsType.SINGLE) {
                    rowView = new ExerciseRowView(context);
                    ((ExerciseRowView) rowView).configure(info.getInstructionStatus(), false);
                    exerciseViews.add((ExerciseRowView) rowView);
                } else {
                    rowView = new SessionInstructionsPackageRowLayout(context);
                    ((SessionInstructionsPackageRowLayout) rowView).configure(info.getPackageStatus());
                }

                rowView.setTag(new IndexPath(sectionIdx, rowIdx));
                rowView.setOnClickListener(selectedListener);

                section.addView(rowView);
            }
        }
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_session_instructions_collection;
    }
}
