/*
 * Holds typed references to the ConstraintLayout root of R.layout.layout_sleep_connection_alert
 * and five child views (three TextViews, an ImageView and a Button), so callers read fields
 * instead of calling findViewById again. Both inflate overloads build the view tree and pass its
 * root to bind, which looks up each child by id and throws, naming the first id not found. bind
 * also accepts a tree inflated elsewhere. The root is returned both by getRoot and as
 * bottomSheetAlert.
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

import com.belletia.muse.R;

public final class LayoutSleepConnectionAlertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView alertText;

  @NonNull
  public final TextView alertTextTitle;

  @NonNull
  public final ConstraintLayout bottomSheetAlert;

  @NonNull
  public final TextView ignoreButton;

  @NonNull
  public final ImageView ivAlertIcon;

  @NonNull
  public final Button reconnectButton;

  private LayoutSleepConnectionAlertBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView alertText, @NonNull TextView alertTextTitle,
      @NonNull ConstraintLayout bottomSheetAlert, @NonNull TextView ignoreButton,
      @NonNull ImageView ivAlertIcon, @NonNull Button reconnectButton) {
    this.rootView = rootView;
    this.alertText = alertText;
    this.alertTextTitle = alertTextTitle;
    this.bottomSheetAlert = bottomSheetAlert;
    this.ignoreButton = ignoreButton;
    this.ivAlertIcon = ivAlertIcon;
    this.reconnectButton = reconnectButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSleepConnectionAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSleepConnectionAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind needs; a parent,
    // if given, only supplies layout parameters, and attaching happens below. Passing
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_sleep_connection_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSleepConnectionAlertBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id before searching, so a break leaves id holding the first view not
    // found, and only that one is reported.
    missingId: {
      id = R.id.alert_text;
      TextView alertText = ViewBindings.findChildViewById(rootView, id);
      if (alertText == null) {
        break missingId;
      }

      id = R.id.alert_text_title;
      TextView alertTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (alertTextTitle == null) {
        break missingId;
      }

      // bottomSheetAlert is the root itself, not a child. If the root is not a ConstraintLayout
      // this throws ClassCastException rather than the missing-view error.
      ConstraintLayout bottomSheetAlert = (ConstraintLayout) rootView;

      id = R.id.ignore_button;
      TextView ignoreButton = ViewBindings.findChildViewById(rootView, id);
      if (ignoreButton == null) {
        break missingId;
      }

      id = R.id.ivAlertIcon;
      ImageView ivAlertIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAlertIcon == null) {
        break missingId;
      }

      id = R.id.reconnect_button;
      Button reconnectButton = ViewBindings.findChildViewById(rootView, id);
      if (reconnectButton == null) {
        break missingId;
      }

      return new LayoutSleepConnectionAlertBinding((ConstraintLayout) rootView, alertText,
          alertTextTitle, bottomSheetAlert, ignoreButton, ivAlertIcon, reconnectButton);
    }
    // getResourceName gives the readable package:type/name form of the id, so a missing
    // reconnect_button is reported by name rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
