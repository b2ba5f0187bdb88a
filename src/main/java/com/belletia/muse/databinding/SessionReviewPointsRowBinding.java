/*
 * Wraps the session_review_points_row layout: an ImageView, two text views and a plain View inside
 * a ConstraintLayout root. inflate builds the tree unattached, optionally adds it to a parent, and
 * calls bind, which checks four ids in order and throws with the first missing name.
 * ProximaNovaTextView here comes from com.belletia.proximanova, not from utils.shared_views as in
 * the other bindings, so the two types are not interchangeable.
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
import com.belletia.muse.utils.shared_views.MuseoTextView;
import com.belletia.proximanova.ProximaNovaTextView;

public final class SessionReviewPointsRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ProximaNovaTextView proximaNovaTextView4;

  @NonNull
  public final MuseoTextView tvMusePoints;

  /**
   * Declared as plain View, so any widget with R.id.view in the layout satisfies this field
   * without a cast failure.
   */
  @NonNull
  public final View view;

  private SessionReviewPointsRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView2, @NonNull ProximaNovaTextView proximaNovaTextView4,
      @NonNull MuseoTextView tvMusePoints, @NonNull View view) {
    this.rootView = rootView;
    this.imageView2 = imageView2;
    this.proximaNovaTextView4 = proximaNovaTextView4;
    this.tvMusePoints = tvMusePoints;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SessionReviewPointsRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SessionReviewPointsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value; the parent only shapes its LayoutParams.
    View root = inflater.inflate(R.layout.session_review_points_row, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SessionReviewPointsRowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id always matches the lookup in progress, so a break reports exactly the view that was not
    // found.
    missingId: {
      id = R.id.imageView2;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.proximaNovaTextView4;
      // This cast targets com.belletia.proximanova.ProximaNovaTextView; a view of the other
      // ProximaNovaTextView class with this id throws ClassCastException here.
      ProximaNovaTextView proximaNovaTextView4 = rootView.findViewById(id);
      if (proximaNovaTextView4 == null) {
        break missingId;
      }

      id = R.id.tvMusePoints;
      MuseoTextView tvMusePoints = rootView.findViewById(id);
      if (tvMusePoints == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all four lookups, so a missing child is
      // reported before a root of the wrong type.
      return new SessionReviewPointsRowBinding((ConstraintLayout) rootView, imageView2,
          proximaNovaTextView4, tvMusePoints, view);
    }
    // Turns the failing id into its resource name, for example the name of R.id.tvMusePoints if
    // that view is absent, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
