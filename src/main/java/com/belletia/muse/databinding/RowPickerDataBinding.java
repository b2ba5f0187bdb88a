/*
 * Binds the row_picker_data layout: a RelativeLayout root with an arrow image, a radio button and
 * a name text. inflate makes the tree and defers to bind, which looks the three children up by id
 * in that order. bind returns the holder only if all three are found; otherwise it throws a
 * NullPointerException with the first missing resource name. The public fields and getRoot then
 * give callers direct, cast-free access to those views.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belletia.muse.R;
import com.belletia.proximanova.ProximaNovaTextView;

public final class RowPickerDataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView rowPickerDataImageViewArrow;

  /**
   * The RadioButton is exposed as is; any checked state belongs to the widget, not to this holder.
   */
  @NonNull
  public final RadioButton rowPickerDataRadioButton;

  @NonNull
  public final ProximaNovaTextView rowPickerDataTextViewName;

  private RowPickerDataBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView rowPickerDataImageViewArrow,
      @NonNull RadioButton rowPickerDataRadioButton,
      @NonNull ProximaNovaTextView rowPickerDataTextViewName) {
    this.rootView = rootView;
    this.rowPickerDataImageViewArrow = rowPickerDataImageViewArrow;
    this.rowPickerDataRadioButton = rowPickerDataRadioButton;
    this.rowPickerDataTextViewName = rowPickerDataTextViewName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPickerDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root is neither given
    // container layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPickerDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_picker_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPickerDataBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rowPickerData_imageView_arrow;
      ImageView rowPickerDataImageViewArrow = ViewBindings.findChildViewById(rootView, id);
      if (rowPickerDataImageViewArrow == null) {
        break missingId;
      }

      // Reached only if the arrow was found. If the radio button is missing, id stays at
      // rowPickerData_radioButton for the message.
      id = R.id.rowPickerData_radioButton;
      RadioButton rowPickerDataRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (rowPickerDataRadioButton == null) {
        break missingId;
      }

      id = R.id.rowPickerData_textView_name;
      ProximaNovaTextView rowPickerDataTextViewName = ViewBindings.findChildViewById(rootView, id);
      if (rowPickerDataTextViewName == null) {
        break missingId;
      }

      return new RowPickerDataBinding((RelativeLayout) rootView, rowPickerDataImageViewArrow,
          rowPickerDataRadioButton, rowPickerDataTextViewName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
