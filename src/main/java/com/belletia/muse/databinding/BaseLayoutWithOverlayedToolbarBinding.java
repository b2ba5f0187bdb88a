/*
 * Gives typed access to the views of a base layout whose root is a FrameLayout: a title TextView,
 * a content FrameLayout for screen content and a CustomToolbar. inflate creates the view tree and
 * passes it to bind, which finds each view by id and fails as soon as one is missing.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belletia.muse.R;
import com.belletia.muse.utils.shared_views.CustomToolbar;

/**
 * After bind succeeds, every public view field is non-null.
 */
public final class BaseLayoutWithOverlayedToolbarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView activityTitleDebugSettings;

  @NonNull
  public final FrameLayout baseContainerContentFrame;

  @NonNull
  public final CustomToolbar toolbar;

  private BaseLayoutWithOverlayedToolbarBinding(@NonNull FrameLayout rootView,
      @NonNull TextView activityTitleDebugSettings,
      @NonNull FrameLayout baseContainerContentFrame, @NonNull CustomToolbar toolbar) {
    this.rootView = rootView;
    this.activityTitleDebugSettings = activityTitleDebugSettings;
    this.baseContainerContentFrame = baseContainerContentFrame;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLayoutWithOverlayedToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with the parent but without attaching gives the root layout params from that parent;
   * addView then attaches it only on request. A null parent with attachToParent true throws
   * NullPointerException.
   */
  @NonNull
  public static BaseLayoutWithOverlayedToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_layout_with_overlayed_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The three lookups run in order, and a break leaves the labeled block with id set to the
   * missing view. The root must be a FrameLayout for the cast to succeed.
   */
  @NonNull
  public static BaseLayoutWithOverlayedToolbarBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.activityTitle_debugSettings;
      TextView activityTitleDebugSettings = ViewBindings.findChildViewById(rootView, id);
      if (activityTitleDebugSettings == null) {
        break missingId;
      }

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

      return new BaseLayoutWithOverlayedToolbarBinding((FrameLayout) rootView,
          activityTitleDebugSettings, baseContainerContentFrame, toolbar);
    }
    // The message names the missing resource, which pins down a layout without the expected child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
