/*
 * Binds a layout with a frame container, a fallback image and a TextureVideoView under a
 * RelativeLayout root. bind resolves the three children by id in that order and throws on the
 * first one missing. The inflate methods build the tree from its resource and delegate to bind.
 * The binding only keeps references; nothing here starts video or chooses between the video and
 * the image.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belletia.muse.R;
import com.sprylab.android.widget.TextureVideoView;

public final class ActivityConnectLeeroyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ImageView imageViewVideoFallback;

  @NonNull
  public final TextureVideoView videoViewSoundscape;

  /**
   * Reached only from bind, once all three lookups have found their view.
   */
  private ActivityConnectLeeroyBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frameContainer, @NonNull ImageView imageViewVideoFallback,
      @NonNull TextureVideoView videoViewSoundscape) {
    this.rootView = rootView;
    this.frameContainer = frameContainer;
    this.imageViewVideoFallback = imageViewVideoFallback;
    this.videoViewSoundscape = videoViewSoundscape;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConnectLeeroyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds the root to parent when asked, so bind sees this
   * layout's root; the later cast to RelativeLayout relies on that.
   */
  @NonNull
  public static ActivityConnectLeeroyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_connect_leeroy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConnectLeeroyBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.frameContainer;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      // If frameContainer was found but this image is not, id is R.id.imageViewVideoFallback at
      // the break and videoViewSoundscape is never searched.
      id = R.id.imageViewVideoFallback;
      ImageView imageViewVideoFallback = ViewBindings.findChildViewById(rootView, id);
      if (imageViewVideoFallback == null) {
        break missingId;
      }

      id = R.id.videoViewSoundscape;
      TextureVideoView videoViewSoundscape = ViewBindings.findChildViewById(rootView, id);
      if (videoViewSoundscape == null) {
        break missingId;
      }

      return new ActivityConnectLeeroyBinding((RelativeLayout) rootView, frameContainer,
          imageViewVideoFallback, videoViewSoundscape);
    }
    // getResourceName turns the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
