/*
 * Gives typed access to the views of the high-arc toolbar layout, whose root is a
 * ConstraintLayout. Inflation from R.layout.layout_toolbar_high_arc always ends in bind. bind
 * looks up five children in order and builds the binding only if each one exists. Otherwise it
 * throws, naming the first id it failed to find. Each instance holds final references into exactly
 * one view tree.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belletia.muse.R;

public final class LayoutToolbarHighArcBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier rightButtonBarrier;

  @NonNull
  public final TextView rightTextButton;

  @NonNull
  public final ImageButton toolbarActionLeft;

  @NonNull
  public final ImageButton toolbarActionRight;

  @NonNull
  public final TextView tvToolbarTitle;

  private LayoutToolbarHighArcBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier rightButtonBarrier, @NonNull TextView rightTextButton,
      @NonNull ImageButton toolbarActionLeft, @NonNull ImageButton toolbarActionRight,
      @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.rightButtonBarrier = rightButtonBarrier;
    this.rightTextButton = rightTextButton;
    this.toolbarActionLeft = toolbarActionLeft;
    this.toolbarActionRight = toolbarActionRight;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarHighArcBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller adds the root to a container
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarHighArcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params. The actual attach happens in the
    // next step, and only when asked.
    View root = inflater.inflate(R.layout.layout_toolbar_high_arc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarHighArcBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each id is assigned before its lookup, so a break leaves id on the missing view. With the
      // barrier and text button present but toolbarActionLeft absent, the message names
      // toolbarActionLeft.
      id = R.id.rightButtonBarrier;
      Barrier rightButtonBarrier = ViewBindings.findChildViewById(rootView, id);
      if (rightButtonBarrier == null) {
        break missingId;
      }

      id = R.id.rightTextButton;
      TextView rightTextButton = ViewBindings.findChildViewById(rootView, id);
      if (rightTextButton == null) {
        break missingId;
      }

      id = R.id.toolbarActionLeft;
      // A view found under this id must be an ImageButton, or the assignment throws
      // ClassCastException.
      ImageButton toolbarActionLeft = ViewBindings.findChildViewById(rootView, id);
      if (toolbarActionLeft == null) {
        break missingId;
      }

      id = R.id.toolbarActionRight;
      ImageButton toolbarActionRight = ViewBindings.findChildViewById(rootView, id);
      if (toolbarActionRight == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout.
      return new LayoutToolbarHighArcBinding((ConstraintLayout) rootView, rightButtonBarrier,
          rightTextButton, toolbarActionLeft, toolbarActionRight, tvToolbarTitle);
    }
    // The exception carries the readable resource name of the first missing view, and no partial
    // binding is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
