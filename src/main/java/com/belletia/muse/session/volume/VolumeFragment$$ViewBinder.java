/*
 * Fills VolumeFragment's slider, text and toolbar fields from an inflated view hierarchy and
 * clears them again. bind first lets BaseFragment$$ViewBinder bind the base class fields, then for
 * each of eighteen fields looks the view up by id with findRequiredView and casts it to the
 * field's type with castView, passing a field description used in error messages. unbind runs the
 * superclass unbind and then sets every one of those fields to null. VolumeFragment reads these
 * fields without null checks, so its methods rely on bind having completed before them and on not
 * running after unbind.
 */
package com.belletia.muse.session.volume;

import android.view.View;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belletia.muse.R;
import com.belletia.muse.app.BaseFragment$$ViewBinder;

public class VolumeFragment$$ViewBinder<T extends VolumeFragment> extends BaseFragment$$ViewBinder<T> {
  /**
   * The type parameter lets this binder also serve subclasses of VolumeFragment, writing into the
   * inherited package-private fields directly.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Base class views are bound first, so a failure there stops binding before any VolumeFragment
    // field is set.
    super.bind(finder, target, source);
    // One local is reused for every lookup; each found view is handed straight to castView with
    // the same id and description.
    View view;
    // findRequiredView treats a missing id as an error rather than returning null, so the layout
    // must contain every view listed here.
    view = finder.findRequiredView(source, R.id.volumeSeekbar_feedback, "field 'feedbackSB'");
    target.feedbackSB = (SeekBar) finder.castView(view, R.id.volumeSeekbar_feedback, "field 'feedbackSB'");
    view = finder.findRequiredView(source, R.id.volumeSeekbar_background, "field 'backgroundSB'");
    target.backgroundSB = (SeekBar) finder.castView(view, R.id.volumeSeekbar_background, "field 'backgroundSB'");
    view = finder.findRequiredView(source, R.id.volumeSeekbar_birds, "field 'birdsSB'");
    target.birdsSB = (SeekBar) finder.castView(view, R.id.volumeSeekbar_birds, "field 'birdsSB'");
    view = finder.findRequiredView(source, R.id.volumeSeekbar_voice, "field 'voiceSB'");
    target.voiceSB = (SeekBar) finder.castView(view, R.id.volumeSeekbar_voice, "field 'voiceSB'");
    view = finder.findRequiredView(source, R.id.volumeSeekbar_alerts, "field 'alertsSB'");
    target.alertsSB = (SeekBar) finder.castView(view, R.id.volumeSeekbar_alerts, "field 'alertsSB'");
    view = finder.findRequiredView(source, R.id.tvFeedbackTitle, "field 'tvFeedbackTitle'");
    target.tvFeedbackTitle = (TextView) finder.castView(view, R.id.tvFeedbackTitle, "field 'tvFeedbackTitle'");
    view = finder.findRequiredView(source, R.id.tvBirdsTitle, "field 'tvBirdsTitle'");
    target.tvBirdsTitle = (TextView) finder.castView(view, R.id.tvBirdsTitle, "field 'tvBirdsTitle'");
    view = finder.findRequiredView(source, R.id.tvAlertsTitle, "field 'tvAlertsTitle'");
    target.tvAlertsTitle = (TextView) finder.castView(view, R.id.tvAlertsTitle, "field 'tvAlertsTitle'");
    view = finder.findRequiredView(source, R.id.tvBackgroundTitle, "field 'tvBackgroundTitle'");
    target.tvBackgroundTitle = (TextView) finder.castView(view, R.id.tvBackgroundTitle, "field 'tvBackgroundTitle'");
    view = finder.findRequiredView(source, R.id.tvVoiceTitle, "field 'tvVoiceTitle'");
    target.tvVoiceTitle = (TextView) finder.castView(view, R.id.tvVoiceTitle, "field 'tvVoiceTitle'");
    view = finder.findRequiredView(source, R.id.tvFeedbackDesc, "field 'tvFeedbackDesc'");
    target.tvFeedbackDesc = (TextView) finder.castView(view, R.id.tvFeedbackDesc, "field 'tvFeedbackDesc'");
    // A few lookups pass a numeric resource id instead of an R.id name; the same value must appear
    // in both calls of the pair.
    view = finder.findRequiredView(source, 2131298231, "field 'tvBirdsDesc'");
    target.tvBirdsDesc = (TextView) finder.castView(view, 2131298231, "field 'tvBirdsDesc'");
    view = finder.findRequiredView(source, R.id.tvAlertsDesc, "field 'tvAlertsDesc'");
    target.tvAlertsDesc = (TextView) finder.castView(view, R.id.tvAlertsDesc, "field 'tvAlertsDesc'");
    view = finder.findRequiredView(source, R.id.tvBackgroundDesc, "field 'tvBackgroundDesc'");
    target.tvBackgroundDesc = (TextView) finder.castView(view, R.id.tvBackgroundDesc, "field 'tvBackgroundDesc'");
    view = finder.findRequiredView(source, R.id.tvVoiceDesc, "field 'tvVoiceDesc'");
    target.tvVoiceDesc = (TextView) finder.castView(view, R.id.tvVoiceDesc, "field 'tvVoiceDesc'");
    view = finder.findRequiredView(source, 2131298384, "field 'toolbarTitle'");
    target.toolbarTitle = (TextView) finder.castView(view, 2131298384, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, 2131298200, "field 'ibToolbarLeftButton'");
    target.ibToolbarLeftButton = (ImageButton) finder.castView(view, 2131298200, "field 'ibToolbarLeftButton'");
    view = finder.findRequiredView(source, 2131298201, "field 'ibToolbarRightButton'");
    target.ibToolbarRightButton = (ImageButton) finder.castView(view, 2131298201, "field 'ibToolbarRightButton'");
  }

  /**
   * Every field bound above is cleared here; a field added to bind must also be added to this
   * list, or the view stays referenced after unbinding.
   */
  @Override public void unbind(T target) {
    // The superclass fields are released first, mirroring the order used in bind.
    super.unbind(target);
    target.feedbackSB = null;
    target.backgroundSB = null;
    target.birdsSB = null;
    target.voiceSB = null;
    target.alertsSB = null;
    target.tvFeedbackTitle = null;
    target.tvBirdsTitle = null;
    target.tvAlertsTitle = null;
    target.tvBackgroundTitle = null;
    target.tvVoiceTitle = null;
    target.tvFeedbackDesc = null;
    target.tvBirdsDesc = null;
    target.tvAlertsDesc = null;
    target.tvBackgroundDesc = null;
    target.tvVoiceDesc = null;
    target.toolbarTitle = null;
    target.ibToolbarLeftButton = null;
    target.ibToolbarRightButton = null;
  }
}
