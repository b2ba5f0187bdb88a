/*
 * Gives typed access to the views of the toolbar layout, so callers never look them up by id
 * themselves. Both inflate overloads build the tree from R.layout.layout_toolbar and hand its root
 * to bind. bind resolves six child views in a fixed order and stops at the first one that is
 * absent. It calls the private constructor only when every view was found. The resulting object
 * holds only final references to that one tree.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belletia.muse.R;
import com.belletia.muse.utils.shared_views.ProximaNovaTextView;

public final class LayoutToolbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout leftActionFL;

  @NonNull
  public final ImageView leftActionIV;

  @NonNull
  public final FrameLayout rightActionFL;

  @NonNull
  public final ImageView rightActionIV;

  @NonNull
  public final ProximaNovaTextView rightActionTV;

  @NonNull
  public final ProximaNovaTextView tvToolbarTitle;

  private LayoutToolbarBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout leftActionFL,
      @NonNull ImageView leftActionIV, @NonNull FrameLayout rightActionFL,
      @NonNull ImageView rightActionIV, @NonNull ProximaNovaTextView rightActionTV,
      @NonNull ProximaNovaTextView tvToolbarTitle) {
    this.rootView = rootView;
    this.leftActionFL = leftActionFL;
    this.leftActionIV = leftActionIV;
    this.rightActionFL = rightActionFL;
    this.rightActionIV = rightActionIV;
    this.rightActionTV = rightActionTV;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent to build layout params from, so the root's
    // layout_* attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root for that parent while attachment
    // is left to the explicit addView below. A true attachToParent therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The id is stored before each lookup so that, on a break, it names the absent view. For
      // example, if both left views exist but rightActionFL does not, the error names
      // rightActionFL.
      id = R.id.leftActionFL;
      // The result is assigned to a FrameLayout, so a view with this id but of another class fails
      // with ClassCastException here.
      FrameLayout leftActionFL = ViewBindings.findChildViewById(rootView, id);
      if (leftActionFL == null) {
        break missingId;
      }

      id = R.id.leftActionIV;
      ImageView leftActionIV = ViewBindings.findChildViewById(rootView, id);
      if (leftActionIV == null) {
        break missingId;
      }

      id = R.id.rightActionFL;
      FrameLayout rightActionFL = ViewBindings.findChildViewById(rootView, id);
      if (rightActionFL == null) {
        break missingId;
      }

      id = R.id.rightActionIV;
      ImageView rightActionIV = ViewBindings.findChildViewById(rootView, id);
      if (rightActionIV == null) {
        break missingId;
      }

      id = R.id.rightActionTV;
      ProximaNovaTextView rightActionTV = ViewBindings.findChildViewById(rootView, id);
      if (rightActionTV == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      ProximaNovaTextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout. Any other root type fails at this cast, even
      // after all six children were found.
      return new LayoutToolbarBinding((RelativeLayout) rootView, leftActionFL, leftActionIV,
          rightActionFL, rightActionIV, rightActionTV, tvToolbarTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception
    // message shows the layout's id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
