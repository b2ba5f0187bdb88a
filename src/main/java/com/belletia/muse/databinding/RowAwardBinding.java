/*
 * Binds the row_award layout: a ConstraintLayout root with an ImageView, a ProximaNovaTextView and
 * a MuseoTextView, reached through ivRowAward, tvRowAwardDescription and tvRowAwardTitle. inflate
 * inflates the layout and delegates to bind, which finds all three by id in order and throws on
 * the first one absent.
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
import androidx.viewbinding.ViewBindings;

import com.belletia.muse.R;
import com.belletia.muse.utils.shared_views.MuseoTextView;
import com.belletia.proximanova.ProximaNovaTextView;

public final class RowAwardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRowAward;

  @NonNull
  public final ProximaNovaTextView tvRowAwardDescription;

  @NonNull
  public final MuseoTextView tvRowAwardTitle;

  private RowAwardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivRowAward,
      @NonNull ProximaNovaTextView tvRowAwardDescription,
      @NonNull MuseoTextView tvRowAwardTitle) {
    this.rootView = rootView;
    this.ivRowAward = ivRowAward;
    this.tvRowAwardDescription = tvRowAwardDescription;
    this.tvRowAwardTitle = tvRowAwardTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAwardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAwardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching is done apart from inflation so that bind always receives the new root rather than
    // the parent.
    View root = inflater.inflate(R.layout.row_award, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAwardBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id left in "id".
    int id;
    missingId: {
      // The layout ids use underscores while the fields use camel case, for example iv_row_award
      // maps to ivRowAward. A renamed id in the layout must therefore be changed here.
      id = R.id.iv_row_award;
      ImageView ivRowAward = ViewBindings.findChildViewById(rootView, id);
      if (ivRowAward == null) {
        break missingId;
      }

      id = R.id.tv_row_award_description;
      ProximaNovaTextView tvRowAwardDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvRowAwardDescription == null) {
        break missingId;
      }

      id = R.id.tv_row_award_title;
      // MuseoTextView is an app view type; the view under this id must be that type, or the
      // assignment throws ClassCastException.
      MuseoTextView tvRowAwardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRowAwardTitle == null) {
        break missingId;
      }

      return new RowAwardBinding((ConstraintLayout) rootView, ivRowAward, tvRowAwardDescription,
          tvRowAwardTitle);
    }
    // Here the message carries the underscored layout id, for example ending in
    // id/tv_row_award_title, not the field name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
