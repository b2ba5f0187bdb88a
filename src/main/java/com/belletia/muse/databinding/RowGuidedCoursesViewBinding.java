/*
 * Binds row_guided_courses_view, a CardView root with a background ImageView, a MuseoTextView
 * course name and two ProximaNovaTextView labels, textViewAuthorName and textViewCoursesNumber. It
 * shares the IDs imageViewCollectionBackground, textViewCourseName and textViewCoursesNumber with
 * RowGuidedCollectionsViewBinding, but requires textViewAuthorName where that class requires
 * tvCollectionBadge. inflate builds the card detached and optionally adds it to the parent. bind
 * then either binds every child or throws with the name of the first missing ID.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.belletia.muse.R;
import com.belletia.muse.utils.shared_views.MuseoTextView;
import com.belletia.muse.utils.shared_views.ProximaNovaTextView;

public final class RowGuidedCoursesViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageViewCollectionBackground;

  @NonNull
  public final ProximaNovaTextView textViewAuthorName;

  @NonNull
  public final MuseoTextView textViewCourseName;

  @NonNull
  public final ProximaNovaTextView textViewCoursesNumber;

  private RowGuidedCoursesViewBinding(@NonNull CardView rootView,
      @NonNull ImageView imageViewCollectionBackground,
      @NonNull ProximaNovaTextView textViewAuthorName, @NonNull MuseoTextView textViewCourseName,
      @NonNull ProximaNovaTextView textViewCoursesNumber) {
    this.rootView = rootView;
    this.imageViewCollectionBackground = imageViewCollectionBackground;
    this.textViewAuthorName = textViewAuthorName;
    this.textViewCourseName = textViewCourseName;
    this.textViewCoursesNumber = textViewCoursesNumber;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowGuidedCoursesViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent and no attachment; the caller adds getRoot to a hierarchy later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowGuidedCoursesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated card even when a parent is supplied, and
    // bind needs that card.
    View root = inflater.inflate(R.layout.row_guided_courses_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowGuidedCoursesViewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.imageViewCollectionBackground;
      ImageView imageViewCollectionBackground = rootView.findViewById(id);
      if (imageViewCollectionBackground == null) {
        break missingId;
      }

      // The author name is checked second, so a card laid out without it fails here even when the
      // course name and count views exist.
      id = R.id.textViewAuthorName;
      ProximaNovaTextView textViewAuthorName = rootView.findViewById(id);
      if (textViewAuthorName == null) {
        break missingId;
      }

      id = R.id.textViewCourseName;
      MuseoTextView textViewCourseName = rootView.findViewById(id);
      if (textViewCourseName == null) {
        break missingId;
      }

      id = R.id.textViewCoursesNumber;
      ProximaNovaTextView textViewCoursesNumber = rootView.findViewById(id);
      if (textViewCoursesNumber == null) {
        break missingId;
      }

      // The cast to CardView throws ClassCastException for any other root type; every field of the
      // result is non-null because each lookup passed.
      return new RowGuidedCoursesViewBinding((CardView) rootView, imageViewCollectionBackground,
          textViewAuthorName, textViewCourseName, textViewCoursesNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
