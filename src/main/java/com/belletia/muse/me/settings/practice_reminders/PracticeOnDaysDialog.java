/*
 * Shows one checkbox per day name passed to newInstance, each pre-checked from the matching
 * boolean, and reports the result through OnResultListener when OK or Cancel is clicked. Both
 * arrays travel in the fragment arguments and are read back in onViewCreated. Checkbox changes
 * write into that same boolean array, which onOk then receives.
 */
package com.belletia.muse.me.settings.practice_reminders;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.belletia.muse.R;

public class PracticeOnDaysDialog extends Fragment implements CompoundButton.OnCheckedChangeListener {

    public static final String TAG = "PracticeOnDaysDialog";

    private static final String KEY_DAYS = "KEY_DAYS";
    private static final String KEY_DAYS_SELECTED = "KEY_DAYS_SELECTED";

    TextView tvTitle;

    LinearLayout daysContainer;

    private boolean[] daysSelected;
    private OnResultListener onResultListener;

    public static PracticeOnDaysDialog newInstance(String[] days, boolean[] daysSelected) {

        Bundle arguments = new Bundle();
        arguments.putStringArray(KEY_DAYS, days);
        arguments.putBooleanArray(KEY_DAYS_SELECTED, daysSelected);
        PracticeOnDaysDialog dialog = new PracticeOnDaysDialog();
        dialog.setArguments(arguments);

        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_practice_on_days, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);

        String[] days = getArguments().getStringArray(KEY_DAYS);
        daysSelected = getArguments().getBooleanArray(KEY_DAYS_SELECTED);

        tvTitle.setText(R.string.settings_practice_reminders_remind_me_practice_on_title);

        // Requires the layout to hold a checkbox cb_day_i for every index i in days and
        // daysSelected to be at least as long as days; otherwise the lookup finds no view or the
        // index runs past the end.
        for (int i = 0; i < days.length; i++) {
            String day = days[i];
            // Checkboxes in the layout are named cb_day_0 .. cb_day_N
            int id = getResources().getIdentifier("cb_day_" + i, "id", getActivity().getPackageName());

            CheckBox checkBox = (CheckBox) daysContainer.findViewById(id);
            checkBox.setText(day);
            // The checked state is applied before the listener is attached, so seeding the boxes
            // does not trigger onCheckedChanged.
            checkBox.setChecked(daysSelected[i]);
            checkBox.setOnCheckedChangeListener(this);
            // The boxed index tells onCheckedChanged which daysSelected slot to update.
            checkBox.setTag(i);
        }
    }

    public PracticeOnDaysDialog setOnResultListener(OnResultListener onResultListener) {
        this.onResultListener = onResultListener;
        return this;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Edits the array taken from the arguments in place, so onOk passes the listener this same
        // edited array.
        daysSelected[(int) buttonView.getTag()] = isChecked;
    }

    /**
     * The view binder wires both click handlers, and each does nothing when no listener is set.
     */
    void onOkClick() {
        if (onResultListener != null) {
            onResultListener.onOk(daysSelected);
        }
    }

    void onCancelClick() {
        if (onResultListener != null) {
            onResultListener.onCancel();
        }
    }

    public interface OnResultListener {
        void onOk(boolean[] daysSelected);

        void onCancel();
    }
}
