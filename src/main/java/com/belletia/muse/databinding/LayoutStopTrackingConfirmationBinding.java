/*
 * Holds typed references to the ConstraintLayout root of
 * R.layout.layout_stop_tracking_confirmation and fourteen views below it. These are a
 * MaterialCheckBox, a BlurView, two Buttons, two ImageViews, four TextViews, three nested
 * ConstraintLayouts and one plain View. The inflate overloads create the tree and pass its root to
 * bind. bind checks each child by id in a fixed order and throws, naming the first one absent. The
 * root itself also fills stopTrackingConfirmationScreen.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.belletia.muse.R;

import eightbitlab.com.blurview.BlurView;

public final class LayoutStopTrackingConfirmationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCheckBox addedTimeCheckBox;

  /**
   * A nested ConstraintLayout found by id, distinct from rootView and
   * stopTrackingConfirmationScreen.
   */
  @NonNull
  public final ConstraintLayout blurLayer;

  @NonNull
  public final BlurView blurView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final Button confirmStopTrackingButton;

  @NonNull
  public final ConstraintLayout containerAddedTime;

  @NonNull
  public final ConstraintLayout containerElapsedTime;

  @NonNull
  public final ImageView recordingIcon;

  @NonNull
  public final Button resumeTrackingButton;

  @NonNull
  public final TextView stopTrackingConfirmationAddedTime;

  @NonNull
  public final TextView stopTrackingConfirmationElapsedTime;

  @NonNull
  public final TextView stopTrackingConfirmationElapsedTimeLabel;

  /**
   * Same object as rootView; bind casts the root into this field rather than searching for it.
   */
  @NonNull
  public final ConstraintLayout stopTrackingConfirmationScreen;

  @NonNull
  public final TextView stopTrackingConfirmationTimeAddedText;

  /**
   * Typed as plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View view;

  private LayoutStopTrackingConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCheckBox addedTimeCheckBox, @NonNull ConstraintLayout blurLayer,
      @NonNull BlurView blurView, @NonNull ImageView closeButton,
      @NonNull Button confirmStopTrackingButton, @NonNull ConstraintLayout containerAddedTime,
      @NonNull ConstraintLayout containerElapsedTime, @NonNull ImageView recordingIcon,
      @NonNull Button resumeTrackingButton, @NonNull TextView stopTrackingConfirmationAddedTime,
      @NonNull TextView stopTrackingConfirmationElapsedTime,
      @NonNull TextView stopTrackingConfirmationElapsedTimeLabel,
      @NonNull ConstraintLayout stopTrackingConfirmationScreen,
      @NonNull TextView stopTrackingConfirmationTimeAddedText, @NonNull View view) {
    this.rootView = rootView;
    this.addedTimeCheckBox = addedTimeCheckBox;
    this.blurLayer = blurLayer;
    this.blurView = blurView;
    this.closeButton = closeButton;
    this.confirmStopTrackingButton = confirmStopTrackingButton;
    this.containerAddedTime = containerAddedTime;
    this.containerElapsedTime = containerElapsedTime;
    this.recordingIcon = recordingIcon;
    this.resumeTrackingButton = resumeTrackingButton;
    this.stopTrackingConfirmationAddedTime = stopTrackingConfirmationAddedTime;
    this.stopTrackingConfirmationElapsedTime = stopTrackingConfirmationElapsedTime;
    this.stopTrackingConfirmationElapsedTimeLabel = stopTrackingConfirmationElapsedTimeLabel;
    this.stopTrackingConfirmationScreen = stopTrackingConfirmationScreen;
    this.stopTrackingConfirmationTimeAddedText = stopTrackingConfirmationTimeAddedText;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStopTrackingConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStopTrackingConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root, which bind requires; a parent only
    // supplies layout parameters. attachToParent true needs a non-null parent because addView is
    // then called on it.
    View root = inflater.inflate(R.layout.layout_stop_tracking_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStopTrackingConfirmationBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before the search, so breaking out leaves id naming the first view
    // not found, and the code after the block reports it.
    missingId: {
      id = R.id.added_time_check_box;
      // findChildViewById searches below the root and returns null when the id is absent. A view
      // with the id but of another class throws ClassCastException at this assignment.
      MaterialCheckBox addedTimeCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (addedTimeCheckBox == null) {
        break missingId;
      }

      id = R.id.blurLayer;
      ConstraintLayout blurLayer = ViewBindings.findChildViewById(rootView, id);
      if (blurLayer == null) {
        break missingId;
      }

      id = R.id.blurView;
      // bind only finds the BlurView and does not configure it.
      BlurView blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.confirm_stop_tracking_button;
      Button confirmStopTrackingButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmStopTrackingButton == null) {
        break missingId;
      }

      id = R.id.container_added_time;
      ConstraintLayout containerAddedTime = ViewBindings.findChildViewById(rootView, id);
      if (containerAddedTime == null) {
        break missingId;
      }

      id = R.id.container_elapsed_time;
      ConstraintLayout containerElapsedTime = ViewBindings.findChildViewById(rootView, id);
      if (containerElapsedTime == null) {
        break missingId;
      }

      id = R.id.recording_icon;
      ImageView recordingIcon = ViewBindings.findChildViewById(rootView, id);
      if (recordingIcon == null) {
        break missingId;
      }

      id = R.id.resume_tracking_button;
      Button resumeTrackingButton = ViewBindings.findChildViewById(rootView, id);
      if (resumeTrackingButton == null) {
        break missingId;
      }

      id = R.id.stop_tracking_confirmation_added_time;
      TextView stopTrackingConfirmationAddedTime = ViewBindings.findChildViewById(rootView, id);
      if (stopTrackingConfirmationAddedTime == null) {
        break missingId;
      }

      id = R.id.stop_tracking_confirmation_elapsed_time;
      TextView stopTrackingConfirmationElapsedTime = ViewBindings.findChildViewById(rootView, id);
      if (stopTrackingConfirmationElapsedTime == null) {
        break missingId;
      }

      id = R.id.stop_tracking_confirmation_elapsed_time_label;
      TextView stopTrackingConfirmationElapsedTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (stopTrackingConfirmationElapsedTimeLabel == null) {
        break missingId;
      }

      // The root cast sits between lookups. A missing id among the twelve checked above is
      // reported before a wrong root type would be, while the two below are checked only if the
      // cast succeeds.
      ConstraintLayout stopTrackingConfirmationScreen = (ConstraintLayout) rootView;

      id = R.id.stop_tracking_confirmation_time_added_text;
      TextView stopTrackingConfirmationTimeAddedText = ViewBindings.findChildViewById(rootView, id);
      if (stopTrackingConfirmationTimeAddedText == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // All fourteen lookups and the cast have succeeded, so every field is non-null. rootView
      // appears twice, as root and as stopTrackingConfirmationScreen.
      return new LayoutStopTrackingConfirmationBinding((ConstraintLayout) rootView, addedTimeCheckBox,
          blurLayer, blurView, closeButton, confirmStopTrackingButton, containerAddedTime,
          containerElapsedTime, recordingIcon, resumeTrackingButton,
          stopTrackingConfirmationAddedTime, stopTrackingConfirmationElapsedTime,
          stopTrackingConfirmationElapsedTimeLabel, stopTrackingConfirmationScreen,
          stopTrackingConfirmationTimeAddedText, view);
    }
    // getResourceName turns the failing id into package:type/name, so the message ends in, e.g.,
    // id/close_button instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
