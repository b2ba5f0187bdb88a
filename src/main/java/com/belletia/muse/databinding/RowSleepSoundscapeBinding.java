/*
 * Wraps the row_sleep_soundscape layout: a ContentLoaderView, a thumbnail ImageView and a title
 * text view inside a ConstraintLayout root. inflate builds the tree unattached, optionally adds it
 * to a parent, and calls bind. bind looks up the three ids in order and throws with the name of
 * the first one missing. Unlike the settings rows, no field aliases the root.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belletia.muse.R;
import com.belletia.muse.utils.shared_views.ContentLoaderView;
import com.belletia.muse.utils.shared_views.ProximaNovaTextView;

public final class RowSleepSoundscapeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ContentLoaderView contentLoader;

  @NonNull
  public final ImageView ivSoundscapeThumbnail;

  @NonNull
  public final ProximaNovaTextView tvChoiceTitle;

  private RowSleepSoundscapeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContentLoaderView contentLoader, @NonNull ImageView ivSoundscapeThumbnail,
      @NonNull ProximaNovaTextView tvChoiceTitle) {
    this.rootView = rootView;
    this.contentLoader = contentLoader;
    this.ivSoundscapeThumbnail = ivSoundscapeThumbnail;
    this.tvChoiceTitle = tvChoiceTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSleepSoundscapeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSleepSoundscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return this layout's root rather than the parent, which bind needs
    // because it casts that root.
    View root = inflater.inflate(R.layout.row_sleep_soundscape, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSleepSoundscapeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup records its id before it searches, so the break leaves the missing view's id in
    // id.
    missingId: {
      id = R.id.contentLoader;
      ContentLoaderView contentLoader = rootView.findViewById(id);
      if (contentLoader == null) {
        break missingId;
      }

      id = R.id.ivSoundscapeThumbnail;
      ImageView ivSoundscapeThumbnail = rootView.findViewById(id);
      if (ivSoundscapeThumbnail == null) {
        break missingId;
      }

      id = R.id.tvChoiceTitle;
      ProximaNovaTextView tvChoiceTitle = rootView.findViewById(id);
      if (tvChoiceTitle == null) {
        break missingId;
      }

      // The root is cast only here, after all three lookups, so a missing child is reported before
      // a root of the wrong type would cause a ClassCastException.
      return new RowSleepSoundscapeBinding((ConstraintLayout) rootView, contentLoader,
          ivSoundscapeThumbnail, tvChoiceTitle);
    }
    // The message carries the resource name rather than the integer id, for example the name for
    // R.id.ivSoundscapeThumbnail if that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
