/*
 * Inflates the time picker dialog and binds its LinearLayout root and the platform TimePicker
 * inside it; inflate passes the new tree to bind, which requires the picker to be present.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belletia.muse.R;

@SuppressWarnings("ALL")
public final class DialogTimePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The picker is the framework android.widget.TimePicker, so its hour and minute are read and set
   * through that widget's own API.
   */
  @NonNull
  public final TimePicker dialogTimePicker;

  private DialogTimePickerBinding(@NonNull LinearLayout rootView,
      @NonNull TimePicker dialogTimePicker) {
    this.rootView = rootView;
    this.dialogTimePicker = dialogTimePicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the parent must be non-null, because the view is added by addView
    // after inflation.
    View root = inflater.inflate(R.layout.dialog_time_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTimePickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dialog_time_picker;
      TimePicker dialogTimePicker = ViewBindings.findChildViewById(rootView, id);
      if (dialogTimePicker == null) {
        break missingId;
      }

      // bind throws ClassCastException if the root is not a LinearLayout, and a
      // NullPointerException naming dialog_time_picker if the picker is absent.
      return new DialogTimePickerBinding((LinearLayout) rootView, dialogTimePicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
