/*
 * Lets the user choose a time of day. newInstance stores the starting hour and minute in the
 * argument bundle, and onViewCreated loads them into the bound TimePicker. The OK and cancel
 * buttons report to the listener set through setOnResultListener; without one, both buttons do
 * nothing.
 */
package com.belletia.muse.main.me.settings.practice_reminders;

import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TimePicker;

import com.belletia.muse.R;
import com.belletia.muse.app.BaseFragment;

public class TimeSelectFragment extends BaseFragment {

    private static final String KEY_HOURS_OF_DAY = "KEY_HOURS_OF_DAY";
    private static final String KEY_MINUTES_OF_HOUR = "KEY_MINUTES_OF_HOUR";

    TimePicker timePicker;

    private OnResultListener onResultListener;

    /**
     * hourOfDay is a 0–23 value, since setCurrentHour takes a 24-hour value whatever the display
     * mode.
     */
    public static TimeSelectFragment newInstance(int hourOfDay, int minuteOfHour) {
        final Bundle bundle = new Bundle();
        bundle.putInt(KEY_HOURS_OF_DAY, hourOfDay);
        bundle.putInt(KEY_MINUTES_OF_HOUR, minuteOfHour);

        TimeSelectFragment timeSelectFragment = new TimeSelectFragment();
        timeSelectFragment.setArguments(bundle);

        return timeSelectFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createViewWithButterKnife(inflater, container);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // A fragment created without newInstance has no arguments, and getArguments returns null
        // here. A missing key reads as 0, which gives 00:00.
        int hoursOfDay = getArguments().getInt(KEY_HOURS_OF_DAY);
        int minuteOfHour = getArguments().getInt(KEY_MINUTES_OF_HOUR);
        timePicker.setCurrentHour(hoursOfDay);
        timePicker.setCurrentMinute(minuteOfHour);
        // Only the display follows the device's 12/24-hour setting; the hour stored and reported
        // stays 0–23.
        timePicker.setIs24HourView(DateFormat.is24HourFormat(getActivity()));
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.dialog_time_picker;
    }

    /**
     * Returns this so the call can be chained after newInstance. Set it before showing, or button
     * clicks are ignored.
     */
    public TimeSelectFragment setOnResultListener(OnResultListener onResultListener) {
        this.onResultListener = onResultListener;
        return this;
    }

    void onOkClick() {
        if (onResultListener != null) {
            // Reports whatever the picker currently shows, with the hour as 0–23, e.g. 2:30 PM
            // arrives as 14 and 30.
            onResultListener.onOk(timePicker.getCurrentHour(), timePicker.getCurrentMinute());
        }
    }

    void onCancelClick() {
        if (onResultListener != null) {
            onResultListener.onCancel();
        }
    }

    public interface OnResultListener {

        void onCancel();

        void onOk(int hourOfDay, int minute);
    }
}
