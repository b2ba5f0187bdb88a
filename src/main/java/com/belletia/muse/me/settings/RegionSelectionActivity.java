/*
 * Lets the user choose a region and, for some regions, a power-grid notch frequency, and returns
 * the choice to the caller as an activity result. The caller passes the current region, the
 * current frequency and a map of default frequencies per region; picking a region resets the
 * frequency to that region's default. Rows are built from the Region and NotchFrequency enums.
 * Each row's tag holds the enum ordinal, and the RadioButton lists are indexed the same way, with
 * null at the NONE entries. In demo mode a submit button appears and back cancels; otherwise back
 * itself returns the current selection.
 */
package com.belletia.muse.me.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.valsaza.libmuse.NotchFrequency;
import com.belletia.muse.R;
import com.belletia.muse.app.BaseActivity;
import com.belletia.muse.djinni.Region;
import com.belletia.muse.utils.UserPreferencesUtils;
import com.belletia.muse.utils.shared_views.NoToolbar;
import com.belletia.muse.utils.shared_views.UseSlidingActivityTransitions;
import com.belletia.proximanova.ProximaNovaTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@NoToolbar
@UseSlidingActivityTransitions
public class RegionSelectionActivity extends BaseActivity {
    // VIEWS (bound in RegionSelectionActivity$$ViewBinder) ----------------
    LinearLayout regionLL;
    LinearLayout powerGridLL;
    /**
     * Wraps the frequency list; visible only for ASIA and SOUTH_AMERICA.
     */
    View powerGridContainer;

    Button btnSubmitNotchFreq;

    TextView toolbarTitle;
    ImageButton ibToolbarLeftButton;
    ImageButton ibToolbarRightButton;

    // CONTANTS --------------------------------------------------------------
    public static final String EXTRA_SELECTED_REGION = "selected_region";
    public static final String EXTRA_SELECTED_NOTCH_FREQUENCY = "selected_notch_frequency";
    /**
     * Holds a HashMap so it travels as a Serializable extra; onCreate casts it back.
     */
    public static final String EXTRA_DEFAULT_FREQUENCES = "default_frequences";
    /**
     * Private key written only by createIntent; when it is absent, onCreate falls back to false.
     */
    private static final String EXTRA_IS_DEMO_SESSION = "is_demo_session";

    // VARS --------------------------------------------------------------
    private Region regionSelected;
    private NotchFrequency frequencySelected;
    private Map<Region, NotchFrequency> defaultFrequences;
    private boolean isDemo;

    /**
     * Filled in enum order with null for Region.NONE, so index i always matches
     * Region.values()[i].
     */
    private List<RadioButton> regionViews;
    private List<RadioButton> powerGridViews;

    /**
     * selectedRegion must be non-null, since loadRegionData reads its ordinal.
     * selectedNotchFrequency must also be non-null when that region shows the frequency list.
     */
    public static Intent createIntent(Context ctx, boolean isDemo, Region selectedRegion, NotchFrequency selectedNotchFrequency,
                                      HashMap<Region, NotchFrequency> defaultFrequences) {
        Intent intent = new Intent(ctx, RegionSelectionActivity.class);
        intent.putExtra(EXTRA_IS_DEMO_SESSION, isDemo);
        intent.putExtra(EXTRA_SELECTED_REGION, selectedRegion);
        intent.putExtra(EXTRA_SELECTED_NOTCH_FREQUENCY, selectedNotchFrequency);
        intent.putExtra(EXTRA_DEFAULT_FREQUENCES, defaultFrequences);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewWithToolbar(R.layout.activity_region_selection);
        isDemo = getIntent().getBooleanExtra(EXTRA_IS_DEMO_SESSION, false);
        regionSelected = (Region) getIntent().getSerializableExtra(EXTRA_SELECTED_REGION);
        frequencySelected = (NotchFrequency) getIntent().getSerializableExtra(EXTRA_SELECTED_NOTCH_FREQUENCY);
        defaultFrequences = (HashMap<Region, NotchFrequency>) getIntent().getSerializableExtra(EXTRA_DEFAULT_FREQUENCES);

        // loadRegionData reads regionSelected and frequencySelected, so the extras above must be
        // read first.
        loadRegionData();
        setupToolbar();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Sets the submit button's visibility and enabled state from the current selection; region
        // taps refresh it again.
        setSubmitButtonState();
    }

    @Override
    public void onBackPressed() {
        // In demo mode back cancels with an empty Intent. Outside demo, back is the way to save
        // and returns RESULT_OK with the current picks.
        if (isDemo) {
            setResult(RESULT_CANCELED, new Intent());
        } else {
            setResult();
        }
        super.onBackPressed();
    }

    void onSubmitButtonClick() {
        setResult();
        finish();
    }

    private void setupToolbar() {
        toolbarTitle.setText(R.string.settings_region_toolbar_title);
        ibToolbarRightButton.setVisibility(View.INVISIBLE);
        ibToolbarLeftButton.setOnClickListener(v -> onBackPressed());
    }

    private View.OnClickListener regionSelectedListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Checks only the tapped row's button. For example, tag 2 leaves index 2 checked and
            // clears the rest; null NONE slots are skipped.
            for (int i=0; i<regionViews.size(); i++)
                if (regionViews.get(i) != null)
                    regionViews.get(i).setChecked((Integer)view.getTag() == i);

            // The tag is the ordinal, so it maps straight back to the enum. The frequency then
            // resets to the map's default for that region, which is null if the map has no entry.
            regionSelected = Region.values()[(Integer)view.getTag()];
            frequencySelected = defaultFrequences.get(regionSelected);
            // Frequency rows are rebuilt for the new region, and submit is re-evaluated because
            // the new default may be NOTCH_NONE or null.
            loadFreqChoices();
            setSubmitButtonState();
        }
    };

    private View.OnClickListener powerGridSelectedListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            for (int i=0; i<powerGridViews.size(); i++)
                if (powerGridViews.get(i) != null)
                    powerGridViews.get(i).setChecked((Integer)view.getTag() == i);

            // Like a region tap, this refreshes the submit button. NOTCH_NONE has no row,
            // so a tap always picks a listed value.
            frequencySelected = NotchFrequency.values()[(Integer)view.getTag()];
            setSubmitButtonState();
        }
    };

    /**
     * Uses the same keys as the input extras, so the caller reads the result with
     * EXTRA_SELECTED_REGION and EXTRA_SELECTED_NOTCH_FREQUENCY.
     */
    private void setResult() {
        Intent i = new Intent();
        i.putExtra(EXTRA_SELECTED_REGION, regionSelected);
        i.putExtra(EXTRA_SELECTED_NOTCH_FREQUENCY, frequencySelected);
        setResult(RESULT_OK, i);
    }

    private void setSubmitButtonState() {
        if (isDemo) {
            btnSubmitNotchFreq.setVisibility(View.VISIBLE);
            // Enabled only for a real frequency. For example, a region whose default is
            // NOTCH_NONE, or one missing from the map, leaves the button disabled.
            btnSubmitNotchFreq.setEnabled(
                    frequencySelected != null &&
                    frequencySelected != NotchFrequency.NOTCH_NONE
            );
        } else {
            btnSubmitNotchFreq.setVisibility(View.GONE);
        }
    }

    private void loadRegionData() {
        // Clears old rows first so a rebuild does not duplicate them.
        regionLL.removeAllViews();
        regionViews = new ArrayList<>();

        for (int i=0; i<Region.values().length; i++) {
            if (Region.values()[i] == Region.NONE){
                // The null placeholder keeps list index equal to ordinal even though NONE gets no
                // row.
                regionViews.add(i, null);
                continue;
            };

            String region = UserPreferencesUtils.getLocalizedRegionString(Region.values()[i]);
            View view = View.inflate(this, R.layout.row_settings_picker, null);
            view.setTag(i);
            view.setOnClickListener(regionSelectedListener);

            ProximaNovaTextView nameTV = ButterKnife.findById(view, R.id.rowSettingsPicker_textView_name);
            RadioButton radioButton =  ButterKnife.findById(view, R.id.rowSettingsPicker_radioButton);
            nameTV.setText(region);

            regionLL.addView(view);
            regionViews.add(i, radioButton);
        }

        // If the incoming region is NONE, its slot is null and no row is checked.
        int eegIndex = regionSelected.ordinal();
        if (regionViews.get(eegIndex) != null)
            regionViews.get(eegIndex).setChecked(true);

        loadFreqChoices();
    }

    private void loadFreqChoices() {
        powerGridLL.removeAllViews();
        // Only these two regions show a frequency choice. For any other region the container is
        // hidden and powerGridViews keeps its previous contents.
        if (regionSelected == Region.ASIA || regionSelected == Region.SOUTH_AMERICA) {
            powerGridContainer.setVisibility(View.VISIBLE);
        } else {
            powerGridContainer.setVisibility(View.GONE);
            return;
        }

        powerGridViews = new ArrayList<>();

        for (int i=0; i<NotchFrequency.values().length; i++) {
            if (NotchFrequency.values()[i] == NotchFrequency.NOTCH_NONE){
                powerGridViews.add(i, null);
                continue;
            };

            String freq = UserPreferencesUtils.getLocalizedFrequencyString(NotchFrequency.values()[i]);
            View view = View.inflate(this, R.layout.row_settings_picker, null);
            view.setTag(i);
            view.setOnClickListener(powerGridSelectedListener);

            ProximaNovaTextView nameTV = ButterKnife.findById(view, R.id.rowSettingsPicker_textView_name);
            RadioButton radioButton =  ButterKnife.findById(view, R.id.rowSettingsPicker_radioButton);
            nameTV.setText(freq);

            powerGridLL.addView(view);
            powerGridViews.add(i, radioButton);
        }

        // frequencySelected must be non-null here, or ordinal() throws. NOTCH_NONE maps to a null
        // slot and leaves nothing checked.
        int freqIndex = frequencySelected.ordinal();
        if (powerGridViews.get(freqIndex) != null)
            powerGridViews.get(freqIndex).setChecked(true);
    }
}
