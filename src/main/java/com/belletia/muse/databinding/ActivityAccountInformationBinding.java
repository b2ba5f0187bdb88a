/*
 * Wraps the views of the account information layout in one object, so callers reach each child
 * through a typed field instead of repeated lookups. Either inflate method builds the tree from
 * the layout resource and passes its root to bind. bind looks up every required child by id,
 * throws on the first one missing, and only then calls the private constructor. The toolbar child
 * is held as a nested LayoutToolbarHighArcBinding. All fields are final and set once, so the
 * object always refers to the same views it was bound to.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belletia.muse.R;
import com.belletia.proximanova.ProximaNovaTextView;

import io.github.florent37.shapeofview.shapes.ArcView;

public final class ActivityAccountInformationBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed only through getRoot as the LinearLayout that
   * bind casts the root to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ArcView arcLayout;

  /**
   * Holds the nested toolbar binding rather than a view, so the toolbar's parts are reached
   * through that object.
   */
  @NonNull
  public final LayoutToolbarHighArcBinding layoutToolbar;

  @NonNull
  public final ProximaNovaTextView settingsFragmentAccountInformationLabel;

  @NonNull
  public final RelativeLayout settingsFragmentAccountInformationRL;

  @NonNull
  public final ProximaNovaTextView settingsFragmentChangePasswordLabelTV;

  @NonNull
  public final RelativeLayout settingsFragmentChangePasswordRL;

  @NonNull
  public final LinearLayout settingsFragmentLinearLayout;

  @NonNull
  public final RelativeLayout settingsFragmentNameRL;

  @NonNull
  public final ProximaNovaTextView signInMethod;

  @NonNull
  public final ProximaNovaTextView signInMethodLabel;

  @NonNull
  public final ProximaNovaTextView signUpEmail;

  @NonNull
  public final ProximaNovaTextView subscriptionStatusText;

  @NonNull
  public final RelativeLayout viewToolbarBackground;

  /**
   * Private, so bind is the only way to build one; it stores the arguments as given and checks
   * none of them, since bind has already stopped on any null lookup.
   */
  private ActivityAccountInformationBinding(@NonNull LinearLayout rootView,
      @NonNull ArcView arcLayout, @NonNull LayoutToolbarHighArcBinding layoutToolbar,
      @NonNull ProximaNovaTextView settingsFragmentAccountInformationLabel,
      @NonNull RelativeLayout settingsFragmentAccountInformationRL,
      @NonNull ProximaNovaTextView settingsFragmentChangePasswordLabelTV,
      @NonNull RelativeLayout settingsFragmentChangePasswordRL,
      @NonNull LinearLayout settingsFragmentLinearLayout,
      @NonNull RelativeLayout settingsFragmentNameRL, @NonNull ProximaNovaTextView signInMethod,
      @NonNull ProximaNovaTextView signInMethodLabel, @NonNull ProximaNovaTextView signUpEmail,
      @NonNull ProximaNovaTextView subscriptionStatusText,
      @NonNull RelativeLayout viewToolbarBackground) {
    this.rootView = rootView;
    this.arcLayout = arcLayout;
    this.layoutToolbar = layoutToolbar;
    this.settingsFragmentAccountInformationLabel = settingsFragmentAccountInformationLabel;
    this.settingsFragmentAccountInformationRL = settingsFragmentAccountInformationRL;
    this.settingsFragmentChangePasswordLabelTV = settingsFragmentChangePasswordLabelTV;
    this.settingsFragmentChangePasswordRL = settingsFragmentChangePasswordRL;
    this.settingsFragmentLinearLayout = settingsFragmentLinearLayout;
    this.settingsFragmentNameRL = settingsFragmentNameRL;
    this.signInMethod = signInMethod;
    this.signInMethodLabel = signInMethodLabel;
    this.signUpEmail = signUpEmail;
    this.subscriptionStatusText = subscriptionStatusText;
    this.viewToolbarBackground = viewToolbarBackground;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller adds it somewhere itself.
   */
  @NonNull
  public static ActivityAccountInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and adds the root by hand when attachToParent is true,
   * so bind receives this layout's root rather than the parent. The parent, if given, only
   * supplies layout params, and passing true with a null parent throws at addView.
   */
  @NonNull
  public static ActivityAccountInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_account_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast: the first child not found stops the search and raises an error, so a returned
   * binding never holds a null field.
   */
  @NonNull
  public static ActivityAccountInformationBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups run in a fixed order and id is overwritten before each one, so at a break it names
      // the first missing view. For example, if arcLayout is found but layoutToolbar is not, id
      // equals R.id.layoutToolbar and nothing after it is searched.
      id = R.id.arcLayout;
      ArcView arcLayout = ViewBindings.findChildViewById(rootView, id);
      if (arcLayout == null) {
        break missingId;
      }

      id = R.id.layoutToolbar;
      // Fetched as a plain View because only its nested binding is stored.
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // Built only after the null check, so the nested bind is never handed a missing toolbar
      // root.
      LayoutToolbarHighArcBinding binding_layoutToolbar = LayoutToolbarHighArcBinding.bind(layoutToolbar);

      id = R.id.settingsFragmentAccountInformationLabel;
      ProximaNovaTextView settingsFragmentAccountInformationLabel = ViewBindings.findChildViewById(rootView, id);
      if (settingsFragmentAccountInformationLabel == null) {
        break missingId;
      }

      id = R.id.settingsFragmentAccountInformationRL;
      RelativeLayout settingsFragmentAccountInformationRL = ViewBindings.findChildViewById(rootView, id);
      if (settingsFragmentAccountInformationRL == null) {
        break missingId;
      }

      id = R.id.settingsFragmentChangePasswordLabelTV;
      ProximaNovaTextView settingsFragmentChangePasswordLabelTV = ViewBindings.findChildViewById(rootView, id);
      if (settingsFragmentChangePasswordLabelTV == null) {
        break missingId;
      }

      id = R.id.settingsFragmentChangePasswordRL;
      RelativeLayout settingsFragmentChangePasswordRL = ViewBindings.findChildViewById(rootView, id);
      if (settingsFragmentChangePasswordRL == null) {
        break missingId;
      }

      id = R.id.settingsFragmentLinearLayout;
      LinearLayout settingsFragmentLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingsFragmentLinearLayout == null) {
        break missingId;
      }

      id = R.id.settingsFragmentNameRL;
      RelativeLayout settingsFragmentNameRL = ViewBindings.findChildViewById(rootView, id);
      if (settingsFragmentNameRL == null) {
        break missingId;
      }

      id = R.id.signInMethod;
      ProximaNovaTextView signInMethod = ViewBindings.findChildViewById(rootView, id);
      if (signInMethod == null) {
        break missingId;
      }

      id = R.id.signInMethodLabel;
      ProximaNovaTextView signInMethodLabel = ViewBindings.findChildViewById(rootView, id);
      if (signInMethodLabel == null) {
        break missingId;
      }

      id = R.id.signUpEmail;
      ProximaNovaTextView signUpEmail = ViewBindings.findChildViewById(rootView, id);
      if (signUpEmail == null) {
        break missingId;
      }

      id = R.id.subscriptionStatusText;
      ProximaNovaTextView subscriptionStatusText = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionStatusText == null) {
        break missingId;
      }

      id = R.id.viewToolbarBackground;
      RelativeLayout viewToolbarBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewToolbarBackground == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast assumes the root is a LinearLayout.
      // Arguments must follow the constructor order, since several neighbours share a type and a
      // swap would still compile.
      return new ActivityAccountInformationBinding((LinearLayout) rootView, arcLayout,
          binding_layoutToolbar, settingsFragmentAccountInformationLabel,
          settingsFragmentAccountInformationRL, settingsFragmentChangePasswordLabelTV,
          settingsFragmentChangePasswordRL, settingsFragmentLinearLayout, settingsFragmentNameRL,
          signInMethod, signInMethodLabel, signUpEmail, subscriptionStatusText,
          viewToolbarBackground);
    }
    // Turns the numeric id into its resource name, so a missing signUpEmail, for instance, is
    // reported by name rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need not handle it; a layout that lacks one of these ids
    // fails at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
