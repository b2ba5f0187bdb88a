/*
 * Binds the six radio buttons of the meditate_emoji_layout layout, whose root is a RadioGroup, to
 * typed final fields. The inflate overloads inflate detached, attach the view only on request, and
 * then delegate to bind. bind finds each button by id in a fixed order and throws, naming the
 * first absent id, rather than building a partial binding.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belletia.muse.R;

public final class MeditateEmojiLayoutBinding implements ViewBinding {
  /**
   * Exposed through getRoot as the RadioGroup itself, so callers can work with the group that
   * holds the buttons.
   */
  @NonNull
  private final RadioGroup rootView;

  @NonNull
  public final RadioButton angryRadioButton;

  @NonNull
  public final RadioButton happyRadioButton;

  @NonNull
  public final RadioButton okayRadioButton;

  @NonNull
  public final RadioButton rbEmotionGrateful;

  @NonNull
  public final RadioButton rbEmotionSleepy;

  @NonNull
  public final RadioButton sadRadioButton;

  /**
   * Called only from bind, once all six buttons have been found.
   */
  private MeditateEmojiLayoutBinding(@NonNull RadioGroup rootView,
      @NonNull RadioButton angryRadioButton, @NonNull RadioButton happyRadioButton,
      @NonNull RadioButton okayRadioButton, @NonNull RadioButton rbEmotionGrateful,
      @NonNull RadioButton rbEmotionSleepy, @NonNull RadioButton sadRadioButton) {
    this.rootView = rootView;
    this.angryRadioButton = angryRadioButton;
    this.happyRadioButton = happyRadioButton;
    this.okayRadioButton = okayRadioButton;
    this.rbEmotionGrateful = rbEmotionGrateful;
    this.rbEmotionSleepy = rbEmotionSleepy;
    this.sadRadioButton = sadRadioButton;
  }

  @Override
  @NonNull
  public RadioGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static MeditateEmojiLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeditateEmojiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the RadioGroup, not the parent, is what gets bound.
    View root = inflater.inflate(R.layout.meditate_emoji_layout, parent, false);
    // attachToParent true requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeditateEmojiLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The first null lookup jumps past the constructor call to the error path, with id naming that
    // button. If sadRadioButton alone is missing, the five earlier lookups succeed and the message
    // names sadRadioButton.
    missingId: {
      id = R.id.angryRadioButton;
      RadioButton angryRadioButton = rootView.findViewById(id);
      if (angryRadioButton == null) {
        break missingId;
      }

      id = R.id.happyRadioButton;
      RadioButton happyRadioButton = rootView.findViewById(id);
      if (happyRadioButton == null) {
        break missingId;
      }

      id = R.id.okayRadioButton;
      RadioButton okayRadioButton = rootView.findViewById(id);
      if (okayRadioButton == null) {
        break missingId;
      }

      id = R.id.rbEmotionGrateful;
      RadioButton rbEmotionGrateful = rootView.findViewById(id);
      if (rbEmotionGrateful == null) {
        break missingId;
      }

      id = R.id.rbEmotionSleepy;
      RadioButton rbEmotionSleepy = rootView.findViewById(id);
      if (rbEmotionSleepy == null) {
        break missingId;
      }

      id = R.id.sadRadioButton;
      RadioButton sadRadioButton = rootView.findViewById(id);
      if (sadRadioButton == null) {
        break missingId;
      }

      // The root is cast to RadioGroup here; a different root type throws ClassCastException even
      // though all six buttons were found.
      return new MeditateEmojiLayoutBinding((RadioGroup) rootView, angryRadioButton,
          happyRadioButton, okayRadioButton, rbEmotionGrateful, rbEmotionSleepy, sadRadioButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
