/*
 * Holds typed references to a popover layout with a FrameLayout root, a ProximaNovaButton and a
 * MuseoButton. Inflation produces the root, and bind locates both buttons by id. The binding is
 * returned only when both buttons exist; otherwise bind throws with the missing id's resource
 * name.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belletia.muse.R;
import com.belletia.muse.utils.shared_views.MuseoButton;
import com.belletia.proximanova.ProximaNovaButton;

public final class PopoverMissingDataExplaineBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProximaNovaButton buttonLearnMore;

  @NonNull
  public final MuseoButton buttonOk;

  private PopoverMissingDataExplaineBinding(@NonNull FrameLayout rootView,
      @NonNull ProximaNovaButton buttonLearnMore, @NonNull MuseoButton buttonOk) {
    this.rootView = rootView;
    this.buttonLearnMore = buttonLearnMore;
    this.buttonOk = buttonOk;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopoverMissingDataExplaineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopoverMissingDataExplaineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater apply the parent's LayoutParams
    // type without attaching the view. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.popover_missing_data_explaine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopoverMissingDataExplaineBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that is reported.
    int id;
    // buttonLearnMore is checked first, so when both buttons are absent the error names
    // buttonLearnMore. A view under buttonOk's id that is not a MuseoButton fails with
    // ClassCastException at its assignment.
    missingId: {
      id = R.id.buttonLearnMore;
      ProximaNovaButton buttonLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (buttonLearnMore == null) {
        break missingId;
      }

      id = R.id.buttonOk;
      MuseoButton buttonOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      return new PopoverMissingDataExplaineBinding((FrameLayout) rootView, buttonLearnMore,
          buttonOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
