/*
 * Binds row_guided_course_list_header, a ConstraintLayout root with a ProximaNovaTextView header
 * and a plain View named viewTopHr. inflate builds the row detached, optionally adds it to the
 * parent, then calls bind. bind looks up both children and throws, naming the first missing ID.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belletia.muse.R;
import com.belletia.muse.utils.shared_views.ProximaNovaTextView;

public final class RowGuidedCourseListHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProximaNovaTextView textViewHeader;

  /**
   * Typed as a plain View, so any view class carrying this ID in the layout passes the lookup
   * without a cast failure.
   */
  @NonNull
  public final View viewTopHr;

  private RowGuidedCourseListHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProximaNovaTextView textViewHeader, @NonNull View viewTopHr) {
    this.rootView = rootView;
    this.textViewHeader = textViewHeader;
    this.viewTopHr = viewTopHr;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowGuidedCourseListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowGuidedCourseListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_guided_course_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowGuidedCourseListHeaderBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below.
    int id;
    missingId: {
      // textViewHeader is checked first; if it is absent, viewTopHr is never looked up and the
      // message names textViewHeader.
      id = R.id.textViewHeader;
      ProximaNovaTextView textViewHeader = rootView.findViewById(id);
      if (textViewHeader == null) {
        break missingId;
      }

      id = R.id.viewTopHr;
      View viewTopHr = rootView.findViewById(id);
      if (viewTopHr == null) {
        break missingId;
      }

      return new RowGuidedCourseListHeaderBinding((ConstraintLayout) rootView, textViewHeader,
          viewTopHr);
    }
    // getResourceName returns the full resource name, so the message is the fixed prefix followed
    // by the package, the id type and the entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
