/*
 * Binds the session_review_details_layout, which nests a content row and a time row next to a
 * title TextView and a divider. Each nested row is wrapped in its own binding. bind walks the
 * children in order and hands the nested rows to their own bind methods, so the returned object
 * reaches down to the rows' inner views. Instances are created only through inflate or bind.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belletia.muse.R;

public final class SessionReviewDetailsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SessionReviewContentRowBinding contentRow;

  @NonNull
  public final TextView detailedSssionInfoTitle;

  @NonNull
  public final View detailsDivider;

  @NonNull
  public final ResultsSleepTimesWidgetBinding timeRow;

  private SessionReviewDetailsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull SessionReviewContentRowBinding contentRow,
      @NonNull TextView detailedSssionInfoTitle, @NonNull View detailsDivider,
      @NonNull ResultsSleepTimesWidgetBinding timeRow) {
    this.rootView = rootView;
    this.contentRow = contentRow;
    this.detailedSssionInfoTitle = detailedSssionInfoTitle;
    this.detailsDivider = detailsDivider;
    this.timeRow = timeRow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SessionReviewDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SessionReviewDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Follows the same attach rule as the content row: the view is inflated detached, with parent
    // supplying only layout parameters, and is then added by hand. If attachToParent is true and
    // parent is null, addView fails.
    View root = inflater.inflate(R.layout.session_review_details_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SessionReviewDetailsLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.contentRow;
      View contentRow = ViewBindings.findChildViewById(rootView, id);
      if (contentRow == null) {
        break missingId;
      }
      // The nested bind runs before the remaining ids here are checked. A child missing inside the
      // content row therefore throws from SessionReviewContentRowBinding.bind with that row's id,
      // and this row's own view must be a ConstraintLayout.
      SessionReviewContentRowBinding binding_contentRow = SessionReviewContentRowBinding.bind(contentRow);

      id = R.id.detailedSssionInfoTitle;
      TextView detailedSssionInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (detailedSssionInfoTitle == null) {
        break missingId;
      }

      id = R.id.detailsDivider;
      View detailsDivider = ViewBindings.findChildViewById(rootView, id);
      if (detailsDivider == null) {
        break missingId;
      }

      id = R.id.timeRow;
      View timeRow = ViewBindings.findChildViewById(rootView, id);
      if (timeRow == null) {
        break missingId;
      }
      // The time row is bound the same way, so any failure it raises comes from its own bind and
      // not from the message below.
      ResultsSleepTimesWidgetBinding binding_timeRow = ResultsSleepTimesWidgetBinding.bind(timeRow);

      return new SessionReviewDetailsLayoutBinding((ConstraintLayout) rootView, binding_contentRow,
          detailedSssionInfoTitle, detailsDivider, binding_timeRow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
