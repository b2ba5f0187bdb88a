/*
 * Binds activity_sleep_terms_definitions, a ScrollView root with a close button, two images and
 * text views for sleep score and sleep spindles entries. inflate builds the tree and calls bind,
 * which finds eleven required children in field order and builds the binding only when all of them
 * exist. Two different ProximaNovaTextView classes are in use: the imported utils.shared_views one
 * for the header and learn-more views, and com.belletia.proximanova for the description views.
 * Each XML element must therefore use the class its field declares.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belletia.muse.R;
import com.belletia.muse.utils.shared_views.MuseoTextView;
import com.belletia.muse.utils.shared_views.ProximaNovaTextView;

public final class ActivitySleepTermsDefinitionsBinding implements ViewBinding {
  /**
   * getRoot returns this ScrollView, so callers receive the scroll container rather than its
   * content.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView ivSleepScore;

  @NonNull
  public final ImageView ivSleepSpindles;

  /**
   * Uses the imported utils.shared_views ProximaNovaTextView. Its id is tv_learn_more in snake
   * case, unlike the camel-case ids of the other views here.
   */
  @NonNull
  public final ProximaNovaTextView tvLearnMore;

  @NonNull
  public final MuseoTextView tvPageTitle;

  /**
   * Fully qualified because the simple name ProximaNovaTextView already refers to the
   * utils.shared_views class in this file, so changing the element's class in the XML means
   * changing this declaration too.
   */
  @NonNull
  public final com.belletia.proximanova.ProximaNovaTextView tvSleepScoreDesc1;

  @NonNull
  public final com.belletia.proximanova.ProximaNovaTextView tvSleepScoreDesc2;

  @NonNull
  public final com.belletia.proximanova.ProximaNovaTextView tvSleepScoreDesc3;

  /**
   * Header views use the imported shared_views ProximaNovaTextView, while the matching description
   * views use the com.belletia.proximanova class.
   */
  @NonNull
  public final ProximaNovaTextView tvSleepScoreHeader;

  @NonNull
  public final com.belletia.proximanova.ProximaNovaTextView tvSleepSpindlesDesc;

  @NonNull
  public final ProximaNovaTextView tvSleepSpindlesHeader;

  /**
   * Parameter order mirrors both field order and bind's lookup order, so a new view has to be
   * added in all three places with the matching type.
   */
  private ActivitySleepTermsDefinitionsBinding(@NonNull ScrollView rootView,
      @NonNull ImageView closeButton, @NonNull ImageView ivSleepScore,
      @NonNull ImageView ivSleepSpindles, @NonNull ProximaNovaTextView tvLearnMore,
      @NonNull MuseoTextView tvPageTitle,
      @NonNull com.belletia.proximanova.ProximaNovaTextView tvSleepScoreDesc1,
      @NonNull com.belletia.proximanova.ProximaNovaTextView tvSleepScoreDesc2,
      @NonNull com.belletia.proximanova.ProximaNovaTextView tvSleepScoreDesc3,
      @NonNull ProximaNovaTextView tvSleepScoreHeader,
      @NonNull com.belletia.proximanova.ProximaNovaTextView tvSleepSpindlesDesc,
      @NonNull ProximaNovaTextView tvSleepSpindlesHeader) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.ivSleepScore = ivSleepScore;
    this.ivSleepSpindles = ivSleepSpindles;
    this.tvLearnMore = tvLearnMore;
    this.tvPageTitle = tvPageTitle;
    this.tvSleepScoreDesc1 = tvSleepScoreDesc1;
    this.tvSleepScoreDesc2 = tvSleepScoreDesc2;
    this.tvSleepScoreDesc3 = tvSleepScoreDesc3;
    this.tvSleepScoreHeader = tvSleepScoreHeader;
    this.tvSleepSpindlesDesc = tvSleepSpindlesDesc;
    this.tvSleepSpindlesHeader = tvSleepSpindlesHeader;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySleepTermsDefinitionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySleepTermsDefinitionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sleep_terms_definitions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySleepTermsDefinitionsBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id so a single error path reports it.
    int id;
    missingId: {
      ImageView closeButton = rootView.findViewById(R.id.closeButton);
      if (closeButton == null) {
        id = R.id.closeButton;
        break missingId;
      }

      ImageView ivSleepScore = rootView.findViewById(R.id.ivSleepScore);
      if (ivSleepScore == null) {
        id = R.id.ivSleepScore;
        break missingId;
      }

      ImageView ivSleepSpindles = rootView.findViewById(R.id.ivSleepSpindles);
      if (ivSleepSpindles == null) {
        id = R.id.ivSleepSpindles;
        break missingId;
      }

      // The generic findViewById assignment casts to the declared type. An element whose class is
      // neither this type nor a subclass throws ClassCastException here instead of producing the
      // missing-view error.
      ProximaNovaTextView tvLearnMore = rootView.findViewById(R.id.tv_learn_more);
      if (tvLearnMore == null) {
        id = R.id.tv_learn_more;
        break missingId;
      }

      MuseoTextView tvPageTitle = rootView.findViewById(R.id.tvPageTitle);
      if (tvPageTitle == null) {
        id = R.id.tvPageTitle;
        break missingId;
      }

      // This lookup and the other description lookups target
      // com.belletia.proximanova.ProximaNovaTextView, so the XML must use that class for them.
      com.belletia.proximanova.ProximaNovaTextView tvSleepScoreDesc1 = rootView.findViewById(R.id.tvSleepScoreDesc1);
      if (tvSleepScoreDesc1 == null) {
        id = R.id.tvSleepScoreDesc1;
        break missingId;
      }

      com.belletia.proximanova.ProximaNovaTextView tvSleepScoreDesc2 = rootView.findViewById(R.id.tvSleepScoreDesc2);
      if (tvSleepScoreDesc2 == null) {
        id = R.id.tvSleepScoreDesc2;
        break missingId;
      }

      com.belletia.proximanova.ProximaNovaTextView tvSleepScoreDesc3 = rootView.findViewById(R.id.tvSleepScoreDesc3);
      if (tvSleepScoreDesc3 == null) {
        id = R.id.tvSleepScoreDesc3;
        break missingId;
      }

      ProximaNovaTextView tvSleepScoreHeader = rootView.findViewById(R.id.tvSleepScoreHeader);
      if (tvSleepScoreHeader == null) {
        id = R.id.tvSleepScoreHeader;
        break missingId;
      }

      com.belletia.proximanova.ProximaNovaTextView tvSleepSpindlesDesc = rootView.findViewById(R.id.tvSleepSpindlesDesc);
      if (tvSleepSpindlesDesc == null) {
        id = R.id.tvSleepSpindlesDesc;
        break missingId;
      }

      ProximaNovaTextView tvSleepSpindlesHeader = rootView.findViewById(R.id.tvSleepSpindlesHeader);
      if (tvSleepSpindlesHeader == null) {
        id = R.id.tvSleepSpindlesHeader;
        break missingId;
      }

      // The ScrollView cast comes only after all eleven lookups succeed, so a wrong root type
      // surfaces only once every child is present.
      return new ActivitySleepTermsDefinitionsBinding((ScrollView) rootView, closeButton,
          ivSleepScore, ivSleepSpindles, tvLearnMore, tvPageTitle, tvSleepScoreDesc1,
          tvSleepScoreDesc2, tvSleepScoreDesc3, tvSleepScoreHeader, tvSleepSpindlesDesc,
          tvSleepSpindlesHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
