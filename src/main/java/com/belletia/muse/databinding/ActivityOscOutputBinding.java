/*
 * Gives typed access to the ten views of the activity_osc_output layout: a SwitchMaterial, three
 * text inputs each paired with its TextInputLayout, a button, a nested toolbar binding and a
 * toolbar background. inflate builds the view tree and passes its root to bind, and bind can also
 * wrap a root that already exists. bind looks up each child by id in declaration order and
 * constructs the instance only when every lookup succeeds. Otherwise it throws a
 * NullPointerException naming the first id that was not found. Reading the inputs and reacting to
 * the switch or button is left to the code holding the binding.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.belletia.muse.R;

public final class ActivityOscOutputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchMaterial enabledSwitch;

  @NonNull
  public final TextInputEditText ipAddressInput;

  /**
   * Holds the TextInputLayout wrapper under its own id. With Material components, hint and error
   * text are set on this layout, while the typed text sits in ipAddressInput.
   */
  @NonNull
  public final TextInputLayout ipAddressInputLayout;

  @NonNull
  public final TextInputEditText messagePrefixInput;

  @NonNull
  public final TextInputLayout messagePrefixInputLayout;

  /**
   * The edit field and its wrapper are looked up separately by two ids. Each one must exist in the
   * layout, or bind fails.
   */
  @NonNull
  public final TextInputEditText portInput;

  @NonNull
  public final TextInputLayout portInputLayout;

  @NonNull
  public final Button testMessageButton;

  @NonNull
  public final LayoutToolbarHighArcBinding toolbar;

  @NonNull
  public final RelativeLayout viewToolbarBackground;

  private ActivityOscOutputBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchMaterial enabledSwitch, @NonNull TextInputEditText ipAddressInput,
      @NonNull TextInputLayout ipAddressInputLayout, @NonNull TextInputEditText messagePrefixInput,
      @NonNull TextInputLayout messagePrefixInputLayout, @NonNull TextInputEditText portInput,
      @NonNull TextInputLayout portInputLayout, @NonNull Button testMessageButton,
      @NonNull LayoutToolbarHighArcBinding toolbar, @NonNull RelativeLayout viewToolbarBackground) {
    this.rootView = rootView;
    this.enabledSwitch = enabledSwitch;
    this.ipAddressInput = ipAddressInput;
    this.ipAddressInputLayout = ipAddressInputLayout;
    this.messagePrefixInput = messagePrefixInput;
    this.messagePrefixInputLayout = messagePrefixInputLayout;
    this.portInput = portInput;
    this.portInputLayout = portInputLayout;
    this.testMessageButton = testMessageButton;
    this.toolbar = toolbar;
    this.viewToolbarBackground = viewToolbarBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOscOutputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOscOutputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached so that bind receives the layout root. The parent, if any, only
    // provides layout parameters.
    View root = inflater.inflate(R.layout.activity_osc_output, parent, false);
    // addView is called directly on parent, so attachToParent true must come with a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOscOutputBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported after the break.
    int id;
    missingId: {
      id = R.id.enabledSwitch;
      // The first lookup in a fixed order. If several views are missing, only the earliest in this
      // sequence is reported.
      SwitchMaterial enabledSwitch = ViewBindings.findChildViewById(rootView, id);
      if (enabledSwitch == null) {
        break missingId;
      }

      id = R.id.ipAddressInput;
      TextInputEditText ipAddressInput = ViewBindings.findChildViewById(rootView, id);
      if (ipAddressInput == null) {
        break missingId;
      }

      id = R.id.ipAddressInputLayout;
      TextInputLayout ipAddressInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (ipAddressInputLayout == null) {
        break missingId;
      }

      id = R.id.messagePrefixInput;
      TextInputEditText messagePrefixInput = ViewBindings.findChildViewById(rootView, id);
      if (messagePrefixInput == null) {
        break missingId;
      }

      id = R.id.messagePrefixInputLayout;
      TextInputLayout messagePrefixInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (messagePrefixInputLayout == null) {
        break missingId;
      }

      id = R.id.portInput;
      TextInputEditText portInput = ViewBindings.findChildViewById(rootView, id);
      if (portInput == null) {
        break missingId;
      }

      id = R.id.portInputLayout;
      TextInputLayout portInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (portInputLayout == null) {
        break missingId;
      }

      id = R.id.testMessageButton;
      Button testMessageButton = ViewBindings.findChildViewById(rootView, id);
      if (testMessageButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested bind runs only after the null check above, so it always receives an existing
      // view.
      LayoutToolbarHighArcBinding binding_toolbar = LayoutToolbarHighArcBinding.bind(toolbar);

      id = R.id.viewToolbarBackground;
      RelativeLayout viewToolbarBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewToolbarBackground == null) {
        break missingId;
      }

      // rootView is cast here, so a root that is not a ConstraintLayout fails only after every
      // lookup passes. The three TextInputEditText arguments and the three TextInputLayout
      // arguments share types, so swapping two of them would compile but attach each field to the
      // wrong view.
      return new ActivityOscOutputBinding((ConstraintLayout) rootView, enabledSwitch, ipAddressInput,
          ipAddressInputLayout, messagePrefixInput, messagePrefixInputLayout, portInput, portInputLayout,
          testMessageButton, binding_toolbar, viewToolbarBackground);
    }
    // id still holds the failed lookup. For example, if every view through portInput is found but
    // portInputLayout is not, the message ends with the resource name of R.id.portInputLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
