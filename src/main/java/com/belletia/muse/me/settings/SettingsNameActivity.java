/*
 * Lets the user edit a first and last name. The fields are filled from the view model on create,
 * and on back the edited text is written to the view model and committed before the activity
 * closes. The toolbar's left button takes the same back path, and the right button is hidden.
 */
package com.belletia.muse.me.settings;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.belletia.muse.R;
import com.belletia.muse.app.BaseActivity;
import com.belletia.muse.app.MuseApplication;
import com.belletia.muse.djinni.SettingsChangeNameViewModel;
import com.belletia.muse.utils.shared_views.NoToolbar;
import com.belletia.muse.utils.shared_views.UseSlidingActivityTransitions;
import com.belletia.proximanova.ProximaNovaEditText;

@SuppressWarnings("FieldCanBeLocal")
@NoToolbar
@UseSlidingActivityTransitions
public class SettingsNameActivity extends BaseActivity {

    ProximaNovaEditText firstNameET;
    ProximaNovaEditText lastNameET;
    TextView toolbarTitle;
    ImageButton ibToolbarLeftButton;
    ImageButton ibToolbarRightButton;

    /**
     * Created in onCreate; onBackPressed relies on it already being set.
     */
    SettingsChangeNameViewModel settingsChangeNameViewModel;

    public static Intent createIntent(FragmentActivity activity) {
        return new Intent(activity, SettingsNameActivity.class);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewWithToolbar(R.layout.activity_settings_name);

        settingsChangeNameViewModel = MuseApplication.getInstance().getVmFactory().createChangeNameVm();
        // Filled after the layout is set, because the edit-text fields are bound by then.
        firstNameET.setText(settingsChangeNameViewModel.getUserFirstName());
        lastNameET.setText(settingsChangeNameViewModel.getUserLastName());

        setupToolbar();
    }

    @Override public void onBackPressed() {
        settingsChangeNameViewModel.setUserFirstName(firstNameET.getText().toString());
        settingsChangeNameViewModel.setUserLastName(lastNameET.getText().toString());
        // Both names are set before the commit, so one commit carries both edits.
        settingsChangeNameViewModel.commitUserNameChange();
        super.onBackPressed();
    }

    private void setupToolbar() {
        toolbarTitle.setText(R.string.name);
        // INVISIBLE keeps the button's space in the layout, so the title stays in place.
        ibToolbarRightButton.setVisibility(View.INVISIBLE);
        // Routing through onBackPressed means the toolbar arrow also commits the names.
        ibToolbarLeftButton.setOnClickListener(view -> onBackPressed());
    }
}
