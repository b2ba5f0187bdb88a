/*
 * Binds a journey card row. inflate builds the row from its layout, and bind collects nine child
 * views into final fields: the background container, a guideline, the dot, the download status,
 * the background image, the teacher avatar and three text views. Lookups run in declaration order,
 * and the first missing view aborts with a NullPointerException naming its id, so no partly filled
 * binding is ever returned.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.belletia.muse.R;
import com.belletia.muse.utils.shared_views.ProximaNovaTextView;

/**
 * A view Binding object can inflate XML layouts into its associated View, in addition to holding
 * a reference to any Views within that layout root with an ID.
 */
public final class RowAllJourneysBinding implements ViewBinding {
  /**
   * The root is a CardView; bind casts the view it is given to this type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout cvFeaturedJourneyBackground;

  /**
   * A guideline has no visible content, but it is still looked up, and bind throws if it is
   * absent.
   */
  @NonNull
  public final Guideline guidelineHorArc;

  @NonNull
  public final ImageView ivDot;

  @NonNull
  public final ImageView ivDownloadStatus;

  @NonNull
  public final ImageView ivJourneyBackground;

  @NonNull
  public final ImageView ivTeacherAvatar;

  @NonNull
  public final ProximaNovaTextView tvDuration;

  @NonNull
  public final ProximaNovaTextView tvJourneyTitle;

  @NonNull
  public final ProximaNovaTextView tvTechnique;

  private RowAllJourneysBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout cvFeaturedJourneyBackground,
      @NonNull Guideline guidelineHorArc, @NonNull ImageView ivDot,
      @NonNull ImageView ivDownloadStatus, @NonNull ImageView ivJourneyBackground,
      @NonNull ImageView ivTeacherAvatar, @NonNull ProximaNovaTextView tvDuration,
      @NonNull ProximaNovaTextView tvJourneyTitle, @NonNull ProximaNovaTextView tvTechnique) {
    this.rootView = rootView;
    this.cvFeaturedJourneyBackground = cvFeaturedJourneyBackground;
    this.guidelineHorArc = guidelineHorArc;
    this.ivDot = ivDot;
    this.ivDownloadStatus = ivDownloadStatus;
    this.ivJourneyBackground = ivJourneyBackground;
    this.ivTeacherAvatar = ivTeacherAvatar;
    this.tvDuration = tvDuration;
    this.tvJourneyTitle = tvJourneyTitle;
    this.tvTechnique = tvTechnique;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAllJourneysBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAllJourneysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the root take layout params from it without being
    // attached. The addView below attaches it only when asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.row_all_journeys, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAllJourneysBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If ivDot is absent, the ids before it were found, and the break leaves id set to R.id.ivDot.
    // The message names that id even if later views are also missing.
    missingId: {
      id = R.id.cvFeaturedJourneyBackground;
      ConstraintLayout cvFeaturedJourneyBackground = rootView.findViewById(id);
      if (cvFeaturedJourneyBackground == null) {
        break missingId;
      }

      id = R.id.guideline_hor_arc;
      Guideline guidelineHorArc = rootView.findViewById(id);
      if (guidelineHorArc == null) {
        break missingId;
      }

      id = R.id.ivDot;
      ImageView ivDot = rootView.findViewById(id);
      if (ivDot == null) {
        break missingId;
      }

      id = R.id.ivDownloadStatus;
      ImageView ivDownloadStatus = rootView.findViewById(id);
      if (ivDownloadStatus == null) {
        break missingId;
      }

      id = R.id.ivJourneyBackground;
      ImageView ivJourneyBackground = rootView.findViewById(id);
      if (ivJourneyBackground == null) {
        break missingId;
      }

      id = R.id.ivTeacherAvatar;
      ImageView ivTeacherAvatar = rootView.findViewById(id);
      if (ivTeacherAvatar == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      ProximaNovaTextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvJourneyTitle;
      ProximaNovaTextView tvJourneyTitle = rootView.findViewById(id);
      if (tvJourneyTitle == null) {
        break missingId;
      }

      id = R.id.tvTechnique;
      ProximaNovaTextView tvTechnique = rootView.findViewById(id);
      if (tvTechnique == null) {
        break missingId;
      }

      // The CardView cast throws ClassCastException when the root is a different view type.
      return new RowAllJourneysBinding((CardView) rootView, cvFeaturedJourneyBackground,
          guidelineHorArc, ivDot, ivDownloadStatus, ivJourneyBackground, ivTeacherAvatar,
          tvDuration, tvJourneyTitle, tvTechnique);
    }
    // This uses the last id assigned, which is the first lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
