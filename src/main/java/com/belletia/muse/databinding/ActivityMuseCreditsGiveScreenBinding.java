/*
 * Wraps the activity_muse_credits_give_screen layout in an object whose root and seven child view
 * fields are non-null once built. Callers get an instance from inflate, whose one-argument form
 * forwards a null parent to the three-argument form, which inflates and then calls bind; or they
 * call bind on an existing view. bind resolves ids one by one, throwing as soon as one is missing,
 * and casts the root to ConstraintLayout. Nothing in the object can change after construction.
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
import com.belletia.muse.utils.shared_views.ProximaNovaTextView;

public final class ActivityMuseCreditsGiveScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnCloseDialog;

  @NonNull
  public final MuseoButton btnSendInvite;

  @NonNull
  public final ImageView ivImageHeader;

  /**
   * This uses the shared_views ProximaNovaTextView, while tvMuseCreditsMessage uses the
   * com.belletia.proximanova class. The layout must declare each with its matching class, or the
   * typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ProximaNovaTextView tvHowInvitesWork;

  @NonNull
  public final MuseoTextView tvMuseCreditsHeader;

  @NonNull
  public final com.belletia.proximanova.ProximaNovaTextView tvMuseCreditsMessage;

  /**
   * Typed as plain View, so the layout may use any view class for this id; only its absence makes
   * bind fail.
   */
  @NonNull
  public final View vArcBackground;

  private ActivityMuseCreditsGiveScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnCloseDialog, @NonNull MuseoButton btnSendInvite,
      @NonNull ImageView ivImageHeader, @NonNull ProximaNovaTextView tvHowInvitesWork,
      @NonNull MuseoTextView tvMuseCreditsHeader,
      @NonNull com.belletia.proximanova.ProximaNovaTextView tvMuseCreditsMessage,
      @NonNull View vArcBackground) {
    this.rootView = rootView;
    this.btnCloseDialog = btnCloseDialog;
    this.btnSendInvite = btnSendInvite;
    this.ivImageHeader = ivImageHeader;
    this.tvHowInvitesWork = tvHowInvitesWork;
    this.tvMuseCreditsHeader = tvMuseCreditsHeader;
    this.tvMuseCreditsMessage = tvMuseCreditsMessage;
    this.vArcBackground = vArcBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMuseCreditsGiveScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, leaving the caller to add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMuseCreditsGiveScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because inflate would return parent instead of the new
    // view if it attached, and bind needs the new view; attaching is done by the explicit addView
    // below.
    View root = inflater.inflate(R.layout.activity_muse_credits_give_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMuseCreditsGiveScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Only the first missing id in the order below is reported: if both ivImageHeader and
    // vArcBackground are absent, the exception names ivImageHeader and the later lookups never
    // run.
    missingId: {
      id = R.id.btnCloseDialog;
      ImageView btnCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseDialog == null) {
        break missingId;
      }

      id = R.id.btnSendInvite;
      MuseoButton btnSendInvite = ViewBindings.findChildViewById(rootView, id);
      if (btnSendInvite == null) {
        break missingId;
      }

      id = R.id.ivImageHeader;
      ImageView ivImageHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivImageHeader == null) {
        break missingId;
      }

      id = R.id.tvHowInvitesWork;
      ProximaNovaTextView tvHowInvitesWork = ViewBindings.findChildViewById(rootView, id);
      if (tvHowInvitesWork == null) {
        break missingId;
      }

      id = R.id.tvMuseCreditsHeader;
      MuseoTextView tvMuseCreditsHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvMuseCreditsHeader == null) {
        break missingId;
      }

      id = R.id.tvMuseCreditsMessage;
      com.belletia.proximanova.ProximaNovaTextView tvMuseCreditsMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMuseCreditsMessage == null) {
        break missingId;
      }

      id = R.id.vArcBackground;
      View vArcBackground = ViewBindings.findChildViewById(rootView, id);
      if (vArcBackground == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the root cast fails with ClassCastException
      // if the layout's top element is another class.
      return new ActivityMuseCreditsGiveScreenBinding((ConstraintLayout) rootView, btnCloseDialog,
          btnSendInvite, ivImageHeader, tvHowInvitesWork, tvMuseCreditsHeader, tvMuseCreditsMessage,
          vArcBackground);
    }
    // If id is not a known resource, getResourceName throws Resources.NotFoundException rather
    // than producing this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
