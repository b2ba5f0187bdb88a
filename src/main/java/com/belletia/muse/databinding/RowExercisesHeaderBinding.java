/*
 * Binds the row_exercises_header layout, a LinearLayout root holding two ProximaNovaTextView
 * children, meditationWithMuseTitle and meditationWithMuseDescription. The inflate overloads
 * inflate the layout and pass its root to bind. bind looks up both children by ID and either
 * returns the holder or throws, naming the first child it could not find.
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
import com.belletia.proximanova.ProximaNovaTextView;

public final class RowExercisesHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProximaNovaTextView meditationWithMuseDescription;

  @NonNull
  public final ProximaNovaTextView meditationWithMuseTitle;

  private RowExercisesHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ProximaNovaTextView meditationWithMuseDescription,
      @NonNull ProximaNovaTextView meditationWithMuseTitle) {
    this.rootView = rootView;
    this.meditationWithMuseDescription = meditationWithMuseDescription;
    this.meditationWithMuseTitle = meditationWithMuseTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowExercisesHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowExercisesHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so layout params are built for it; attaching happens below through
    // addView, and parent must then be non-null.
    View root = inflater.inflate(R.layout.row_exercises_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowExercisesHeaderBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below.
    int id;
    missingId: {
      // The description is looked up before the title, so when both are absent the message names
      // the description ID.
      id = R.id.meditation_with_muse_description;
      ProximaNovaTextView meditationWithMuseDescription = rootView.findViewById(id);
      if (meditationWithMuseDescription == null) {
        break missingId;
      }

      id = R.id.meditation_with_muse_title;
      ProximaNovaTextView meditationWithMuseTitle = rootView.findViewById(id);
      if (meditationWithMuseTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if bind receives anything other than a
      // LinearLayout.
      return new RowExercisesHeaderBinding((LinearLayout) rootView, meditationWithMuseDescription,
          meditationWithMuseTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
