/*
 * Shows one instruction package. newIntent carries the package id and session type as extras, and
 * onCreate sets the toolbar and places a SessionInstructionsPackageFragment built from them into
 * the content frame. Leaving with back always reports RESULT_OK to the caller.
 */
package com.belletia.muse.meditate.instructions_packages;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.belletia.muse.R;
import com.belletia.muse.app.BaseActivity;
import com.belletia.muse.djinni.SessionType;

public class SessionInstructionsPackageActivity extends BaseActivity {

    private static final String PACKAGE_ID_KEY = "package_id";
    private static final String SESSION_TYPE_KEY = "session_type";

    public static Intent newIntent(Context context, String packageId, SessionType sessionType) {
        Intent intent = new Intent(context, SessionInstructionsPackageActivity.class);
        intent.putExtra(PACKAGE_ID_KEY, packageId);
        intent.putExtra(SESSION_TYPE_KEY, sessionType);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentViewWithToolbar(R.layout.activity_session_exercise_type);
        toolbar.setTitle(R.string.session_exercise_title);
        openSessionExerciseScreen();
    }

    private void openSessionExerciseScreen() {
        FragmentManager fragmentMgr = getSupportFragmentManager();
        FragmentTransaction fragmentTans = fragmentMgr.beginTransaction();

        Intent intent = getIntent();

        // Either extra may be absent and then arrives as null, which is handed to the fragment as
        // is.
        String packageId = intent.getStringExtra(PACKAGE_ID_KEY);
        SessionType sessionType = (SessionType) intent.getSerializableExtra(SESSION_TYPE_KEY);

        SessionInstructionsPackageFragment fragment = SessionInstructionsPackageFragment.newInstance(packageId, sessionType);
        fragmentTans.addToBackStack(SessionInstructionsPackageFragment.TAG);
        fragmentTans.replace(R.id.activitySessionExercise_frameLayout_content,
            fragment,
            SessionInstructionsPackageFragment.TAG);
        fragmentTans.commitAllowingStateLoss();
    }

    @Override
    public void onBackPressed() {
        // The result has to be set before the screen finishes, or it will not reach the caller.
        sendResult();
        // super pops the fragment from the back stack, then finish() closes the screen.
        super.onBackPressed();
        finish();
    }

    private void sendResult() {
        // The result intent is empty, so the caller learns only that the screen was left.
        Intent result = new Intent();
        setResult(RESULT_OK, result);
    }
}
