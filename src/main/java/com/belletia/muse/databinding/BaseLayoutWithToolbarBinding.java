/*
 * Wraps a base layout whose LinearLayout root holds a CustomToolbar and a FrameLayout for content,
 * giving typed access to both. inflate inflates R.layout.base_layout_with_toolbar, optionally
 * attaches it, and passes the root to bind. bind looks up the content frame and then the toolbar,
 * and throws naming the first one absent.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belletia.muse.R;
import com.belletia.muse.utils.shared_views.CustomToolbar;

public final class BaseLayoutWithToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under the ID baseContainer_contentFrame, whose spelling differs from this field's name;
   * searching for the field name as an ID will not find it.
   */
  @NonNull
  public final FrameLayout baseContainerContentFrame;

  @NonNull
  public final CustomToolbar toolbar;

  private BaseLayoutWithToolbarBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout baseContainerContentFrame, @NonNull CustomToolbar toolbar) {
    this.rootView = rootView;
    this.baseContainerContentFrame = baseContainerContentFrame;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLayoutWithToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLayoutWithToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params for the LinearLayout root; attaching is left
    // to attachToParent.
    View root = inflater.inflate(R.layout.base_layout_with_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout. The cast happens only after both lookups succeed, so a wrong
   * root type surfaces as ClassCastException rather than as a missing-view error.
   */
  @NonNull
  public static BaseLayoutWithToolbarBinding bind(@NonNull View rootView) {
    // Every required child must exist; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The content frame is checked first, so if both views are absent the error names
      // baseContainer_contentFrame.
      id = R.id.baseContainer_contentFrame;
      FrameLayout baseContainerContentFrame = ViewBindings.findChildViewById(rootView, id);
      if (baseContainerContentFrame == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new BaseLayoutWithToolbarBinding((LinearLayout) rootView, baseContainerContentFrame,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
