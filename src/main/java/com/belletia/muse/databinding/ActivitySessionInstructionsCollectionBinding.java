/*
 * Wraps the activity_session_instructions_collection layout: a LinearLayout root with one
 * FrameLayout under the activitySessionInstructionsCollection_layout_content id. inflate builds
 * the tree and passes the root to bind. bind finds that FrameLayout, throws a NullPointerException
 * naming the id if it is absent, and otherwise returns a binding holding the root and the frame.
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

public final class ActivitySessionInstructionsCollectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child exposed; the binding does not add anything to it, so its content is placed
   * there by the caller.
   */
  @NonNull
  public final FrameLayout activitySessionInstructionsCollectionLayoutContent;

  private ActivitySessionInstructionsCollectionBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout activitySessionInstructionsCollectionLayoutContent) {
    this.rootView = rootView;
    this.activitySessionInstructionsCollectionLayoutContent = activitySessionInstructionsCollectionLayoutContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySessionInstructionsCollectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySessionInstructionsCollectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root parent's layout params without
    // attaching it yet.
    View root = inflater.inflate(R.layout.activity_session_instructions_collection, parent, false);
    // A true flag with a null parent makes addView throw. The root is attached before bind, so a
    // failed lookup leaves it inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySessionInstructionsCollectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before the lookup, so after a break it still holds
    // R.id.activitySessionInstructionsCollection_layout_content for the message.
    missingId: {
      id = R.id.activitySessionInstructionsCollection_layout_content;
      FrameLayout activitySessionInstructionsCollectionLayoutContent = rootView.findViewById(id);
      if (activitySessionInstructionsCollectionLayoutContent == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after the child is found; a root of another class
      // throws a ClassCastException here.
      return new ActivitySessionInstructionsCollectionBinding((LinearLayout) rootView,
          activitySessionInstructionsCollectionLayoutContent);
    }
    // getResourceName gives the id in package:type/entry form, so the message ends in
    // id/activitySessionInstructionsCollection_layout_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
