/*
 * Binds the fifteen child views of R.layout.layout_hsi_headband to final fields: a battery layout
 * and fourteen image views under a PercentRelativeLayout root. Either inflate method builds the
 * tree without attaching it through the inflater and passes the root to bind. bind looks each view
 * up in a fixed order and builds the binding through the private constructor only when all are
 * present. The fields are set once and never change, so every binding returned holds non-null
 * references to views in one tree.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.viewbinding.ViewBinding;

import com.belletia.muse.R;
import com.belletia.muse.session.hsi.BatteryLayout;

public final class LayoutHsiHeadbandBinding implements ViewBinding {
  @NonNull
  private final PercentRelativeLayout rootView;

  @NonNull
  public final BatteryLayout batteryLayout;

  @NonNull
  public final ImageView hsiBlackFill;

  @NonNull
  public final ImageView hsiBlackStroke;

  @NonNull
  public final ImageView hsiConnecting;

  @NonNull
  public final ImageView hsiErrorBG;

  @NonNull
  public final ImageView hsiGreenFill;

  @NonNull
  public final ImageView hsiGreenStroke;

  @NonNull
  public final ImageView hsiGreyBG;

  @NonNull
  public final ImageView hsiOrangeFill;

  @NonNull
  public final ImageView hsiOrangeStroke;

  @NonNull
  public final ImageView hsiPinkFill;

  @NonNull
  public final ImageView hsiPinkStroke;

  @NonNull
  public final ImageView hsiPurpleFill;

  @NonNull
  public final ImageView hsiPurpleStroke;

  @NonNull
  public final ImageView hsiRedBG;

  /**
   * Private and reached only from bind. Every argument is a view already found under rootView, so
   * all fields share one hierarchy.
   */
  private LayoutHsiHeadbandBinding(@NonNull PercentRelativeLayout rootView,
      @NonNull BatteryLayout batteryLayout, @NonNull ImageView hsiBlackFill,
      @NonNull ImageView hsiBlackStroke, @NonNull ImageView hsiConnecting,
      @NonNull ImageView hsiErrorBG, @NonNull ImageView hsiGreenFill,
      @NonNull ImageView hsiGreenStroke, @NonNull ImageView hsiGreyBG,
      @NonNull ImageView hsiOrangeFill, @NonNull ImageView hsiOrangeStroke,
      @NonNull ImageView hsiPinkFill, @NonNull ImageView hsiPinkStroke,
      @NonNull ImageView hsiPurpleFill, @NonNull ImageView hsiPurpleStroke,
      @NonNull ImageView hsiRedBG) {
    this.rootView = rootView;
    this.batteryLayout = batteryLayout;
    this.hsiBlackFill = hsiBlackFill;
    this.hsiBlackStroke = hsiBlackStroke;
    this.hsiConnecting = hsiConnecting;
    this.hsiErrorBG = hsiErrorBG;
    this.hsiGreenFill = hsiGreenFill;
    this.hsiGreenStroke = hsiGreenStroke;
    this.hsiGreyBG = hsiGreyBG;
    this.hsiOrangeFill = hsiOrangeFill;
    this.hsiOrangeStroke = hsiOrangeStroke;
    this.hsiPinkFill = hsiPinkFill;
    this.hsiPinkStroke = hsiPinkStroke;
    this.hsiPurpleFill = hsiPurpleFill;
    this.hsiPurpleStroke = hsiPurpleStroke;
    this.hsiRedBG = hsiRedBG;
  }

  @Override
  @NonNull
  public PercentRelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent. The returned root has no layout params from a container
   * and is not attached.
   */
  @NonNull
  public static LayoutHsiHeadbandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHsiHeadbandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that inflate returns the layout root rather than the
    // parent, keeping the type bind expects. Attaching, when asked for, is done by hand below.
    View root = inflater.inflate(R.layout.layout_hsi_headband, parent, false);
    // attachToParent true with a null parent fails at addView, so callers that attach must supply
    // a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHsiHeadbandBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each failed findViewById breaks to the throw after this block, with id still holding the ID
    // just tried. Lookups after the failing one never run.
    missingId: {
      // The lookup order sets which view is reported first: battery layout, then the black,
      // connecting, error, green, grey, orange, pink, purple and red views in this sequence.
      id = R.id.batteryLayout;
      BatteryLayout batteryLayout = rootView.findViewById(id);
      if (batteryLayout == null) {
        break missingId;
      }

      id = R.id.hsi_blackFill;
      ImageView hsiBlackFill = rootView.findViewById(id);
      if (hsiBlackFill == null) {
        break missingId;
      }

      id = R.id.hsi_blackStroke;
      ImageView hsiBlackStroke = rootView.findViewById(id);
      if (hsiBlackStroke == null) {
        break missingId;
      }

      id = R.id.hsi_connecting;
      ImageView hsiConnecting = rootView.findViewById(id);
      if (hsiConnecting == null) {
        break missingId;
      }

      id = R.id.hsi_errorBG;
      ImageView hsiErrorBG = rootView.findViewById(id);
      if (hsiErrorBG == null) {
        break missingId;
      }

      id = R.id.hsi_greenFill;
      ImageView hsiGreenFill = rootView.findViewById(id);
      if (hsiGreenFill == null) {
        break missingId;
      }

      id = R.id.hsi_greenStroke;
      ImageView hsiGreenStroke = rootView.findViewById(id);
      if (hsiGreenStroke == null) {
        break missingId;
      }

      id = R.id.hsi_greyBG;
      ImageView hsiGreyBG = rootView.findViewById(id);
      if (hsiGreyBG == null) {
        break missingId;
      }

      id = R.id.hsi_orangeFill;
      ImageView hsiOrangeFill = rootView.findViewById(id);
      if (hsiOrangeFill == null) {
        break missingId;
      }

      id = R.id.hsi_orangeStroke;
      ImageView hsiOrangeStroke = rootView.findViewById(id);
      if (hsiOrangeStroke == null) {
        break missingId;
      }

      id = R.id.hsi_pinkFill;
      ImageView hsiPinkFill = rootView.findViewById(id);
      if (hsiPinkFill == null) {
        break missingId;
      }

      id = R.id.hsi_pinkStroke;
      ImageView hsiPinkStroke = rootView.findViewById(id);
      if (hsiPinkStroke == null) {
        break missingId;
      }

      id = R.id.hsi_purpleFill;
      ImageView hsiPurpleFill = rootView.findViewById(id);
      if (hsiPurpleFill == null) {
        break missingId;
      }

      id = R.id.hsi_purpleStroke;
      ImageView hsiPurpleStroke = rootView.findViewById(id);
      if (hsiPurpleStroke == null) {
        break missingId;
      }

      id = R.id.hsi_redBG;
      ImageView hsiRedBG = rootView.findViewById(id);
      if (hsiRedBG == null) {
        break missingId;
      }

      // All fifteen lookups succeeded. The root cast throws ClassCastException if the layout's
      // root is not a PercentRelativeLayout.
      return new LayoutHsiHeadbandBinding((PercentRelativeLayout) rootView, batteryLayout,
          hsiBlackFill, hsiBlackStroke, hsiConnecting, hsiErrorBG, hsiGreenFill, hsiGreenStroke,
          hsiGreyBG, hsiOrangeFill, hsiOrangeStroke, hsiPinkFill, hsiPinkStroke, hsiPurpleFill,
          hsiPurpleStroke, hsiRedBG);
    }
    // Example: if hsi_connecting is absent, the first three lookups pass, id is
    // R.id.hsi_connecting, and the message names that resource. Any later views that are also
    // missing go unreported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
