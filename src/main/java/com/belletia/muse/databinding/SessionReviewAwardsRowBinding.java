/*
 * Binds the session review awards row to typed fields: an arrow view, a RecyclerView, a
 * RelativeLayout container and a title text. Both inflate overloads inflate the layout and pass
 * its root to bind. Bind looks up the four children in order and throws a NullPointerException
 * naming the first one missing. Only when all are found does it call the private constructor, so a
 * returned binding never holds a null field.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belletia.muse.R;

public final class SessionReviewAwardsRowBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to LinearLayout. Any other root type throws ClassCastException
   * at construction.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as plain View, so any view type under the imageViewAwardsArrow ID passes the lookup.
   */
  @NonNull
  public final View imageViewAwardsArrow;

  /**
   * The binding only holds this reference. It does not set an adapter or a layout manager.
   */
  @NonNull
  public final RecyclerView recyclerViewAwards;

  /**
   * Typed RelativeLayout, so the view under sessionReport_linearLayout_awards_container must be a
   * RelativeLayout. A view of another type makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final RelativeLayout sessionReportLinearLayoutAwardsContainer;

  @NonNull
  public final TextView textViewAwardsTitle;

  private SessionReviewAwardsRowBinding(@NonNull LinearLayout rootView,
      @NonNull View imageViewAwardsArrow, @NonNull RecyclerView recyclerViewAwards,
      @NonNull RelativeLayout sessionReportLinearLayoutAwardsContainer,
      @NonNull TextView textViewAwardsTitle) {
    this.rootView = rootView;
    this.imageViewAwardsArrow = imageViewAwardsArrow;
    this.recyclerViewAwards = recyclerViewAwards;
    this.sessionReportLinearLayoutAwardsContainer = sessionReportLinearLayoutAwardsContainer;
    this.textViewAwardsTitle = textViewAwardsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SessionReviewAwardsRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout attributes give no layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SessionReviewAwardsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, since attachment is always off in this call.
    // With attachToParent true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.session_review_awards_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SessionReviewAwardsRowBinding bind(@NonNull View rootView) {
    int id;
    // Order of checks: arrow, RecyclerView, container, title. The labeled break leaves id on the
    // first failed lookup, so that ID is the one reported.
    missingId: {
      id = R.id.imageViewAwardsArrow;
      View imageViewAwardsArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAwardsArrow == null) {
        break missingId;
      }

      id = R.id.recyclerViewAwards;
      RecyclerView recyclerViewAwards = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAwards == null) {
        break missingId;
      }

      id = R.id.sessionReport_linearLayout_awards_container;
      RelativeLayout sessionReportLinearLayoutAwardsContainer = ViewBindings.findChildViewById(rootView, id);
      if (sessionReportLinearLayoutAwardsContainer == null) {
        break missingId;
      }

      id = R.id.textViewAwardsTitle;
      TextView textViewAwardsTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewAwardsTitle == null) {
        break missingId;
      }

      // Reached only after all four children were found.
      return new SessionReviewAwardsRowBinding((LinearLayout) rootView, imageViewAwardsArrow,
          recyclerViewAwards, sessionReportLinearLayoutAwardsContainer, textViewAwardsTitle);
    }
    // Resolves the failing ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
