/*
 * Wraps the inflated sleep_emoji_layout view tree, whose root is a RadioGroup, and exposes five
 * RadioButtons plus that group as final fields. Callers either inflate a new tree through inflate,
 * which ends in bind, or pass an existing root straight to bind. bind resolves each required child
 * by id and builds the object only when all of them are found, so every field is non-null once
 * construction succeeds.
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
import androidx.viewbinding.ViewBindings;

import com.belletia.muse.R;

public final class SleepEmojiLayoutBinding implements ViewBinding {
  /**
   * The same object as emojisRadioGroup, and the one getRoot returns.
   */
  @NonNull
  private final RadioGroup rootView;

  @NonNull
  public final RadioButton angryRadioButton;

  @NonNull
  public final RadioGroup emojisRadioGroup;

  @NonNull
  public final RadioButton happyRadioButton;

  @NonNull
  public final RadioButton okayRadioButton;

  @NonNull
  public final RadioButton sadRadioButton;

  @NonNull
  public final RadioButton scaredRadioButton;

  private SleepEmojiLayoutBinding(@NonNull RadioGroup rootView,
      @NonNull RadioButton angryRadioButton, @NonNull RadioGroup emojisRadioGroup,
      @NonNull RadioButton happyRadioButton, @NonNull RadioButton okayRadioButton,
      @NonNull RadioButton sadRadioButton, @NonNull RadioButton scaredRadioButton) {
    this.rootView = rootView;
    this.angryRadioButton = angryRadioButton;
    this.emojisRadioGroup = emojisRadioGroup;
    this.happyRadioButton = happyRadioButton;
    this.okayRadioButton = okayRadioButton;
    this.sadRadioButton = sadRadioButton;
    this.scaredRadioButton = scaredRadioButton;
  }

  @Override
  @NonNull
  public RadioGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static SleepEmojiLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent so the root gets layout params suited to it, but keeps it detached and
   * attaches by hand afterwards; attachToParent true with a null parent fails at addView.
   */
  @NonNull
  public static SleepEmojiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sleep_emoji_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SleepEmojiLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break out of this labeled block leaves id
    // naming the first missing view, which the code after the block reports; later ids are never
    // searched.
    missingId: {
      id = R.id.angryRadioButton;
      RadioButton angryRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (angryRadioButton == null) {
        break missingId;
      }

      // The group is the root itself, cast rather than looked up, because findChildViewById
      // searches below the root; a root that is not a RadioGroup raises ClassCastException here.
      RadioGroup emojisRadioGroup = (RadioGroup) rootView;

      id = R.id.happyRadioButton;
      RadioButton happyRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (happyRadioButton == null) {
        break missingId;
      }

      id = R.id.okayRadioButton;
      RadioButton okayRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (okayRadioButton == null) {
        break missingId;
      }

      id = R.id.sadRadioButton;
      RadioButton sadRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (sadRadioButton == null) {
        break missingId;
      }

      id = R.id.scaredRadioButton;
      RadioButton scaredRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (scaredRadioButton == null) {
        break missingId;
      }

      return new SleepEmojiLayoutBinding((RadioGroup) rootView, angryRadioButton,
          emojisRadioGroup, happyRadioButton, okayRadioButton, sadRadioButton, scaredRadioButton);
    }
    // getResourceName gives the package:type/entry form, so a layout lacking okayRadioButton
    // produces a message ending in id/okayRadioButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
