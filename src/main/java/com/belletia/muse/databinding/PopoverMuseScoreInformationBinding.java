/*
 * Holds references to the ten id-bearing child views of the popover_muse_score_information layout
 * under its FrameLayout root, so callers reach them without repeated lookups. inflate builds the
 * view tree from that layout resource and hands the root to bind, and bind can also be called on a
 * tree inflated elsewhere. bind resolves each id in a fixed order and fails on the first absent
 * one. It casts the root and calls the private constructor only when all ten are found, so every
 * public field of a returned instance is non-null.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belletia.muse.R;
import com.belletia.muse.utils.shared_views.MuseoTextView;
import com.belletia.proximanova.ProximaNovaTextView;

public final class PopoverMuseScoreInformationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnGotIt;

  @NonNull
  public final Guideline guidelineVertLeft;

  @NonNull
  public final Guideline guidelineVertRight;

  @NonNull
  public final ImageView ivWhatIsMuseScoreDiagram;

  @NonNull
  public final ProximaNovaTextView tvDotNumberDesc;

  @NonNull
  public final ProximaNovaTextView tvDotNumberTitle;

  @NonNull
  public final ProximaNovaTextView tvDotSizeDesc;

  @NonNull
  public final ProximaNovaTextView tvDotSizeTitle;

  @NonNull
  public final ProximaNovaTextView tvWhatIsMuseScoreDesc;

  /**
   * Declared with a custom text view type, so the view carrying this id must be that class or a
   * subclass; any other class makes the assignment in bind throw ClassCastException instead of the
   * missing-view error.
   */
  @NonNull
  public final MuseoTextView tvWhatIsMuseScoreHeader;

  /**
   * Private, so instances come only from bind, which has already checked every argument; it just
   * stores the references and does no lookups.
   */
  private PopoverMuseScoreInformationBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnGotIt, @NonNull Guideline guidelineVertLeft,
      @NonNull Guideline guidelineVertRight, @NonNull ImageView ivWhatIsMuseScoreDiagram,
      @NonNull ProximaNovaTextView tvDotNumberDesc, @NonNull ProximaNovaTextView tvDotNumberTitle,
      @NonNull ProximaNovaTextView tvDotSizeDesc, @NonNull ProximaNovaTextView tvDotSizeTitle,
      @NonNull ProximaNovaTextView tvWhatIsMuseScoreDesc,
      @NonNull MuseoTextView tvWhatIsMuseScoreHeader) {
    this.rootView = rootView;
    this.btnGotIt = btnGotIt;
    this.guidelineVertLeft = guidelineVertLeft;
    this.guidelineVertRight = guidelineVertRight;
    this.ivWhatIsMuseScoreDiagram = ivWhatIsMuseScoreDiagram;
    this.tvDotNumberDesc = tvDotNumberDesc;
    this.tvDotNumberTitle = tvDotNumberTitle;
    this.tvDotSizeDesc = tvDotSizeDesc;
    this.tvDotSizeTitle = tvDotSizeTitle;
    this.tvWhatIsMuseScoreDesc = tvWhatIsMuseScoreDesc;
    this.tvWhatIsMuseScoreHeader = tvWhatIsMuseScoreHeader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopoverMuseScoreInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopoverMuseScoreInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true, so the returned
    // view is the layout root rather than the parent; a given parent still supplies LayoutParams.
    // Attaching then goes through addView, which throws NullPointerException if attachToParent is
    // true and parent is null.
    View root = inflater.inflate(R.layout.popover_muse_score_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopoverMuseScoreInformationBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // Lookups stop at the first null, so only the first missing view is reported. If
      // tvDotSizeTitle and tvWhatIsMuseScoreHeader both lacked their ids, seven lookups would
      // succeed, the eighth would break with id set to R.id.tvDotSizeTitle, and the header would
      // never be checked.
      id = R.id.btnGotIt;
      Button btnGotIt = ViewBindings.findChildViewById(rootView, id);
      if (btnGotIt == null) {
        break missingId;
      }

      id = R.id.guideline_vert_left;
      Guideline guidelineVertLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertLeft == null) {
        break missingId;
      }

      id = R.id.guideline_vert_right;
      Guideline guidelineVertRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertRight == null) {
        break missingId;
      }

      id = R.id.ivWhatIsMuseScoreDiagram;
      ImageView ivWhatIsMuseScoreDiagram = ViewBindings.findChildViewById(rootView, id);
      if (ivWhatIsMuseScoreDiagram == null) {
        break missingId;
      }

      id = R.id.tvDotNumberDesc;
      ProximaNovaTextView tvDotNumberDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDotNumberDesc == null) {
        break missingId;
      }

      id = R.id.tvDotNumberTitle;
      ProximaNovaTextView tvDotNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDotNumberTitle == null) {
        break missingId;
      }

      id = R.id.tvDotSizeDesc;
      ProximaNovaTextView tvDotSizeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDotSizeDesc == null) {
        break missingId;
      }

      id = R.id.tvDotSizeTitle;
      ProximaNovaTextView tvDotSizeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDotSizeTitle == null) {
        break missingId;
      }

      id = R.id.tvWhatIsMuseScoreDesc;
      ProximaNovaTextView tvWhatIsMuseScoreDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvWhatIsMuseScoreDesc == null) {
        break missingId;
      }

      id = R.id.tvWhatIsMuseScoreHeader;
      MuseoTextView tvWhatIsMuseScoreHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvWhatIsMuseScoreHeader == null) {
        break missingId;
      }

      return new PopoverMuseScoreInformationBinding((FrameLayout) rootView, btnGotIt,
          guidelineVertLeft, guidelineVertRight, ivWhatIsMuseScoreDiagram, tvDotNumberDesc,
          tvDotNumberTitle, tvDotSizeDesc, tvDotSizeTitle, tvWhatIsMuseScoreDesc,
          tvWhatIsMuseScoreHeader);
    }
    // getResourceName yields the package:type/entry form, so the message reads like Missing
    // required view with ID: <package>:id/tvDotSizeTitle rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
