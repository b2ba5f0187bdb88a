/*
 * Inflates the number picker dialog and binds its LinearLayout root to a header LinearLayout, a
 * SpinnerWheel and a title ProximaNovaTextView. Callers either inflate, which calls bind on the
 * fresh tree, or bind an existing root. bind finds the three children by id and fails with a named
 * NullPointerException if any of them is absent.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belletia.muse.R;
import com.belletia.muse.utils.shared_views.SpinnerWheel;
import com.belletia.proximanova.ProximaNovaTextView;

@SuppressWarnings("ALL")
public final class DialogNumberPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dialogNumberPickerLinearLayoutHeader;

  @NonNull
  public final com.belletia.muse.utils.shared_views.SpinnerWheel dialogNumberPickerSpinnerWheel;

  @NonNull
  public final ProximaNovaTextView dialogNumberPickerTextViewTitle;

  private DialogNumberPickerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dialogNumberPickerLinearLayoutHeader,
      @NonNull com.belletia.muse.utils.shared_views.SpinnerWheel dialogNumberPickerSpinnerWheel,
      @NonNull ProximaNovaTextView dialogNumberPickerTextViewTitle) {
    this.rootView = rootView;
    this.dialogNumberPickerLinearLayoutHeader = dialogNumberPickerLinearLayoutHeader;
    this.dialogNumberPickerSpinnerWheel = dialogNumberPickerSpinnerWheel;
    this.dialogNumberPickerTextViewTitle = dialogNumberPickerTextViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNumberPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNumberPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false always goes to the inflater, so a true attachToParent attaches only through addView on
    // the given parent, which must then be non-null.
    View root = inflater.inflate(R.layout.dialog_number_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNumberPickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The header is looked up first, then the wheel, then the title; if the header and the title
      // were both absent, the message would name dialogNumberPicker_linearLayout_header.
      id = R.id.dialogNumberPicker_linearLayout_header;
      LinearLayout dialogNumberPickerLinearLayoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (dialogNumberPickerLinearLayoutHeader == null) {
        break missingId;
      }

      id = R.id.dialogNumberPicker_spinnerWheel;
      // findChildViewById's generic return type is inferred from this declaration, so a view with
      // this id but a different class throws ClassCastException on assignment.
      com.belletia.muse.utils.shared_views.SpinnerWheel dialogNumberPickerSpinnerWheel = ViewBindings.findChildViewById(rootView, id);
      if (dialogNumberPickerSpinnerWheel == null) {
        break missingId;
      }

      id = R.id.dialogNumberPicker_textView_title;
      ProximaNovaTextView dialogNumberPickerTextViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogNumberPickerTextViewTitle == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout for this cast to pass.
      return new DialogNumberPickerBinding((LinearLayout) rootView,
          dialogNumberPickerLinearLayoutHeader, dialogNumberPickerSpinnerWheel,
          dialogNumberPickerTextViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
