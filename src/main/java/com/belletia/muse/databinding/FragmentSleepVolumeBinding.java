/*
 * Wraps the views of the fragment_sleep_volume layout so callers reach every required child
 * through typed final fields instead of repeated lookups. Both inflate overloads build the view
 * tree and hand its root to bind. bind looks up each child by ID in a fixed order, builds a
 * LegacyLayoutToolbarHighArcBinding over the toolbar view, and only then calls the private
 * constructor. Either every field is filled with a non-null view or bind throws, so an instance
 * never holds a missing child. Callers must go through inflate or bind, since the constructor is
 * private.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.github.florent37.shapeofview.shapes.ArcView;
import com.belletia.muse.R;
import com.belletia.muse.utils.shared_views.AlertsControlSeekBar;
import com.belletia.proximanova.ProximaNovaTextView;

/**
 * Holds references only: it adds no listeners and changes no view state, so reading slider values
 * and wiring callbacks are left to whoever owns the instance.
 */
public final class FragmentSleepVolumeBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot so the ViewBinding
   * contract hands it back as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ArcView arcLayout;

  @NonNull
  public final Guideline centerGuideline;

  /**
   * A nested binding rather than a plain view: bind builds it from the view found under
   * R.id.layoutToolbar, and the toolbar's own children are reached through this object.
   */
  @NonNull
  public final LegacyLayoutToolbarHighArcBinding layoutToolbar;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline rightGuideline;

  /**
   * Typed as AlertsControlSeekBar while the other three sliders are plain SeekBar, so the view
   * under sb_alerts_control must be of this class for bind to succeed.
   */
  @NonNull
  public final AlertsControlSeekBar sbAlertsControl;

  @NonNull
  public final SeekBar sbBackgroundControl;

  @NonNull
  public final SeekBar sbBirdsControl;

  @NonNull
  public final SeekBar sbFeedbackControl;

  @NonNull
  public final ProximaNovaTextView tvSeekbarLabelAll;

  @NonNull
  public final ProximaNovaTextView tvSeekbarLabelNone;

  @NonNull
  public final ProximaNovaTextView tvSeekbarLabelSome;

  @NonNull
  public final ProximaNovaTextView tvSoudscapeVolumeControlsDesc;

  @NonNull
  public final ProximaNovaTextView tvVolumeControlAlertsDesc;

  @NonNull
  public final ProximaNovaTextView tvVolumeControlAlertsTitle;

  @NonNull
  public final ProximaNovaTextView tvVolumeControlBackgroundDesc;

  @NonNull
  public final ProximaNovaTextView tvVolumeControlBackgroundTitle;

  @NonNull
  public final ProximaNovaTextView tvVolumeControlBirdsDesc;

  @NonNull
  public final ProximaNovaTextView tvVolumeControlBirdsTitle;

  @NonNull
  public final ProximaNovaTextView tvVolumeControlFeedbackDesc;

  @NonNull
  public final ProximaNovaTextView tvVolumeControlFeedbackTitle;

  @NonNull
  public final RelativeLayout viewToolbarBackground;

  /**
   * Only stores views that bind has already checked and does no validation itself, which is why it
   * is private and called from one place, after every lookup succeeded.
   */
  private FragmentSleepVolumeBinding(@NonNull ConstraintLayout rootView, @NonNull ArcView arcLayout,
      @NonNull Guideline centerGuideline, @NonNull LegacyLayoutToolbarHighArcBinding layoutToolbar,
      @NonNull Guideline leftGuideline, @NonNull Guideline rightGuideline,
      @NonNull AlertsControlSeekBar sbAlertsControl, @NonNull SeekBar sbBackgroundControl,
      @NonNull SeekBar sbBirdsControl, @NonNull SeekBar sbFeedbackControl,
      @NonNull ProximaNovaTextView tvSeekbarLabelAll, @NonNull ProximaNovaTextView tvSeekbarLabelNone,
      @NonNull ProximaNovaTextView tvSeekbarLabelSome,
      @NonNull ProximaNovaTextView tvSoudscapeVolumeControlsDesc,
      @NonNull ProximaNovaTextView tvVolumeControlAlertsDesc,
      @NonNull ProximaNovaTextView tvVolumeControlAlertsTitle,
      @NonNull ProximaNovaTextView tvVolumeControlBackgroundDesc,
      @NonNull ProximaNovaTextView tvVolumeControlBackgroundTitle,
      @NonNull ProximaNovaTextView tvVolumeControlBirdsDesc,
      @NonNull ProximaNovaTextView tvVolumeControlBirdsTitle,
      @NonNull ProximaNovaTextView tvVolumeControlFeedbackDesc,
      @NonNull ProximaNovaTextView tvVolumeControlFeedbackTitle,
      @NonNull RelativeLayout viewToolbarBackground) {
    this.rootView = rootView;
    this.arcLayout = arcLayout;
    this.centerGuideline = centerGuideline;
    this.layoutToolbar = layoutToolbar;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.sbAlertsControl = sbAlertsControl;
    this.sbBackgroundControl = sbBackgroundControl;
    this.sbBirdsControl = sbBirdsControl;
    this.sbFeedbackControl = sbFeedbackControl;
    this.tvSeekbarLabelAll = tvSeekbarLabelAll;
    this.tvSeekbarLabelNone = tvSeekbarLabelNone;
    this.tvSeekbarLabelSome = tvSeekbarLabelSome;
    this.tvSoudscapeVolumeControlsDesc = tvSoudscapeVolumeControlsDesc;
    this.tvVolumeControlAlertsDesc = tvVolumeControlAlertsDesc;
    this.tvVolumeControlAlertsTitle = tvVolumeControlAlertsTitle;
    this.tvVolumeControlBackgroundDesc = tvVolumeControlBackgroundDesc;
    this.tvVolumeControlBackgroundTitle = tvVolumeControlBackgroundTitle;
    this.tvVolumeControlBirdsDesc = tvVolumeControlBirdsDesc;
    this.tvVolumeControlBirdsTitle = tvVolumeControlBirdsTitle;
    this.tvVolumeControlFeedbackDesc = tvVolumeControlFeedbackDesc;
    this.tvVolumeControlFeedbackTitle = tvVolumeControlFeedbackTitle;
    this.viewToolbarBackground = viewToolbarBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSleepVolumeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSleepVolumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can derive layout params from it, but always passes false for
    // attaching so that attachToParent alone decides below.
    View root = inflater.inflate(R.layout.fragment_sleep_volume, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both overloads end here, so an attached and a detached root go through the same checks.
    return bind(root);
  }

  @NonNull
  public static FragmentSleepVolumeBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // id is assigned before each lookup, so a break leaves it naming the view that failed. For
    // example, if arc_layout and center_guideline are found but layoutToolbar is not, id equals
    // R.id.layoutToolbar when control reaches the message below, and no later ID is ever looked
    // up.
    missingId: {
      id = R.id.arc_layout;
      ArcView arcLayout = rootView.findViewById(id);
      if (arcLayout == null) {
        break missingId;
      }

      id = R.id.center_guideline;
      Guideline centerGuideline = rootView.findViewById(id);
      if (centerGuideline == null) {
        break missingId;
      }

      id = R.id.layoutToolbar;
      // Looked up as a plain View because only the nested binding built from it is kept, not the
      // view itself.
      View layoutToolbar = rootView.findViewById(id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // Runs before the remaining lookups, and anything this nested bind throws is not caught
      // here, so it ends bind before any later ID is checked.
      LegacyLayoutToolbarHighArcBinding binding_layoutToolbar = LegacyLayoutToolbarHighArcBinding.bind(layoutToolbar);

      id = R.id.left_guideline;
      Guideline leftGuideline = rootView.findViewById(id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.right_guideline;
      Guideline rightGuideline = rootView.findViewById(id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.sb_alerts_control;
      // findViewById is generic, so assigning its result to AlertsControlSeekBar casts it. A view
      // of another class under this ID fails with a ClassCastException rather than the
      // missing-view message.
      AlertsControlSeekBar sbAlertsControl = rootView.findViewById(id);
      if (sbAlertsControl == null) {
        break missingId;
      }

      id = R.id.sb_background_control;
      SeekBar sbBackgroundControl = rootView.findViewById(id);
      if (sbBackgroundControl == null) {
        break missingId;
      }

      id = R.id.sb_birds_control;
      SeekBar sbBirdsControl = rootView.findViewById(id);
      if (sbBirdsControl == null) {
        break missingId;
      }

      id = R.id.sb_feedback_control;
      SeekBar sbFeedbackControl = rootView.findViewById(id);
      if (sbFeedbackControl == null) {
        break missingId;
      }

      id = R.id.tvSeekbarLabelAll;
      ProximaNovaTextView tvSeekbarLabelAll = rootView.findViewById(id);
      if (tvSeekbarLabelAll == null) {
        break missingId;
      }

      id = R.id.tvSeekbarLabelNone;
      ProximaNovaTextView tvSeekbarLabelNone = rootView.findViewById(id);
      if (tvSeekbarLabelNone == null) {
        break missingId;
      }

      id = R.id.tvSeekbarLabelSome;
      ProximaNovaTextView tvSeekbarLabelSome = rootView.findViewById(id);
      if (tvSeekbarLabelSome == null) {
        break missingId;
      }

      id = R.id.tvSoudscapeVolumeControlsDesc;
      ProximaNovaTextView tvSoudscapeVolumeControlsDesc = rootView.findViewById(id);
      if (tvSoudscapeVolumeControlsDesc == null) {
        break missingId;
      }

      id = R.id.tvVolumeControlAlertsDesc;
      ProximaNovaTextView tvVolumeControlAlertsDesc = rootView.findViewById(id);
      if (tvVolumeControlAlertsDesc == null) {
        break missingId;
      }

      id = R.id.tvVolumeControlAlertsTitle;
      ProximaNovaTextView tvVolumeControlAlertsTitle = rootView.findViewById(id);
      if (tvVolumeControlAlertsTitle == null) {
        break missingId;
      }

      id = R.id.tvVolumeControlBackgroundDesc;
      ProximaNovaTextView tvVolumeControlBackgroundDesc = rootView.findViewById(id);
      if (tvVolumeControlBackgroundDesc == null) {
        break missingId;
      }

      id = R.id.tvVolumeControlBackgroundTitle;
      ProximaNovaTextView tvVolumeControlBackgroundTitle = rootView.findViewById(id);
      if (tvVolumeControlBackgroundTitle == null) {
        break missingId;
      }

      id = R.id.tvVolumeControlBirdsDesc;
      ProximaNovaTextView tvVolumeControlBirdsDesc = rootView.findViewById(id);
      if (tvVolumeControlBirdsDesc == null) {
        break missingId;
      }

      id = R.id.tvVolumeControlBirdsTitle;
      ProximaNovaTextView tvVolumeControlBirdsTitle = rootView.findViewById(id);
      if (tvVolumeControlBirdsTitle == null) {
        break missingId;
      }

      id = R.id.tvVolumeControlFeedbackDesc;
      ProximaNovaTextView tvVolumeControlFeedbackDesc = rootView.findViewById(id);
      if (tvVolumeControlFeedbackDesc == null) {
        break missingId;
      }

      id = R.id.tvVolumeControlFeedbackTitle;
      ProximaNovaTextView tvVolumeControlFeedbackTitle = rootView.findViewById(id);
      if (tvVolumeControlFeedbackTitle == null) {
        break missingId;
      }

      // The last lookup: reaching the constructor call requires all twenty views and the toolbar
      // binding above to have been found.
      id = R.id.view_toolbar_background;
      RelativeLayout viewToolbarBackground = rootView.findViewById(id);
      if (viewToolbarBackground == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; any other root type gives a
      // ClassCastException instead of a binding.
      return new FragmentSleepVolumeBinding((ConstraintLayout) rootView, arcLayout, centerGuideline,
          binding_layoutToolbar, leftGuideline, rightGuideline, sbAlertsControl,
          sbBackgroundControl, sbBirdsControl, sbFeedbackControl, tvSeekbarLabelAll,
          tvSeekbarLabelNone, tvSeekbarLabelSome, tvSoudscapeVolumeControlsDesc,
          tvVolumeControlAlertsDesc, tvVolumeControlAlertsTitle, tvVolumeControlBackgroundDesc,
          tvVolumeControlBackgroundTitle, tvVolumeControlBirdsDesc, tvVolumeControlBirdsTitle,
          tvVolumeControlFeedbackDesc, tvVolumeControlFeedbackTitle, viewToolbarBackground);
    }
    // Turns the numeric id into its resource name, in package:type/entry form, so the message
    // names the view. getResourceName throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required child therefore fails as soon as bind runs, not later when a
    // field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
