/*
 * Wraps the inflated activity_session_soundscapes_select layout. inflate builds the view tree,
 * optionally adds it to a parent, then hands it to bind. bind looks up the one required child and
 * creates the binding through the private constructor. The root must be a LinearLayout and the
 * content FrameLayout must be present; otherwise bind throws instead of returning a partial
 * binding.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belletia.muse.R;

public final class ActivitySessionSoundscapesSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Resolved once in bind and never null on a constructed binding, since bind throws when the
   * lookup fails.
   */
  @NonNull
  public final FrameLayout activitySessionSoundscapesSelectLayoutContent;

  private ActivitySessionSoundscapesSelectBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout activitySessionSoundscapesSelectLayoutContent) {
    this.rootView = rootView;
    this.activitySessionSoundscapesSelectLayoutContent = activitySessionSoundscapesSelectLayoutContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySessionSoundscapesSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySessionSoundscapesSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so the inflater uses parent only to build layout params
    // for the root. When the caller's flag is true, the root is added below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_session_soundscapes_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySessionSoundscapesSelectBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id so a single error path reports it.
    int id;
    missingId: {
      FrameLayout activitySessionSoundscapesSelectLayoutContent = rootView.findViewById(R.id.activitySessionSoundscapesSelect_layout_content);
      if (activitySessionSoundscapesSelectLayoutContent == null) {
        id = R.id.activitySessionSoundscapesSelect_layout_content;
        break missingId;
      }

      return new ActivitySessionSoundscapesSelectBinding((LinearLayout) rootView,
          activitySessionSoundscapesSelectLayoutContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
