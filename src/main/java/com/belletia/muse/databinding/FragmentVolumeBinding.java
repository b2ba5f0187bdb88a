/*
 * Holds typed references to the views of the volume screen layout so that callers can reach them
 * without repeated lookups. A caller gets an instance either from inflate, which builds the layout
 * and then calls bind, or from bind on a view tree that already exists; bind is the only caller of
 * the private constructor. bind resolves every required view by id in a fixed order. It either
 * returns a binding with all fields set or throws on the first view that is absent. The five seek
 * bars and their title and description text views form parallel groups, and the toolbar is exposed
 * as a nested binding rather than as a raw view.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.florent37.shapeofview.shapes.ArcView;
import com.belletia.muse.R;
import com.belletia.proximanova.ProximaNovaTextView;

public final class FragmentVolumeBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind casts the view it is given to
   * LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ArcView arcLayout;

  /**
   * Nested binding that wraps the included toolbar view. bind builds it from the view found under
   * the layoutToolbar id, and the toolbar's own children are reached through it.
   */
  @NonNull
  public final LegacyLayoutToolbarHighArcBinding layoutToolbar;

  @NonNull
  public final ProximaNovaTextView tvAlertsDesc;

  @NonNull
  public final ProximaNovaTextView tvAlertsTitle;

  @NonNull
  public final ProximaNovaTextView tvBackgroundDesc;

  @NonNull
  public final ProximaNovaTextView tvBackgroundTitle;

  @NonNull
  public final ProximaNovaTextView tvBirdsDesc;

  @NonNull
  public final ProximaNovaTextView tvBirdsTitle;

  @NonNull
  public final ProximaNovaTextView tvFeedbackDesc;

  @NonNull
  public final ProximaNovaTextView tvFeedbackTitle;

  @NonNull
  public final ProximaNovaTextView tvVoiceDesc;

  @NonNull
  public final ProximaNovaTextView tvVoiceTitle;

  @NonNull
  public final RelativeLayout viewToolbarBackground;

  /**
   * The five seek bar fields are plain lookups: this class sets no range, progress or listener on
   * them, so whoever holds the binding configures them after bind returns.
   */
  @NonNull
  public final SeekBar volumeSeekbarAlerts;

  @NonNull
  public final SeekBar volumeSeekbarBackground;

  @NonNull
  public final SeekBar volumeSeekbarBirds;

  @NonNull
  public final SeekBar volumeSeekbarFeedback;

  @NonNull
  public final SeekBar volumeSeekbarVoice;

  /**
   * Only stores the references. All null checks happen in bind before this runs, which is why
   * every field can be marked non-null.
   */
  private FragmentVolumeBinding(@NonNull LinearLayout rootView, @NonNull ArcView arcLayout,
      @NonNull LegacyLayoutToolbarHighArcBinding layoutToolbar,
      @NonNull ProximaNovaTextView tvAlertsDesc, @NonNull ProximaNovaTextView tvAlertsTitle,
      @NonNull ProximaNovaTextView tvBackgroundDesc,
      @NonNull ProximaNovaTextView tvBackgroundTitle, @NonNull ProximaNovaTextView tvBirdsDesc,
      @NonNull ProximaNovaTextView tvBirdsTitle, @NonNull ProximaNovaTextView tvFeedbackDesc,
      @NonNull ProximaNovaTextView tvFeedbackTitle, @NonNull ProximaNovaTextView tvVoiceDesc,
      @NonNull ProximaNovaTextView tvVoiceTitle, @NonNull RelativeLayout viewToolbarBackground,
      @NonNull SeekBar volumeSeekbarAlerts, @NonNull SeekBar volumeSeekbarBackground,
      @NonNull SeekBar volumeSeekbarBirds, @NonNull SeekBar volumeSeekbarFeedback,
      @NonNull SeekBar volumeSeekbarVoice) {
    this.rootView = rootView;
    this.arcLayout = arcLayout;
    this.layoutToolbar = layoutToolbar;
    this.tvAlertsDesc = tvAlertsDesc;
    this.tvAlertsTitle = tvAlertsTitle;
    this.tvBackgroundDesc = tvBackgroundDesc;
    this.tvBackgroundTitle = tvBackgroundTitle;
    this.tvBirdsDesc = tvBirdsDesc;
    this.tvBirdsTitle = tvBirdsTitle;
    this.tvFeedbackDesc = tvFeedbackDesc;
    this.tvFeedbackTitle = tvFeedbackTitle;
    this.tvVoiceDesc = tvVoiceDesc;
    this.tvVoiceTitle = tvVoiceTitle;
    this.viewToolbarBackground = viewToolbarBackground;
    this.volumeSeekbarAlerts = volumeSeekbarAlerts;
    this.volumeSeekbarBackground = volumeSeekbarBackground;
    this.volumeSeekbarBirds = volumeSeekbarBirds;
    this.volumeSeekbarFeedback = volumeSeekbarFeedback;
    this.volumeSeekbarVoice = volumeSeekbarVoice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds it.
   */
  @NonNull
  public static FragmentVolumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVolumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot even when attaching. The parent then only supplies layout
    // params, and the addView below does the attaching. Because of this, root stays the layout's
    // own top view, which bind needs; with true the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_volume, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so in that case the caller must pass a non-null
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVolumeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block. Each step sets id before its lookup, so a break leaves id naming exactly the
    // view that was absent, and the code after the block reports it. Because the lookups run in
    // this order, only the first missing view is named. For example, if the layout lacks
    // volumeSeekbar_birds, all earlier lookups succeed, id becomes R.id.volumeSeekbar_birds, and
    // the message names that entry.
    missingId: {
      id = R.id.arcLayout;
      ArcView arcLayout = rootView.findViewById(R.id.arcLayout);
      if (arcLayout == null) {
        break missingId;
      }

      id = R.id.layoutToolbar;
      // Looked up as a plain View because it is an included layout. Its children are reached
      // through the nested binding created on the next line, not through this class.
      View layoutToolbar = rootView.findViewById(R.id.layoutToolbar);
      if (layoutToolbar == null) {
        break missingId;
      }
      LegacyLayoutToolbarHighArcBinding binding_layoutToolbar = LegacyLayoutToolbarHighArcBinding.bind(layoutToolbar);

      id = R.id.tvAlertsDesc;
      ProximaNovaTextView tvAlertsDesc = rootView.findViewById(R.id.tvAlertsDesc);
      if (tvAlertsDesc == null) {
        break missingId;
      }

      id = R.id.tvAlertsTitle;
      ProximaNovaTextView tvAlertsTitle = rootView.findViewById(R.id.tvAlertsTitle);
      if (tvAlertsTitle == null) {
        break missingId;
      }

      id = R.id.tvBackgroundDesc;
      ProximaNovaTextView tvBackgroundDesc = rootView.findViewById(R.id.tvBackgroundDesc);
      if (tvBackgroundDesc == null) {
        break missingId;
      }

      id = R.id.tvBackgroundTitle;
      ProximaNovaTextView tvBackgroundTitle = rootView.findViewById(R.id.tvBackgroundTitle);
      if (tvBackgroundTitle == null) {
        break missingId;
      }

      id = R.id.tvBirdsDesc;
      ProximaNovaTextView tvBirdsDesc = rootView.findViewById(R.id.tvBirdsDesc);
      if (tvBirdsDesc == null) {
        break missingId;
      }

      id = R.id.tvBirdsTitle;
      ProximaNovaTextView tvBirdsTitle = rootView.findViewById(R.id.tvBirdsTitle);
      if (tvBirdsTitle == null) {
        break missingId;
      }

      id = R.id.tvFeedbackDesc;
      ProximaNovaTextView tvFeedbackDesc = rootView.findViewById(R.id.tvFeedbackDesc);
      if (tvFeedbackDesc == null) {
        break missingId;
      }

      id = R.id.tvFeedbackTitle;
      ProximaNovaTextView tvFeedbackTitle = rootView.findViewById(R.id.tvFeedbackTitle);
      if (tvFeedbackTitle == null) {
        break missingId;
      }

      id = R.id.tvVoiceDesc;
      ProximaNovaTextView tvVoiceDesc = rootView.findViewById(R.id.tvVoiceDesc);
      if (tvVoiceDesc == null) {
        break missingId;
      }

      id = R.id.tvVoiceTitle;
      ProximaNovaTextView tvVoiceTitle = rootView.findViewById(R.id.tvVoiceTitle);
      if (tvVoiceTitle == null) {
        break missingId;
      }

      id = R.id.viewToolbarBackground;
      RelativeLayout viewToolbarBackground = rootView.findViewById(R.id.viewToolbarBackground);
      if (viewToolbarBackground == null) {
        break missingId;
      }

      id = R.id.volumeSeekbar_alerts;
      SeekBar volumeSeekbarAlerts = rootView.findViewById(R.id.volumeSeekbar_alerts);
      if (volumeSeekbarAlerts == null) {
        break missingId;
      }

      id = R.id.volumeSeekbar_background;
      SeekBar volumeSeekbarBackground = rootView.findViewById(R.id.volumeSeekbar_background);
      if (volumeSeekbarBackground == null) {
        break missingId;
      }

      id = R.id.volumeSeekbar_birds;
      SeekBar volumeSeekbarBirds = rootView.findViewById(R.id.volumeSeekbar_birds);
      if (volumeSeekbarBirds == null) {
        break missingId;
      }

      id = R.id.volumeSeekbar_feedback;
      SeekBar volumeSeekbarFeedback = rootView.findViewById(R.id.volumeSeekbar_feedback);
      if (volumeSeekbarFeedback == null) {
        break missingId;
      }

      id = R.id.volumeSeekbar_voice;
      SeekBar volumeSeekbarVoice = rootView.findViewById(R.id.volumeSeekbar_voice);
      if (volumeSeekbarVoice == null) {
        break missingId;
      }

      // Runs only after every lookup has succeeded. The cast assumes the bound view is a
      // LinearLayout and throws ClassCastException otherwise.
      return new FragmentVolumeBinding((LinearLayout) rootView, arcLayout, binding_layoutToolbar,
          tvAlertsDesc, tvAlertsTitle, tvBackgroundDesc, tvBackgroundTitle, tvBirdsDesc,
          tvBirdsTitle, tvFeedbackDesc, tvFeedbackTitle, tvVoiceDesc, tvVoiceTitle,
          viewToolbarBackground, volumeSeekbarAlerts, volumeSeekbarBackground, volumeSeekbarBirds,
          volumeSeekbarFeedback, volumeSeekbarVoice);
    }
    // Converts the numeric id left by the failed step into its package:type/entry resource name,
    // so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
