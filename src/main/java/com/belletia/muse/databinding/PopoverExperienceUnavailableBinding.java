/*
 * Binds the R.layout.popover_experience_unavailable layout, which has a FrameLayout root, to five
 * typed fields: an ImageButton, a MuseoButton, a ProximaNovaButton and two text views. inflate
 * creates the view tree and passes it to bind, and bind can also wrap a tree inflated elsewhere. A
 * binding exists only after all five children were found, so its fields are never null.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belletia.muse.R;
import com.belletia.muse.utils.shared_views.MuseoButton;
import com.belletia.muse.utils.shared_views.MuseoTextView;
import com.belletia.proximanova.ProximaNovaButton;
import com.belletia.proximanova.ProximaNovaTextView;

/**
 * View binding class that provides direct reference to all views
 * in the popover_experience_unavailable.xml layout
 */
public final class PopoverExperienceUnavailableBinding implements ViewBinding {
  /**
   * Returned by getRoot. With this field private and the public fields final, the binding cannot
   * change once bind returns.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton buttonCloseDialog;

  @NonNull
  public final MuseoButton buttonIHaveDevice;

  @NonNull
  public final ProximaNovaButton buttonLearnMore;

  @NonNull
  public final MuseoTextView tvMeditationModeIntroHeader;

  @NonNull
  public final ProximaNovaTextView tvMeditationModeIntroText;

  private PopoverExperienceUnavailableBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton buttonCloseDialog, @NonNull MuseoButton buttonIHaveDevice,
      @NonNull ProximaNovaButton buttonLearnMore,
      @NonNull MuseoTextView tvMeditationModeIntroHeader,
      @NonNull ProximaNovaTextView tvMeditationModeIntroText) {
    this.rootView = rootView;
    this.buttonCloseDialog = buttonCloseDialog;
    this.buttonIHaveDevice = buttonIHaveDevice;
    this.buttonLearnMore = buttonLearnMore;
    this.tvMeditationModeIntroHeader = tvMeditationModeIntroHeader;
    this.tvMeditationModeIntroText = tvMeditationModeIntroText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopoverExperienceUnavailableBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the caller must add getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopoverExperienceUnavailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout root as the return value even when a parent is given. The
    // parent only lends layout params, and addView does the attaching.
    View root = inflater.inflate(R.layout.popover_experience_unavailable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopoverExperienceUnavailableBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing, for the error message.
    int id;
    // The labelled block lets each failed lookup jump straight to the error path with id still
    // set. With buttonCloseDialog and buttonIHaveDevice found but buttonLearnMore missing, the
    // exception names R.id.buttonLearnMore.
    missingId: {
      id = R.id.buttonCloseDialog;
      ImageButton buttonCloseDialog = rootView.findViewById(id);
      if (buttonCloseDialog == null) {
        break missingId;
      }

      id = R.id.buttonIHaveDevice;
      MuseoButton buttonIHaveDevice = rootView.findViewById(id);
      if (buttonIHaveDevice == null) {
        break missingId;
      }

      id = R.id.buttonLearnMore;
      ProximaNovaButton buttonLearnMore = rootView.findViewById(id);
      if (buttonLearnMore == null) {
        break missingId;
      }

      id = R.id.tvMeditationModeIntroHeader;
      MuseoTextView tvMeditationModeIntroHeader = rootView.findViewById(id);
      if (tvMeditationModeIntroHeader == null) {
        break missingId;
      }

      id = R.id.tvMeditationModeIntroText;
      ProximaNovaTextView tvMeditationModeIntroText = rootView.findViewById(id);
      if (tvMeditationModeIntroText == null) {
        break missingId;
      }

      // The cast to FrameLayout fails with a ClassCastException for any other root type.
      return new PopoverExperienceUnavailableBinding((FrameLayout) rootView, buttonCloseDialog,
          buttonIHaveDevice, buttonLearnMore, tvMeditationModeIntroHeader, tvMeditationModeIntroText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
