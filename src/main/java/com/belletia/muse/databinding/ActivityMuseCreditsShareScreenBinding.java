/*
 * Binds the activity_muse_credits_share_screen layout: a ConstraintLayout root holding a Toolbar,
 * three ImageViews, two MuseoTextViews, a plain TextView and a ProximaNovaTextView from
 * com.belletia.proximanova. inflate creates the view tree and hands it to bind; bind can also wrap
 * a tree that already exists. bind finds each of the eight children by id, and the resulting
 * object exposes them as public final fields, so after construction every field is non-null and
 * never changes. A missing child makes bind throw NullPointerException naming the absent id.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belletia.muse.R;
import com.belletia.muse.utils.shared_views.MuseoTextView;
import com.belletia.proximanova.ProximaNovaTextView;

public final class ActivityMuseCreditsShareScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnCloseDialog;

  @NonNull
  public final ImageView giftIcon;

  @NonNull
  public final MuseoTextView screenTitle;

  @NonNull
  public final ImageView shareIcon;

  /**
   * This is the androidx.appcompat Toolbar, so the layout element must be that class or a subclass
   * rather than the platform android.widget.Toolbar.
   */
  @NonNull
  public final Toolbar toolbarMuseCredits;

  @NonNull
  public final TextView tvDiscountCode;

  @NonNull
  public final MuseoTextView tvMuseCreditsHeader;

  @NonNull
  public final ProximaNovaTextView tvMuseCreditsMessage;

  private ActivityMuseCreditsShareScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnCloseDialog, @NonNull ImageView giftIcon,
      @NonNull MuseoTextView screenTitle, @NonNull ImageView shareIcon,
      @NonNull Toolbar toolbarMuseCredits, @NonNull TextView tvDiscountCode,
      @NonNull MuseoTextView tvMuseCreditsHeader,
      @NonNull ProximaNovaTextView tvMuseCreditsMessage) {
    this.rootView = rootView;
    this.btnCloseDialog = btnCloseDialog;
    this.giftIcon = giftIcon;
    this.screenTitle = screenTitle;
    this.shareIcon = shareIcon;
    this.toolbarMuseCredits = toolbarMuseCredits;
    this.tvDiscountCode = tvDiscountCode;
    this.tvMuseCreditsHeader = tvMuseCreditsHeader;
    this.tvMuseCreditsMessage = tvMuseCreditsMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMuseCreditsShareScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers that attach getRoot themselves; no parent means no layout params are generated
    // for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMuseCreditsShareScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the return value the new root; the optional addView then
    // attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_muse_credits_share_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMuseCreditsShareScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // The lookups run in field order from btnCloseDialog to tvMuseCreditsMessage; any null exits
    // the block, so one missing view stops the rest.
    missingId: {
      id = R.id.btnCloseDialog;
      ImageView btnCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseDialog == null) {
        break missingId;
      }

      id = R.id.giftIcon;
      ImageView giftIcon = ViewBindings.findChildViewById(rootView, id);
      if (giftIcon == null) {
        break missingId;
      }

      id = R.id.screenTitle;
      MuseoTextView screenTitle = ViewBindings.findChildViewById(rootView, id);
      if (screenTitle == null) {
        break missingId;
      }

      id = R.id.shareIcon;
      ImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      id = R.id.toolbarMuseCredits;
      Toolbar toolbarMuseCredits = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMuseCredits == null) {
        break missingId;
      }

      id = R.id.tvDiscountCode;
      // Declared as TextView, so any TextView subclass with this id is accepted.
      TextView tvDiscountCode = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountCode == null) {
        break missingId;
      }

      id = R.id.tvMuseCreditsHeader;
      MuseoTextView tvMuseCreditsHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvMuseCreditsHeader == null) {
        break missingId;
      }

      id = R.id.tvMuseCreditsMessage;
      // This local's type, the com.belletia.proximanova class, is the one the generic lookup casts
      // to.
      ProximaNovaTextView tvMuseCreditsMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMuseCreditsMessage == null) {
        break missingId;
      }

      // Casting rootView assumes the layout's top element is a ConstraintLayout; bind on any other
      // view class throws ClassCastException here.
      return new ActivityMuseCreditsShareScreenBinding((ConstraintLayout) rootView, btnCloseDialog,
          giftIcon, screenTitle, shareIcon, toolbarMuseCredits, tvDiscountCode,
          tvMuseCreditsHeader, tvMuseCreditsMessage);
    }
    // Example message: a missing giftIcon gives "Missing required view with ID: " followed by its
    // full name in package:id/giftIcon form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
