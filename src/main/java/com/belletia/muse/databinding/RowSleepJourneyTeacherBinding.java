/*
 * Binds the row_sleep_journey_teacher layout, a ConstraintLayout with one teacher-name text view.
 * With a single child, bind checks it directly instead of using a labeled block, throws a
 * NullPointerException naming the id if it is absent, and otherwise casts the root and builds the
 * binding.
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

public final class RowSleepJourneyTeacherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProximaNovaTextView tvJourneyTeacherName;

  private RowSleepJourneyTeacherBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProximaNovaTextView tvJourneyTeacherName) {
    this.rootView = rootView;
    this.tvJourneyTeacherName = tvJourneyTeacherName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSleepJourneyTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSleepJourneyTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView below attaches the row when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.row_sleep_journey_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSleepJourneyTeacherBinding bind(@NonNull View rootView) {
    // The only required child, so this lookup alone decides whether binding succeeds.
    int id = R.id.tvJourneyTeacherName;
    ProximaNovaTextView tvJourneyTeacherName = rootView.findViewById(id);
    // The same failure path as the labeled blocks elsewhere, written inline because there is just
    // one id to report.
    if (tvJourneyTeacherName == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root cast comes after the child check. A root of another type throws ClassCastException
    // rather than the missing-id message.
    return new RowSleepJourneyTeacherBinding((ConstraintLayout) rootView, tvJourneyTeacherName);
  }
}
