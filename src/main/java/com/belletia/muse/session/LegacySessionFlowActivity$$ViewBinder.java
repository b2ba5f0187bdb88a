/*
 * Binds the session activity's views. The base binder binds its own fields first; then each
 * required view is looked up by id in the source, cast to the field's type and stored on the
 * target. The description strings name the field in the error raised when a view is missing or of
 * the wrong type. unbind runs the base unbind and then clears each view reference again.
 */
package com.belletia.muse.session;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belletia.muse.R;
import com.belletia.muse.app.BaseActivity$$ViewBinder;
import com.belletia.muse.utils.shared_views.DebugTouchView;
import com.sprylab.android.widget.TextureVideoView;

public class LegacySessionFlowActivity$$ViewBinder<T extends LegacySessionFlowActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.nfbOverrideSwitch, "field 'nfbOverrideSwitch'");
    target.nfbOverrideSwitch = (Switch) finder.castView(view, R.id.nfbOverrideSwitch, "field 'nfbOverrideSwitch'");
    view = finder.findRequiredView(source, R.id.nfbSlider, "field 'nfbSlider'");
    target.nfbSlider = (SeekBar) finder.castView(view, R.id.nfbSlider, "field 'nfbSlider'");
    // skipSession is bound from R.id.skipButton, the id that onClick switches on.
    view = finder.findRequiredView(source, R.id.skipButton, "field 'skipSession'");
    target.skipSession = (TextView) finder.castView(view, R.id.skipButton, "field 'skipSession'");
    view = finder.findRequiredView(source, R.id.nextState, "field 'nextState'");
    target.nextState = (TextView) finder.castView(view, R.id.nextState, "field 'nextState'");
    view = finder.findRequiredView(source, R.id.passSQ, "field 'passSQ'");
    target.passSQ = (TextView) finder.castView(view, R.id.passSQ, "field 'passSQ'");
    view = finder.findRequiredView(source, R.id.session_state, "field 'sessionState'");
    target.sessionState = (TextView) finder.castView(view, R.id.session_state, "field 'sessionState'");
    // root is the content frame that fragments are placed into, kept as a plain View with no cast.
    view = finder.findRequiredView(source, R.id.activityActiveSession_frameLayout_content, "field 'root'");
    target.root = view;
    view = finder.findRequiredView(source, R.id.activitySession_video_view, "field 'videoView'");
    target.videoView = (TextureVideoView) finder.castView(view, R.id.activitySession_video_view, "field 'videoView'");
    view = finder.findRequiredView(source, R.id.activitySession_video_fallback_image, "field 'ivVideoFallbackImage'");
    target.ivVideoFallbackImage = (ImageView) finder.castView(view, R.id.activitySession_video_fallback_image, "field 'ivVideoFallbackImage'");
    view = finder.findRequiredView(source, R.id.activitySession_blur_layer, "field 'blurLayer'");
    target.blurLayer = view;
    view = finder.findRequiredView(source, R.id.debugDashboardLL, "field 'debugDashboardLL'");
    target.debugDashboardLL = (LinearLayout) finder.castView(view, R.id.debugDashboardLL, "field 'debugDashboardLL'");
    view = finder.findRequiredView(source, R.id.activitySession_debug_touch_view, "field 'debugTouchView'");
    target.debugTouchView = (DebugTouchView) finder.castView(view, R.id.activitySession_debug_touch_view, "field 'debugTouchView'");
    // This is not a view but a boolean resource read through the source's context, so unbind
    // leaves it unchanged.
    target.isInDemoMode = finder.getContext(source).getResources().getBoolean(R.bool.demo);
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.nfbOverrideSwitch = null;
    target.nfbSlider = null;
    target.skipSession = null;
    target.nextState = null;
    target.passSQ = null;
    target.sessionState = null;
    target.root = null;
    target.videoView = null;
    target.ivVideoFallbackImage = null;
    target.blurLayer = null;
    target.debugDashboardLL = null;
    target.debugTouchView = null;
  }
}
