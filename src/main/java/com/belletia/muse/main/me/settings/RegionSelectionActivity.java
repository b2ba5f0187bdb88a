/*
 * Lets the user pick a region and, for some regions, a power-grid notch frequency, then returns
 * the choice to the caller as an activity result. Callers build the launch Intent with
 * createIntent, and onCreate reads its extras before building one radio row per region and,
 * through loadFreqChoices, one per frequency. The two click listeners keep a single radio checked
 * in each list and update regionSelected and frequencySelected. setResult sends those two fields
 * back when the user submits, or presses back outside demo mode.
 */
package com.belletia.muse.main.me.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;

import androidx.activity.OnBackPressedCallback;
import androidx.core.view.WindowInsetsCompat;

import butterknife.ButterKnife;

import com.valsaza.libmuse.NotchFrequency;
import com.belletia.muse.R;
import com.belletia.muse.app.BaseActivity;
import com.belletia.muse.databinding.ActivityRegionSelectionBinding;
import com.belletia.muse.djinni.Region;
import com.belletia.muse.utils.UserPreferencesUtils;
import com.belletia.muse.utils.ViewUtils;
import com.belletia.proximanova.ProximaNovaTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RegionSelectionActivity extends BaseActivity {

    /**
     * Private, unlike the other keys, because only createIntent writes it and the result Intent
     * never carries it.
     */
    private static final String EXTRA_IS_DEMO_SESSION = "is_demo_session";
    public static final String EXTRA_SELECTED_REGION = "selected_region";
    public static final String EXTRA_SELECTED_NOTCH_FREQUENCY = "selected_notch_frequency";
    public static final String EXTRA_DEFAULT_FREQUENCES = "default_frequences";

    private ActivityRegionSelectionBinding binding = null;

    private Region regionSelected;
    private NotchFrequency frequencySelected;
    private boolean isDemo;

    /**
     * Default notch frequency per region. Picking a region resets frequencySelected from this map,
     * so every region the user can pick needs an entry here.
     */
    private Map<Region, NotchFrequency> defaultFrequences;

    /**
     * Indexed by Region ordinal. NONE holds a null placeholder so that position i always matches
     * Region.values()[i] and the row's tag i.
     */
    private List<RadioButton> regionViews;

    /**
     * Indexed by NotchFrequency ordinal, with a null slot for NOTCH_NONE, mirroring regionViews.
     */
    private List<RadioButton> powerGridViews;

    private final View.OnClickListener powerGridSelectedListener = new View.OnClickListener() {

        @Override
        public void onClick(View view)
        {
            // Checks only the radio whose index equals the clicked row's tag and unchecks the
            // rest, skipping null slots. For example, tag 1 leaves index 1 checked and clears 0
            // and 2.
            for (int i = 0; i < powerGridViews.size(); ++i) {
                if (powerGridViews.get(i) != null) {
                    powerGridViews.get(i).setChecked(((Integer)view.getTag()).intValue() == i);
                }
            }
            // The tag holds the enum ordinal, so it maps straight back to the constant.
            RegionSelectionActivity.this.frequencySelected = NotchFrequency.values()[((Integer)view.getTag()).intValue()];
            RegionSelectionActivity.this.setSubmitButtonState();
        }
    };

    private final View.OnClickListener regionSelectedListener = new View.OnClickListener() {

        @Override
        public void onClick(View view)
        {
            for (int i = 0; i < regionViews.size(); ++i) {
                if (regionViews.get(i) != null) {
                    regionViews.get(i).setChecked(((Integer)view.getTag()).intValue() == i);
                }
            }
            RegionSelectionActivity.this.regionSelected = Region.values()[((Integer)view.getTag()).intValue()];
            // Switching region drops any frequency chosen earlier and takes the region's default.
            // loadFreqChoices then rebuilds the rows and checks that default.
            RegionSelectionActivity.this.frequencySelected = RegionSelectionActivity.this.defaultFrequences.get(RegionSelectionActivity.this.regionSelected);
            RegionSelectionActivity.this.loadFreqChoices();

            // Re-evaluated because the new default may be null or NOTCH_NONE, which disables
            // submit.
            RegionSelectionActivity.this.setSubmitButtonState();
        }
    };

    /**
     * The map is typed HashMap so it travels as a Serializable extra. onCreate casts it back to
     * HashMap.
     */
    public static Intent createIntent(Context context,
                                      boolean isDemo,
                                      Region selectedRegion,
                                      NotchFrequency selectedNotchFrequency,
                                      HashMap<Region,NotchFrequency> defaultFrequencies)
    {
        Intent intent = new Intent(context, RegionSelectionActivity.class);
        intent.putExtra(EXTRA_IS_DEMO_SESSION, isDemo);
        intent.putExtra(EXTRA_SELECTED_REGION, selectedRegion);
        intent.putExtra(EXTRA_SELECTED_NOTCH_FREQUENCY, selectedNotchFrequency);
        intent.putExtra(EXTRA_DEFAULT_FREQUENCES, defaultFrequencies);

        return intent;
    }

    @Override
    protected void onCreate( Bundle savedInstanceState )
    {
        super.onCreate( savedInstanceState );
        // use binding to setup view
        binding = ActivityRegionSelectionBinding.inflate( getLayoutInflater() );

        setContentView( binding.getRoot() );

        // The extras must be read before loadRegionData, which checks the row at regionSelected's
        // ordinal and therefore needs a non-null region.
        isDemo = getIntent().getBooleanExtra( EXTRA_IS_DEMO_SESSION, false );
        regionSelected = (Region) getIntent().getSerializableExtra( EXTRA_SELECTED_REGION );
        frequencySelected = (NotchFrequency) getIntent().getSerializableExtra( EXTRA_SELECTED_NOTCH_FREQUENCY );
        defaultFrequences = (HashMap<Region,NotchFrequency>) getIntent().getSerializableExtra( EXTRA_DEFAULT_FREQUENCES );

        loadRegionData();

        setupToolbar();

        // Registered enabled, so it handles every back press. The toolbar's left action dispatches
        // through this same path.
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true)
        {
            @Override
            public void handleOnBackPressed()
            {
                // In demo mode, back cancels and only the submit button commits. Otherwise back
                // itself returns the current selection as RESULT_OK.
                if ( isDemo ) {
                    RegionSelectionActivity.this.setResult( RESULT_CANCELED, new Intent() );
                } else {
                    setResult();
                }
                finish();
            }
        } );
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the submit button on every resume, not only on the first creation.
        setSubmitButtonState();
    }

    void onSubmitButtonClick() {

        setResult();
        finish();
    }

    private void setupToolbar()
    {
        binding.layoutToolbar.tvToolbarTitle.setText( R.string.settings_region_toolbar_title );

        binding.layoutToolbar.toolbarActionRight.setVisibility( View.INVISIBLE);

        binding.layoutToolbar.toolbarActionLeft.setOnClickListener((v) -> {
            getOnBackPressedDispatcher().onBackPressed();
        });

        ViewUtils.Companion.adjustMarginsForInsets(binding.layoutToolbar.getRoot(), WindowInsetsCompat.Type.statusBars() );
    }

    private void setResult()
    {
        Intent intent = new Intent();
        intent.putExtra(EXTRA_SELECTED_REGION, regionSelected );
        intent.putExtra(EXTRA_SELECTED_NOTCH_FREQUENCY, frequencySelected );
        setResult( RESULT_OK, intent);
    }

    private void setSubmitButtonState()
    {
        // The button appears only in demo sessions. It stays disabled until a real frequency is
        // selected, meaning neither null nor NOTCH_NONE.
        if ( isDemo )
        {
            binding.btnSubmitNotchFreq.setVisibility( View.VISIBLE );
            boolean isEnabled = frequencySelected != null && frequencySelected != NotchFrequency.NOTCH_NONE;
            binding.btnSubmitNotchFreq.setEnabled( isEnabled );
        }
        else
        {
            binding.btnSubmitNotchFreq.setVisibility( View.GONE );
        }

        // Reassigned on each call, which replaces the previous listener rather than adding one.
        binding.btnSubmitNotchFreq.setOnClickListener(v -> RegionSelectionActivity.this.onSubmitButtonClick());
    }

    private void loadRegionData()
    {
        binding.activitySettingsRegionLayoutRegion.removeAllViews();
        regionViews = new ArrayList<>();

        for(int i = 0; i < Region.values().length; i++) {
            // True only for Region.NONE, which gets no row but still a null slot. add(i, ...)
            // works because the list already holds exactly i items at that point.
            if (!(Region.values()[i] != Region.NONE)) {
                regionViews.add(i, null);
            } else {
                String name = UserPreferencesUtils.getLocalizedRegionString(Region.values()[i]);
                View view = View.inflate(this, R.layout.row_settings_picker, null);
                view.setTag(Integer.valueOf(i));
                view.setOnClickListener(regionSelectedListener);

                ProximaNovaTextView nameView = ButterKnife.findById(view, R.id.rowSettingsPicker_textView_name);
                RadioButton selector = (RadioButton) ButterKnife.findById(view, R.id.rowSettingsPicker_radioButton);
                nameView.setText(name);
                binding.activitySettingsRegionLayoutRegion.addView(view);
                regionViews.add(i, selector);
            }
        }

        // Checks the incoming region's radio. No row is checked when the region is NONE.
        int index = regionSelected.ordinal();
        if (regionViews.get(index) != null) {
            regionViews.get(index).setChecked(true);
        }

        loadFreqChoices();
    }

    private void loadFreqChoices()
    {
        binding.activitySettingsRegionLayoutPowergrid.removeAllViews();

        // The power-grid picker is shown only for ASIA and SOUTH_AMERICA. Other regions hide it
        // and return early, leaving powerGridViews as it was.
        if ((regionSelected == Region.ASIA) || (regionSelected == Region.SOUTH_AMERICA)) {
            binding.activitySettingsRegionContainerPowerGrid.setVisibility(View.VISIBLE);
        } else {
            binding.activitySettingsRegionContainerPowerGrid.setVisibility(View.GONE);
            return;
        }

        powerGridViews = new ArrayList<>();

        for(int i = 0; i < NotchFrequency.values().length; i++) {
            if (!(NotchFrequency.values()[i] != NotchFrequency.NOTCH_NONE)) {
                powerGridViews.add(i, null);
            } else {
                String freq = UserPreferencesUtils.getLocalizedFrequencyString(NotchFrequency.values()[i]);
                View view = View.inflate(this, R.layout.row_settings_picker, null);
                view.setTag(i);
                view.setOnClickListener(powerGridSelectedListener);

                ProximaNovaTextView nameView = (ProximaNovaTextView) ButterKnife.findById(view, R.id.rowSettingsPicker_textView_name);
                RadioButton selector = (RadioButton) ButterKnife.findById(view, R.id.rowSettingsPicker_radioButton);
                nameView.setText(freq);
                binding.activitySettingsRegionLayoutPowergrid.addView(view);
                powerGridViews.add(i, selector);
            }
        }

        // frequencySelected must be non-null here. For NOTCH_NONE the slot is null, so no radio is
        // checked.
        int index = frequencySelected.ordinal();
        if (powerGridViews.get(index) != null) {
            powerGridViews.get(index).setChecked(true);
        }
    }
}
