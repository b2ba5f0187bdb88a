/*
 * Inflates or wraps layout_chart_zooming and exposes its ConstraintLayout root and one required
 * ImageView child. Each inflate path routes through bind, which looks the child up by id under the
 * root. It then either builds the binding or throws a NullPointerException naming the missing id.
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

public final class LayoutChartZoomingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView zoomInImage;

  private LayoutChartZoomingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView zoomInImage) {
    this.rootView = rootView;
    this.zoomInImage = zoomInImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChartZoomingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChartZoomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so the parent only supplies layout params. A true attachToParent then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_chart_zooming, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChartZoomingBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the return. Control reaches the throw with id still
    // set to the lookup that failed, and getResourceName turns that int into a readable name for
    // the message.
    missingId: {
      id = R.id.zoomInImage;
      ImageView zoomInImage = ViewBindings.findChildViewById(rootView, id);
      if (zoomInImage == null) {
        break missingId;
      }

      return new LayoutChartZoomingBinding((ConstraintLayout) rootView, zoomInImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
