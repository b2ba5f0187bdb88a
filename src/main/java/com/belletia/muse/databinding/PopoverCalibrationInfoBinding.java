/*
 * Binds the popover_calibration_info layout: a FrameLayout root holding a learn-more button and an
 * OK button. Both inflate overloads funnel into bind, which finds the two children under the root.
 * It builds the binding only once both are present and otherwise throws a NullPointerException
 * naming the missing id.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belletia.muse.R;
import com.belletia.proximanova.ProximaNovaButton;

public final class PopoverCalibrationInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProximaNovaButton buttonLearnMore;

  @NonNull
  public final Button buttonOk;

  private PopoverCalibrationInfoBinding(@NonNull FrameLayout rootView,
      @NonNull ProximaNovaButton buttonLearnMore, @NonNull Button buttonOk) {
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
  public static PopoverCalibrationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopoverCalibrationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so attachment happens only through addView below, and only when
    // attachToParent is set.
    View root = inflater.inflate(R.layout.popover_calibration_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopoverCalibrationInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      // buttonLearnMore is checked first, so when both buttons are absent the message names
      // buttonLearnMore.
      id = R.id.buttonLearnMore;
      ProximaNovaButton buttonLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (buttonLearnMore == null) {
        break missingId;
      }

      id = R.id.buttonOk;
      Button buttonOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after both children are found, so a layout missing a
      // child reports that before any ClassCastException.
      return new PopoverCalibrationInfoBinding((FrameLayout) rootView, buttonLearnMore, buttonOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
