/*
 * Keeps references to the five id-bearing children of the popover_no_muse_required layout, whose
 * root must be a FrameLayout. inflate turns the layout resource into views and passes the root to
 * bind. bind finds each child by id in a fixed order and builds the instance only if all five are
 * present. Otherwise it throws a NullPointerException naming the first absent id.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belletia.muse.R;
import com.belletia.muse.utils.shared_views.MuseoTextView;
import com.belletia.proximanova.ProximaNovaTextView;

import io.github.florent37.shapeofview.shapes.ArcView;

public final class PopoverNoMuseRequiredBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ArcView arcLayout;

  @NonNull
  public final Button btnNoMuseRequired;

  @NonNull
  public final MuseoTextView tvNoMuseRequiredHeader;

  @NonNull
  public final ProximaNovaTextView tvNoMuseRequiredText;

  @NonNull
  public final RelativeLayout viewToolbarBackground;

  private PopoverNoMuseRequiredBinding(@NonNull FrameLayout rootView, @NonNull ArcView arcLayout,
      @NonNull Button btnNoMuseRequired, @NonNull MuseoTextView tvNoMuseRequiredHeader,
      @NonNull ProximaNovaTextView tvNoMuseRequiredText,
      @NonNull RelativeLayout viewToolbarBackground) {
    this.rootView = rootView;
    this.arcLayout = arcLayout;
    this.btnNoMuseRequired = btnNoMuseRequired;
    this.tvNoMuseRequiredHeader = tvNoMuseRequiredHeader;
    this.tvNoMuseRequiredText = tvNoMuseRequiredText;
    this.viewToolbarBackground = viewToolbarBackground;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopoverNoMuseRequiredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopoverNoMuseRequiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent is used only for LayoutParams. Attaching is done by addView afterwards, so
    // the binding's root is this layout's root, not the parent. A true flag with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.popover_no_muse_required, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopoverNoMuseRequiredBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // The search covers the root's descendants, so these views may sit at any depth. If
      // arcLayout is absent, id still holds R.id.arcLayout at the break and none of the other four
      // views is looked up.
      id = R.id.arcLayout;
      ArcView arcLayout = ViewBindings.findChildViewById(rootView, id);
      if (arcLayout == null) {
        break missingId;
      }

      id = R.id.btnNoMuseRequired;
      Button btnNoMuseRequired = ViewBindings.findChildViewById(rootView, id);
      if (btnNoMuseRequired == null) {
        break missingId;
      }

      id = R.id.tvNoMuseRequiredHeader;
      MuseoTextView tvNoMuseRequiredHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvNoMuseRequiredHeader == null) {
        break missingId;
      }

      id = R.id.tvNoMuseRequiredText;
      ProximaNovaTextView tvNoMuseRequiredText = ViewBindings.findChildViewById(rootView, id);
      if (tvNoMuseRequiredText == null) {
        break missingId;
      }

      id = R.id.viewToolbarBackground;
      RelativeLayout viewToolbarBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewToolbarBackground == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all five lookups succeed, so a wrong root class shows
      // up as ClassCastException, not as a missing-view error.
      return new PopoverNoMuseRequiredBinding((FrameLayout) rootView, arcLayout, btnNoMuseRequired,
          tvNoMuseRequiredHeader, tvNoMuseRequiredText, viewToolbarBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
