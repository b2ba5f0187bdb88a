/*
 * Wraps the today_header_layout view tree: a ConstraintLayout root with two TextViews, nameText
 * and timeOfDayText. Views come from inflate, which defers to bind, or from calling bind on an
 * existing root; bind requires both ids to be present below the root and throws otherwise.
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

public final class TodayHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView timeOfDayText;

  private TodayHeaderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView nameText, @NonNull TextView timeOfDayText) {
    this.rootView = rootView;
    this.nameText = nameText;
    this.timeOfDayText = timeOfDayText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach, so the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static TodayHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TodayHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.today_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TodayHeaderLayoutBinding bind(@NonNull View rootView) {
    int id;
    // If nameText is missing, the break skips the timeOfDayText lookup and the message names
    // nameText alone, even when both are absent.
    missingId: {
      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.timeOfDayText;
      TextView timeOfDayText = ViewBindings.findChildViewById(rootView, id);
      if (timeOfDayText == null) {
        break missingId;
      }

      return new TodayHeaderLayoutBinding((ConstraintLayout) rootView, nameText, timeOfDayText);
    }
    // getResourceName maps the id back to a package:id/entry string used as the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
