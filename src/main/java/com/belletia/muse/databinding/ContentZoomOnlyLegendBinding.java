/*
 * Binds the content_zoom_only_legend layout, whose ConstraintLayout root contains a single
 * included chart-zooming layout. bind finds that include by id and wraps it in its own binding,
 * and that nested binding is the only field apart from the root.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belletia.muse.R;

public final class ContentZoomOnlyLegendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The nested binding for the included zooming layout; its inner views are reached through it.
   */
  @NonNull
  public final LayoutChartZoomingBinding zoomingView;

  private ContentZoomOnlyLegendBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutChartZoomingBinding zoomingView) {
    this.rootView = rootView;
    this.zoomingView = zoomingView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentZoomOnlyLegendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentZoomOnlyLegendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params; adding to it is controlled by
    // attachToParent, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.content_zoom_only_legend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentZoomOnlyLegendBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.zoomingView;
      // The include's root is fetched as a plain View and then passed to
      // LayoutChartZoomingBinding.bind to resolve that layout's own children; an exception thrown
      // there propagates out of this method.
      View zoomingView = ViewBindings.findChildViewById(rootView, id);
      if (zoomingView == null) {
        break missingId;
      }
      LayoutChartZoomingBinding binding_zoomingView = LayoutChartZoomingBinding.bind(zoomingView);

      return new ContentZoomOnlyLegendBinding((ConstraintLayout) rootView, binding_zoomingView);
    }
    // Only R.id.zoomingView can be reported here, since it is the single lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
