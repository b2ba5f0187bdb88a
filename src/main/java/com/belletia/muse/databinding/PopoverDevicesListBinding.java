/*
 * Binds the popover_devices_list layout to ten typed child fields under a FrameLayout root. The
 * children are a close button, an inner ConstraintLayout, a text container, two divider views, two
 * linear layouts with their text views, and a header text view. Both inflate overloads inflate the
 * layout detached and pass the result to bind, optionally adding it to a parent first. bind
 * resolves the ten children in a fixed order and constructs the binding only after all are found.
 * The first failing lookup stops the rest and supplies the id in a NullPointerException message.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belletia.muse.R;
import com.belletia.muse.utils.shared_views.MuseoTextView;
import com.belletia.muse.utils.shared_views.ProximaNovaTextView;

public final class PopoverDevicesListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton buttonCloseDialog;

  @NonNull
  public final ConstraintLayout deviceListConstraintLayout;

  @NonNull
  public final LinearLayout devicePopoverText;

  /**
   * divider1 and divider2 are typed as plain View, so a view of any class with these ids satisfies
   * the lookup.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final ProximaNovaTextView leeroyText;

  @NonNull
  public final MuseoTextView museoTextView;

  @NonNull
  public final ProximaNovaTextView otherMusesText;

  @NonNull
  public final LinearLayout viewLeeroy;

  @NonNull
  public final LinearLayout viewOtherMuses;

  /**
   * Private, so instances come only from bind, which guarantees every argument was found non-null.
   */
  private PopoverDevicesListBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton buttonCloseDialog,
      @NonNull ConstraintLayout deviceListConstraintLayout,
      @NonNull LinearLayout devicePopoverText, @NonNull View divider1, @NonNull View divider2,
      @NonNull ProximaNovaTextView leeroyText, @NonNull MuseoTextView museoTextView,
      @NonNull ProximaNovaTextView otherMusesText, @NonNull LinearLayout viewLeeroy,
      @NonNull LinearLayout viewOtherMuses) {
    this.rootView = rootView;
    this.buttonCloseDialog = buttonCloseDialog;
    this.deviceListConstraintLayout = deviceListConstraintLayout;
    this.devicePopoverText = devicePopoverText;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.leeroyText = leeroyText;
    this.museoTextView = museoTextView;
    this.otherMusesText = otherMusesText;
    this.viewLeeroy = viewLeeroy;
    this.viewOtherMuses = viewOtherMuses;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopoverDevicesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopoverDevicesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here. The returned root is detached until
    // addView runs.
    View root = inflater.inflate(R.layout.popover_devices_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopoverDevicesListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Ten lookups run in this order. If divider2 and viewLeeroy are both missing, the search
      // stops at divider2 and viewLeeroy is never searched, so fixing one missing id may reveal
      // the next on a later run.
      id = R.id.buttonCloseDialog;
      ImageButton buttonCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (buttonCloseDialog == null) {
        break missingId;
      }

      id = R.id.deviceListConstraintLayout;
      ConstraintLayout deviceListConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceListConstraintLayout == null) {
        break missingId;
      }

      id = R.id.devicePopoverText;
      LinearLayout devicePopoverText = ViewBindings.findChildViewById(rootView, id);
      if (devicePopoverText == null) {
        break missingId;
      }

      id = R.id.divider1;
      // Assigned to View, this lookup adds no narrowing cast; only the id's presence under
      // rootView is checked.
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.leeroyText;
      ProximaNovaTextView leeroyText = ViewBindings.findChildViewById(rootView, id);
      if (leeroyText == null) {
        break missingId;
      }

      id = R.id.museoTextView;
      MuseoTextView museoTextView = ViewBindings.findChildViewById(rootView, id);
      if (museoTextView == null) {
        break missingId;
      }

      id = R.id.otherMusesText;
      ProximaNovaTextView otherMusesText = ViewBindings.findChildViewById(rootView, id);
      if (otherMusesText == null) {
        break missingId;
      }

      id = R.id.viewLeeroy;
      LinearLayout viewLeeroy = ViewBindings.findChildViewById(rootView, id);
      if (viewLeeroy == null) {
        break missingId;
      }

      id = R.id.viewOtherMuses;
      LinearLayout viewOtherMuses = ViewBindings.findChildViewById(rootView, id);
      if (viewOtherMuses == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. Several arguments share a
      // type (two Views, two LinearLayouts, two ProximaNovaTextViews) and could be swapped without
      // a compile error.
      return new PopoverDevicesListBinding((FrameLayout) rootView, buttonCloseDialog,
          deviceListConstraintLayout, devicePopoverText, divider1, divider2, leeroyText,
          museoTextView, otherMusesText, viewLeeroy, viewOtherMuses);
    }
    // Reached only via break, with id holding the last lookup tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
