/*
 * Binds the R.layout.popover_nevis_upgrade_congrats layout, which has a FrameLayout root, to a
 * MuseoButton and two text views. Inflation always passes through bind, which looks up the three
 * children in field order and throws on the first one missing. A returned binding therefore never
 * holds a null field.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belletia.muse.R;
import com.belletia.muse.utils.shared_views.MuseoButton;
import com.belletia.muse.utils.shared_views.MuseoTextView;
import com.belletia.proximanova.ProximaNovaTextView;

/**
 * View binding class that provides direct reference to all views
 * in the popover_nevis_upgrade_congrats.xml layout
 */
public final class PopoverNevisUpgradeCongratsBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, while the child fields are public and final.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MuseoButton buttonIHaveDevice;

  @NonNull
  public final MuseoTextView tvMeditationModeIntroHeader;

  @NonNull
  public final ProximaNovaTextView tvMeditationModeIntroText;

  private PopoverNevisUpgradeCongratsBinding(@NonNull FrameLayout rootView,
      @NonNull MuseoButton buttonIHaveDevice, @NonNull MuseoTextView tvMeditationModeIntroHeader,
      @NonNull ProximaNovaTextView tvMeditationModeIntroText) {
    this.rootView = rootView;
    this.buttonIHaveDevice = buttonIHaveDevice;
    this.tvMeditationModeIntroHeader = tvMeditationModeIntroHeader;
    this.tvMeditationModeIntroText = tvMeditationModeIntroText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopoverNevisUpgradeCongratsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopoverNevisUpgradeCongratsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so that it, not the parent, is returned and bound. The parent
    // only lends layout params, and addView does any attaching.
    View root = inflater.inflate(R.layout.popover_nevis_upgrade_congrats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopoverNevisUpgradeCongratsBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing, for the error message.
    int id;
    // Each step records its id before searching. With buttonIHaveDevice found and
    // tvMeditationModeIntroHeader missing, the exception names R.id.tvMeditationModeIntroHeader
    // and the last lookup is skipped.
    missingId: {
      id = R.id.buttonIHaveDevice;
      MuseoButton buttonIHaveDevice = rootView.findViewById(id);
      if (buttonIHaveDevice == null) {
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

      // Throws a ClassCastException if the root is not a FrameLayout.
      return new PopoverNevisUpgradeCongratsBinding((FrameLayout) rootView, buttonIHaveDevice,
          tvMeditationModeIntroHeader, tvMeditationModeIntroText);
    }
    // getResourceName turns the missing id into its resource name, so the message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
