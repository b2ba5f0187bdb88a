/*
 * Binds the my_library_empty_recents layout, whose only required child is one title text under a
 * ConstraintLayout root. inflate creates the tree and hands its root to bind. bind checks for that
 * single child and throws a NullPointerException with its resource name if it is absent.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belletia.muse.R;
import com.belletia.muse.utils.shared_views.MuseoTextView;

public final class MyLibraryEmptyRecentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MuseoTextView emptyRecentsTitleText;

  private MyLibraryEmptyRecentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MuseoTextView emptyRecentsTitleText) {
    this.rootView = rootView;
    this.emptyRecentsTitleText = emptyRecentsTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyLibraryEmptyRecentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyLibraryEmptyRecentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so the layout's own root reaches bind, then
    // attaches by hand if asked. Passing true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.my_library_empty_recents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyLibraryEmptyRecentsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so one error path can report it.
    int id;
    // With a single lookup, the failure path can only ever report emptyRecentsTitleText.
    missingId: {
      id = R.id.emptyRecentsTitleText;
      MuseoTextView emptyRecentsTitleText = ViewBindings.findChildViewById(rootView, id);
      if (emptyRecentsTitleText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new MyLibraryEmptyRecentsBinding((ConstraintLayout) rootView, emptyRecentsTitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
