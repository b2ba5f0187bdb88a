/*
 * Binds the fragment_session_instructions_collection layout, whose LinearLayout root must contain
 * one required LinearLayout, sessionInstructionsCollectionLayoutPackages. The inflate overloads
 * inflate the layout detached, optionally add the root to a parent, and hand it to bind. bind
 * throws a NullPointerException naming the id if that child is absent, and otherwise wraps the
 * root and the child in an immutable instance.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belletia.muse.R;

public final class FragmentSessionInstructionsCollectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout sessionInstructionsCollectionLayoutPackages;

  private FragmentSessionInstructionsCollectionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout sessionInstructionsCollectionLayoutPackages) {
    this.rootView = rootView;
    this.sessionInstructionsCollectionLayoutPackages = sessionInstructionsCollectionLayoutPackages;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSessionInstructionsCollectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSessionInstructionsCollectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that bind gets the layout root; a true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_session_instructions_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSessionInstructionsCollectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.sessionInstructionsCollection_layout_packages;
      LinearLayout sessionInstructionsCollectionLayoutPackages = rootView.findViewById(id);
      if (sessionInstructionsCollectionLayoutPackages == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other class throws
      // ClassCastException here.
      return new FragmentSessionInstructionsCollectionBinding((LinearLayout) rootView,
          sessionInstructionsCollectionLayoutPackages);
    }
    // Reached only when the single lookup returned null, so id still holds
    // R.id.sessionInstructionsCollection_layout_packages.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
