/*
 * Gives typed references to the views of the region selection layout, so callers do not look views
 * up themselves. Either inflate overload builds the view tree and passes its root to bind. bind
 * finds each required view in a fixed order, wraps the included toolbar in its own binding, and
 * passes everything to the private constructor. Every field is final, so the object stays tied to
 * the one view tree it was bound from; getRoot returns the LinearLayout that bind received.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belletia.muse.R;

import io.github.florent37.shapeofview.shapes.ArcView;

public final class ActivityRegionSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activitySettingsRegionContainerPowerGrid;

  @NonNull
  public final LinearLayout activitySettingsRegionLayoutPowergrid;

  @NonNull
  public final LinearLayout activitySettingsRegionLayoutRegion;

  @NonNull
  public final ArcView arcLayout;

  @NonNull
  public final Button btnSubmitNotchFreq;

  /**
   * Holds a nested binding rather than a view, so the toolbar's children are reached through this
   * object.
   */
  @NonNull
  public final LayoutToolbarHighArcBinding layoutToolbar;

  @NonNull
  public final RelativeLayout viewToolbarBackground;

  /**
   * Private, so the only way to get an instance is bind, which has already checked every argument
   * for null.
   */
  private ActivityRegionSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activitySettingsRegionContainerPowerGrid,
      @NonNull LinearLayout activitySettingsRegionLayoutPowergrid,
      @NonNull LinearLayout activitySettingsRegionLayoutRegion, @NonNull ArcView arcLayout,
      @NonNull Button btnSubmitNotchFreq, @NonNull LayoutToolbarHighArcBinding layoutToolbar,
      @NonNull RelativeLayout viewToolbarBackground) {
    this.rootView = rootView;
    this.activitySettingsRegionContainerPowerGrid = activitySettingsRegionContainerPowerGrid;
    this.activitySettingsRegionLayoutPowergrid = activitySettingsRegionLayoutPowergrid;
    this.activitySettingsRegionLayoutRegion = activitySettingsRegionLayoutRegion;
    this.arcLayout = arcLayout;
    this.btnSubmitNotchFreq = btnSubmitNotchFreq;
    this.layoutToolbar = layoutToolbar;
    this.viewToolbarBackground = viewToolbarBackground;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegionSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout parameters from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegionSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching is always false, so the root is
    // added below at most once, and bind always gets the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_region_selection, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegionSelectionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with id naming that view.
    int id;
    // Lookups run in field order and stop at the first absent view, so only that view is reported
    // even when later ones are also missing.
    missingId: {
      id = R.id.activitySettingsRegion_container_powerGrid;
      // findChildViewById is generic and is cast to the declared type. A view with the right id
      // but another class throws ClassCastException here instead of breaking out.
      LinearLayout activitySettingsRegionContainerPowerGrid = ViewBindings.findChildViewById(rootView, id);
      if (activitySettingsRegionContainerPowerGrid == null) {
        break missingId;
      }

      id = R.id.activitySettingsRegion_layout_powergrid;
      LinearLayout activitySettingsRegionLayoutPowergrid = ViewBindings.findChildViewById(rootView, id);
      if (activitySettingsRegionLayoutPowergrid == null) {
        break missingId;
      }

      id = R.id.activitySettingsRegion_layout_region;
      LinearLayout activitySettingsRegionLayoutRegion = ViewBindings.findChildViewById(rootView, id);
      if (activitySettingsRegionLayoutRegion == null) {
        break missingId;
      }

      id = R.id.arcLayout;
      ArcView arcLayout = ViewBindings.findChildViewById(rootView, id);
      if (arcLayout == null) {
        break missingId;
      }

      id = R.id.btnSubmitNotchFreq;
      Button btnSubmitNotchFreq = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitNotchFreq == null) {
        break missingId;
      }

      id = R.id.layoutToolbar;
      // The include is fetched as a plain View first. It is then wrapped before
      // viewToolbarBackground is checked.
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      LayoutToolbarHighArcBinding binding_layoutToolbar = LayoutToolbarHighArcBinding.bind(layoutToolbar);

      id = R.id.viewToolbarBackground;
      RelativeLayout viewToolbarBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewToolbarBackground == null) {
        break missingId;
      }

      // This cast assumes the layout's root is a LinearLayout. Any other root type fails here with
      // ClassCastException, not with the missing-view error.
      return new ActivityRegionSelectionBinding((LinearLayout) rootView,
          activitySettingsRegionContainerPowerGrid, activitySettingsRegionLayoutPowergrid,
          activitySettingsRegionLayoutRegion, arcLayout, btnSubmitNotchFreq,
          binding_layoutToolbar, viewToolbarBackground);
    }
    // Example: if btnSubmitNotchFreq is absent, id still holds R.id.btnSubmitNotchFreq.
    // getResourceName turns it into a "package:id/btnSubmitNotchFreq" string, and the exception
    // message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
