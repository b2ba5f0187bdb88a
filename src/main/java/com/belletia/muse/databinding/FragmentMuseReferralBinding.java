/*
 * Gives typed access to the views of the referral layout. The inflate methods create the layout
 * and pass it to bind, which looks up each view by id in a fixed order. bind stops at the first
 * missing view and throws with its resource name; otherwise it builds an instance with final
 * fields whose root must be a ConstraintLayout.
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

public final class FragmentMuseReferralBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView copyLinkLabel;

  @NonNull
  public final TextView copyText;

  @NonNull
  public final TextView creditsDescription;

  @NonNull
  public final ImageView creditsHeader;

  @NonNull
  public final TextView creditsTitle;

  @NonNull
  public final TextView referralInfoText;

  @NonNull
  public final TextView referralLink;

  @NonNull
  public final ConstraintLayout referralLinkContainer;

  @NonNull
  public final Button shareButton;

  /**
   * Private; only bind calls it, after all ten lookups have returned non-null views, in the same
   * order as the fields.
   */
  private FragmentMuseReferralBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeButton, @NonNull TextView copyLinkLabel, @NonNull TextView copyText,
      @NonNull TextView creditsDescription, @NonNull ImageView creditsHeader,
      @NonNull TextView creditsTitle, @NonNull TextView referralInfoText,
      @NonNull TextView referralLink, @NonNull ConstraintLayout referralLinkContainer,
      @NonNull Button shareButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.copyLinkLabel = copyLinkLabel;
    this.copyText = copyText;
    this.creditsDescription = creditsDescription;
    this.creditsHeader = creditsHeader;
    this.creditsTitle = creditsTitle;
    this.referralInfoText = referralInfoText;
    this.referralLink = referralLink;
    this.referralLinkContainer = referralLinkContainer;
    this.shareButton = shareButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, layout attributes on the root element are not applied, and the view is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentMuseReferralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMuseReferralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here, because attachToRoot is false; the view is
    // attached explicitly below when asked.
    View root = inflater.inflate(R.layout.fragment_muse_referral, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated root; each lookup searches below rootView, and the final cast
   * throws ClassCastException if the root is not a ConstraintLayout.
   */
  @NonNull
  public static FragmentMuseReferralBinding bind(@NonNull View rootView) {
    // Breaks out to the error below as soon as a required view is missing.
    int id;
    // id is set before each lookup, so after a break it holds the id that was not found, which is
    // the value the error message reports.
    missingId: {
      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.copy_link_label;
      TextView copyLinkLabel = ViewBindings.findChildViewById(rootView, id);
      if (copyLinkLabel == null) {
        break missingId;
      }

      id = R.id.copy_text;
      TextView copyText = ViewBindings.findChildViewById(rootView, id);
      if (copyText == null) {
        break missingId;
      }

      id = R.id.credits_description;
      TextView creditsDescription = ViewBindings.findChildViewById(rootView, id);
      if (creditsDescription == null) {
        break missingId;
      }

      id = R.id.credits_header;
      ImageView creditsHeader = ViewBindings.findChildViewById(rootView, id);
      if (creditsHeader == null) {
        break missingId;
      }

      id = R.id.credits_title;
      TextView creditsTitle = ViewBindings.findChildViewById(rootView, id);
      if (creditsTitle == null) {
        break missingId;
      }

      id = R.id.referral_info_text;
      TextView referralInfoText = ViewBindings.findChildViewById(rootView, id);
      if (referralInfoText == null) {
        break missingId;
      }

      id = R.id.referral_link;
      TextView referralLink = ViewBindings.findChildViewById(rootView, id);
      if (referralLink == null) {
        break missingId;
      }

      id = R.id.referral_link_container;
      ConstraintLayout referralLinkContainer = ViewBindings.findChildViewById(rootView, id);
      if (referralLinkContainer == null) {
        break missingId;
      }

      id = R.id.share_button;
      Button shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      // Reached only when all ten views were found; a missing view never gets this far.
      return new FragmentMuseReferralBinding((ConstraintLayout) rootView, closeButton, copyLinkLabel,
          copyText, creditsDescription, creditsHeader, creditsTitle, referralInfoText, referralLink,
          referralLinkContainer, shareButton);
    }
    // The numeric id becomes its package:type/entry resource name, so the message is readable; an
    // id these resources do not know makes getResourceName throw Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps bind's @NonNull return contract, so a broken layout fails at bind time
    // and not at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
