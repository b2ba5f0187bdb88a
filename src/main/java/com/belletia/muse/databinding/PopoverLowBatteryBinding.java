/*
 * Binds the popover_low_battery layout: a ConstraintLayout root with a nested popoverLayout and a
 * messageText view. Inflation goes through bind, which finds both children before building the
 * binding and otherwise throws a NullPointerException naming the first missing id.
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

public final class PopoverLowBatteryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final ConstraintLayout popoverLayout;

  private PopoverLowBatteryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView messageText, @NonNull ConstraintLayout popoverLayout) {
    this.rootView = rootView;
    this.messageText = messageText;
    this.popoverLayout = popoverLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopoverLowBatteryBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflation with no parent, so the root's XML layout params are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopoverLowBatteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popover_low_battery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopoverLowBatteryBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      // messageText is looked up before popoverLayout, so if both are missing the error names
      // messageText.
      id = R.id.messageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.popoverLayout;
      ConstraintLayout popoverLayout = ViewBindings.findChildViewById(rootView, id);
      if (popoverLayout == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only on success. A root of another type with both
      // children present fails with ClassCastException.
      return new PopoverLowBatteryBinding((ConstraintLayout) rootView, messageText, popoverLayout);
    }
    // getResourceName needs the root's Resources to map the id back to a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
