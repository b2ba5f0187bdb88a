/*
 * Hosts a VolumeFragment for session volume settings. The audio player is set up from the raw
 * resources before the fragment is created, and the fragment's exit callback releases the player
 * and finishes the activity. Back presses go to the fragment first and then to the default back
 * handling.
 */
package com.belletia.muse.me.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.belletia.muse.R;
import com.belletia.muse.app.BaseActivity;
import com.belletia.muse.app.MuseApplication;
import com.belletia.muse.djinni.VolumeSettingsViewModel;
import com.belletia.muse.services.AudioPlayer;
import com.belletia.muse.session.volume.VolumeFragment;
import com.belletia.muse.utils.shared_views.NoToolbar;
import com.belletia.muse.utils.shared_views.UseSlidingActivityTransitions;

@SuppressWarnings("FieldCanBeLocal")
@NoToolbar
@UseSlidingActivityTransitions
public class SettingsSessionVolumeActivity extends BaseActivity {

    private VolumeFragment fragment;
    /**
     * Created in the field initialiser, so it exists before onCreate and before the fragment
     * receives it.
     */
    private VolumeSettingsViewModel volumeSettingsViewModel = MuseApplication.getInstance().getVmFactory().createSettingsVolumeVm();

    public static Intent createIntent(Context activity) {
        return new Intent(activity, SettingsSessionVolumeActivity.class);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs before setupFragment because the fragment's exit callback deinits the player.
        AudioPlayer.INSTANCE.init(this, R.raw.class);

        setContentViewWithToolbar(R.layout.activity_session_volume_sesstings);
        setupFragment();
    }

    @Override public void onBackPressed() {
        if (fragment != null) {
            fragment.onBackPressed();
        }

        super.onBackPressed();
    }

    private void setupFragment() {
        // The lambda is the fragment's exit path: deinit the player, then finish.
        fragment = VolumeFragment.newInstance(volumeSettingsViewModel, () -> {
            AudioPlayer.INSTANCE.deinit();
            finish();
        });

        // replace swaps out whatever fragment the container already held.
        getSupportFragmentManager().beginTransaction().replace(R.id.frame_fragmentContent, fragment).commit();
    }
}
