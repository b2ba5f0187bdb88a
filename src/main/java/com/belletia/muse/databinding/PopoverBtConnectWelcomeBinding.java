/*
 * Binds the popover_bt_connect_welcome layout to typed fields: a ConstraintLayout root, a primary
 * Button, a secondary text view, and header, sub-header and instruction text views. Both inflate
 * overloads inflate the layout and end in bind. Callers can also pass an already inflated view to
 * bind directly. bind finds all five children before it builds the object, so every field of a
 * constructed binding is set. A layout lacking any child fails with a NullPointerException naming
 * the first absent id instead of returning a partial binding.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belletia.muse.R;
import com.belletia.muse.utils.shared_views.MuseoTextView;
import com.belletia.proximanova.ProximaNovaTextView;

public final class PopoverBtConnectWelcomeBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the passed view to
   * ConstraintLayout, so a layout with another root type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonPrimary;

  @NonNull
  public final ProximaNovaTextView buttonSecondary;

  @NonNull
  public final MuseoTextView textViewHeader;

  @NonNull
  public final ProximaNovaTextView textViewInstructions;

  @NonNull
  public final MuseoTextView textViewSubHeader;

  private PopoverBtConnectWelcomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonPrimary, @NonNull ProximaNovaTextView buttonSecondary,
      @NonNull MuseoTextView textViewHeader, @NonNull ProximaNovaTextView textViewInstructions,
      @NonNull MuseoTextView textViewSubHeader) {
    this.rootView = rootView;
    this.buttonPrimary = buttonPrimary;
    this.buttonSecondary = buttonSecondary;
    this.textViewHeader = textViewHeader;
    this.textViewInstructions = textViewInstructions;
    this.textViewSubHeader = textViewSubHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopoverBtConnectWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params of the root element are not generated, and the view stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopoverBtConnectWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater uses parent only to build layout params. Attaching is done by
    // addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.popover_bt_connect_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopoverBtConnectWelcomeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported: if buttonPrimary exists but
      // buttonSecondary does not, id still holds R.id.buttonSecondary when the block is left.
      id = R.id.buttonPrimary;
      // The generic result is cast to Button at assignment, so a view of another class under this
      // id fails with ClassCastException rather than the missing-id exception.
      Button buttonPrimary = ViewBindings.findChildViewById(rootView, id);
      if (buttonPrimary == null) {
        break missingId;
      }

      id = R.id.buttonSecondary;
      ProximaNovaTextView buttonSecondary = ViewBindings.findChildViewById(rootView, id);
      if (buttonSecondary == null) {
        break missingId;
      }

      id = R.id.textViewHeader;
      MuseoTextView textViewHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewHeader == null) {
        break missingId;
      }

      id = R.id.textViewInstructions;
      ProximaNovaTextView textViewInstructions = ViewBindings.findChildViewById(rootView, id);
      if (textViewInstructions == null) {
        break missingId;
      }

      id = R.id.textViewSubHeader;
      MuseoTextView textViewSubHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubHeader == null) {
        break missingId;
      }

      return new PopoverBtConnectWelcomeBinding((ConstraintLayout) rootView, buttonPrimary,
          buttonSecondary, textViewHeader, textViewInstructions, textViewSubHeader);
    }
    // getResourceName turns the int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
