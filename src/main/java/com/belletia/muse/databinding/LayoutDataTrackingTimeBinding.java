/*
 * Binds layout_data_tracking_time: a ConstraintLayout root with an elapsed-time text, a recording
 * icon and a time-remaining text. inflate delegates to bind, which looks the three children up in
 * that order and builds the binding only if all are found. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belletia.muse.R;

public final class LayoutDataTrackingTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView elapsedTimeText;

  @NonNull
  public final ImageView recordingIcon;

  @NonNull
  public final TextView timeRemainingText;

  private LayoutDataTrackingTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView elapsedTimeText, @NonNull ImageView recordingIcon,
      @NonNull TextView timeRemainingText) {
    this.rootView = rootView;
    this.elapsedTimeText = elapsedTimeText;
    this.recordingIcon = recordingIcon;
    this.timeRemainingText = timeRemainingText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDataTrackingTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDataTrackingTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here. A true attachToParent requires a non-null
    // parent for the addView below.
    View root = inflater.inflate(R.layout.layout_data_tracking_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDataTrackingTimeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first. A missing recordingIcon leaves id at R.id.recordingIcon so
    // the message after this block names it, and the timeRemainingText lookup is never made.
    missingId: {
      id = R.id.elapsedTimeText;
      TextView elapsedTimeText = ViewBindings.findChildViewById(rootView, id);
      if (elapsedTimeText == null) {
        break missingId;
      }

      id = R.id.recordingIcon;
      ImageView recordingIcon = ViewBindings.findChildViewById(rootView, id);
      if (recordingIcon == null) {
        break missingId;
      }

      id = R.id.timeRemainingText;
      TextView timeRemainingText = ViewBindings.findChildViewById(rootView, id);
      if (timeRemainingText == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. The root is cast, so a root that is not a
      // ConstraintLayout throws ClassCastException.
      return new LayoutDataTrackingTimeBinding((ConstraintLayout) rootView, elapsedTimeText,
          recordingIcon, timeRemainingText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
