/*
 * Shows one toggle row per email opt-in category and saves the choices when the user goes back.
 * onCreate inflates the layout and converts a 6 dp row margin to pixels. It then gets a view model
 * from the application factory and calls inflateRows, which builds a row for each emailPreferences
 * entry and stores that row's switch in switches at the same index. setSelections reads each
 * opt-in key's current state from the view model. onBackPressed collects every switch's state into
 * a map from key to boolean and hands it to the view model. The matching indexes of
 * emailPreferences and switches are what tie rows, keys and saved values together.
 */
package com.belletia.muse.main.me.settings;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.FragmentActivity;

import com.belletia.muse.R;
import com.belletia.muse.app.BaseActivity;
import com.belletia.muse.app.MuseApplication;
import com.belletia.muse.djinni.SettingsEmailPreferencesViewModel;
import com.belletia.muse.utils.shared_views.NoToolbar;
import com.belletia.muse.utils.shared_views.UseSlidingActivityTransitions;

import java.util.ArrayList;
import java.util.HashMap;

@NoToolbar
@UseSlidingActivityTransitions
public class EmailPreferencesActivity extends BaseActivity {

    /**
     * Groups a row's title and description string resources with the opt-in key used to read and
     * save that preference.
     */
    final class emailPreferenceInfo {

        int titleStringId;
        int descriptionStringId;
        String optInKey;

        public emailPreferenceInfo(int titleStringId, int descriptionStringId, String optInKey) {
            this.titleStringId = titleStringId;
            this.descriptionStringId = descriptionStringId;
            this.optInKey = optInKey;
        }
    }

    LinearLayout containerLL;
    TextView toolbarTitle;
    ImageButton ibToolbarLeftButton;
    ImageButton ibToolbarRightButton;

    private int margin;

    private SettingsEmailPreferencesViewModel settingsEmailPreferencesViewModel;

    /**
     * Filled by inflateRows in the same order as emailPreferences, so switches.get(i) belongs to
     * emailPreferences[i]. The initial capacity of 5 only presizes the list; the three entries fit
     * within it.
     */
    private final ArrayList<SwitchCompat> switches = new ArrayList<>(5);

    public static Intent createIntent(FragmentActivity context) {
        return new Intent(context, EmailPreferencesActivity.class);
    }

    /**
     * The array order sets both the display order of the rows and the index each switch takes.
     * Adding an entry therefore adds a row, a read and a saved key with no other change.
     */
    private final emailPreferenceInfo[] emailPreferences = {
            new emailPreferenceInfo(R.string.settings_email_preferences_reports_and_reflections_section_title, R.string.settings_email_preferences_reports_and_reflections_description, "email_reports_opt_in"),
            new emailPreferenceInfo(R.string.settings_email_preferences_museletter_section_title, R.string.settings_email_preferences_museletter_description, "museletter_opt_in"),
            new emailPreferenceInfo(R.string.settings_email_preferences_product_updates_section_title, R.string.settings_email_preferences_product_updates_description, "product_updates_opt_in")};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewWithToolbar(R.layout.activity_email_preferences);
        setupToolbar();

        // Converts 6 dp to pixels for the screen density, and the int cast truncates. For example,
        // density 2.0 gives 12 px and density 1.5 gives 9 px. The result is used as each row's
        // bottom margin.
        margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, getResources().getDisplayMetrics());

        // Must be assigned before inflateRows runs, because setSelections inside it reads from
        // this view model.
        settingsEmailPreferencesViewModel = MuseApplication.getInstance().getVmFactory().createSettingsEmailPreferencesVm();

        inflateRows();
    }

    private void setupToolbar() {
        toolbarTitle.setText(R.string.settings_email_preferences_label);
        ibToolbarRightButton.setVisibility(View.INVISIBLE);
        ibToolbarLeftButton.setOnClickListener(view -> onBackPressed());
    }

    private void inflateRows() {
        for (int i = 0; i < emailPreferences.length; i++) {
            // Inflated with no parent, so the layout params are set explicitly below rather than
            // taken from the container.
            View rowEmailPreferences = getLayoutInflater().inflate(R.layout.row_email_preferences, null);

            LinearLayout.LayoutParams lparams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            lparams.setMargins(0, 0, 0, margin);

            rowEmailPreferences.setLayoutParams(lparams);

            // Storing the row index as the tag lets the click listener find the matching switch.
            rowEmailPreferences.setTag(i);

            TextView titleTV = (TextView) rowEmailPreferences.findViewById(R.id.rowEmailPreferences_textview_title);
            TextView descriptionTV = (TextView) rowEmailPreferences.findViewById(R.id.rowEmailPreferences_textview_description);
            SwitchCompat prefSwitch = (SwitchCompat) rowEmailPreferences.findViewById(R.id.rowEmailPreferences_switch);

            switches.add(prefSwitch);

            titleTV.setText(getString(emailPreferences[i].titleStringId));
            descriptionTV.setText(getString(emailPreferences[i].descriptionStringId));

            containerLL.addView(rowEmailPreferences);

            // Clicking anywhere on the row flips that row's switch. The tag is the Integer set
            // above, unboxed to index into switches.
            rowEmailPreferences.setOnClickListener(view -> switches.get((int) view.getTag()).toggle());
        }

        // Runs only after all rows exist, because it indexes switches by the same positions.
        setSelections();
    }

    private void setSelections() {
        for (int i = 0; i < emailPreferences.length; i++) {
            String optInKey = emailPreferences[i].optInKey;

            switches.get(i).setChecked(settingsEmailPreferencesViewModel.getPreferencesEnabled(optInKey));
        }
    }

    @Override
    public void onBackPressed() {
        // Builds one entry per opt-in key from the current switch states. The view model save runs
        // after super.onBackPressed has returned.
        HashMap<String, Boolean> hashMap = new HashMap<>();
        for (int i = 0; i < emailPreferences.length; i++) {
            hashMap.put(emailPreferences[i].optInKey, switches.get(i).isChecked());
        }
        super.onBackPressed();
        settingsEmailPreferencesViewModel.savePreferencesEnabled(hashMap);
    }

}
