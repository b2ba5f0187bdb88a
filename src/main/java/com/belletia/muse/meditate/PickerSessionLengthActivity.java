/*
 * Lets the user choose a meditation session length in minutes, either by tapping a preset dial
 * button or by turning separate hour and minute wheels, and returns the choice to the caller as an
 * activity result. The caller builds the launch intent with newIntent. onCreate reads the starting
 * length, labels the dial buttons from the passed values, configures the wheels and sets them to
 * that length. selectedLengthMinutes is the single state both inputs write to, and sendResult
 * reports it when Set is tapped.
 */
package com.belletia.muse.meditate;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.NumberPicker;

import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

import com.belletia.muse.R;
import com.belletia.muse.app.BaseActivity;
import com.belletia.muse.utils.shared_views.SessionLengthRoundButton;

import java.util.List;
import java.util.Locale;

/**
 * Session Length picker dialog
 * <p>
 * Provides user with interface to modify session length by
 * using pre-set dial buttons, or using number pickers.
 */
public class PickerSessionLengthActivity extends BaseActivity implements NumberPicker.OnValueChangeListener {
    public static final String EXTRA_SELECTED_LENGTH_MINUTES = "EXTRA_SELECTED_LENGTH_MINUTES";
    private static final int MAX_HOURS = 3;
    private static final int MAX_MINUTES = 59;
    /**
     * 180 minutes; the wheels can reach 3 hours plus up to 59 minutes, so longer picks are clamped
     * back to this.
     */
    private final static int MAX_LENGTH_MINUTES = MAX_HOURS * 60;
    public static final String EXTRA_SESSION_LENGTH_DIALPAD_VALUES = "EXTRA_SESSION_LENGTH_DIALPAD_VALUES";
    NumberPicker pickerHours;
    NumberPicker pickerMinutes;
    List<SessionLengthRoundButton> dialButtons;

    /// current length
    private long selectedLengthMinutes;

    /**
     * dialValues may be null, in which case initDialPad leaves the dial buttons untouched.
     */
    public static Intent newIntent(FragmentActivity parent, long selectedLengthMinutes, int[] dialValues) {
        Intent launchIntent = new Intent(parent, PickerSessionLengthActivity.class);
        launchIntent.putExtra(EXTRA_SELECTED_LENGTH_MINUTES, selectedLengthMinutes);
        launchIntent.putExtra(EXTRA_SESSION_LENGTH_DIALPAD_VALUES, dialValues);
        return launchIntent;
    }

    @Override
    protected void onCreate(Bundle inState) {
        super.onCreate(inState);
        setContentViewWithToolbar(R.layout.activity_picker_session_length);
        toolbar.setTitle(R.string.cancel);

        selectedLengthMinutes = getIntent().getExtras().getLong(EXTRA_SELECTED_LENGTH_MINUTES);

        initDialPad();
        initPickers();
        updatePickers((int) selectedLengthMinutes);
    }

    private void initDialPad() {
        int[] minutesValues = getIntent().getExtras().getIntArray(EXTRA_SESSION_LENGTH_DIALPAD_VALUES);
        if (minutesValues == null) {
            return;
        }

        Resources res = getResources();
        // ensure we don't attempt to reference buttons beyond what exist.
        for (int i=0; i<minutesValues.length; i++) {
            // Buttons are found by resource name, so entry i of the array labels the view whose id
            // ends in _btn_i; entries with no matching view come back null and are skipped.
            int resID = res.getIdentifier("activityPickerSessionLength_btn_"+i , "id", getPackageName());
            SessionLengthRoundButton dialButton = ButterKnife.findById(this, resID);
            if (dialButton != null) {
                int length = minutesValues[i];
                dialButton.setMinutesValue(length);
                if (length == selectedLengthMinutes) {
                    dialButton.setSelected(true);
                }
            }
        }
    }

    private void initPickers() {
        pickerHours.setMaxValue(MAX_HOURS);
        pickerHours.setWrapSelectorWheel(false);
        pickerHours.setOnValueChangedListener(this);
        pickerMinutes.setMaxValue(MAX_MINUTES);
        pickerMinutes.setWrapSelectorWheel(false);
        pickerMinutes.setOnValueChangedListener(this);
        // Pads minutes to two digits, so 5 shows as 05; the US locale keeps Western digits
        // whatever the device locale.
        pickerMinutes.setFormatter(value -> String.format(Locale.US, "%02d", value));
    }


    void onDialClick(View view) {
        SessionLengthRoundButton button = (SessionLengthRoundButton) view;
        int val = button.getMinutesValue();
        // Buttons whose value is 0 ignore taps, leaving the current selection unchanged.
        if (val > 0) {
            selectedLengthMinutes = val;
            deselectAllButtons();
            view.setSelected(true);
            updatePickers(val);
        }
    }

    void onClickSet() {
        sendResult();
        finish();
    }

    private void updatePickers(int lengthMinutes) {
        // Splits total minutes into wheel values, e.g. 95 gives 1 hour and 35 minutes.
        int hours = lengthMinutes / 60;
        pickerHours.setValue(hours);

        int mins = lengthMinutes % 60;
        pickerMinutes.setValue(mins);
    }

    // currently just one active because there's no group.
    private void deselectAllButtons() {
        for (SessionLengthRoundButton btn : dialButtons) {
            btn.setSelected(false);
        }
    }

    private void sendResult() {
        Intent returnIntent = new Intent();
        Bundle extras = new Bundle();

        extras.putLong(EXTRA_SELECTED_LENGTH_MINUTES, selectedLengthMinutes);
        returnIntent.putExtras(extras);

        // Leaving without tapping Set records no result, so the caller sees the activity default
        // of RESULT_CANCELED.
        setResult(Activity.RESULT_OK, returnIntent);
    }

    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        updateDialBtnsFromPickers();
    }

    private void updateDialBtnsFromPickers() {
        // don't allow 0 length, and clamp to the maximum length
        selectedLengthMinutes = (pickerHours.getValue() * 60) + (pickerMinutes.getValue());
        if (selectedLengthMinutes == 0) {
            updatePickers(1);
            selectedLengthMinutes = 1;
        } else if (selectedLengthMinutes > MAX_LENGTH_MINUTES) {
            updatePickers(MAX_LENGTH_MINUTES);
            selectedLengthMinutes = MAX_LENGTH_MINUTES;
        }

        deselectAllButtons();

        // Only the first button whose value equals the new length is selected, so duplicate preset
        // values highlight just one.
        for (SessionLengthRoundButton btn : dialButtons) {
            if (btn.getMinutesValue() == selectedLengthMinutes) {
                btn.setSelected(true);
                break;
            }
        }
    }
}
