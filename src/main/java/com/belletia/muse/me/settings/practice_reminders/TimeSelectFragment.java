/*
 * Shows a time picker preset to an hour and minute passed in as fragment arguments, and reports
 * the user's choice to a listener. newInstance stores both values in the arguments Bundle, and
 * onViewCreated reads them back into timePicker once the view exists. The OK and Cancel handlers
 * then send either the picker's current hour and minute or a cancellation to the listener set
 * through setOnResultListener.
 */
package com.belletia.muse.me.settings.practice_reminders;

import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.TimePicker;

import com.belletia.muse.R;
import com.belletia.muse.app.BaseFragment;

public class TimeSelectFragment extends BaseFragment {

    private static final String KEY_HOURS_OF_DAY = "KEY_HOURS_OF_DAY";
    private static final String KEY_MINUTES_OF_HOUR = "KEY_MINUTES_OF_HOUR";

    /**
     * Package-private so the view binder can assign it from R.id.dialog_time_picker; the binder
     * resets it to null on unbind.
     */
    TimePicker timePicker;

    private OnResultListener onResultListener;
    
    
    public static TimeSelectFragment newInstance(int hoursOfDay, int minutesOfHour) {
        Bundle args = new Bundle();
        args.putInt(KEY_HOURS_OF_DAY, hoursOfDay);
        args.putInt(KEY_MINUTES_OF_HOUR, minutesOfHour);
        TimeSelectFragment fragment = new TimeSelectFragment();
        fragment.setArguments(args);
        return fragment;
    }
    
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        int hoursOfDay = getArguments().getInt(KEY_HOURS_OF_DAY);
        int minutesOfHour = getArguments().getInt(KEY_MINUTES_OF_HOUR);
        timePicker.setCurrentHour(hoursOfDay);
        timePicker.setCurrentMinute(minutesOfHour);
        // The 12 or 24 hour display follows the device setting and is not stored in the arguments.
        timePicker.setIs24HourView(DateFormat.is24HourFormat(getActivity()));
    }
    
    
    public TimeSelectFragment setOnResultListener(OnResultListener onResultListener) {
        this.onResultListener = onResultListener;
        return this;
    }
    
    
    void onOkClick() {
        // With no listener set, the chosen time is dropped without notice.
        if (onResultListener != null) {
            onResultListener.onOk(timePicker.getCurrentHour(), timePicker.getCurrentMinute());
        }
    }
    
    void onCancelClick() {
        if (onResultListener != null) {
            onResultListener.onCancel();
        }
    }
    
    
    @Override protected int getFragmentLayout() {
        return R.layout.dialog_time_picker;
    }
    
    
    public interface OnResultListener {
        void onOk(int selectedHour, int selectedMinute);
        void onCancel();
    }
}
