/*
 * Builds the soundscape picker as a vertical list of section headers and SoundscapeItemRowLayout
 * rows. The list is driven by a SoundscapesViewModel created for the session type found in the
 * arguments. The view model is set up with a Facade in onResume and torn down in onPause, and
 * through that facade it asks for full rebuilds, per-row updates, loading indicators and dialogs.
 * Per-row updates are collected in updatingInfos and applied together 100 ms after the first one
 * arrives. Taps on rows go back to the view model by their IndexPath tag.
 */
package com.belletia.muse.meditate.soundscapes;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.belletia.muse.R;
import com.belletia.muse.app.BaseFragment;
import com.belletia.muse.app.MuseApplication;
import com.belletia.muse.djinni.PackageItemInfo;
import com.belletia.muse.djinni.SessionType;
import com.belletia.muse.djinni.SoundscapesViewFacade;
import com.belletia.muse.djinni.SoundscapesViewModel;
import com.belletia.muse.djinni.SoundscapesViewModelError;
import com.belletia.muse.utils.IndexPath;
import com.belletia.muse.utils.shared_views.SectionTitleView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class SoundscapesSelectFragment extends BaseFragment {

    public final static String TAG = "SoundscapesFragment";
    private final static String SESSION_TYPE_KEY = "sessionType";

    /**
     * The fragment must be created here, because onViewCreated reads the session type from these
     * arguments and relies on them being set.
     */
    public static SoundscapesSelectFragment newInstance( SessionType sessionType) {
        SoundscapesSelectFragment fragment = new SoundscapesSelectFragment();
        Bundle args = new Bundle();
        args.putSerializable( SESSION_TYPE_KEY, sessionType );
        fragment.setArguments(args);

        return fragment;
    }

    LinearLayout collectionLL;

    private SoundscapesViewModel viewModel;
    private boolean isShowing = false;
    /**
     * Pending per-row updates, keyed by IndexPath, waiting for the delayed flush in the facade.
     */
    private HashMap<IndexPath, SoundscapeInfo> updatingInfos = new HashMap<>();
    private ArrayList<SoundscapeItemRowLayout> soundscapeItemRows = new ArrayList<>();
    /**
     * Position of the row that currently shows the checkmark, used to uncheck it when another row
     * becomes selected.
     */
    private IndexPath selectedIndexPath;
    /**
     * Created together with the fragment, so posted work runs on that thread's looper; the only
     * work it carries is the update flush.
     */
    private Handler handler = new Handler();

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_session_soundscapes_select;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated( view, savedInstanceState );
        Bundle bundle = getArguments();
        SessionType sessionType = (SessionType) bundle.getSerializable(SESSION_TYPE_KEY);

        viewModel = MuseApplication.getInstance().getVmFactory().createSoundscapesVm(sessionType);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set before setup and reloadData so that the reload, and a sectionsDidUpdate that arrives
        // during setup, both pass the isShowing guard.
        isShowing = true;
        viewModel.setup(new Facade());
        reloadData();
    }

    @Override
    public void onPause() {
        super.onPause();
        viewModel.teardown();
        isShowing = false;
        // Drops a scheduled flush so no row is updated while paused; entries still left in
        // updatingInfos are cleared by the next reloadData.
        handler.removeCallbacksAndMessages(null);
    }

    private void reloadData() {
        
        // Facade callbacks can trigger a reload, but nothing is built while the fragment is
        // paused.
        if ( !isShowing ) {
            return;
        }

        // A full rebuild replaces queued row updates and any scheduled flush, which would
        // otherwise look up the rows removed just below.
        updatingInfos.clear();
        handler.removeCallbacksAndMessages(null);

        collectionLL.removeAllViews();
        soundscapeItemRows.clear();

        int sectionsCount = viewModel.getSectionsCount();

        for (int sectionNo = 0; sectionNo < sectionsCount; sectionNo++) {
            String title = getTitleForSection(sectionNo);

            // Sections whose title is null or empty get no header.
            if (title != null && title.length() > 0) {
                // Add header cell to LinearLayout
                SectionTitleView titleView = new SectionTitleView(getContext());
                titleView.titleTextView.setText(title);
                collectionLL.addView(titleView);
            }

            int rows = viewModel.getRowsCount(sectionNo);
            for (int rowNo = 0; rowNo < rows; rowNo++) {
                PackageItemInfo packageInfo = viewModel.getPackageInfo(sectionNo, rowNo);
                boolean selected = viewModel.isSoundscapeSelected(sectionNo, rowNo);

                SoundscapeItemRowLayout row = new SoundscapeItemRowLayout(getContext());
                row.configure(packageInfo, selected);
                row.setOnClickListener(selectedListener);

                IndexPath indexPath = new IndexPath(sectionNo, rowNo);
                // The tag is how both the click listener and rowForTag find a row's position.
                row.setTag(indexPath);

                collectionLL.addView(row);
                soundscapeItemRows.add(row);

                if (selected) {
                    selectedIndexPath = indexPath;
                }
            }
        }
    }

    private String getTitleForSection(int sectionNo) {
        // Section 0 is titled as downloaded soundscapes and section 1 as available ones; any other
        // section gets R.string.empty.
        switch( sectionNo ) {
            case 0:
                return getString(R.string.session_soundscape_downloaded_soundscapes_title);
            case 1:
                return getString(R.string.session_soundscape_available_soundscapes_title);
            default:
                return getString(R.string.empty);
        }
    }


    private SoundscapeItemRowLayout rowForTag(IndexPath indexPath) {
        // Linear search that compares the section and row fields; it returns null when no row
        // matches, for example after a rebuild shrank the list.
        for (SoundscapeItemRowLayout row : soundscapeItemRows) {
            IndexPath p = (IndexPath) row.getTag();

            if (p.section == indexPath.section && p.row == indexPath.row) {
                return row;
            }
        }

        return null;
    }

    private void updateRowUI(IndexPath indexPath, SoundscapeInfo soundscapeInfo) {
        // When a row becomes selected, the previously selected row is unchecked first; if that is
        // the same row, the configure call below checks it again.
        if (soundscapeInfo.selected) {
            if (selectedIndexPath != null) {
                SoundscapeItemRowLayout controller = rowForTag(selectedIndexPath);

                if (controller != null) {
                    controller.configure(false);
                }
            }

            selectedIndexPath = indexPath;
        }

        SoundscapeItemRowLayout row = rowForTag(indexPath);

        if (row != null) {
            row.configure(soundscapeInfo.packageItemInfo, soundscapeInfo.selected);
        }
    }


    private View.OnClickListener selectedListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Only views tagged with an IndexPath react to taps. The view model decides what a tap
            // means and reports back through the facade.
            Object tag = v.getTag();

            if (tag instanceof IndexPath) {
                IndexPath indexPath = (IndexPath) tag;
                viewModel.selectSoundscape(indexPath.section, indexPath.row);
            }
        }
    };



    /**
     * Snapshot of one row update as delivered by packageInfoDidUpdate.
     */
    private static class SoundscapeInfo {
        PackageItemInfo packageItemInfo;
        boolean selected;

        SoundscapeInfo(PackageItemInfo packageItemInfo, boolean selected) {
            this.packageItemInfo = packageItemInfo;
            this.selected = selected;
        }
    }



    private class Facade extends SoundscapesViewFacade {
        /**
         * Does nothing; in this fragment checkmarks change only through packageInfoDidUpdate and
         * reloadData.
         */
        @Override
        public void updateSelectedSoundscapeView( int sectionNo, int rowNo) {
        }

        @Override
        public void sectionsDidUpdate() {
            reloadData();
        }

        @Override
        public void packageInfoDidUpdate( int sectionNo, int rowNo, PackageItemInfo packageInfo, boolean selected) {
            // Checked before the put, so only the update that finds the map empty schedules a
            // flush. For example, three updates within 100 ms schedule one updateSubviews, which
            // applies the latest info for each row.
            boolean pending = hasUpdatesPending();
            SoundscapeInfo soundscapeInfo = new SoundscapeInfo(packageInfo, selected);
            IndexPath indexPath = new IndexPath(sectionNo, rowNo);
            // A later update stored under an equal key replaces the earlier one.
            updatingInfos.put(indexPath, soundscapeInfo);

            // Batch updates arriving in quick succession into one UI pass
            if (!pending) {
                handler.postDelayed(() -> updateSubviews(), 100);
            }
        }

        private boolean hasUpdatesPending() {
            return updatingInfos.size() > 0;
        }

        private void updateSubviews() {
            for (Map.Entry<IndexPath, SoundscapeInfo> soundscapeInfo : updatingInfos.entrySet()) {
                updateRowUI(soundscapeInfo.getKey(), soundscapeInfo.getValue());
            }

            // Clearing after the pass lets the next update schedule a new flush.
            updatingInfos.clear();
        }

        @Override
        public void setLoadingIndicatorVisible( boolean visible ) {
            if (visible) {
                showProgressDialog(null);
            } else {
                hideProgressDialog();
            }
        }

        @Override
        public void showError(SoundscapesViewModelError error, String title) {
            // The title, the default message and the second button label all use R.string.empty;
            // error values not matched below keep that message.
            String dialogTitle = getString(R.string.empty);
            String dialogMessage = dialogTitle;
            String okTitle = getString(R.string.ok);

            switch (error) {
                case NO_INTERNET:
                    dialogMessage = getString(R.string.error_no_internet_connection);
                    break;
                case INSUFFICIENT_DISK_SPACE:
                    dialogMessage = getString(R.string.session_soundscape_download_disk_space_error);
                    break;
                case DOWNLOAD_ERROR:
                    dialogMessage = TextUtils.isEmpty(title) ? getString(R.string.error_generic_message) : getString(
                            R.string.session_soundscapes_download_error_message_with_package,
                            title);
                    break;
            }

            String cancelTitle = dialogTitle;
            showAlertDialog(
                    dialogTitle,
                    dialogMessage,
                    okTitle,
                    (dialog, which) -> dialog.cancel(),
                    cancelTitle,
                    (dialog, which) -> dialog.cancel());
        }

        @Override
        public void showDownloadOnCellularDataWarning(int sectionNo, int rowNo) {
            String title = getString(R.string.session_soundscape_download_mobile_data_alert_title);
            String message = getString(R.string.session_soundscape_download_mobile_data_alert_nessage);
            String positiveButtonText = getString(R.string.androidDownload_downloadBtn);
            String cancelButtonText = getString(R.string.androidDownload_cancelBtn);

            // The first button slot carries the cancel label and only dismisses the dialog; the
            // second carries the download label.
            showAlertDialog(
                    title,
                    message,
                    cancelButtonText,
                    (dialog, which) -> dialog.cancel(),
                    positiveButtonText,
                    (dialog, which) -> {
                        dialog.cancel();
                        // Calls selectOrDownloadWithoutWarning for the same section and row after
                        // the user confirms.
                        viewModel.selectOrDownloadWithoutWarning(sectionNo, rowNo);
                    });
        }
    }


}
