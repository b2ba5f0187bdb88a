/*
 * Binds the row_region_picker layout, a LinearLayout holding a radio button and a name text view,
 * into final fields. inflate creates the row and passes it to bind. bind finds both children by id
 * in that order and fails with a NullPointerException naming the first id it cannot find.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belletia.muse.R;
import com.belletia.proximanova.ProximaNovaTextView;

public final class RowRegionPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton rowPickerDataRadioButton;

  @NonNull
  public final ProximaNovaTextView rowPickerDataTextViewName;

  private RowRegionPickerBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton rowPickerDataRadioButton,
      @NonNull ProximaNovaTextView rowPickerDataTextViewName) {
    this.rootView = rootView;
    this.rowPickerDataRadioButton = rowPickerDataRadioButton;
    this.rowPickerDataTextViewName = rowPickerDataTextViewName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowRegionPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowRegionPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens in the next step and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.row_region_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRegionPickerBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block to report the first missing view id.
    int id;
    missingId: {
      id = R.id.rowPickerData_radioButton;
      // findViewById takes its target type from the assignment. A view with this id but of another
      // class therefore fails with ClassCastException, not with the missing-id message.
      RadioButton rowPickerDataRadioButton = rootView.findViewById(id);
      if (rowPickerDataRadioButton == null) {
        break missingId;
      }

      id = R.id.rowPickerData_textView_name;
      ProximaNovaTextView rowPickerDataTextViewName = rootView.findViewById(id);
      if (rowPickerDataTextViewName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both children are found. A wrong root type
      // surfaces here only when the children are present.
      return new RowRegionPickerBinding((LinearLayout) rootView, rowPickerDataRadioButton,
          rowPickerDataTextViewName);
    }
    // Runs only after a break, with id naming the first child that was null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
