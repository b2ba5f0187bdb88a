/*
 * Binds the signal quality check instruction layout, which holds a scroll view, a GIF view, an
 * image view, a text view and a texture video view under a LinearLayout root. inflate builds the
 * tree and passes its root to bind. bind looks up the five children in a fixed order and builds
 * the binding only once all are found. Whichever child is first found missing in that order is the
 * one named in the thrown exception, even if later ones are missing too.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belletia.muse.R;
import com.belletia.muse.utils.shared_views.GifView;
import com.belletia.proximanova.ProximaNovaTextView;
import com.sprylab.android.widget.TextureVideoView;

public final class FragmentSignalQualityCheckInstructionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names mirror the layout IDs with underscores removed and the next letter capitalized:
   * scrollView comes from R.id.scrollView, and the others come from the
   * signalQualityCheckInstructionFragment_ IDs.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final GifView signalQualityCheckInstructionFragmentGifView;

  @NonNull
  public final ImageView signalQualityCheckInstructionFragmentImageView;

  @NonNull
  public final ProximaNovaTextView signalQualityCheckInstructionFragmentTextview;

  @NonNull
  public final TextureVideoView signalQualityCheckInstructionFragmentVideoview;

  private FragmentSignalQualityCheckInstructionBinding(@NonNull LinearLayout rootView,
      @NonNull ScrollView scrollView, @NonNull GifView signalQualityCheckInstructionFragmentGifView,
      @NonNull ImageView signalQualityCheckInstructionFragmentImageView,
      @NonNull ProximaNovaTextView signalQualityCheckInstructionFragmentTextview,
      @NonNull TextureVideoView signalQualityCheckInstructionFragmentVideoview) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.signalQualityCheckInstructionFragmentGifView = signalQualityCheckInstructionFragmentGifView;
    this.signalQualityCheckInstructionFragmentImageView = signalQualityCheckInstructionFragmentImageView;
    this.signalQualityCheckInstructionFragmentTextview = signalQualityCheckInstructionFragmentTextview;
    this.signalQualityCheckInstructionFragmentVideoview = signalQualityCheckInstructionFragmentVideoview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignalQualityCheckInstructionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience form that inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignalQualityCheckInstructionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; when attachToParent is true the root is
    // added on the next line, so a null parent there throws.
    View root = inflater.inflate(R.layout.fragment_signal_quality_check_instruction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignalQualityCheckInstructionBinding bind(@NonNull View rootView) {
    int id;
    // findViewById searches the root and its descendants. A view of the wrong class under a
    // matching ID fails with ClassCastException at the assignment instead of reaching the null
    // check.
    missingId: {
      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.signalQualityCheckInstructionFragment_gifView;
      GifView signalQualityCheckInstructionFragmentGifView = rootView.findViewById(id);
      if (signalQualityCheckInstructionFragmentGifView == null) {
        break missingId;
      }

      id = R.id.signalQualityCheckInstructionFragment_imageView;
      ImageView signalQualityCheckInstructionFragmentImageView = rootView.findViewById(id);
      if (signalQualityCheckInstructionFragmentImageView == null) {
        break missingId;
      }

      id = R.id.signalQualityCheckInstructionFragment_textview;
      ProximaNovaTextView signalQualityCheckInstructionFragmentTextview = rootView.findViewById(id);
      if (signalQualityCheckInstructionFragmentTextview == null) {
        break missingId;
      }

      id = R.id.signalQualityCheckInstructionFragment_videoview;
      TextureVideoView signalQualityCheckInstructionFragmentVideoview = rootView.findViewById(id);
      if (signalQualityCheckInstructionFragmentVideoview == null) {
        break missingId;
      }

      // All five lookups succeeded, so every field of the new binding is non-null; the root must
      // be a LinearLayout for the cast to pass.
      return new FragmentSignalQualityCheckInstructionBinding((LinearLayout) rootView, scrollView,
          signalQualityCheckInstructionFragmentGifView, signalQualityCheckInstructionFragmentImageView,
          signalQualityCheckInstructionFragmentTextview, signalQualityCheckInstructionFragmentVideoview);
    }
    // Only reached by a break; id names the lookup that failed, for example R.id.scrollView when
    // the first check fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
