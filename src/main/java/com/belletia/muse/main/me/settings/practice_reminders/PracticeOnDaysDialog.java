/*
 * A fragment that shows a titled list of day checkboxes, with labels and initial checked states
 * taken from the arguments set by newInstance. onViewCreated binds the views, then for each day
 * index i finds the checkbox whose resource name is cb_day_i, fills it and tags it with i.
 * onCheckedChanged reads that tag to update the shared daysSelected array. OK and cancel clicks,
 * wired by the view binder, pass daysSelected or a cancel to the listener set through
 * setOnResultListener, if there is one.
 */
package com.belletia.muse.main.me.settings.practice_reminders;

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

    /**
     * The two arrays should be the same length, because onViewCreated indexes daysSelected by
     * every index of days.
     */
    public static PracticeOnDaysDialog newInstance(String[] days, boolean[] daysSelected) {

        Bundle args = new Bundle();
        args.putStringArray(KEY_DAYS, days);
        args.putBooleanArray(KEY_DAYS_SELECTED, daysSelected);

        PracticeOnDaysDialog fragment = new PracticeOnDaysDialog();
        fragment.setArguments(args);

        return fragment;
    }

    private static final String KEY_DAYS = "KEY_DAYS";
    private static final String KEY_DAYS_SELECTED = "KEY_DAYS_SELECTED";

    // Bound by PracticeOnDaysDialog$$ViewBinder
    TextView tvTitle;
    LinearLayout daysContainer;

    private OnResultListener onResultListener;
    private boolean[] daysSelected;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_practice_on_days, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);

        final String[] mDays = getArguments().getStringArray(KEY_DAYS);
        // Checkbox toggles write into this array, and onOk later receives the same array.
        daysSelected = getArguments().getBooleanArray(KEY_DAYS_SELECTED);

        tvTitle.setText(R.string.settings_practice_reminders_remind_me_practice_on_title);

        // Each index needs a matching cb_day_<i> checkbox in the layout, so the layout must hold
        // at least as many checkboxes as there are days.
        for (int i = 0; i < mDays.length; i++) {
            final int id = getResources().getIdentifier(
                    "cb_day_" + i,
                    "id",
                    getActivity().getPackageName()
            );
            CheckBox checkBox = daysContainer.findViewById(id);

            checkBox.setText(mDays[i]);
            checkBox.setChecked(daysSelected[i]);
            checkBox.setOnCheckedChangeListener(this);
            checkBox.setTag(i);
        }
    }

    /**
     * Returns this so the call can be chained after newInstance. The listener is a plain field and
     * is not stored in the arguments.
     */
    public PracticeOnDaysDialog setOnResultListener(OnResultListener resultListener) {
        this.onResultListener = resultListener;
        return this;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The tag is the Integer index set in onViewCreated, unboxed here.
        int pos = (int) buttonView.getTag();
        daysSelected[pos] = isChecked;
    }

    /**
     * With no listener set, the click does nothing.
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
        void onOk(boolean[] days);

        void onCancel();
    }
}
