/*
 * Gives typed access to a library button layout with a ConstraintLayout root and two
 * ProximaNovaTextView children named selectedTextView and unselectedTextView. inflate creates the
 * tree and calls bind, which checks both children and throws with the name of the first missing
 * id.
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
import com.belletia.muse.utils.shared_views.ProximaNovaTextView;

public final class ViewMyLibraryButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both text views are held at once. This class sets no visibility, so which one shows is left to
   * the caller.
   */
  @NonNull
  public final ProximaNovaTextView selectedTextView;

  @NonNull
  public final ProximaNovaTextView unselectedTextView;

  private ViewMyLibraryButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProximaNovaTextView selectedTextView,
      @NonNull ProximaNovaTextView unselectedTextView) {
    this.rootView = rootView;
    this.selectedTextView = selectedTextView;
    this.unselectedTextView = unselectedTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMyLibraryButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMyLibraryButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_my_library_button, parent, false);
    // The root is added before bind runs. If a lookup then fails, the root stays attached to the
    // parent even though an exception is thrown.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMyLibraryButtonBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.selectedTextView;
      ProximaNovaTextView selectedTextView = ViewBindings.findChildViewById(rootView, id);
      if (selectedTextView == null) {
        break missingId;
      }

      id = R.id.unselectedTextView;
      ProximaNovaTextView unselectedTextView = ViewBindings.findChildViewById(rootView, id);
      if (unselectedTextView == null) {
        break missingId;
      }

      // If selectedTextView is missing, unselectedTextView is never looked up, because the break
      // leaves the block at once.
      return new ViewMyLibraryButtonBinding((ConstraintLayout) rootView, selectedTextView,
          unselectedTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
