/*
 * Holds typed references to the views of the session_review_content_row layout: a ConstraintLayout
 * root with three TextViews, a divider View and an ImageView. Both inflate overloads end in bind,
 * and bind can also be called on a view that is already inflated. bind resolves every child once,
 * so later access through the public fields needs no lookups and no null checks.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belletia.muse.R;

public final class SessionReviewContentRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contentHeader;

  @NonNull
  public final TextView contentSubtitle;

  @NonNull
  public final TextView contentTitle;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView teacherPic;

  /**
   * Private, so instances only come from bind, which has already checked that none of the
   * arguments is null.
   */
  private SessionReviewContentRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contentHeader, @NonNull TextView contentSubtitle,
      @NonNull TextView contentTitle, @NonNull View divider, @NonNull ImageView teacherPic) {
    this.rootView = rootView;
    this.contentHeader = contentHeader;
    this.contentSubtitle = contentSubtitle;
    this.contentTitle = contentTitle;
    this.divider = divider;
    this.teacherPic = teacherPic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SessionReviewContentRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SessionReviewContentRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, and the view is added by hand below, while
    // parent still supplies the layout parameters. When attachToParent is true, parent must be
    // non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.session_review_content_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SessionReviewContentRowBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    // Children are looked up in a fixed order, so when several are missing the error names the
    // first of them, content_header before teacher_pic.
    missingId: {
      id = R.id.content_header;
      TextView contentHeader = ViewBindings.findChildViewById(rootView, id);
      if (contentHeader == null) {
        break missingId;
      }

      id = R.id.content_subtitle;
      TextView contentSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (contentSubtitle == null) {
        break missingId;
      }

      id = R.id.content_title;
      TextView contentTitle = ViewBindings.findChildViewById(rootView, id);
      if (contentTitle == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.teacher_pic;
      ImageView teacherPic = ViewBindings.findChildViewById(rootView, id);
      if (teacherPic == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, and any other root type
      // throws ClassCastException here.
      return new SessionReviewContentRowBinding((ConstraintLayout) rootView, contentHeader,
          contentSubtitle, contentTitle, divider, teacherPic);
    }
    // The error gives the resource name, such as "com.belletia.muse:id/teacher_pic", instead of
    // the bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
