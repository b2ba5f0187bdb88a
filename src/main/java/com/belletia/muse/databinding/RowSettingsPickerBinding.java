/*
 * Binds the row_settings_picker layout, a RelativeLayout row made of a divider, a radio button and
 * a name label. inflate builds the tree and hands it to bind. bind looks up the three children in
 * order and throws a NullPointerException with the resource name of the first one missing. The
 * divider is typed only as View, so any view class under that ID satisfies the binding.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belletia.muse.R;
import com.belletia.proximanova.ProximaNovaTextView;

public final class RowSettingsPickerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so only its presence is required, not a particular widget class.
   */
  @NonNull
  public final View rowSettingsPickerDivider;

  /**
   * A RadioButton found by ID inside this row, so each row's button is separate from those in
   * other rows.
   */
  @NonNull
  public final RadioButton rowSettingsPickerRadioButton;

  @NonNull
  public final ProximaNovaTextView rowSettingsPickerTextViewName;

  private RowSettingsPickerBinding(@NonNull RelativeLayout rootView,
      @NonNull View rowSettingsPickerDivider,
      @NonNull RadioButton rowSettingsPickerRadioButton,
      @NonNull ProximaNovaTextView rowSettingsPickerTextViewName) {
    this.rootView = rootView;
    this.rowSettingsPickerDivider = rowSettingsPickerDivider;
    this.rowSettingsPickerRadioButton = rowSettingsPickerRadioButton;
    this.rowSettingsPickerTextViewName = rowSettingsPickerTextViewName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSettingsPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSettingsPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params. Attaching is left to the explicit addView,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.row_settings_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSettingsPickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run divider, radio button, then name, and a break at any step leaves id naming
      // that view for the exception.
      id = R.id.rowSettingsPicker_divider;
      View rowSettingsPickerDivider = ViewBindings.findChildViewById(rootView, id);
      if (rowSettingsPickerDivider == null) {
        break missingId;
      }

      id = R.id.rowSettingsPicker_radioButton;
      RadioButton rowSettingsPickerRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (rowSettingsPickerRadioButton == null) {
        break missingId;
      }

      id = R.id.rowSettingsPicker_textView_name;
      // Uses the com.belletia.proximanova text view class; the layout must declare that class,
      // since the generic lookup result is cast on assignment.
      ProximaNovaTextView rowSettingsPickerTextViewName = ViewBindings.findChildViewById(rootView, id);
      if (rowSettingsPickerTextViewName == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all three children are found, and a root of
      // another type throws a ClassCastException.
      return new RowSettingsPickerBinding((RelativeLayout) rootView, rowSettingsPickerDivider,
          rowSettingsPickerRadioButton, rowSettingsPickerTextViewName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
