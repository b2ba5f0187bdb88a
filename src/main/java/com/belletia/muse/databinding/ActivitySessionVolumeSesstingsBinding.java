/*
 * Binding for activity_session_volume_sesstings that exposes a LinearLayout root and one
 * FrameLayout, frameFragmentContent. Both inflate overloads end in bind, which can also be used on
 * a tree inflated elsewhere. bind fails fast with a NullPointerException naming the id if
 * frame_fragmentContent is absent.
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

public final class ActivitySessionVolumeSesstingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameFragmentContent;

  private ActivitySessionVolumeSesstingsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameFragmentContent) {
    this.rootView = rootView;
    this.frameFragmentContent = frameFragmentContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySessionVolumeSesstingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a container, so a container
    // that adds it later falls back to its own defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySessionVolumeSesstingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_session_volume_sesstings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySessionVolumeSesstingsBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id so a single error path reports it.
    int id;
    missingId: {
      FrameLayout frameFragmentContent = rootView.findViewById(R.id.frame_fragmentContent);
      if (frameFragmentContent == null) {
        id = R.id.frame_fragmentContent;
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here rather than the missing-view error.
      return new ActivitySessionVolumeSesstingsBinding((LinearLayout) rootView, frameFragmentContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
