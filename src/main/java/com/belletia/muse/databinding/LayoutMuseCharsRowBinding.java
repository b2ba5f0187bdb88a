/*
 * Binds a row layout of an image and a text view under a LinearLayout root. Inflating creates the
 * tree, and bind looks up both children in order. bind returns a binding whose two fields are
 * always set, or throws with the id of the first child that is absent.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belletia.muse.R;

public final class LayoutMuseCharsRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textViewSessionsSpaceLimit;

  private LayoutMuseCharsRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull TextView textViewSessionsSpaceLimit) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.textViewSessionsSpaceLimit = textViewSessionsSpaceLimit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMuseCharsRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater drops the root's layout_ attributes, and the row is returned
    // detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMuseCharsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. When attachToParent is true it must be non-null, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_muse_chars_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMuseCharsRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imageView;
      // If imageView is missing, the second lookup never runs, so a layout lacking both views
      // reports only imageView.
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textViewSessionsSpaceLimit;
      TextView textViewSessionsSpaceLimit = ViewBindings.findChildViewById(rootView, id);
      if (textViewSessionsSpaceLimit == null) {
        break missingId;
      }

      // Throws ClassCastException when the row's root element is not a LinearLayout.
      return new LayoutMuseCharsRowBinding((LinearLayout) rootView, imageView,
          textViewSessionsSpaceLimit);
    }
    // The name in the message takes the form com.belletia.muse:id/imageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
