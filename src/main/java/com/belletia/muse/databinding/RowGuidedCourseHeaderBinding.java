/*
 * Binds row_guided_course_header, whose ConstraintLayout root holds an author ImageView plus
 * description and header text views. inflate builds the view tree detached, optionally adds it to
 * the parent, then hands it to bind. bind resolves the three children in order and either returns
 * a holder whose fields are all non-null or throws with the name of the first ID it could not
 * find.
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
import com.belletia.muse.utils.shared_views.ProximaNovaTextView;

public final class RowGuidedCourseHeaderBinding implements ViewBinding {
  /**
   * The top-level view returned by getRoot; bind requires it to be a ConstraintLayout and fails
   * with ClassCastException otherwise.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewAuthor;

  @NonNull
  public final ProximaNovaTextView textViewDescription;

  @NonNull
  public final ProximaNovaTextView textViewHeader;

  private RowGuidedCourseHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewAuthor, @NonNull ProximaNovaTextView textViewDescription,
      @NonNull ProximaNovaTextView textViewHeader) {
    this.rootView = rootView;
    this.imageViewAuthor = imageViewAuthor;
    this.textViewDescription = textViewDescription;
    this.textViewHeader = textViewHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowGuidedCourseHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowGuidedCourseHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_guided_course_header, parent, false);
    // The row joins the parent only here, after inflation; parent must be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowGuidedCourseHeaderBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below.
    int id;
    missingId: {
      // Each lookup searches the whole subtree, so a nested descendant carrying this ID also
      // satisfies it.
      id = R.id.imageViewAuthor;
      ImageView imageViewAuthor = rootView.findViewById(id);
      if (imageViewAuthor == null) {
        break missingId;
      }

      id = R.id.textViewDescription;
      ProximaNovaTextView textViewDescription = rootView.findViewById(id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.textViewHeader;
      ProximaNovaTextView textViewHeader = rootView.findViewById(id);
      if (textViewHeader == null) {
        break missingId;
      }

      // All three lookups succeeded by this point, so the holder is never built with a null field.
      return new RowGuidedCourseHeaderBinding((ConstraintLayout) rootView, imageViewAuthor,
          textViewDescription, textViewHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
