/*
 * Binds the fragment_tutorial_video layout. inflate builds the tree, then bind finds the back and
 * exit images, the skip button and the SimpleExoPlayerView by ID and throws on the first one
 * absent, so an instance always holds all four views.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.belletia.muse.R;

public final class FragmentTutorialVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView buttonBack;

  @NonNull
  public final ImageView buttonExit;

  @NonNull
  public final Button buttonSkip;

  @NonNull
  public final SimpleExoPlayerView viewVideoPlayer;

  private FragmentTutorialVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView buttonBack, @NonNull ImageView buttonExit, @NonNull Button buttonSkip,
      @NonNull SimpleExoPlayerView viewVideoPlayer) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.buttonExit = buttonExit;
    this.buttonSkip = buttonSkip;
    this.viewVideoPlayer = viewVideoPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTutorialVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTutorialVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when it is given. The root is attached only by addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_tutorial_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTutorialVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Lookups run back, exit, skip, then player, and id always holds the one being checked, so the
    // exception names the earliest missing view.
    missingId: {
      id = R.id.buttonBack;
      ImageView buttonBack = rootView.findViewById(id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.buttonExit;
      ImageView buttonExit = rootView.findViewById(id);
      if (buttonExit == null) {
        break missingId;
      }

      id = R.id.buttonSkip;
      Button buttonSkip = rootView.findViewById(id);
      if (buttonSkip == null) {
        break missingId;
      }

      id = R.id.view_video_player;
      SimpleExoPlayerView viewVideoPlayer = rootView.findViewById(id);
      if (viewVideoPlayer == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed; otherwise a
      // ClassCastException replaces the binding.
      return new FragmentTutorialVideoBinding((ConstraintLayout) rootView, buttonBack, buttonExit,
          buttonSkip, viewVideoPlayer);
    }
    // Converts the failing id to its resource name for the message; an id with no name makes
    // getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
