/*
 * Binds the referrals explanation layout: a ConstraintLayout root with title and description text,
 * a share Button, terms-of-service text and an included toolbar wrapped as a
 * LayoutToolbarHighArcBinding. inflate creates the tree and defers to bind. bind checks the
 * children in a fixed order and throws, naming the first one missing.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belletia.muse.R;

public final class FragmentHowReferralsWorkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView howReferralsWorkDescription;

  @NonNull
  public final TextView howReferralsWorkTitle;

  /**
   * A nested binding over the included toolbar view; the toolbar's children are reached through
   * this object.
   */
  @NonNull
  public final LayoutToolbarHighArcBinding layoutToolbar;

  @NonNull
  public final Button shareButton;

  @NonNull
  public final TextView termsOfServiceText;

  private FragmentHowReferralsWorkBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView howReferralsWorkDescription, @NonNull TextView howReferralsWorkTitle,
      @NonNull LayoutToolbarHighArcBinding layoutToolbar, @NonNull Button shareButton,
      @NonNull TextView termsOfServiceText) {
    this.rootView = rootView;
    this.howReferralsWorkDescription = howReferralsWorkDescription;
    this.howReferralsWorkTitle = howReferralsWorkTitle;
    this.layoutToolbar = layoutToolbar;
    this.shareButton = shareButton;
    this.termsOfServiceText = termsOfServiceText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHowReferralsWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHowReferralsWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the created root as the view handed to bind; a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_how_referrals_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHowReferralsWorkBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The ids here are snake_case, such as how_referrals_work_description, except layoutToolbar;
      // the fields are camelCase. id tracks the view being checked, so with the title and
      // share_button both missing the message names how_referrals_work_title, which is checked
      // earlier.
      id = R.id.how_referrals_work_description;
      TextView howReferralsWorkDescription = ViewBindings.findChildViewById(rootView, id);
      if (howReferralsWorkDescription == null) {
        break missingId;
      }

      id = R.id.how_referrals_work_title;
      TextView howReferralsWorkTitle = ViewBindings.findChildViewById(rootView, id);
      if (howReferralsWorkTitle == null) {
        break missingId;
      }

      id = R.id.layoutToolbar;
      // The toolbar include is null-checked as a plain View before the nested bind, so its absence
      // is reported under layoutToolbar's own id.
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // The nested bind runs before share_button and terms_of_service_text are looked up; anything
      // it throws ends this bind before later ids are checked.
      LayoutToolbarHighArcBinding binding_layoutToolbar = LayoutToolbarHighArcBinding.bind(layoutToolbar);

      id = R.id.share_button;
      Button shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.terms_of_service_text;
      TextView termsOfServiceText = ViewBindings.findChildViewById(rootView, id);
      if (termsOfServiceText == null) {
        break missingId;
      }

      // Every lookup succeeded; the root must be a ConstraintLayout or the cast throws.
      return new FragmentHowReferralsWorkBinding((ConstraintLayout) rootView,
          howReferralsWorkDescription, howReferralsWorkTitle, binding_layoutToolbar, shareButton,
          termsOfServiceText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
