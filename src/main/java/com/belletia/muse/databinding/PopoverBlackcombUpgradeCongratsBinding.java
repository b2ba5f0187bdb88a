/*
 * Binds the popover_blackcomb_upgrade_congrats layout, whose root is a FrameLayout, to a button, a
 * header view and a text view. The inflate overloads inflate the layout detached and attach it
 * only when asked, then call bind. bind looks up the three views in order and throws on the first
 * missing one, so every returned binding is complete.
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

public final class PopoverBlackcombUpgradeCongratsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MuseoButton buttonIHaveDevice;

  @NonNull
  public final MuseoTextView tvMeditationModeIntroHeader;

  @NonNull
  public final ProximaNovaTextView tvMeditationModeIntroText;

  private PopoverBlackcombUpgradeCongratsBinding(@NonNull FrameLayout rootView,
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
  public static PopoverBlackcombUpgradeCongratsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopoverBlackcombUpgradeCongratsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so that the bound root is this layout; attaching, if
    // requested, happens on the next line.
    View root = inflater.inflate(R.layout.popover_blackcomb_upgrade_congrats, parent, false);
    // parent may be null only when attachToParent is false; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopoverBlackcombUpgradeCongratsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A missing view skips the rest of this block. For example, if tvMeditationModeIntroHeader is
    // absent, id is left at that view's id and the text view is never looked up.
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

      // The root is cast to FrameLayout only at this point, after all three lookups have
      // succeeded.
      return new PopoverBlackcombUpgradeCongratsBinding((FrameLayout) rootView, buttonIHaveDevice,
          tvMeditationModeIntroHeader, tvMeditationModeIntroText);
    }
    // Resolves the failing id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
