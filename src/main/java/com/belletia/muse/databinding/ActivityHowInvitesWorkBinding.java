/*
 * Gives typed, non-null access to the root and five child views of the activity_how_invites_work
 * layout. Both inflate overloads end in bind, and bind can also be called directly on a view that
 * was inflated elsewhere. bind looks up each child by id in a fixed order and builds the binding
 * only when all five are found and the root is a ConstraintLayout; otherwise it throws. Every
 * field is final and set once by the private constructor, so the instance holds no state beyond
 * these view references.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belletia.muse.R;
import com.belletia.muse.utils.shared_views.MuseoButton;
import com.belletia.muse.utils.shared_views.MuseoTextView;
import com.belletia.proximanova.ProximaNovaTextView;

public final class ActivityHowInvitesWorkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final MuseoButton btnSendInvite;

  @NonNull
  public final ProximaNovaTextView tvHowInvitesWorkText;

  @NonNull
  public final MuseoTextView tvHowInvitesWorkTitle;

  /**
   * Fully qualified because the simple name ProximaNovaTextView is already imported from
   * com.belletia.proximanova. The two classes are not interchangeable, so the layout must use
   * this one for this id.
   */
  @NonNull
  public final com.belletia.muse.utils.shared_views.ProximaNovaTextView tvTermsOfService;

  /**
   * Private, so each instance comes from bind after all six views have been checked non-null.
   */
  private ActivityHowInvitesWorkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull MuseoButton btnSendInvite,
      @NonNull ProximaNovaTextView tvHowInvitesWorkText,
      @NonNull MuseoTextView tvHowInvitesWorkTitle,
      @NonNull com.belletia.muse.utils.shared_views.ProximaNovaTextView tvTermsOfService) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSendInvite = btnSendInvite;
    this.tvHowInvitesWorkText = tvHowInvitesWorkText;
    this.tvHowInvitesWorkTitle = tvHowInvitesWorkTitle;
    this.tvTermsOfService = tvTermsOfService;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHowInvitesWorkBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so the root's
    // layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHowInvitesWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root get layout params from parent without being
    // added; the add happens below. If attachToParent is true, parent must be non-null or addView
    // fails.
    View root = inflater.inflate(R.layout.activity_how_invites_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHowInvitesWorkBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block with id still set to that view's id; e.g. with
    // btnSendInvite absent, control skips the return and reaches the throw with id equal to
    // R.id.btnSendInvite.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnSendInvite;
      MuseoButton btnSendInvite = ViewBindings.findChildViewById(rootView, id);
      if (btnSendInvite == null) {
        break missingId;
      }

      id = R.id.tvHowInvitesWorkText;
      ProximaNovaTextView tvHowInvitesWorkText = ViewBindings.findChildViewById(rootView, id);
      if (tvHowInvitesWorkText == null) {
        break missingId;
      }

      id = R.id.tvHowInvitesWorkTitle;
      MuseoTextView tvHowInvitesWorkTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHowInvitesWorkTitle == null) {
        break missingId;
      }

      id = R.id.tvTermsOfService;
      com.belletia.muse.utils.shared_views.ProximaNovaTextView tvTermsOfService = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsOfService == null) {
        break missingId;
      }

      // ClassCastException here if the layout root is not a ConstraintLayout, even when every
      // child was found.
      return new ActivityHowInvitesWorkBinding((ConstraintLayout) rootView, btnBack, btnSendInvite,
          tvHowInvitesWorkText, tvHowInvitesWorkTitle, tvTermsOfService);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
