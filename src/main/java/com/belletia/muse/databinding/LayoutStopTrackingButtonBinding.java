/*
 * Holds typed references to the ConstraintLayout root of R.layout.layout_stop_tracking_button and
 * its two children, an ImageView and a MuseoTextView. The inflate overloads build the tree and
 * pass it to bind, which finds both children by id and throws, naming any that is absent.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belletia.muse.R;
import com.belletia.muse.utils.shared_views.MuseoTextView;

public final class LayoutStopTrackingButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView stopIcon;

  @NonNull
  public final MuseoTextView stopTracking;

  private LayoutStopTrackingButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView stopIcon, @NonNull MuseoTextView stopTracking) {
    this.rootView = rootView;
    this.stopIcon = stopIcon;
    this.stopTracking = stopTracking;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStopTrackingButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStopTrackingButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the layout root is returned; attachToParent true needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.layout_stop_tracking_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStopTrackingButtonBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks here with id still holding the id searched for, which the code after
    // the block reports.
    missingId: {
      id = R.id.stopIcon;
      ImageView stopIcon = ViewBindings.findChildViewById(rootView, id);
      if (stopIcon == null) {
        break missingId;
      }

      id = R.id.stopTracking;
      MuseoTextView stopTracking = ViewBindings.findChildViewById(rootView, id);
      if (stopTracking == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a wrong root type shows up as
      // ClassCastException only when both children exist.
      return new LayoutStopTrackingButtonBinding((ConstraintLayout) rootView, stopIcon,
          stopTracking);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
