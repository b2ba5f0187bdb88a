/*
 * Binds row_guided_collections_view, a CardView root holding a background ImageView, a
 * MuseoTextView course name and two ProximaNovaTextView labels, textViewCoursesNumber and
 * tvCollectionBadge. Callers inflate through either overload or bind an existing card. bind checks
 * the four children in declaration order, and the first null lookup ends in a NullPointerException
 * carrying that ID's resource name. Each lookup result is assigned to a typed local, so the view
 * classes in the layout must match these field types.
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

public final class RowGuidedCollectionsViewBinding implements ViewBinding {
  /**
   * The card itself; getRoot returns it typed as CardView, so callers can use card-specific
   * setters without casting.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageViewCollectionBackground;

  @NonNull
  public final MuseoTextView textViewCourseName;

  @NonNull
  public final ProximaNovaTextView textViewCoursesNumber;

  @NonNull
  public final ProximaNovaTextView tvCollectionBadge;

  private RowGuidedCollectionsViewBinding(@NonNull CardView rootView,
      @NonNull ImageView imageViewCollectionBackground,
      @NonNull MuseoTextView textViewCourseName,
      @NonNull ProximaNovaTextView textViewCoursesNumber,
      @NonNull ProximaNovaTextView tvCollectionBadge) {
    this.rootView = rootView;
    this.imageViewCollectionBackground = imageViewCollectionBackground;
    this.textViewCourseName = textViewCourseName;
    this.textViewCoursesNumber = textViewCoursesNumber;
    this.tvCollectionBadge = tvCollectionBadge;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowGuidedCollectionsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowGuidedCollectionsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, so the inflater always returns the inflated
    // card rather than the parent.
    View root = inflater.inflate(R.layout.row_guided_collections_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowGuidedCollectionsViewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below.
    int id;
    missingId: {
      // Lookup order decides which ID is reported: if the image is present but both text views are
      // absent, id holds textViewCourseName when the break happens.
      id = R.id.imageViewCollectionBackground;
      ImageView imageViewCollectionBackground = rootView.findViewById(id);
      if (imageViewCollectionBackground == null) {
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

      id = R.id.tvCollectionBadge;
      ProximaNovaTextView tvCollectionBadge = rootView.findViewById(id);
      if (tvCollectionBadge == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a view other than a CardView, such as
      // one of the card's children.
      return new RowGuidedCollectionsViewBinding((CardView) rootView,
          imageViewCollectionBackground, textViewCourseName, textViewCoursesNumber,
          tvCollectionBadge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
