/*
 * Binds the three child views of the settings picker checkbox row to typed fields, so callers
 * reach them without repeated lookups. Instances come only from the static methods. Both inflate
 * overloads build the view tree and pass its root to bind. Bind finds each child by ID, stops at
 * the first one that is absent, and only then calls the private constructor.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belletia.muse.R;
import com.belletia.proximanova.ProximaNovaTextView;

public final class RowSettingsPickerCheckboxBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox rowSettingsPickerCheckBoxCheckbox;

  @NonNull
  public final View rowSettingsPickerCheckboxDivider;

  @NonNull
  public final ProximaNovaTextView rowSettingsPickerCheckboxTextViewName;

  private RowSettingsPickerCheckboxBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox rowSettingsPickerCheckBoxCheckbox,
      @NonNull View rowSettingsPickerCheckboxDivider,
      @NonNull ProximaNovaTextView rowSettingsPickerCheckboxTextViewName) {
    this.rootView = rootView;
    this.rowSettingsPickerCheckBoxCheckbox = rowSettingsPickerCheckBoxCheckbox;
    this.rowSettingsPickerCheckboxDivider = rowSettingsPickerCheckboxDivider;
    this.rowSettingsPickerCheckboxTextViewName = rowSettingsPickerCheckboxTextViewName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSettingsPickerCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes are not turned into layout params, and
    // nothing is attached, so the caller places the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSettingsPickerCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params. Attaching is forced off
    // here and done by hand just below. When attachToParent is true, parent must be non-null,
    // because addView is called on it directly.
    View root = inflater.inflate(R.layout.row_settings_picker_checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSettingsPickerCheckboxBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of the labeled block to the error path. Because id always
    // holds the ID being checked, the exception names the first missing child, in the order
    // checkbox, divider, name.
    missingId: {
      id = R.id.rowSettingsPickerCheckBox_checkbox;
      CheckBox rowSettingsPickerCheckBoxCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (rowSettingsPickerCheckBoxCheckbox == null) {
        break missingId;
      }

      id = R.id.rowSettingsPickerCheckbox_divider;
      View rowSettingsPickerCheckboxDivider = ViewBindings.findChildViewById(rootView, id);
      if (rowSettingsPickerCheckboxDivider == null) {
        break missingId;
      }

      id = R.id.rowSettingsPickerCheckbox_textView_name;
      ProximaNovaTextView rowSettingsPickerCheckboxTextViewName = ViewBindings.findChildViewById(rootView, id);
      if (rowSettingsPickerCheckboxTextViewName == null) {
        break missingId;
      }

      return new RowSettingsPickerCheckboxBinding((RelativeLayout) rootView,
          rowSettingsPickerCheckBoxCheckbox, rowSettingsPickerCheckboxDivider,
          rowSettingsPickerCheckboxTextViewName);
    }
    // Converts the numeric ID into its resource name, in package:type/entry form, so the error
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
