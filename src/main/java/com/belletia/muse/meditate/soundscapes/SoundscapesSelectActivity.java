/*
 * Hosts the soundscape selection screen under a toolbar titled Soundscapes. newIntent stores the
 * SessionType as a serializable extra, and onCreate reads it back and places a
 * SoundscapesSelectFragment for that type in the content container. A back press always closes the
 * activity.
 */
package com.belletia.muse.meditate.soundscapes;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.belletia.muse.R;
import com.belletia.muse.app.BaseActivity;
import com.belletia.muse.djinni.SessionType;

public class SoundscapesSelectActivity extends BaseActivity {

    private static final String SESSION_TYPE_KEY = "SESSION_TYPE";

    public static Intent newIntent(Context context, SessionType sessionType) {
        Intent intent = new Intent(context, SoundscapesSelectActivity.class);
        intent.putExtra(SESSION_TYPE_KEY, sessionType);

        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewWithToolbar(R.layout.activity_session_soundscapes_select);
        toolbar.setTitle(R.string.Soundscapes);

        Bundle extras = getIntent().getExtras();
        // Without extras no fragment is added and the screen stays empty; if the key is missing, a
        // null session type is passed on to the fragment.
        if ( extras != null ) {
            openSessionSoundscapesSelectScreen((SessionType) extras.getSerializable(SESSION_TYPE_KEY));
        }
    }

    private void openSessionSoundscapesSelectScreen(SessionType sessionType) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        Fragment fragment = SoundscapesSelectFragment.newInstance(sessionType);
        ft.addToBackStack(SoundscapesSelectFragment.TAG);
        ft.replace( R.id.activitySessionSoundscapesSelect_layout_content, fragment, SoundscapesSelectFragment.TAG);
        // This commit goes ahead even if the activity state was already saved, but the transaction
        // is then not part of that saved state.
        ft.commitAllowingStateLoss();
    }

    @Override
    public void onBackPressed() {
        // The fragment is on the back stack, so super may only pop it; finish makes one back press
        // always leave the screen.
        super.onBackPressed();
        finish();
    }
}
