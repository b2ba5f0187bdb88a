/*
 * Holds typed references to the views of the program_pin_button layout: two ConstraintLayout
 * buttons, each with a TextView, under a ConstraintLayout root. Callers either call inflate, which
 * inflates the layout and hands its root to bind, or call bind directly on a view tree already
 * inflated from this layout. bind looks up each child by id and builds an instance only when all
 * four are found. So every public field of a returned binding is non-null and stays fixed for the
 * binding's life.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belletia.muse.R;

public final class ProgramPinButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout pinButton;

  @NonNull
  public final TextView pinText;

  @NonNull
  public final ConstraintLayout unpinButton;

  @NonNull
  public final TextView unpinText;

  private ProgramPinButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout pinButton, @NonNull TextView pinText,
      @NonNull ConstraintLayout unpinButton, @NonNull TextView unpinText) {
    this.rootView = rootView;
    this.pinButton = pinButton;
    this.pinText = pinText;
    this.unpinButton = unpinButton;
    this.unpinText = unpinText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgramPinButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgramPinButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attachToParent is false lets the parent supply layout parameters
    // without attaching anything. Attaching is left to the next step, so a true flag with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.program_pin_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgramPinButtonBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id left in "id".
    int id;
    missingId: {
      id = R.id.pinButton;
      ConstraintLayout pinButton = ViewBindings.findChildViewById(rootView, id);
      if (pinButton == null) {
        break missingId;
      }

      id = R.id.pinText;
      TextView pinText = ViewBindings.findChildViewById(rootView, id);
      if (pinText == null) {
        break missingId;
      }

      id = R.id.unpinButton;
      ConstraintLayout unpinButton = ViewBindings.findChildViewById(rootView, id);
      if (unpinButton == null) {
        break missingId;
      }

      id = R.id.unpinText;
      TextView unpinText = ViewBindings.findChildViewById(rootView, id);
      if (unpinText == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here instead of the missing-view exception below.
      return new ProgramPinButtonBinding((ConstraintLayout) rootView, pinButton, pinText,
          unpinButton, unpinText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
