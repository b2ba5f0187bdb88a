/*
 * Wraps the inflated active-session layout and holds a typed, non-null reference to each view the
 * screen uses, so callers never look views up by id themselves. Both inflate methods load the
 * layout resource and hand its root to bind. bind finds all thirteen child views in a fixed order
 * and builds the object only once every one of them was found. A missing view stops binding with a
 * NullPointerException that names the resource, and a root that is not a RelativeLayout fails the
 * cast. The object keeps no state beyond these final references, which the constructor sets once.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belletia.muse.R;
import com.belletia.muse.utils.shared_views.DebugTouchView;
import com.sprylab.android.widget.TextureVideoView;

public final class ActivityActiveSessionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout activityActiveSessionFrameLayoutContent;

  @NonNull
  public final View activitySessionBlurLayer;

  @NonNull
  public final DebugTouchView activitySessionDebugTouchView;

  @NonNull
  public final ImageView activitySessionVideoFallbackImage;

  @NonNull
  public final TextureVideoView activitySessionVideoView;

  @NonNull
  public final LinearLayout debugDashboardLL;

  @NonNull
  public final TextView nextState;

  @NonNull
  public final LinearLayout nfbControls;

  @NonNull
  public final Switch nfbOverrideSwitch;

  @NonNull
  public final SeekBar nfbSlider;

  @NonNull
  public final TextView passSQ;

  @NonNull
  public final TextView sessionState;

  @NonNull
  public final TextView skipButton;

  /**
   * Private, so instances only come from bind, which has already checked that every argument is
   * non-null; the constructor itself only stores the references and checks nothing.
   */
  private ActivityActiveSessionBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout activityActiveSessionFrameLayoutContent,
      @NonNull View activitySessionBlurLayer,
      @NonNull DebugTouchView activitySessionDebugTouchView,
      @NonNull ImageView activitySessionVideoFallbackImage,
      @NonNull TextureVideoView activitySessionVideoView, @NonNull LinearLayout debugDashboardLL,
      @NonNull TextView nextState, @NonNull LinearLayout nfbControls,
      @NonNull Switch nfbOverrideSwitch, @NonNull SeekBar nfbSlider, @NonNull TextView passSQ,
      @NonNull TextView sessionState, @NonNull TextView skipButton) {
    this.rootView = rootView;
    this.activityActiveSessionFrameLayoutContent = activityActiveSessionFrameLayoutContent;
    this.activitySessionBlurLayer = activitySessionBlurLayer;
    this.activitySessionDebugTouchView = activitySessionDebugTouchView;
    this.activitySessionVideoFallbackImage = activitySessionVideoFallbackImage;
    this.activitySessionVideoView = activitySessionVideoView;
    this.debugDashboardLL = debugDashboardLL;
    this.nextState = nextState;
    this.nfbControls = nfbControls;
    this.nfbOverrideSwitch = nfbOverrideSwitch;
    this.nfbSlider = nfbSlider;
    this.passSQ = passSQ;
    this.sessionState = sessionState;
    this.skipButton = skipButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityActiveSessionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is not attached anywhere and its own layout
    // width and height attributes have no parent to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActiveSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent but with attach set to false, so the parent can supply layout
    // parameters without the inflater adding the root; with true the inflater would return the
    // parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_active_session, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActiveSessionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores the id before its lookup, so a null result breaks out carrying exactly that
    // id; for example, if nfbSlider is absent but the nine views before it exist, id holds
    // R.id.nfbSlider and the three later ids are never checked.
    missingId: {
      id = R.id.activityActiveSession_frameLayout_content;
      // findViewById searches rootView and all its descendants, and the assignment casts whatever
      // view carries the id, so a view of another type throws ClassCastException instead of
      // yielding null.
      FrameLayout activityActiveSessionFrameLayoutContent = rootView.findViewById(id);
      if (activityActiveSessionFrameLayoutContent == null) {
        break missingId;
      }

      id = R.id.activitySession_blur_layer;
      View activitySessionBlurLayer = rootView.findViewById(id);
      if (activitySessionBlurLayer == null) {
        break missingId;
      }

      id = R.id.activitySession_debug_touch_view;
      DebugTouchView activitySessionDebugTouchView = rootView.findViewById(id);
      if (activitySessionDebugTouchView == null) {
        break missingId;
      }

      id = R.id.activitySession_video_fallback_image;
      ImageView activitySessionVideoFallbackImage = rootView.findViewById(id);
      if (activitySessionVideoFallbackImage == null) {
        break missingId;
      }

      id = R.id.activitySession_video_view;
      TextureVideoView activitySessionVideoView = rootView.findViewById(id);
      if (activitySessionVideoView == null) {
        break missingId;
      }

      id = R.id.debugDashboardLL;
      LinearLayout debugDashboardLL = rootView.findViewById(id);
      if (debugDashboardLL == null) {
        break missingId;
      }

      id = R.id.nextState;
      TextView nextState = rootView.findViewById(id);
      if (nextState == null) {
        break missingId;
      }

      id = R.id.nfbControls;
      LinearLayout nfbControls = rootView.findViewById(id);
      if (nfbControls == null) {
        break missingId;
      }

      id = R.id.nfbOverrideSwitch;
      Switch nfbOverrideSwitch = rootView.findViewById(id);
      if (nfbOverrideSwitch == null) {
        break missingId;
      }

      id = R.id.nfbSlider;
      SeekBar nfbSlider = rootView.findViewById(id);
      if (nfbSlider == null) {
        break missingId;
      }

      id = R.id.passSQ;
      TextView passSQ = rootView.findViewById(id);
      if (passSQ == null) {
        break missingId;
      }

      id = R.id.session_state;
      TextView sessionState = rootView.findViewById(id);
      if (sessionState == null) {
        break missingId;
      }

      id = R.id.skipButton;
      TextView skipButton = rootView.findViewById(id);
      if (skipButton == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast assumes the layout root is a
      // RelativeLayout and throws ClassCastException otherwise.
      return new ActivityActiveSessionBinding((RelativeLayout) rootView,
          activityActiveSessionFrameLayoutContent, activitySessionBlurLayer,
          activitySessionDebugTouchView, activitySessionVideoFallbackImage,
          activitySessionVideoView, debugDashboardLL, nextState, nfbControls, nfbOverrideSwitch,
          nfbSlider, passSQ, sessionState, skipButton);
    }
    // getResourceName turns the numeric id into its full resource name (package, type and entry),
    // and that name is what the exception message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
