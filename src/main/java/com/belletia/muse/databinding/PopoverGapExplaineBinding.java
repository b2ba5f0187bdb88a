/*
 * Binds the R.layout.popover_gap_explaine layout, whose root must be a FrameLayout, to a single
 * MuseoButton field. inflate hands the inflated root to bind, which fails unless buttonOk is
 * found.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belletia.muse.R;
import com.belletia.muse.utils.shared_views.MuseoButton;

/**
 * View binding class that provides direct reference to all views
 * in the popover_gap_explaine.xml layout
 */
public final class PopoverGapExplaineBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MuseoButton buttonOk;

  private PopoverGapExplaineBinding(@NonNull FrameLayout rootView,
      @NonNull MuseoButton buttonOk) {
    this.rootView = rootView;
    this.buttonOk = buttonOk;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopoverGapExplaineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopoverGapExplaineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the returned view is the layout root. A non-null parent only
    // supplies layout params before addView attaches the root.
    View root = inflater.inflate(R.layout.popover_gap_explaine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopoverGapExplaineBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing, for the error message.
    int id;
    missingId: {
      // There is only one lookup, so a failure always reports R.id.buttonOk.
      id = R.id.buttonOk;
      MuseoButton buttonOk = rootView.findViewById(id);
      if (buttonOk == null) {
        break missingId;
      }

      // Throws a ClassCastException if the root is not a FrameLayout.
      return new PopoverGapExplaineBinding((FrameLayout) rootView, buttonOk);
    }
    // getResourceName turns the int id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
