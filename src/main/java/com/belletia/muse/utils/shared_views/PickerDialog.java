/*
 * Shows a number picker in a dialog and reports the chosen entry as text. create puts the picker
 * type and initial value into the arguments and keeps the callback on the instance. onCreateView
 * binds the views, builds the item list for the type and loads the wheel. Turning the wheel
 * rewrites the title. OK passes the wheel's current string to the callback and dismisses, while
 * Cancel only dismisses.
 */
package com.belletia.muse.utils.shared_views;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;

import com.belletia.muse.R;

import java.util.ArrayList;

public class PickerDialog extends DialogFragment {

    public static final String EXTRAS_INITIAL_CURRENT = "EXTRAS_INITIAL_CURRENT";
    public static final String EXTRAS_TYPE            = "EXTRAS_TYPE";
    public static final int TYPE_YEAR = 1;
    public static final int TYPE_MINUTE = 0;
    public static final int TYPE_DAY = 2;

    SpinnerWheel spinnerWheel;
    TextView textViewTitle;

    private PickerDialogItemSelectedListener mCallback;

    private final SpinnerWheel.OnCurrentChangeListener onCurrentChangeListener = new SpinnerWheel.OnCurrentChangeListener() {
        @Override
        public void onCurrentChanged(final String current) {
            textViewTitle.setText(current);
        }
    };

    /**
     * Only the type and initial value go into the arguments. The callback lives in a field, so an
     * instance the system re-creates from its arguments has a null mCallback, and OK then just
     * dismisses.
     */
    public static PickerDialog create(final int type,
                                      final String initialCurrent,
                                      final PickerDialogItemSelectedListener callback) {
        final Bundle args = new Bundle();
        args.putString(EXTRAS_INITIAL_CURRENT, initialCurrent);
        args.putInt(EXTRAS_TYPE, type);
        final PickerDialog dialog = new PickerDialog();
        dialog.setArguments(args);
        dialog.mCallback = callback;
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_number_picker, container);
        ButterKnife.bind(this, view);

        spinnerWheel.setOnCurrentChangeListener(onCurrentChangeListener);

        final Bundle args = getArguments();
        if (args != null) {
            ArrayList<String> items;
            // getInt returns 0 when EXTRAS_TYPE is absent, and 0 equals TYPE_MINUTE. So the
            // default branch is reached only by a value other than 0, 1 or 2.
            switch (args.getInt(EXTRAS_TYPE)) {
                case TYPE_MINUTE:
                    items = generatePickerItems(1, 60, R.plurals.minute);
                    break;

                case TYPE_YEAR:
                    // Resource 0 makes generatePickerItems use bare numbers, giving 101 entries
                    // from 1930 to 2030.
                    items = generatePickerItems(1930, 2030, 0);
                    break;

                case TYPE_DAY:
                    items = generatePickerItems(1, 30, R.plurals.day);
                    break;

                default:
                    throw new RuntimeException("Dialog type parameter must be set");
            }

            String initialCurrent = args.getString(EXTRAS_INITIAL_CURRENT);
            spinnerWheel.initWith(initialCurrent, items);
            // The title is set here because the change listener updates it only when the wheel's
            // entry changes.
            textViewTitle.setText(initialCurrent);
        }

        return view;
    }

    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Hides the window's title bar. requestFeature must run before the dialog gets its
        // content, which happens after onCreateDialog returns.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    public void onOkButtonClick() {
        if (mCallback != null) {
            mCallback.onPickerItemSelected(spinnerWheel.getCurrent());
        }
        dismiss();
    }

    public void onCancelButtonClick() {
        dismiss();
    }

    /**
     * Builds one string per value from min to max inclusive, so there are max - min + 1 entries. A
     * positive resource id picks the plural form for each value and also passes the value as the
     * format argument, as with R.plurals.minute for 1 to 60. An id of 0 uses String.valueOf
     * instead.
     */
    private ArrayList<String> generatePickerItems(int min, int max, int pluralStringResource) {
        final ArrayList<String> items = new ArrayList<>();
        for (int i = min; i <= max; ++i) {
            if (pluralStringResource > 0) {
                items.add(getResources().getQuantityString(pluralStringResource, i, i));
            } else {
                items.add(String.valueOf(i));
            }
        }
        return items;
    }

    public interface PickerDialogItemSelectedListener {
        void onPickerItemSelected(final String item);
    }
}
