/*
 * Binds the header section of the session review screen: its circular score bar, score container,
 * three text labels and three included sub-layouts. inflate builds the tree from
 * R.layout.session_review_header and passes the root to bind. bind checks each id in turn and
 * throws a NullPointerException naming the first absent one. SessionReviewFragmentBinding.bind
 * calls this bind on its header view, so a missing header view fails that whole binding through
 * this path.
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
import com.belletia.muse.utils.shared_views.CircularSeekBar;

/**
 * Final, and filled only by bind, so every reference is set once and never reassigned.
 */
public final class SessionReviewHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding made by SessionReviewDetailsLayoutBinding.bind. It is a separate object from
   * the screen's bottomDetailsLayout, even though the type is the same.
   */
  @NonNull
  public final SessionReviewDetailsLayoutBinding headerDetailsLayout;

  @NonNull
  public final CircularSeekBar headerScoreProgressBar;

  @NonNull
  public final ConstraintLayout headerSleepScoreContainer;

  @NonNull
  public final LayoutToolbarHighArcBinding layoutToolbar;

  @NonNull
  public final MeditationSessionStatsRowBinding meditationSessionStatsRow;

  @NonNull
  public final TextView tvMeditationType;

  @NonNull
  public final TextView tvSessionDateTime;

  @NonNull
  public final TextView tvSleepScoreValue;

  private SessionReviewHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull SessionReviewDetailsLayoutBinding headerDetailsLayout,
      @NonNull CircularSeekBar headerScoreProgressBar,
      @NonNull ConstraintLayout headerSleepScoreContainer,
      @NonNull LayoutToolbarHighArcBinding layoutToolbar,
      @NonNull MeditationSessionStatsRowBinding meditationSessionStatsRow,
      @NonNull TextView tvMeditationType, @NonNull TextView tvSessionDateTime,
      @NonNull TextView tvSleepScoreValue) {
    this.rootView = rootView;
    this.headerDetailsLayout = headerDetailsLayout;
    this.headerScoreProgressBar = headerScoreProgressBar;
    this.headerSleepScoreContainer = headerSleepScoreContainer;
    this.layoutToolbar = layoutToolbar;
    this.meditationSessionStatsRow = meditationSessionStatsRow;
    this.tvMeditationType = tvMeditationType;
    this.tvSessionDateTime = tvSessionDateTime;
    this.tvSleepScoreValue = tvSleepScoreValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SessionReviewHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so the returned root is the layout's own root. It is added to
   * parent only when asked, which requires a non-null parent.
   */
  @NonNull
  public static SessionReviewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.session_review_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each id in fixed order; the first null lookup breaks out with id still set to it. If
   * headerDetailsLayout and tvSleepScoreValue were both missing, the error would name
   * headerDetailsLayout.
   */
  @NonNull
  public static SessionReviewHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    missingId: {
      id = R.id.headerDetailsLayout;
      View headerDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerDetailsLayout == null) {
        break missingId;
      }
      SessionReviewDetailsLayoutBinding binding_headerDetailsLayout = SessionReviewDetailsLayoutBinding.bind(headerDetailsLayout);

      id = R.id.headerScoreProgressBar;
      CircularSeekBar headerScoreProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (headerScoreProgressBar == null) {
        break missingId;
      }

      id = R.id.headerSleepScoreContainer;
      ConstraintLayout headerSleepScoreContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerSleepScoreContainer == null) {
        break missingId;
      }

      id = R.id.layoutToolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // Exceptions from the nested bind calls here and below propagate out of this method
      // unchanged.
      LayoutToolbarHighArcBinding binding_layoutToolbar = LayoutToolbarHighArcBinding.bind(layoutToolbar);

      id = R.id.meditationSessionStatsRow;
      View meditationSessionStatsRow = ViewBindings.findChildViewById(rootView, id);
      if (meditationSessionStatsRow == null) {
        break missingId;
      }
      MeditationSessionStatsRowBinding binding_meditationSessionStatsRow = MeditationSessionStatsRowBinding.bind(meditationSessionStatsRow);

      id = R.id.tvMeditationType;
      TextView tvMeditationType = ViewBindings.findChildViewById(rootView, id);
      if (tvMeditationType == null) {
        break missingId;
      }

      id = R.id.tvSessionDateTime;
      TextView tvSessionDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSessionDateTime == null) {
        break missingId;
      }

      id = R.id.tvSleepScoreValue;
      TextView tvSleepScoreValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepScoreValue == null) {
        break missingId;
      }

      // Reached only if every check passed; the cast requires the root to be a ConstraintLayout,
      // or it throws ClassCastException.
      return new SessionReviewHeaderBinding((ConstraintLayout) rootView, binding_headerDetailsLayout,
          headerScoreProgressBar, headerSleepScoreContainer, binding_layoutToolbar,
          binding_meditationSessionStatsRow, tvMeditationType, tvSessionDateTime, tvSleepScoreValue);
    }
    // Only reached through a break, so id is the failing resource, converted to its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
