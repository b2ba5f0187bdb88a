/*
 * Holds typed references to the views of the activity_muse_characteristics layout, so callers can
 * skip repeated id lookups. An instance comes from inflate, which builds the view tree and hands
 * its root to bind, or from calling bind directly on a root that already exists. bind looks up
 * each required child by id in a fixed order and builds the object only when every one is found.
 * The first absent id ends the lookups with an exception naming it. All fields are final, so the
 * references never change after construction.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belletia.muse.R;

public final class ActivityMuseCharacteristicsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as the root view. bind casts rootView and passes it as both this
   * field and rootView, so the two are interchangeable.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final Switch enabledSwitch;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds a nested binding built from the view found under R.id.toolbar, not the raw View itself.
   */
  @NonNull
  public final LayoutToolbarHighArcBinding toolbar;

  @NonNull
  public final RelativeLayout viewToolbarBackground;

  private ActivityMuseCharacteristicsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull Switch enabledSwitch,
      @NonNull LinearLayout linearLayout3, @NonNull RecyclerView recyclerView,
      @NonNull LayoutToolbarHighArcBinding toolbar, @NonNull RelativeLayout viewToolbarBackground) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.enabledSwitch = enabledSwitch;
    this.linearLayout3 = linearLayout3;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.viewToolbarBackground = viewToolbarBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMuseCharacteristicsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMuseCharacteristicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root, which is what
    // bind needs; with true it would return the parent. The parent, if given, only supplies layout
    // parameters until the explicit addView below.
    View root = inflater.inflate(R.layout.activity_muse_characteristics, parent, false);
    // Passing true with a null parent fails at addView, so callers that ask to attach must also
    // supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMuseCharacteristicsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported after the break.
    int id;
    missingId: {
      // This cast runs before any child lookup and throws ClassCastException if the layout's root
      // is not a ConstraintLayout.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.enabledSwitch;
      Switch enabledSwitch = ViewBindings.findChildViewById(rootView, id);
      if (enabledSwitch == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after the null check above has passed, so the nested bind always receives an
      // existing view.
      LayoutToolbarHighArcBinding binding_toolbar = LayoutToolbarHighArcBinding.bind(toolbar);

      id = R.id.viewToolbarBackground;
      RelativeLayout viewToolbarBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewToolbarBackground == null) {
        break missingId;
      }

      return new ActivityMuseCharacteristicsBinding((ConstraintLayout) rootView, constraintLayout,
          enabledSwitch, linearLayout3, recyclerView, binding_toolbar, viewToolbarBackground);
    }
    // At this point id holds the first lookup that failed. For example, if enabledSwitch and
    // linearLayout3 are found but recyclerView is not, the message ends with the resource name of
    // R.id.recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
