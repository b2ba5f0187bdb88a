/*
 * Wraps the tab_museo_title layout, whose root is a single MuseoTextView with no children to look
 * up. inflate creates the view unattached, optionally adds it to a parent, and passes it to bind.
 * bind only casts the root, so the binding's one field and getRoot are the same view, and it
 * cannot fail with a missing-view error.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belletia.muse.R;
import com.belletia.muse.utils.shared_views.MuseoTextView;

public final class TabMuseoTitleBinding implements ViewBinding {
  @NonNull
  private final MuseoTextView rootView;

  /**
   * Not a descendant: bind assigns the root view itself here, so writing to this field and to
   * getRoot() affects one view.
   */
  @NonNull
  public final MuseoTextView tvMeditationModeIntroHeader;

  private TabMuseoTitleBinding(@NonNull MuseoTextView rootView,
      @NonNull MuseoTextView tvMeditationModeIntroHeader) {
    this.rootView = rootView;
    this.tvMeditationModeIntroHeader = tvMeditationModeIntroHeader;
  }

  @Override
  @NonNull
  public MuseoTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TabMuseoTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabMuseoTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the MuseoTextView itself rather than the parent, which bind relies on when it
    // casts the root.
    View root = inflater.inflate(R.layout.tab_museo_title, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabMuseoTitleBinding bind(@NonNull View rootView) {
    // With no children to search, this explicit check takes the place of the id-lookup path; the
    // message is the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A cast, not a lookup: a root of another class throws ClassCastException here.
    MuseoTextView tvMeditationModeIntroHeader = (MuseoTextView) rootView;

    // Both arguments are the same object, so the binding holds one view under two names.
    return new TabMuseoTitleBinding((MuseoTextView) rootView, tvMeditationModeIntroHeader);
  }
}
