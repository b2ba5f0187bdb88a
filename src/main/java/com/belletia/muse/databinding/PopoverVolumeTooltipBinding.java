/*
 * Wraps the popover_volume_tooltip layout, a ConstraintLayout-rooted tooltip with an arc-shaped
 * container, a header, body text, an image and two buttons. The inflate overloads create the views
 * and hand the root to bind. bind resolves all six children in a fixed order. It returns a
 * complete holder only when every one is found; otherwise it throws naming the first one missing.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.florent37.shapeofview.shapes.ArcView;
import com.belletia.muse.R;
import com.belletia.muse.utils.shared_views.MuseoButton;
import com.belletia.muse.utils.shared_views.MuseoTextView;
import com.belletia.proximanova.ProximaNovaButton;
import com.belletia.proximanova.ProximaNovaTextView;

public final class PopoverVolumeTooltipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Its type comes from the shapeofview library's shapes package; bind finds it by id like the
   * other views, so no special setup happens here.
   */
  @NonNull
  public final ArcView arcViewContainer;

  @NonNull
  public final ProximaNovaButton buttonOk;

  @NonNull
  public final MuseoButton buttonTryNow;

  /**
   * Shares its id and field names with the subscription-cancelled popover; each binding resolves
   * these ids only inside its own root, so the two do not clash.
   */
  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final MuseoTextView tvMeditationModeIntroHeader;

  @NonNull
  public final ProximaNovaTextView tvMeditationModeIntroText;

  private PopoverVolumeTooltipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ArcView arcViewContainer, @NonNull ProximaNovaButton buttonOk,
      @NonNull MuseoButton buttonTryNow, @NonNull ImageView imageView8,
      @NonNull MuseoTextView tvMeditationModeIntroHeader,
      @NonNull ProximaNovaTextView tvMeditationModeIntroText) {
    this.rootView = rootView;
    this.arcViewContainer = arcViewContainer;
    this.buttonOk = buttonOk;
    this.buttonTryNow = buttonTryNow;
    this.imageView8 = imageView8;
    this.tvMeditationModeIntroHeader = tvMeditationModeIntroHeader;
    this.tvMeditationModeIntroText = tvMeditationModeIntroText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopoverVolumeTooltipBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the root is neither attached nor given
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopoverVolumeTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false while passing parent keeps the parent's layout params but
    // defers attaching to addView, which throws NullPointerException if attachToParent is true and
    // parent is null.
    View root = inflater.inflate(R.layout.popover_volume_tooltip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopoverVolumeTooltipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before the search, so after a break id identifies the absent view;
    // arcViewContainer is checked first, so if it is missing no other view is examined.
    missingId: {
      id = R.id.arcViewContainer;
      ArcView arcViewContainer = rootView.findViewById(id);
      if (arcViewContainer == null) {
        break missingId;
      }

      id = R.id.buttonOk;
      ProximaNovaButton buttonOk = rootView.findViewById(id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.buttonTryNow;
      MuseoButton buttonTryNow = rootView.findViewById(id);
      if (buttonTryNow == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = rootView.findViewById(id);
      if (imageView8 == null) {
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

      // Assumes a ConstraintLayout root; another root type throws ClassCastException even though
      // every child was found.
      return new PopoverVolumeTooltipBinding((ConstraintLayout) rootView, arcViewContainer, buttonOk,
          buttonTryNow, imageView8, tvMeditationModeIntroHeader, tvMeditationModeIntroText);
    }
    // Resolves the numeric id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
