/*
 * Shows one signal-check instruction page: a message plus one media item, chosen by the extension
 * argument as a looping muted video, a still image or an animated GIF. newInstance stores the
 * resource name, message and extension in the arguments bundle, and onCreate reads them back.
 * onViewCreated maps the name to a resource id and makes exactly one of the three media views
 * visible. If the video fails to play, an error listener switches to a still placeholder picked
 * from the same name.
 */
package com.belletia.muse.session.signal_quality_check;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.belletia.muse.R;
import com.belletia.muse.app.BaseFragment;
import com.belletia.muse.utils.shared_views.GifView;
import com.belletia.proximanova.ProximaNovaTextView;
import com.sprylab.android.widget.TextureVideoView;

public class SignalQualityCheckInstructionFragment extends BaseFragment {

  private static final String TAG = "SignalQualityCheckInst";

  /**
   * Bundle keys. The values travel through the fragment arguments because arguments are kept when
   * the fragment is re-created.
   */
  private static final String ARG_RESOURCE_NAME = "resName";
  private static final String ARG_MESSAGE = "message";
  private static final String ARG_EXTENSION = "ext";

  private String resourceName;
  private String message;
  private String resourceExtension;

  private View rootView;


  ProximaNovaTextView messageView;
  TextureVideoView videoView;
  ImageView imageView;
  GifView gifview;

  public SignalQualityCheckInstructionFragment() {}

  public static SignalQualityCheckInstructionFragment newInstance(String resourceName, String message, String extension) {
    SignalQualityCheckInstructionFragment fragment = new SignalQualityCheckInstructionFragment();
    Bundle args = new Bundle();
    args.putString(ARG_RESOURCE_NAME, resourceName);
    args.putString(ARG_MESSAGE, message);
    args.putString(ARG_EXTENSION, extension);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  protected int getFragmentLayout() {
    return R.layout.fragment_signal_quality_check_instruction;
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getArguments() != null) {
      resourceName = getArguments().getString(ARG_RESOURCE_NAME);
      message = getArguments().getString(ARG_MESSAGE);
      resourceExtension = getArguments().getString(ARG_EXTENSION);
    }
  }

  /**
   * Reuses the view built on the first call. Before returning it again, the view is detached from
   * its old parent, because a view that already has a parent can't be added to a new container.
   */
  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    if (rootView == null) {
      rootView = super.onCreateView(inflater, container, savedInstanceState);
    } else {
      //Fix previous parents
      if (rootView.getParent() != null && rootView.getParent() instanceof ViewGroup) {
        ((ViewGroup) rootView.getParent()).removeView(rootView);
      }
      return rootView;

    }
    return rootView;
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      // resourceExtension must be non-null here. Any value other than mp4 or png is treated as a
      // GIF.
      if(resourceExtension.equals("mp4")){
        // Builds an android.resource URI from the package name and the numeric raw resource id
        // returned by translateResourceNameToId.
        String fileName = "android.resource://" + getActivity().getPackageName() + "/" + translateResourceNameToId();
        // Returning true tells the player that this listener has handled the error.
        videoView.setOnErrorListener((mediaPlayer, what, extra) -> {
          Log.d(TAG, "The Video could not be played. Showing placeholder");
          imageView.setVisibility(View.VISIBLE);
          videoView.setVisibility(View.GONE);
          gifview.setVisibility(View.GONE);
          imageView.setImageDrawable(ContextCompat.getDrawable(getContext(), translateVideoResourceNameToPlaceholderImageId()));
          return true;
        });

        imageView.setVisibility(View.GONE);
        videoView.setVisibility(View.VISIBLE);
        gifview.setVisibility(View.GONE);

        Uri video = Uri.parse(fileName);
        // Playback is muted and does not request audio focus, so it does not interrupt other
        // audio.
        videoView.setShouldRequestAudioFocus(false);
        videoView.setVideoURI(video);
        // Playback starts only from this prepared listener and then loops; nothing else calls
        // start.
        videoView.setOnPreparedListener(mp -> {
          mp.setVolume(0,0);
          mp.start();
          mp.setLooping(true);
        });
      }
      else if(resourceExtension.equals("png")){
        imageView.setVisibility(View.VISIBLE);
        videoView.setVisibility(View.GONE);
        gifview.setVisibility(View.GONE);
        imageView.setImageDrawable(ContextCompat.getDrawable(getContext(), translateResourceNameToId()));
      }
      else {
        imageView.setVisibility(View.GONE);
        videoView.setVisibility(View.GONE);
        gifview.setVisibility(View.VISIBLE);
        gifview.setMovieResource(translateResourceNameToId());
      }

      messageView.setText(message);

  }

  /**
   * Maps known names to drawable or raw ids; any unrecognised name falls back to the resize
   * animation drawable.
   */
  private int translateResourceNameToId() {
    switch (resourceName) {
      case "signal_earSensors_anim": return R.drawable.img_signal_earsensors_anim_100dp;
      case "signal_wait_anim": return R.drawable.img_signal_wait_anim_100dp;
      case "signal_rightWrong_anim": return R.drawable.img_signal_rightwrong_anim_100dp;
      case "signal_muserHeadphone_image": return R.drawable.img_muser_still_100dp;
      case "signal_foreheadWipe_video": return R.raw.vid_signal_foreheadwipe_100dpi;
      case "signal_longHair_video": return R.raw.vid_signal_longhair_100dp;
      case "signal_sensorClean_video": return R.raw.vid_signal_sensorclean_100dp;
    }
    return R.drawable.img_signal_resize_anim_100dp;
  }

  /**
   * Only the long-hair and forehead-wipe videos have their own placeholder; every other name,
   * including signal_sensorClean_video, gets the sensor-clean image.
   */
  private int translateVideoResourceNameToPlaceholderImageId() {
    switch (resourceName) {
      case "signal_longHair_video": return R.drawable.signal_longhair;
      case "signal_foreheadWipe_video": return R.drawable.signal_foreheadwipe;
    }
    return R.drawable.signal_sensorclean;
  }

}
