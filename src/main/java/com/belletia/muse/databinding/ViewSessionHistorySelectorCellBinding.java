/*
 * View binding for the session history selector cell. It holds a LinearLayout root, ten
 * RadioButtons, a RadioGroup and a header text view. bind looks up each child by id and fails
 * before building anything if one is absent, throwing a NullPointerException with the resource
 * name. The inflate overloads only inflate the layout and then delegate to bind. Every field is
 * final and refers to the same views for the binding's lifetime.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belletia.muse.R;
import com.belletia.muse.utils.shared_views.ProximaNovaTextView;

public final class ViewSessionHistorySelectorCellBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind requires the root to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton radioButtonAll;

  @NonNull
  public final RadioButton radioButtonBody;

  @NonNull
  public final RadioButton radioButtonBreath;

  @NonNull
  public final RadioButton radioButtonDeepSleepIntensity;

  @NonNull
  public final RadioGroup radioButtonGroup;

  @NonNull
  public final RadioButton radioButtonGuided;

  @NonNull
  public final RadioButton radioButtonHeart;

  @NonNull
  public final RadioButton radioButtonMind;

  @NonNull
  public final RadioButton radioButtonSleepScore;

  @NonNull
  public final RadioButton radioButtonSleepTime;

  @NonNull
  public final RadioButton radioButtonTimed;

  /**
   * This ProximaNovaTextView is the one in utils.shared_views, not the com.belletia.proximanova
   * class used by other rows.
   */
  @NonNull
  public final ProximaNovaTextView textViewGraphHeader;

  /**
   * Private, so instances come only from bind after all twelve lookups have succeeded.
   */
  private ViewSessionHistorySelectorCellBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton radioButtonAll, @NonNull RadioButton radioButtonBody,
      @NonNull RadioButton radioButtonBreath, @NonNull RadioButton radioButtonDeepSleepIntensity,
      @NonNull RadioGroup radioButtonGroup, @NonNull RadioButton radioButtonGuided,
      @NonNull RadioButton radioButtonHeart, @NonNull RadioButton radioButtonMind,
      @NonNull RadioButton radioButtonSleepScore, @NonNull RadioButton radioButtonSleepTime,
      @NonNull RadioButton radioButtonTimed, @NonNull ProximaNovaTextView textViewGraphHeader) {
    this.rootView = rootView;
    this.radioButtonAll = radioButtonAll;
    this.radioButtonBody = radioButtonBody;
    this.radioButtonBreath = radioButtonBreath;
    this.radioButtonDeepSleepIntensity = radioButtonDeepSleepIntensity;
    this.radioButtonGroup = radioButtonGroup;
    this.radioButtonGuided = radioButtonGuided;
    this.radioButtonHeart = radioButtonHeart;
    this.radioButtonMind = radioButtonMind;
    this.radioButtonSleepScore = radioButtonSleepScore;
    this.radioButtonSleepTime = radioButtonSleepTime;
    this.radioButtonTimed = radioButtonTimed;
    this.textViewGraphHeader = textViewGraphHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSessionHistorySelectorCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root has no parent LayoutParams and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSessionHistorySelectorCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent only for LayoutParams and never attaches here, so inflate returns the
    // cell's root rather than the parent.
    View root = inflater.inflate(R.layout.view_session_history_selector_cell, parent, false);
    // A true attachToParent with a null parent fails at addView, so a parent is required in that
    // case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSessionHistorySelectorCellBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so the error after a break names the view that was not found.
    int id;
    // The first missing id in this order ends the block. For example, if radioButtonMind and
    // textViewGraphHeader are both absent, the error names radioButtonMind.
    missingId: {
      id = R.id.radioButtonAll;
      RadioButton radioButtonAll = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonAll == null) {
        break missingId;
      }

      id = R.id.radioButtonBody;
      RadioButton radioButtonBody = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonBody == null) {
        break missingId;
      }

      id = R.id.radioButtonBreath;
      RadioButton radioButtonBreath = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonBreath == null) {
        break missingId;
      }

      id = R.id.radioButtonDeepSleepIntensity;
      RadioButton radioButtonDeepSleepIntensity = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonDeepSleepIntensity == null) {
        break missingId;
      }

      id = R.id.radioButtonGroup;
      // Looked up as a RadioGroup; a view of another class under this id throws ClassCastException
      // at this assignment, not the missing-view error.
      RadioGroup radioButtonGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonGroup == null) {
        break missingId;
      }

      id = R.id.radioButtonGuided;
      RadioButton radioButtonGuided = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonGuided == null) {
        break missingId;
      }

      id = R.id.radioButtonHeart;
      RadioButton radioButtonHeart = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonHeart == null) {
        break missingId;
      }

      id = R.id.radioButtonMind;
      RadioButton radioButtonMind = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonMind == null) {
        break missingId;
      }

      id = R.id.radioButtonSleepScore;
      RadioButton radioButtonSleepScore = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonSleepScore == null) {
        break missingId;
      }

      id = R.id.radioButtonSleepTime;
      RadioButton radioButtonSleepTime = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonSleepTime == null) {
        break missingId;
      }

      id = R.id.radioButtonTimed;
      RadioButton radioButtonTimed = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonTimed == null) {
        break missingId;
      }

      id = R.id.textViewGraphHeader;
      // Declared with the ProximaNovaTextView imported at the top of this file, so a view of
      // another class under this id fails the cast here.
      ProximaNovaTextView textViewGraphHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewGraphHeader == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child lookup has passed.
      return new ViewSessionHistorySelectorCellBinding((LinearLayout) rootView, radioButtonAll,
          radioButtonBody, radioButtonBreath, radioButtonDeepSleepIntensity, radioButtonGroup,
          radioButtonGuided, radioButtonHeart, radioButtonMind, radioButtonSleepScore,
          radioButtonSleepTime, radioButtonTimed, textViewGraphHeader);
    }
    // Reached only through a break; turns the last attempted id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
