/*
 * Binds a layout whose LinearLayout root holds a single FrameLayout content container. inflate
 * loads it, and bind either returns the binding or throws a NullPointerException naming the
 * container's id when the container is absent.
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

import com.belletia.muse.R;

public final class ActivityEssentialContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A container inside the root; as a FrameLayout, it stacks whatever children are added to it.
   */
  @NonNull
  public final FrameLayout activityEssentialContentLayoutContent;

  private ActivityEssentialContentBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout activityEssentialContentLayoutContent) {
    this.rootView = rootView;
    this.activityEssentialContentLayoutContent = activityEssentialContentLayoutContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEssentialContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEssentialContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind receives the layout root, and attaches it by hand only
    // if asked; a true flag with a null parent throws from addView.
    View root = inflater.inflate(R.layout.activity_essential_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEssentialContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.activityEssentialContent_layout_content;
      FrameLayout activityEssentialContentLayoutContent = rootView.findViewById(id);
      if (activityEssentialContentLayoutContent == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding any other root type throws ClassCastException
      // even after the lookup succeeded.
      return new ActivityEssentialContentBinding((LinearLayout) rootView,
          activityEssentialContentLayoutContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
