/*
 * Hosts the instruction collection screen for one SessionType. newIntent starts it plainly, while
 * goToInstructionsPackageDirectly builds a back stack that opens the selected package screen on
 * top of it. onCreate sets up the toolbar and then places a SessionInstructionsCollectionFragment,
 * built from the intent's session type, into the content area.
 */
package com.belletia.muse.meditate.instructions_packages;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.belletia.muse.R;
import com.belletia.muse.app.BaseActivity;
import com.belletia.muse.app.MuseApplication;
import com.belletia.muse.djinni.InstructionsPackageStatus;
import com.belletia.muse.djinni.SessionInstructionsCollectionViewModel;
import com.belletia.muse.djinni.SessionInstructionsPackageOrSingleInfo;
import com.belletia.muse.djinni.SessionType;

public class SessionInstructionsCollectionActivity extends BaseActivity {

    private static final String SESSION_TYPE_KEY = "SESSION_TYPE";

    public static Intent newIntent(Context context, SessionType sessionType) {
        Intent intent = new Intent(context, SessionInstructionsCollectionActivity.class);
        intent.putExtra(SESSION_TYPE_KEY, sessionType);
        return intent;
    }

    /**
     * Returns intents in launch order: the collection first and, if a package is selected, its
     * package screen last, so the package shows with the collection behind it.
     */
    public static Intent[] goToInstructionsPackageDirectly(Context context, SessionType sessionType) {
        Intent exerciseCollectionIntent = new Intent(context, SessionInstructionsCollectionActivity.class);
        exerciseCollectionIntent.putExtra(SESSION_TYPE_KEY, sessionType);
        // setFlags replaces any existing flags rather than adding to them; here it only stops the
        // transition animation for the screen underneath.
        exerciseCollectionIntent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);

        SessionInstructionsCollectionViewModel viewModel = MuseApplication.getInstance().getVmFactory().createSessionInstructionsCollectionVm(sessionType);
        for (int sectionIndex = 0; sectionIndex < viewModel.sectionCount(); sectionIndex++) {
            for (int row = 0; row < viewModel.itemCountInSection(sectionIndex); row++) {
                SessionInstructionsPackageOrSingleInfo info = viewModel.getItemInfo(row, sectionIndex);

                switch (info.getInstructionsType()) {
                    case PACKAGE:
                        InstructionsPackageStatus packageStatus = info.getPackageStatus();
                        // The first selected package in section-then-row order ends the search; a
                        // package row with a null status is passed over.
                        if (packageStatus != null && packageStatus.getSelected()) {
                            return new Intent[]{
                                exerciseCollectionIntent,
                                SessionInstructionsPackageActivity.newIntent(context, packageStatus.getPackageId(), sessionType)
                            };
                        }
                        break;
                    default:
                        break;
                }
            }
        }

        // With no selected package, only the collection screen opens.
        return new Intent[] { exerciseCollectionIntent };
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentViewWithToolbar(R.layout.activity_session_instructions_collection);
        toolbar.setTitle(R.string.Exercise_packages);
        openSessionExerciseScreen();
    }

    private void openSessionExerciseScreen() {
        Bundle bundle = getIntent().getExtras();
        // Without extras no fragment is added, and the screen stays empty under the toolbar.
        if (bundle == null) {
            return;
        }

        SessionType sessionType = (SessionType) bundle.getSerializable(SESSION_TYPE_KEY);

        FragmentManager fragmentMgr = getSupportFragmentManager();
        FragmentTransaction fragmentTans = fragmentMgr.beginTransaction();

        SessionInstructionsCollectionFragment fragment = SessionInstructionsCollectionFragment.newInstance(sessionType);
        fragmentTans.addToBackStack(SessionInstructionsCollectionFragment.TAG);
        fragmentTans.replace(R.id.activitySessionInstructionsCollection_layout_content,
            fragment,
            SessionInstructionsCollectionFragment.TAG);
        // Commits even after the state has been saved instead of throwing, at the cost that the
        // transaction may be lost on restore.
        fragmentTans.commitAllowingStateLoss();
    }

    @Override
    public void onBackPressed() {
        // super pops the fragment pushed with addToBackStack; finish() then closes the screen so
        // it is not left empty.
        super.onBackPressed();
        finish();
    }
}
