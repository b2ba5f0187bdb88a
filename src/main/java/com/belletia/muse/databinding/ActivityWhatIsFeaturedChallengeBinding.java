/*
 * Holds typed references to the views of the activity_what_is_featured_challenge layout so callers
 * can reach them without repeated lookups. Callers get an instance through inflate, which inflates
 * the layout and hands its root to bind, or they call bind on a view that is already inflated.
 * bind looks up each required view by id and builds the object only when all six are found;
 * otherwise it throws. getRoot returns the top-level ConstraintLayout that the other fields live
 * under.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.belletia.muse.R;
import com.belletia.muse.utils.shared_views.MuseoTextView;
import com.belletia.muse.utils.shared_views.ProximaNovaTextView;
import com.belletia.proximanova.ProximaNovaButton;

public final class ActivityWhatIsFeaturedChallengeBinding implements ViewBinding {
  /**
   * Top-level view of the layout, kept private and exposed only through getRoot.
   */
  private final ConstraintLayout rootView;

  public final ProximaNovaButton btnLearnMore;

  public final Guideline guidelineVertLeft;

  public final Guideline guidelineVertRight;

  public final ImageButton ibCloseScreen;

  public final MuseoTextView tvHeader;

  public final ProximaNovaTextView tvSubhead;

  private ActivityWhatIsFeaturedChallengeBinding(ConstraintLayout rootView,
      ProximaNovaButton btnLearnMore, Guideline guidelineVertLeft, Guideline guidelineVertRight,
      ImageButton ibCloseScreen, MuseoTextView tvHeader, ProximaNovaTextView tvSubhead) {
    this.rootView = rootView;
    this.btnLearnMore = btnLearnMore;
    this.guidelineVertLeft = guidelineVertLeft;
    this.guidelineVertRight = guidelineVertRight;
    this.ibCloseScreen = ibCloseScreen;
    this.tvHeader = tvHeader;
    this.tvSubhead = tvSubhead;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's XML layout params are not applied and the view is left detached for
   * the caller to place.
   */
  public static ActivityWhatIsFeaturedChallengeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityWhatIsFeaturedChallengeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root rather than
    // parent, and the addView below does any attaching; passing attachToParent true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_what_is_featured_challenge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView and its descendants are searched with findViewById; the root itself must be a
   * ConstraintLayout or the cast at construction throws ClassCastException.
   */
  public static ActivityWhatIsFeaturedChallengeBinding bind(View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // id is assigned before each lookup so that after a break it still names the view that was
      // not found.
      id = R.id.btnLearnMore;
      ProximaNovaButton btnLearnMore = rootView.findViewById(id);
      if (btnLearnMore == null) {
        break missingId;
      }

      id = R.id.guideline_vert_left;
      Guideline guidelineVertLeft = rootView.findViewById(id);
      if (guidelineVertLeft == null) {
        break missingId;
      }

      id = R.id.guideline_vert_right;
      Guideline guidelineVertRight = rootView.findViewById(id);
      if (guidelineVertRight == null) {
        break missingId;
      }

      id = R.id.ibCloseScreen;
      ImageButton ibCloseScreen = rootView.findViewById(id);
      if (ibCloseScreen == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      MuseoTextView tvHeader = rootView.findViewById(id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvSubhead;
      ProximaNovaTextView tvSubhead = rootView.findViewById(id);
      if (tvSubhead == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null views.
      return new ActivityWhatIsFeaturedChallengeBinding((ConstraintLayout) rootView, btnLearnMore,
          guidelineVertLeft, guidelineVertRight, ibCloseScreen, tvHeader, tvSubhead);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message, and
    // throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces at bind time, before any caller can dereference a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
