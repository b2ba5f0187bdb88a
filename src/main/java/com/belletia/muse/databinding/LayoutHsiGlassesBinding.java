/*
 * Gives typed access to the views of R.layout.layout_hsi_glasses. inflate builds the tree, bind
 * finds the battery layout and six image views under the RelativeLayout root, and the private
 * constructor stores them in final fields. Calls run inflate, then bind, then the constructor, and
 * bind can also be used alone on a tree inflated elsewhere. A missing view ends in an exception
 * naming it, so a binding is never returned with a null field.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belletia.muse.R;
import com.belletia.muse.session.hsi.BatteryLayout;

public final class LayoutHsiGlassesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BatteryLayout batteryLayout;

  @NonNull
  public final ImageView hsiBlueFill;

  @NonNull
  public final ImageView hsiGreenFill;

  @NonNull
  public final ImageView hsiGreyBG;

  @NonNull
  public final ImageView hsiOrangeFill;

  @NonNull
  public final ImageView hsiRedFill;

  @NonNull
  public final ImageView hsiTurquoiseFill;

  /**
   * Only bind calls this, after every view has been found.
   */
  private LayoutHsiGlassesBinding(@NonNull RelativeLayout rootView,
      @NonNull BatteryLayout batteryLayout, @NonNull ImageView hsiBlueFill,
      @NonNull ImageView hsiGreenFill, @NonNull ImageView hsiGreyBG,
      @NonNull ImageView hsiOrangeFill, @NonNull ImageView hsiRedFill,
      @NonNull ImageView hsiTurquoiseFill) {
    this.rootView = rootView;
    this.batteryLayout = batteryLayout;
    this.hsiBlueFill = hsiBlueFill;
    this.hsiGreenFill = hsiGreenFill;
    this.hsiGreyBG = hsiGreyBG;
    this.hsiOrangeFill = hsiOrangeFill;
    this.hsiRedFill = hsiRedFill;
    this.hsiTurquoiseFill = hsiTurquoiseFill;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHsiGlassesBinding inflate(@NonNull LayoutInflater inflater) {
    // Behaves like the three-argument form with no parent and no attachment. The caller adds
    // getRoot() to the hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHsiGlassesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the layout's own root for bind. The parent,
    // when given, only supplies layout params.
    View root = inflater.inflate(R.layout.layout_hsi_glasses, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHsiGlassesBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Any failed lookup breaks out to the throw, leaving id set to the view that was not found.
    missingId: {
      id = R.id.batteryLayout;
      BatteryLayout batteryLayout = rootView.findViewById(id);
      if (batteryLayout == null) {
        break missingId;
      }

      id = R.id.hsi_blueFill;
      ImageView hsiBlueFill = rootView.findViewById(id);
      if (hsiBlueFill == null) {
        break missingId;
      }

      id = R.id.hsi_greenFill;
      ImageView hsiGreenFill = rootView.findViewById(id);
      if (hsiGreenFill == null) {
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

      id = R.id.hsi_redFill;
      ImageView hsiRedFill = rootView.findViewById(id);
      if (hsiRedFill == null) {
        break missingId;
      }

      id = R.id.hsi_turquoiseFill;
      ImageView hsiTurquoiseFill = rootView.findViewById(id);
      if (hsiTurquoiseFill == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a RelativeLayout.
      return new LayoutHsiGlassesBinding((RelativeLayout) rootView, batteryLayout, hsiBlueFill,
          hsiGreenFill, hsiGreyBG, hsiOrangeFill, hsiRedFill, hsiTurquoiseFill);
    }
    // For instance, if hsi_redFill is missing after five successful lookups, the message carries
    // the resource name for R.id.hsi_redFill.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
