/*
 * Wraps the popover_sqc_signal layout, a FrameLayout-rooted popover with a header, a body text, an
 * image and three controls. It also holds a ConstraintLayout Group tied to the tutorial video. The
 * inflate overloads create the views and delegate to bind. bind resolves all eight children in a
 * fixed order and either returns a fully populated holder or throws, so a caller never sees a
 * partly filled binding.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.belletia.muse.R;
import com.belletia.muse.utils.shared_views.MuseoButton;
import com.belletia.muse.utils.shared_views.MuseoTextView;
import com.belletia.proximanova.ProximaNovaTextView;

public final class PopoverSqcSignalBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as a text view even though its name says button; any click handling must be attached to
   * the text view.
   */
  @NonNull
  public final ProximaNovaTextView buttonNeedMoreHelp;

  @NonNull
  public final ImageView buttonPlayVideo;

  @NonNull
  public final MuseoButton buttonTryAgain;

  /**
   * A ConstraintLayout Group draws nothing itself; setting its visibility applies that visibility
   * to every view it references, so toggling this one field shows or hides the video controls
   * together.
   */
  @NonNull
  public final Group groupPlayTutorialVideo;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ProximaNovaTextView textViewBody;

  @NonNull
  public final MuseoTextView textViewHeader;

  @NonNull
  public final LinearLayout viewTexts;

  private PopoverSqcSignalBinding(@NonNull FrameLayout rootView,
      @NonNull ProximaNovaTextView buttonNeedMoreHelp, @NonNull ImageView buttonPlayVideo,
      @NonNull MuseoButton buttonTryAgain, @NonNull Group groupPlayTutorialVideo,
      @NonNull ImageView imageView, @NonNull ProximaNovaTextView textViewBody,
      @NonNull MuseoTextView textViewHeader, @NonNull LinearLayout viewTexts) {
    this.rootView = rootView;
    this.buttonNeedMoreHelp = buttonNeedMoreHelp;
    this.buttonPlayVideo = buttonPlayVideo;
    this.buttonTryAgain = buttonTryAgain;
    this.groupPlayTutorialVideo = groupPlayTutorialVideo;
    this.imageView = imageView;
    this.textViewBody = textViewBody;
    this.textViewHeader = textViewHeader;
    this.viewTexts = viewTexts;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopoverSqcSignalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopoverSqcSignalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only provides layout params; addView then attaches
    // it, and a null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.popover_sqc_signal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopoverSqcSignalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so on a break it names the absent view; because the
    // order is fixed, only the first missing id (for example buttonNeedMoreHelp, checked before
    // everything else) appears in the message.
    missingId: {
      id = R.id.buttonNeedMoreHelp;
      ProximaNovaTextView buttonNeedMoreHelp = rootView.findViewById(id);
      if (buttonNeedMoreHelp == null) {
        break missingId;
      }

      id = R.id.buttonPlayVideo;
      ImageView buttonPlayVideo = rootView.findViewById(id);
      if (buttonPlayVideo == null) {
        break missingId;
      }

      id = R.id.buttonTryAgain;
      MuseoButton buttonTryAgain = rootView.findViewById(id);
      if (buttonTryAgain == null) {
        break missingId;
      }

      id = R.id.groupPlayTutorialVideo;
      // The Group is found by id like any other view; a layout that drops the group fails here
      // even if all visible views are present.
      Group groupPlayTutorialVideo = rootView.findViewById(id);
      if (groupPlayTutorialVideo == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textViewBody;
      ProximaNovaTextView textViewBody = rootView.findViewById(id);
      if (textViewBody == null) {
        break missingId;
      }

      id = R.id.textViewHeader;
      MuseoTextView textViewHeader = rootView.findViewById(id);
      if (textViewHeader == null) {
        break missingId;
      }

      id = R.id.viewTexts;
      LinearLayout viewTexts = rootView.findViewById(id);
      if (viewTexts == null) {
        break missingId;
      }

      // Assumes the layout's top element is a FrameLayout; a different root type fails with
      // ClassCastException after every lookup has already succeeded.
      return new PopoverSqcSignalBinding((FrameLayout) rootView, buttonNeedMoreHelp, buttonPlayVideo,
          buttonTryAgain, groupPlayTutorialVideo, imageView, textViewBody, textViewHeader,
          viewTexts);
    }
    // Converts the remembered numeric id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
